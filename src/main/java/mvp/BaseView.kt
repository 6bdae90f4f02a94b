package mvp

import android.graphics.drawable.Drawable

/**
 * A screen with a background image (the details screen): a drawable after a delay, or an image
 * loaded from a url. The same role as background.BackgroundHost has for the main screen.
 */
interface BaseView {
    fun setBackgroundDelayed(drawable: Drawable?, delayMillis: Long)

    /**
     * The defaults ask for no placeholder, no error drawable, no radius and no delay.
     */
    fun loadBackground(
        backgroundUrl: String,
        placeholder: Drawable? = null,
        error: Drawable? = null,
        radius: Int = 0,
        delayMillis: Long = 0L
    )
}
