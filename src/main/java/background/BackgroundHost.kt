package background

import android.graphics.drawable.Drawable

/** A screen whose background follows the selected content. */
interface BackgroundHost {
    fun updateBackground(url: String?)

    /** The image at url, placeholder while it loads. */
    fun loadImage(url: String, placeholder: Drawable?)

    /** A drawable faded in over duration ms. */
    fun fadeInBackground(drawable: Drawable?, duration: Long)
}
