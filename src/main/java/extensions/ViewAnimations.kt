package extensions

import android.text.TextUtils
import android.view.View
import android.widget.TextView

/** A focused card grows a little; it returns to its size when it loses focus. */
fun View.scale() {
    // hasFocus is read when called, so call this from the focus listener after the change.
    val factor = if (hasFocus()) 1.1f else 1f
    animate().scaleX(factor).scaleY(factor).setDuration(150L).start()
}

/** Scrolls a text that does not fit while [running]; otherwise it is ellipsized. */
fun TextView.animateMarquee(running: Boolean) {
    ellipsize = if (running) TextUtils.TruncateAt.MARQUEE else TextUtils.TruncateAt.END
    // A marquee only scrolls while the view is selected.
    isSelected = running
}
