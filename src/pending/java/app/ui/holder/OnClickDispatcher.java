package app.ui.holder;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import app.callback.Callback;
import app.callback.NumbersActionListener;
import app.config.VersionInfo;
import app.dispatch.ViewRunnable;
import parentcontrol.password.ParentControlPasswordFragment;
import app.showmore.ShowMoreFragment;
import app.subcategories.SubCategoriesFragment;
import app.subcategories.SubcategoriesActivity;
import app.subcategories.SubcategoriesPresenter;
import app.update.UpdateInfo;

import com.tv.odeon.ui.details.DetailsActivity;
import com.tv.odeon.ui.showmore.ShowMoreActivity;
import com.tv.odeon.ui.update.UpdateActivity;

import jb.i_2;

/**
 * One click listener class shared by several screens. kind picks the action and target is the
 * object it acts on; the constructor does not check that the two match.
 */
public final class OnClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public final void onClick(View view) {
        NumbersActionListener numbersActionListener;
        Callback callback;
        // The kind selects which target receives the click.
        switch (this.kind) {
            case 0:
                numbersActionListener = (NumbersActionListener) this.target;
                // Each branch casts target to the type its kind expects. A mismatched kind and
                // target pair throws ClassCastException on the first click, not at construction.
                i_2.f(numbersActionListener, "$listener");
                numbersActionListener.onAction();
                return;
            case 1:
                callback = (Callback) this.target;
                int i = OptionViewHolder.DEFAULT_INDEX;
                i_2.f(callback, "$listener");
                callback.run();
                return;
            case 2:
                ParentControlPasswordFragment parentControlPasswordFragment = (ParentControlPasswordFragment) this.target;
                int i2 = ParentControlPasswordFragment.DEFAULT_FLAG;
                i_2.f(parentControlPasswordFragment, "this$0");
                parentControlPasswordFragment.resetInputs();
                return;
            case 3:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                int i3 = DetailsActivity.NO_FLAGS;
                i_2.f(detailsActivity, "this$0");
                detailsActivity.getPresenter().onButtonClicked();
                return;
            case 4:
                ShowMoreActivity showMoreActivity = (ShowMoreActivity) this.target;
                int i4 = ShowMoreActivity.NO_VALUE;
                i_2.f(showMoreActivity, "this$0");
                showMoreActivity.onBackPressed();
                return;
            case 5:
                ShowMoreFragment showMoreFragment = (ShowMoreFragment) this.target;
                int i5 = ShowMoreFragment.DEFAULT_VALUE;
                i_2.f(showMoreFragment, "this$0");
                // Reloads the page the paginator is currently on instead of advancing, so a second
                // click repeats the same request.
                showMoreFragment.loadPage(showMoreFragment.pagination.currentPage());
                return;
            case 6:
                Activity activity = (SubcategoriesActivity) this.target;
                int i6 = SubcategoriesActivity.ZERO_VALUE;
                i_2.f(activity, "this$0");
                activity.finish();
                return;
            case 7:
                SubCategoriesFragment subCategoriesFragment = (SubCategoriesFragment) this.target;
                int i7 = SubCategoriesFragment.INITIAL_VALUE;
                i_2.f(subCategoriesFragment, "this$0");
                subCategoriesFragment.setNotFoundVisible(false);
                ((SubcategoriesPresenter) subCategoriesFragment.presenterLazy.getValue()).clearItems();
                return;
            // Every kind outside 0 to 7 falls here and treats target as an UpdateActivity.
            default:
                UpdateActivity updateActivity = (UpdateActivity) this.target;
                int i8 = UpdateActivity.DEFAULT_VALUE;
                i_2.f(updateActivity, "this$0");
                UpdateInfo updateInfo = updateActivity.updateInfo;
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

    public OnClickDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
