/*
 * When the animation ends, bottomAppBar.b0 is cleared to null. Both callbacks first call getClass,
 * which throws if the bar is null.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarResetListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public BottomAppBarResetListener(final BottomAppBar bottomAppBar) {
        this.bottomAppBar = bottomAppBar;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        bottomAppBar.getClass();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        BottomAppBar bottomAppBar = this.bottomAppBar;
        bottomAppBar.getClass();
        // The field is cleared only on end, not on start, so b0 keeps its value while the
        // animation runs.
        bottomAppBar.b0 = null;
    }
}
