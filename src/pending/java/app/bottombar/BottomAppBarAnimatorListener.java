/*
 * Both callbacks only call getClass on the bar. That throws NullPointerException if bottomAppBar
 * is null and otherwise has no effect.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarAnimatorListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarAnimatorListener(BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        bottomAppBar.getClass();
    }
}
