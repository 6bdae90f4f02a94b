/*
 * Callback for the favorite-update response. A status of exactly "success" tells the view through
 * onFavoriteUpdated and sets favorite to true on the presenter's cached title. Any other status,
 * null included, shows error_details_favorite_update and leaves the title untouched.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import com.tv.odeon.R;

import api.response.ApiResponse;
import app.series.model.Title;
public final class FavoriteUpdateHandler extends Lambda implements Function1 {
    public final TitleDetailsPresenter presenter;

    public FavoriteUpdateHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean success = Intrinsics.areEqual(((ApiResponse) obj).getStatus(), "success");
        TitleDetailsPresenter titleDetailsPresenter = this.presenter;
        if (success) {
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.onFavoriteUpdated();
            }
            // The flag is set even when no view is attached; it is skipped only when the presenter
            // holds no title yet.
            Title seriesTitle = titleDetailsPresenter.titleDetails;
            if (seriesTitle != null) {
                seriesTitle.favorite = true;
            }
        } else {
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.showErrorMessage(R.string.error_details_favorite_update);
            }
        }
        return Unit.INSTANCE;
    }
}
