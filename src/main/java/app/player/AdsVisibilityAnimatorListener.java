/*
 * Shows an ads text view and a horizontal scroll view when an animation starts, and hides both
 * with GONE, so they take no layout space, when it ends. Cancel and repeat callbacks change
 * nothing. The listener holds the two views itself, so the same pair is toggled for every
 * animation it is attached to.
 */
package app.player;

import android.animation.Animator;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

/** Listener para controlar a visibilidade dos objetos conforme animação em execução. */
public final class AdsVisibilityAnimatorListener implements Animator.AnimatorListener {
    public final TextView textViewAds;
    public final HorizontalScrollView horizontalScrollView;

    public AdsVisibilityAnimatorListener(TextView textViewAds, HorizontalScrollView horizontalScrollView) {
        this.textViewAds = textViewAds;
        this.horizontalScrollView = horizontalScrollView;
    }

    @Override
    public void onAnimationCancel(Animator animation) {}

    @Override
    public void onAnimationRepeat(Animator animation) {}

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each view is null-checked just before it is used, so a null scroll view still lets the
        // text view change first.
        Intrinsics.checkNotNullExpressionValue(textViewAds, "$textViewAds");
        textViewAds.setVisibility(View.GONE);
        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "$horizontalScrollView");
        horizontalScrollView.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        Intrinsics.checkNotNullExpressionValue(textViewAds, "$textViewAds");
        textViewAds.setVisibility(View.VISIBLE);
        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "$horizontalScrollView");
        horizontalScrollView.setVisibility(View.VISIBLE);
    }
}
