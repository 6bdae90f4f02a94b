package background

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

/** A screen whose background follows the selected content. */
interface BackgroundHost {
    fun updateBackground(url: String?)

    /** updateBackground under the genres screen's name. */
    fun openUrl(url: String) = updateBackground(url)

    /** The image at url, placeholder while it loads. */
    fun loadImage(url: String, placeholder: Drawable?)

    /** A drawable faded in over duration ms. */
    fun fadeInBackground(drawable: Drawable?, duration: Long)

    /** The fragment shown in the host has changed (or changed what it shows). */
    fun onFragmentChanged(fragment: Fragment?) {}
}
