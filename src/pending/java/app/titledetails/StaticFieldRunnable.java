/*
 * Runnable that reads one screen class's static Companion field, picked by index, and discards the
 * value. Index 0 reads DetailsActivity, 1 reads SubcategoriesActivity, and any other value reads
 * SubCategoriesFragment.
 */
package app.titledetails;

import com.tv.odeon.ui.details.DetailsActivity;

import app.subcategories.SubCategoriesFragment;
import app.subcategories.SubcategoriesActivity;

public final class StaticFieldRunnable implements Runnable {
    public final int index;

    public StaticFieldRunnable(int index) {
        this.index = index;
    }

    // Each case only reads a static field of the matching screen class.
    @Override
    public final void run() {
        int index = this.index;
        if (index == 0) {
            int detailsValue = DetailsActivity.Companion;
        } else if (index != 1) {
            int fragmentValue = SubCategoriesFragment.Companion;
        } else {
            int activityValue = SubcategoriesActivity.Companion;
        }
    }
}
