/*
 * Success handler for the customer-preferences request: it caches the response data in the
 * presenter's preferences repository and then tells the view, if there is one, to proceed into the
 * app, which ends the authentication chain.
 */
package app.authentication;

import app.preferences.CustomerPreferences;

import api.response.ApiResponse;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerPreferencesSaver extends Lambda implements Function1 {
    public final AuthenticationPresenter presenter;

    public CustomerPreferencesSaver(AuthenticationPresenter authenticationPresenter) {
        super(1);
        presenter = authenticationPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        ApiResponse it = (ApiResponse) obj;
        AuthenticationPresenter authenticationPresenter = presenter;
        CustomerPreferences customerPreferences = (CustomerPreferences) it.getData();
        // The data is passed on exactly as cast, with no null check in this handler.
        authenticationPresenter.customerPreferencesRepository.cachePreferences(customerPreferences);
        AuthenticationView authenticationView = authenticationPresenter.view;
        if (authenticationView != null) {
            authenticationView.proceedToApp();
        }
        return Unit.INSTANCE;
    }
}
