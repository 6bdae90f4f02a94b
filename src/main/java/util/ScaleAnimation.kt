package util

import android.view.View

/** Animates the view's scale to [scaleX] x [scaleY] in [duration] ms. */
fun View.animateScale(scaleX: Float, scaleY: Float, duration: Long) {
    // These are absolute target scales, not amounts added to the current scale.
    animate().scaleX(scaleX).scaleY(scaleY).setDuration(duration).start()
}
