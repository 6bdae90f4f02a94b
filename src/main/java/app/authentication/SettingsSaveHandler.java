/*
 * Success handler for the settings request started after a token is stored: it saves the
 * response's ContentItem as the current settings and then starts the customer-preferences load
 * through the presenter.
 */
package app.authentication;

import app.config.ContentItem;

import api.response.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsSaveHandler extends Lambda implements Function1 {
    public final AuthenticationPresenter presenter;

    public SettingsSaveHandler(AuthenticationPresenter authenticationPresenter) {
        super(1);
        presenter = authenticationPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse it = (ApiResponse) obj;
        ContentItem contentItem = (ContentItem) it.getData();

        AuthenticationPresenter authenticationPresenter = presenter;
        // Null data leaves the current settings unchanged but still continues to the preferences
        // step.
        if (contentItem != null) {
            authenticationPresenter.settingsRepository.setCurrent(contentItem);
        }
        AuthenticationPresenter.loadCustomerPreferences(authenticationPresenter);
        return Unit.INSTANCE;
    }
}
