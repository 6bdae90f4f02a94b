/*
 * Horizontal layout manager whose smooth scrolls move at a fixed 75 milliseconds per inch of
 * travel. The time per pixel is computed from the screen density, so a scroll over the same
 * physical distance takes the same time on any density.
 */
package com.tv.odeon.ui.components.catalogue.helper

import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager(null, HORIZONTAL, false) {
    // Smooth scroll speed, in milliseconds per inch
    private val millisecondsPerInch = 75f

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Time per pixel is milliseconds per inch divided by dots per inch; at densityDpi
                // 320 this gives 75 / 320 ≈ 0.23 ms per pixel.
                return millisecondsPerInch / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
