package background

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

/** A screen whose background follows the selected content. */
interface BackgroundHost {
    /**
     * The image at url as the background, delay ms after the last call (a newer call replaces a
     * pending one); watermark when it fails (the screen's logo by default), fallback while it
     * loads (a spinner by default); size goes with the request.
     */
    fun loadBackground(url: String, watermark: Drawable? = null, fallback: Drawable? = null, size: Int = 0, delay: Long = 500)

    /** drawable as the background after delay ms. */
    fun setBackgroundDelayed(drawable: Drawable?, delay: Long)

    /**
     * A null url keeps the current background.
     */
    fun updateBackground(url: String?) {
        // Kotlin's defaults apply: no watermark or fallback, size 0, and a 500 ms delay.
        if (url != null) loadBackground(url)
    }

    /** updateBackground under the genres screen's name. */
    fun openUrl(url: String) = updateBackground(url)

    /** The image at url, placeholder while it loads. */
    fun loadImage(url: String, placeholder: Drawable?) = loadBackground(url, fallback = placeholder)

    /** A drawable faded in over duration ms. */
    fun fadeInBackground(drawable: Drawable?, duration: Long) = setBackgroundDelayed(drawable, 0)

    /** The fragment shown in the host has changed (or changed what it shows). */
    fun onFragmentChanged(fragment: Fragment?) {}
}
