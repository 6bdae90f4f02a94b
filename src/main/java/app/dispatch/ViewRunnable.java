package app.dispatch;

import android.graphics.drawable.Drawable;

import com.tv.odeon.ui.details.DetailsActivity;

/**
 * A posted change to a screen, selected by kind: 11 gives the details screen's background the
 * drawable (DetailsActivity.setBackgroundDelayed posts it, as SwitchRunnable does for the main
 * and show-more screens).
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ViewRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        // Any other kind does nothing. Kind 11 needs target to be a DetailsActivity and arg a
        // Drawable or null, or the casts throw.
        if (kind == 11) {
            ((DetailsActivity) target).backgroundImageView.setBackground((Drawable) arg);
        }
    }
}
