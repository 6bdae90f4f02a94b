/*
 * Handles a favorite removal's answer: a "success" status refreshes the screen when one is
 * attached and clears the held title's favorite flag; any other status shows the favorite-update
 * error.
 */
package app.titledetails;

import api.response.ApiResponse;
import app.series.model.Title;
import com.tv.odeon.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** FavoriteUpdateHandler's mirror for a removal: "success" shows the outline icon and clears favorite. */
public final class RemoveFavoriteSuccessCallback implements Function1<Object, Unit> {
    public final TitleDetailsPresenter presenter;

    public RemoveFavoriteSuccessCallback(TitleDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Unit invoke(Object response) {
        DetailsScreen screen = presenter.view;
        // A null status fails the equals check and takes the error branch.
        if ("success".equals(((ApiResponse) response).getStatus())) {
            if (screen != null) {
                screen.refresh();
            }
            // With no loaded title, only the screen is refreshed.
            Title title = presenter.titleDetails;
            if (title != null) {
                title.favorite = false;
            }
        } else if (screen != null) {
            screen.showErrorMessage(R.string.error_details_favorite_update);
        }
        return Unit.INSTANCE;
    }
}
