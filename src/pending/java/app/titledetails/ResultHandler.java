package app.titledetails;

import network.ApiResponse;

import app.util.AuthStorageKt;

/**
 * Handles the result of the token request. On success it stores the token and loads the title
 * again. Otherwise it only removes the loading indicator.
 */
public final class ResultHandler extends jb.k_2 implements ib.l_2 {
    public final TitleDetailsPresenter presenter;

    public ResultHandler(TitleDetailsPresenter titleDetailsPresenter) {
        super(1);
        this.presenter = titleDetailsPresenter;
    }

    @Override
    public final Object b(Object obj) {
        ApiResponse apiResponse = (ApiResponse) obj;
        jb.i_2.c(apiResponse);
        TitleDetailsPresenter titleDetailsPresenter = this.presenter;
        titleDetailsPresenter.getClass();
        String str = (String) apiResponse.getData();
        // Both a non-null data string and a "success" status are required. A token with any other
        // status is dropped.
        if (str != null && jb.i_2.a(apiResponse.getStatus(), "success")) {
            AuthStorageKt.setAuthenticationToken(str);
            titleDetailsPresenter.loadTitle();
        } else {
            DetailsScreen detailsScreen = titleDetailsPresenter.view;
            if (detailsScreen != null) {
                detailsScreen.hideLoading();
            }
        }
        return wa.p.a;
    }
}
