/*
 * Focus callback for season items that delays season selection. Each focus change cancels the
 * runnable held in the activity's deferredRunnable, stores a new SeasonItemSelectRunnable there,
 * and posts it on deferredHandler after 3000 ms.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.View;

import com.tv.odeon.ui.details.DetailsActivity;

public final class SeasonItemFocusHandler implements Function2<Object, Object, Unit> {
    /** The DetailsActivity the season list belongs to. */
    public final Object activity;

    public SeasonItemFocusHandler(Object activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        View view = (View) obj;
        boolean hasFocus = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(view, "p0");
        DetailsActivity detailsActivity = (DetailsActivity) this.activity;
        detailsActivity.getClass();
        Handler handler = detailsActivity.deferredHandler;
        handler.removeCallbacks(detailsActivity.deferredRunnable);
        // For example, focus moving over three items within 3000 ms leaves only the last runnable
        // pending. A focus loss posts one that does nothing, but it still cancels the earlier one.
        Runnable seasonItemSelectRunnable = new SeasonItemSelectRunnable(hasFocus, detailsActivity, view);
        detailsActivity.deferredRunnable = seasonItemSelectRunnable;
        handler.postDelayed(seasonItemSelectRunnable, 3000L);
        return Unit.INSTANCE;
    }
}
