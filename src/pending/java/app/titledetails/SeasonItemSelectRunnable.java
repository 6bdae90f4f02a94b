package app.titledetails;

import android.view.View;

import com.tv.odeon.ui.details.DetailsActivity;

/**
 * Deferred episode selection for a focused season item. It is posted with a delay and dropped when
 * focus moves on.
 */
public final class SeasonItemSelectRunnable implements Runnable {
    public final boolean selected;
    public final DetailsActivity activity;
    public final View view;

    public SeasonItemSelectRunnable(boolean z, DetailsActivity detailsActivity, View view) {
        this.selected = z;
        this.activity = detailsActivity;
        this.view = view;
    }

    @Override
    public final void run() {
        int i = DetailsActivity.Companion;
        DetailsActivity detailsActivity = this.activity;
        jb.i_2.f(detailsActivity, "this$0");
        View view = this.view;
        jb.i_2.f(view, "$view");
        // Losing focus, when selected is false, does nothing once the delay has elapsed.
        if (this.selected) {
            detailsActivity.getPresenter().selectEpisode(DetailsActivity.getSeasonEpisodeLabel(view));
        }
    }
}
