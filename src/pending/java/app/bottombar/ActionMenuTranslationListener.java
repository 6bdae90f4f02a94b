/*
 * Repositions an ActionMenuView when an animation finishes. If the animation ended normally, the
 * menu's translationX is set to the value bottomAppBar.r returns for the menu, layoutMode and
 * animateEnd. If it was cancelled, the menu is left where it is.
 */
package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class ActionMenuTranslationListener extends AnimatorListenerAdapter {
    public final BottomAppBar bottomAppBar;

    public final int layoutMode;
    public final ActionMenuView actionMenuView;

    /**
     * This flag is set by onAnimationCancel and never reset. Once an instance has been cancelled,
     * every later end callback is skipped.
     */
    public boolean cancelled;
    public final boolean animateEnd;

    public ActionMenuTranslationListener(
            final BottomAppBar bottomAppBar,
            final ActionMenuView actionMenuView,
            final int layoutMode,
            final boolean animateEnd) {
        this.bottomAppBar = bottomAppBar;
        this.actionMenuView = actionMenuView;
        this.layoutMode = layoutMode;
        this.animateEnd = animateEnd;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled) {
            actionMenuView.setTranslationX(
                    bottomAppBar.r(actionMenuView, layoutMode, animateEnd));
        }
    }
}
