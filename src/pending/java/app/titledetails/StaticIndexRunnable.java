/*
 * Runnable that reads the static Companion field of a screen class chosen by index and keeps
 * nothing. Indexes 0 and 1 both read DetailsActivity, 2 reads MainActivity, 3 HomeFragment, 4
 * SearchFragment, and any other index, negative ones included, reads ShowMoreActivity.
 */
package app.titledetails;

import com.tv.odeon.ui.details.DetailsActivity;
import com.tv.odeon.ui.main.MainActivity;
import com.tv.odeon.ui.showmore.ShowMoreActivity;

import home.HomeFragment;

import search.SearchFragment;

public final class StaticIndexRunnable implements Runnable {
    public final int index;

    public StaticIndexRunnable(int index) {
        this.index = index;
    }

    // Each case only reads a static field of the matching screen class.
    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                int i = DetailsActivity.Companion;
                break;
            case 1:
                int i2 = DetailsActivity.Companion;
                break;
            case 2:
                int i3 = MainActivity.Companion;
                break;
            case 3:
                int i4 = HomeFragment.Companion;
                break;
            case 4:
                int i5 = SearchFragment.Companion;
                break;
            // For example, index 7 or -1 lands here and reads ShowMoreActivity.Companion.
            default:
                int i6 = ShowMoreActivity.Companion;
                break;
        }
    }
}
