/*
 * Base activity that sets its theme from a Rating resolved once per activity through Koin before
 * any layout is inflated. It also removes a fullscreen or confirmation dialog fragment.
 * showTokenExpiredAlert does that removal only when the user is not logged in, then shows a
 * non-cancelable alert whose confirm action, ReauthDialogAction, opens authentication. onDestroy
 * attempts the same removal.
 */
package app.theme;

import android.content.ComponentCallbacks;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tv.odeon.R;

import java.util.Iterator;

import androidx.appcompat.app.AppCompatActivity;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.fullscreen.ConfirmDialogFragment;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import app.model3.Rating;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.util.ActivityExtensionsKt;
import app.util.AuthStorageKt;

public class BaseThemedActivity extends AppCompatActivity {
    /**
     * NONE adds no locking; the Rating is resolved on the first getThemeConfig call and reused for
     * the activity's life, even if the stored value changes later.
     */
    public final Lazy themeLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ThemeConfigProvider(this));

    @Override
    public final void setContentView(int layoutResID) {
        // setTheme has to run before super.setContentView, because views inflated earlier keep the
        // previous theme.
        setTheme(getThemeConfig().themeRes);
        super.setContentView(layoutResID);
    }

    /**
     * First looks for the fragment tagged FullscreenDialogFragment, then for the first
     * ConfirmDialogFragment in the manager's list. Nothing is removed unless the fragment found is
     * resumed. Removal tries the tag again, and only when that misses does it remove
     * ConfirmDialogFragments.
     */
    public final void dismissFullscreenDialog() {
        Fragment fullscreenLoading = getSupportFragmentManager().findFragmentByTag("FullscreenDialogFragment");
        if (fullscreenLoading == null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            Iterable fragments = supportFragmentManager.getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            // falls back to the first confirmation dialog that is shown
            Object firstDialog = null;
            Iterator iterator = fragments.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element instanceof ConfirmDialogFragment) {
                    firstDialog = element;
                    break;
                }
            }
            fullscreenLoading = (Fragment) firstDialog;
        }
        // acts only on a resumed fragment
        if (fullscreenLoading != null && fullscreenLoading.isResumed()) {
            FragmentManager supportFragmentManager2 = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "getSupportFragmentManager(...)");
            FragmentTransaction transaction = supportFragmentManager2.beginTransaction();
            boolean foundByTag = true;
            Fragment taggedFragment = supportFragmentManager2.findFragmentByTag("FullscreenDialogFragment");
            if (taggedFragment != null) {
                transaction.remove(taggedFragment);
                // commit schedules the removal on the main thread instead of running it at once.
                transaction.commit();
            } else {
                // The empty transaction is still committed; clearing foundByTag sends control to
                // the fallback below.
                transaction.commit();
                foundByTag = false;
            }
            if (!foundByTag) {
                FragmentManager supportFragmentManager3 = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager3, "getSupportFragmentManager(...)");
                FragmentTransaction dialogTransaction = supportFragmentManager3.beginTransaction();
                Iterable allFragments = supportFragmentManager3.getFragments();
                Intrinsics.checkNotNullExpressionValue(allFragments, "getFragments(...)");
                // Every ConfirmDialogFragment is removed, not just the first one found above, so
                // two open confirmation dialogs both go.
                for (Fragment fragment : (Iterable<Fragment>) allFragments) {
                    if (fragment instanceof ConfirmDialogFragment) {
                        dialogTransaction.remove(fragment);
                    }
                }
                dialogTransaction.commit();
            }
        }
    }

    public final void showTokenExpiredAlert() {
        // While logged in this does nothing; otherwise any open dialog is removed before the alert
        // is built.
        if (!AuthStorageKt.isLoggedIn()) {
            dismissFullscreenDialog();
            String title = getString(R.string.alert_title_expiration_token);
            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
            String message = getString(R.string.error_authentication_unauthorized);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            String buttonTitle = getString(R.string.alert_button_text_confirmation);
            Intrinsics.checkNotNullExpressionValue(buttonTitle, "getString(...)");
            // The defaults mask 56: no left button, the fullscreen dialog tag, not cancelable.
            ActivityExtensionsKt.showDialog(this, title, message, buttonTitle, null, false, new ReauthDialogAction(this), 56);
        }
    }

    @Override
    public void onDestroy() {
        dismissFullscreenDialog();
        super.onDestroy();
    }

    /**
     * The first call triggers the Koin lookup; each later call returns that same Rating.
     */
    public final Rating getThemeConfig() {
        return (Rating) this.themeLazy.getValue();
    }

    /**
     * Resolves Rating from the Koin container reached through the given callbacks, with no
     * qualifier and no parameters. ThemeModule registers Rating as a Factory, so every invoke
     * reads storage again; only the lazy above caches it.
     */
    public static final class ThemeConfigProvider extends Lambda implements Function0 {
        public final ComponentCallbacks callbacks;

        public ThemeConfigProvider(ComponentCallbacks callbacks) {
            super(0);
            this.callbacks = callbacks;
        }

        @Override
        public final Object invoke() {
            return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(Rating.class), null, null);
        }
    }
}
