/*
 * Handles the answer from a ConfirmDialogFragment shown by the authentication activity: a
 * confirmed result finishes the activity together with the activities below it in its task that
 * share its affinity, and any other result calls F0(false, false) on the dialog.
 */
package app.authentication;

import androidx.fragment.app.DialogFragment;

import app.dialog.ConfirmDialogFragment;

import com.tv.odeon.ui.authentication.AuthenticationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogResultHandler extends Lambda implements Function2 {
    public final AuthenticationActivity activity;

    public DialogResultHandler(AuthenticationActivity authenticationActivity) {
        super(2);
        this.activity = authenticationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // The first argument must be a ConfirmDialogFragment, or the cast throws
        // ClassCastException; the second must be a non-null Boolean, or unboxing throws
        // NullPointerException.
        DialogFragment dialog = (ConfirmDialogFragment) obj;
        boolean confirmed = ((Boolean) obj1).booleanValue();
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        if (confirmed) {
            this.activity.finishAffinity();
        } else {
            dialog.F0(false, false);
        }
        return Unit.INSTANCE;
    }
}
