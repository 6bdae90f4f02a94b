/*
 * Clears the error state of the activity's code input layout each time it is invoked with an
 * Editable; the text itself is not read.
 */
package app.authentication;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;
import com.tv.odeon.ui.authentication.AuthenticationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearErrorLambda extends Lambda implements Function1 {
    public final AuthenticationActivity activity;

    public ClearErrorLambda(AuthenticationActivity authenticationActivity) {
        super(1);
        this.activity = authenticationActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Editable it = (Editable) obj;
        int defaultValue = AuthenticationActivity.DEFAULT_VALUE;

        TextInputLayout textInputLayout = (TextInputLayout) this.activity.textInputLayoutCode.getValue();
        // Both calls are made so the layout leaves error mode and also drops its error message.
        textInputLayout.setErrorEnabled(false);
        textInputLayout.setError(null);
        return Unit.INSTANCE;
    }
}
