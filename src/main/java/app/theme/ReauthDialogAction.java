package app.theme;

import android.content.Intent;

import com.tv.odeon.ui.authentication.AuthenticationActivity;

import app.fullscreen.ConfirmDialogFragment;
import kotlin.jvm.functions.Function2;
import androidx.core.os.BundleKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
/**
 * Confirm action for the token-expired alert. It takes the dialog as its first argument and
 * ignores the second. It starts AuthenticationActivity with keyIsTokenExpired set to true, then
 * dismisses the dialog.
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
        // The boolean extra is stored under keyIsTokenExpired, the key the authentication screen
        // reads.
        intent.putExtras(BundleKt.bundleOf(new Pair<>("keyIsTokenExpired", Boolean.TRUE)));
        this.activity.startActivity(intent);
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
