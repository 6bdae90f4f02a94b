/*
 * Click listener for the details screen whose action is picked by index. Index 0 hides the
 * not-found state and retries through the presenter, 1 goes back, and any other value toggles the
 * favorite.
 */
package app.titledetails;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.tv.odeon.ui.details.DetailsActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int index;
    public final DetailsActivity activity;

    public ToolbarClickListener(DetailsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        DetailsActivity detailsActivity = this.activity;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                // The not-found view is hidden before retry, so it is gone while the new load
                // runs.
                detailsActivity.setNotFoundVisible(false);
                detailsActivity.getPresenter().retry();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.onBackPressed();
                break;
            // For example, index 2, or any value other than 0 and 1, lands here.
            default:
                Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
                detailsActivity.getPresenter().toggleFavorite();
                break;
        }
    }
}
