/*
 * Success callback for the customer preferences request. It saves the payload in the presenter's
 * PreferencesStore, then plays the splash video with a SplashCompleteHandler that continues the
 * flow.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.preferences.CustomerPreferences;
import api.response.ApiResponse;
public final class SplashStateHandler extends Lambda<Unit> implements Function1<ApiResponse<CustomerPreferences>, Unit> {
    public final SplashPresenter presenter;

    public SplashStateHandler(SplashPresenter presenter) {
        super(1);
        this.presenter = presenter;
    }

    @Override
    public final Unit invoke(ApiResponse<CustomerPreferences> it) {
        SplashPresenter presenter = this.presenter;
        // The payload is passed on as it is, so a null payload reaches savePreferences unchanged.
        presenter.preferencesStore.savePreferences((CustomerPreferences) it.getData());
        SplashView view = presenter.view;
        // Preferences are saved even with no view attached; only the video and the proceed() that
        // follows it are skipped.
        if (view != null)
            view.playVideo(new SplashCompleteHandler(presenter));
        return Unit.INSTANCE;
    }
}
