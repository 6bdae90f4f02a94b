/*
 * Error handler for the settings request: it ignores the throwable and starts the
 * customer-preferences load anyway, so a settings failure does not halt the chain.
 */
package app.authentication;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CustomerPreferencesRetryHandler extends Lambda implements Function1 {
    public final AuthenticationPresenter presenter;

    public CustomerPreferencesRetryHandler(AuthenticationPresenter authenticationPresenter) {
        super(1);
        presenter = authenticationPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;

        // Settings are not requested again; only the next step, the preferences load, runs.
        AuthenticationPresenter.loadCustomerPreferences(presenter);
        return Unit.INSTANCE;
    }
}
