/*
 * Delayed action posted by SeasonItemFocusHandler and cancelled either by that handler or by
 * SeasonItemClickHandler. selected carries the focus flag from the moment it was posted. Only when
 * it is true does run ask the presenter for the season named by the view's label.
 */
package app.titledetails;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.tv.odeon.ui.details.DetailsActivity;

public final class SeasonItemSelectRunnable implements Runnable {
    public final boolean selected;
    public final DetailsActivity activity;
    public final View view;

    public SeasonItemSelectRunnable(boolean selected, DetailsActivity detailsActivity, View view) {
        this.selected = selected;
        this.activity = detailsActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        DetailsActivity detailsActivity = this.activity;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        View view = this.view;
        Intrinsics.checkNotNullParameter(view, "$view");
        if (this.selected) {
            detailsActivity.getPresenter().showSeason(DetailsActivity.getSeasonEpisodeLabel(view));
        }
    }
}
