/*
 * Runnable that sets a view to VISIBLE or INVISIBLE at once according to the flag, then posts a
 * DelayedRunnable carrying onEnd to the main thread after durationMillis.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import shared.DelayedRunnable;

import kotlin.jvm.functions.Function1;
public final class FadeRunnable implements Runnable {
    public final View targetView;
    public final boolean visible;
    public final long durationMillis;
    public final Function1 onEnd;

    public FadeRunnable(View targetView, boolean visible, long durationMillis, Function1 onEnd) {
        this.targetView = targetView;
        this.visible = visible;
        this.durationMillis = durationMillis;
        this.onEnd = onEnd;
    }

    @Override
    public final void run() {
        View targetView = this.targetView;
        // A hidden view stays in the layout as INVISIBLE rather than GONE, so the surrounding
        // views do not shift.
        targetView.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        new Handler(Looper.getMainLooper()).postDelayed(
                new DelayedRunnable(13, onEnd),
                durationMillis
        );
    }
}
