package app.titledetails;

import com.tv.odeon.R;

import network.ApiResponse;

import series.SeriesTitle;

public final class FavoriteUpdateHandler extends jb.k_2 implements ib.l_2 {
    public final TitleDetailsPresenter presenter;

    public FavoriteUpdateHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object b(Object obj) {
        // Only the exact status "success" counts. Any other status, or a null status, is reported
        // as an error.
        boolean success = jb.i_2.a(((ApiResponse) obj).getStatus(), "success");
        TitleDetailsPresenter titleDetailsPresenter = this.presenter;
        if (success) {
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.onFavoriteUpdated();
            }
            SeriesTitle seriesTitle = titleDetailsPresenter.titleDetails;
            if (seriesTitle != null) {
                // The cached title is marked as a favorite only after a confirmed success, so the
                // local flag never gets ahead of the server.
                seriesTitle.favorite = true;
            }
        } else {
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.showErrorMessage(R.string.error_details_favorite_update);
            }
        }
        return wa.p.a;
    }
}
