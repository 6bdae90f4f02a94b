/*
 * Error handler for the customer-preferences request: it logs the failure under the
 * AuthenticationPresenter tag and still sends the view into the app, so a preferences failure does
 * not block entry.
 */
package app.authentication;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ExpirationErrorHandler extends Lambda implements Function1 {
    public final AuthenticationPresenter presenter;

    public ExpirationErrorHandler(AuthenticationPresenter authenticationPresenter) {
        super(1);
        presenter = authenticationPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable error = (Throwable) obj;
        String message;
        // A null throwable, or one whose message is null, logs the fixed fallback text instead.
        if (error == null || (message = error.getMessage()) == null) {
            message = "Erro ao verificar data final de expiração!";
        }
        Log.e("AuthenticationPresenter", message);
        AuthenticationView authenticationView = presenter.view;
        if (authenticationView != null) {
            authenticationView.proceedToApp();
        }
        return Unit.INSTANCE;
    }
}
