package app.theme;

import android.content.Intent;

import com.tv.odeon.ui.authentication.AuthenticationActivity;

import dialog.ConfirmDialogFragment;
import functions.Function2;
import helpers.ImageLoader;
import lang.HeaderPair;
import lang.Unit;
import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Confirm action of the token-expired dialog; it opens authentication and then closes the dialog.
 */
public final class ReauthDialogAction extends Lambda implements Function2 {
    public final BaseThemedActivity activity;

    public ReauthDialogAction(BaseThemedActivity baseThemedActivity) {
        super(2);
        this.activity = baseThemedActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) first;
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intent intent = new Intent(this.activity, AuthenticationActivity.class);
        // Tells the authentication screen that it was opened because the token expired.
        ImageLoader.putExtras(intent, new HeaderPair[]{new HeaderPair<>("keyIsTokenExpired", Boolean.TRUE)});
        this.activity.startActivity(intent);
        // The dialog is closed only after the authentication activity has been started.
        dialog.F0(false, false);
        return Unit.INSTANCE;
    }
}
