/*
 * Supplies a linear layout manager whose smooth scrolls bring the target item to the middle of the
 * list rather than to the nearest edge. Each smoothScrollToPosition call builds a fresh
 * CenterSmoothScroller. Its scroll speed comes from the overridable calculateSpeedPerPixel, which
 * returns 0 by default.
 */
package com.tv.odeon.utils.custom.layoutManager

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

open class CenterLayoutManager constructor(context: Context) : LinearLayoutManager(context) {

    final override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State,
        position: Int
    ) {
        val smoothScroller = CenterSmoothScroller(context = recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    final override fun onFocusSearchFailed(
        focused: View,
        focusDirection: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): View? {
        // Returning null means no view is offered when focus search runs past the laid-out items.
        return null
    }

    inner class CenterSmoothScroller constructor(
        context: Context
    ) : LinearSmoothScroller(context) {

        // Falls back to 25 when no metrics are given; the division still needs them
        final override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float =
            (if (displayMetrics != null) calculateSpeedPerPixel() else 25f) / displayMetrics!!.densityDpi

        /**
         * Returns the distance from the view's centre to the box's centre, so a box of 0..1000 and
         * a view of 100..300 give 500 - 200 = 300; snapPreference is ignored.
         */
        final override fun calculateDtToFit(
            viewStart: Int,
            viewEnd: Int,
            boxStart: Int,
            boxEnd: Int,
            snapPreference: Int
        ) = (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
    }

    protected open fun calculateSpeedPerPixel(): Float =
        0f
}
