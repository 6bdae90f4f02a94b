package app.ui.holder;

import android.os.Handler;

import app.config.VersionInfo;
import app.dispatch.ViewRunnable;
import app.subcategories.SubCategoriesFragment;
import app.subcategories.SubcategoriesPresenter;
import app.update.UpdateInfo;

import com.tv.odeon.ui.update.UpdateActivity;

import jb.i_2;

/**
 * OnClickDispatcher's kinds that no screen of this program builds, on members this version's
 * classes do not have: kind 7 clears a subcategories fragment through presenterLazy and
 * clearItems; the last opens an update through UpdateActivity's updateInfo.version and a handler
 * (this UpdateActivity opens its URL itself). Kept here, out of the build.
 */
final class OnClickDispatcherOtherCases {
    /**
     * kind picks the branch in onClick, and target must be the type that branch casts to.
     * Otherwise the cast throws.
     */
    final int kind;
    final Object target;

    OnClickDispatcherOtherCases(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A null updateInfo ends in an exception. A missing version or url only returns.
     */
    void onClick() {
        switch (this.kind) {
            case 7:
                SubCategoriesFragment subCategoriesFragment = (SubCategoriesFragment) this.target;
                int i7 = SubCategoriesFragment.INITIAL_VALUE;
                i_2.f(subCategoriesFragment, "this$0");
                // The not-found view is hidden before the presenter clears its items.
                subCategoriesFragment.setNotFoundVisible(false);
                ((SubcategoriesPresenter) subCategoriesFragment.presenterLazy.getValue()).clearItems();
                return;
            // Every kind outside 0 to 7 falls here and treats target as an UpdateActivity.
            default:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                int i8 = UpdateActivity.DEFAULT_VALUE;
                i_2.f(updateActivity, "this$0");
                UpdateInfo updateInfo = updateActivity.updateInfo;
                // url stays null unless both updateInfo.version and its url are present.
                String url = null;
                if (updateInfo != null) {
                    VersionInfo versionInfo = updateInfo.version;
                    if (versionInfo != null) {
                        url = versionInfo.url;
                    }
                    boolean hasUrl = url != null;
                    Handler handler = updateActivity.handler;
                    if (hasUrl) {
                        // removeCallbacks only removes the same Runnable instance, and this one is
                        // newly created, so it removes nothing already queued; rapid clicks can
                        // each schedule a run 250 ms later.
                        handler.removeCallbacks(new ViewRunnable(16, updateActivity, url));
                        // The runnable gets the activity and url and runs on the activity's
                        // handler 250 ms later.
                        handler.postDelayed(new ViewRunnable(16, updateActivity, url), 250);
                        return;
                    }
                    // With no version or no URL the click does nothing.
                    return;
                }
                // Reached only when updateInfo was never set; the helper call is followed by throw
                // null so that this path always throws.
                i_2.k("updateInfo");
                throw null;
        }
    }
}
