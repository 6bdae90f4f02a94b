@file:JvmName("HeaderTexts")

package extensions

import android.view.View
import android.widget.TextView
import app.util.ResourceUtils

/**
 * A header text after the header faded out (SwitchRunnable's case for the details screen): the
 * text fading back in over 300 ms, or the view gone when there is none.
 */
fun TextView.showNullableText(value: String?) {
    if (value.isNullOrBlank()) {
        // The old text stays set; only the view is hidden.
        visibility = View.GONE
        return
    }
    text = value
    // Fades in over 300 ms, with no end callback.
    ResourceUtils.fadeIn(this, 300L, null)
}

/** A header tag's description, shown as [showNullableText] shows a text. */
fun TextView.showTagText(value: String?) = showNullableText(value)
