/*
 * Success callback for a session response, with the same effect as SplashDataHandler: a non-null
 * string payload becomes the stored authentication token, then the presenter loads the profile.
 */
package app.splash;

import app.util.AuthStorageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.ApiResponse;
public final class SplashRetryHandler extends Lambda<Unit> implements Function1<ApiResponse<String>, Unit> {

    public final SplashPresenter presenter;

    public SplashRetryHandler(SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(ApiResponse<String> it) {
        String data = (String) it.getData();
        // The profile is loaded even when the payload is null and no token is stored.
        if (data != null) {
            AuthStorageKt.setAuthenticationToken(data);
        }
        presenter.loadProfile();
        return Unit.INSTANCE;
    }
}
