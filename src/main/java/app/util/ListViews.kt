package app.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * How many cards of itemWidth (pixels, spacing included) fit in a row of the screen's width less
 * reservedWidth; roundUp counts a card that only partly fits. At least one.
 */
fun calculateSpanCount(context: Context?, itemWidth: Float, reservedWidth: Float, roundUp: Boolean): Int {
    // With no context the width counts as 0, so the result falls to the floor of one span.
    val width = (context?.resources?.displayMetrics?.widthPixels ?: 0) - reservedWidth
    // Example: 1920 px less 120 reserved is 1800; with 400 px cards that is 4.5, so 4, or 5 with
    // roundUp.
    val count = width / itemWidth
    // maxOf keeps at least one span, even when reservedWidth exceeds the screen and the count is
    // negative.
    return maxOf(1, if (roundUp) Math.ceil(count.toDouble()).toInt() else count.toInt())
}

/** Focus on the list's first shown item, or on the list itself when it shows none. */
fun RecyclerView.requestFocusOnRecycler() {
    (getChildAt(0) ?: this).requestFocus()
}

/** showToast for a message that may be missing (shown as empty). */
fun showNullableToast(length: Int, context: Context, message: String?) = showToast(length, context, message ?: "")
