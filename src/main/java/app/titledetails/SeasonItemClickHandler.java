/*
 * Click callback for a season item in the details screen. It first cancels any delayed selection
 * posted by SeasonItemFocusHandler. Then, if the item is selected, it asks the presenter for the
 * season named by the view's label, so a click acts at once and no delayed duplicate follows.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.tv.odeon.ui.details.DetailsActivity;

public final class SeasonItemClickHandler implements Function2<Object, Object, Unit> {
    /** The DetailsActivity the season list belongs to. */
    public final Object activity;

    public SeasonItemClickHandler(Object activity) {
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj, Object obj2) {
        View view = (View) obj;
        boolean selected = (Boolean) obj2;
        Intrinsics.checkNotNullParameter(view, "p0");
        DetailsActivity detailsActivity = (DetailsActivity) this.activity;
        detailsActivity.getClass();
        detailsActivity.deferredHandler.removeCallbacks(detailsActivity.deferredRunnable);
        if (selected) {
            detailsActivity.getPresenter().showSeason(DetailsActivity.getSeasonEpisodeLabel(view));
        }
        return Unit.INSTANCE;
    }
}
