package app.titledetails;

import android.view.View;

import com.tv.odeon.ui.details.DetailsActivity;

/**
 * A click selects at once and cancels any pending focus-delayed selection, so the same episode is
 * not selected twice.
 */
public final class SeasonItemClickHandler extends jb.h implements ib.p {
    public SeasonItemClickHandler(Object obj) {
        super(obj, "onClickSeasonItem", "onClickSeasonItem(Landroid/view/View;Z)V");
    }

    @Override
    public final Object m(Object obj, Object obj2) {
        View view = (View) obj;
        boolean booleanValue = (Boolean) obj2;
        jb.i_2.f(view, "p0");
        DetailsActivity detailsActivity = (DetailsActivity) this.m;
        detailsActivity.getClass();
        detailsActivity.deferredHandler.removeCallbacks(detailsActivity.deferredRunnable);
        if (booleanValue) {
            detailsActivity.getPresenter().selectEpisode(DetailsActivity.getSeasonEpisodeLabel(view));
        }
        return wa.p.a;
    }
}
