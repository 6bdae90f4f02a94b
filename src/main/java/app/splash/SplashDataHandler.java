/*
 * Success callback for session creation. It stores the response's string payload as the
 * authentication token, then asks the presenter to load the profile.
 */
package app.splash;

import app.util.AuthStorageKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import api.response.ApiResponse;
public final class SplashDataHandler extends Lambda<Unit> implements Function1<ApiResponse<String>, Unit> {

    public final SplashPresenter presenter;

    public SplashDataHandler(SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(ApiResponse<String> it) {
        String data = (String) it.getData();
        // A null payload leaves the stored token unchanged, yet loadProfile still runs.
        if (data != null) {
            AuthStorageKt.setAuthenticationToken(data);
        }
        presenter.loadProfile();
        return Unit.INSTANCE;
    }
}
