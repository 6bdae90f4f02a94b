/*
 * Callback for an ApiResponse whose data is an authentication token. A non-null token with status
 * "success" is stored with setAuthenticationToken before loadTitle runs, so the title reload
 * starts only after the new token is saved. Otherwise the view's loading indicator is hidden and
 * nothing is reloaded.
 */
package app.titledetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import api.response.ApiResponse;
import app.util.AuthStorageKt;

public final class ResultHandler extends Lambda implements Function1 {
    public final TitleDetailsPresenter presenter;

    public ResultHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        // A null response fails here before the presenter is touched.
        Intrinsics.checkNotNull(apiResponse);
        TitleDetailsPresenter titleDetailsPresenter = this.presenter;
        titleDetailsPresenter.getClass();
        String str = (String) apiResponse.getData();
        if (str != null && Intrinsics.areEqual(apiResponse.getStatus(), "success")) {
            AuthStorageKt.setAuthenticationToken(str);
            titleDetailsPresenter.loadTitle();
        } else {
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.hideLoading();
            }
        }
        return Unit.INSTANCE;
    }
}
