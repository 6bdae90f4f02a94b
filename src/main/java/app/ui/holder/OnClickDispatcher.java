/*
 * One View.OnClickListener shared by many screens: kind picks a branch, and target is the object
 * that branch acts on, cast at click time. Kinds 0 and 1 call a NumbersActionListener or a
 * Callback; ActionViewHolder and OptionViewHolder use these. Kinds 2 to 6 act on a fragment or
 * activity. kind and target must agree, or the cast throws ClassCastException when the view is
 * clicked.
 */
package app.ui.holder;

import android.app.Activity;
import android.view.View;

import app.callback.Callback;
import app.callback.NumbersActionListener;
import parentcontrol.password.ParentControlPasswordFragment;
import app.showmore.ShowMoreFragment;

import com.tv.odeon.ui.details.DetailsActivity;
import com.tv.odeon.ui.showmore.ShowMoreActivity;
import com.tv.odeon.ui.subcategories.SubCategoriesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OnClickDispatcher implements View.OnClickListener {
    /**
     * Only 0 to 6 have branches; any other value makes onClick do nothing.
     */
    public final int kind;
    public final Object target;

    public final void onClick(View view) {
        NumbersActionListener numbersActionListener;
        Callback callback;
        // The kind selects which target receives the click.
        switch (this.kind) {
            case 0:
                numbersActionListener = (NumbersActionListener) this.target;
                Intrinsics.checkNotNullParameter(numbersActionListener, "$listener");
                numbersActionListener.onAction();
                return;
            case 1:
                callback = (Callback) this.target;
                Intrinsics.checkNotNullParameter(callback, "$listener");
                callback.run();
                return;
            case 2:
                ParentControlPasswordFragment parentControlPasswordFragment = (ParentControlPasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(parentControlPasswordFragment, "this$0");
                parentControlPasswordFragment.resetInputs();
                return;
            case 3:
                DetailsActivity detailsActivity = (DetailsActivity) this.target;
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.getPresenter().onButtonClicked();
                return;
            case 4:
                ShowMoreActivity showMoreActivity = (ShowMoreActivity) this.target;
                Intrinsics.checkNotNullParameter(showMoreActivity, "this$0");
                showMoreActivity.onBackPressed();
                return;
            case 5:
                ShowMoreFragment showMoreFragment = (ShowMoreFragment) this.target;
                Intrinsics.checkNotNullParameter(showMoreFragment, "this$0");
                // Reloads the page the fragment's pagination currently points at, retrying that
                // same page instead of advancing.
                showMoreFragment.loadPage(showMoreFragment.pagination.currentPage());
                return;
            case 6:
                // Closes the activity directly with finish, whereas kind 4 goes through
                // onBackPressed.
                Activity activity = (SubCategoriesActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
        }
    }

    /**
     * Stores the pair as given; nothing checks that target matches kind until a click happens.
     */
    public OnClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
