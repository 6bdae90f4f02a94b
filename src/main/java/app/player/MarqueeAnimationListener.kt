package app.player

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView
import com.tv.odeon.ui.playback.PlaybackActivity

// Slides the text view from the right screen edge until it has fully left on the left side.
class MarqueeAnimationListener(
    val activity: PlaybackActivity,
    val textView: TextView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        val screenWidth = activity.resources.displayMetrics.widthPixels.toFloat()
        val view: View = textView
        // Value 0 puts the left edge at the right screen edge, 1 at minus the width: 1920 wide,
        // 400 text, 0.5 gives 760.
        view.translationX = screenWidth - (view.width + screenWidth) * value
    }
}
