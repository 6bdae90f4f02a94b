package app.ui;

import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.tv.odeon.R;
import com.tv.odeon.ui.update.UpdateActivity;
import navigation.DelayedNavigation;

import overview.OverviewFragment;
import overview.OverviewPresenter;

import parentcontrol.ParentControlFragment;

import parentcontrol.password.ParentControlPasswordFragment;
import password.ParentControlPasswordPresenter;

/**
 * ClickHandler's cases that no screen of this program builds: they reach classes and members of
 * another version of the app (0: app.ui's HomeFragment; 1: ParentControlFragment opening the
 * password page by its own transaction, inlined from FragmentTransaction, which this one does
 * itself (changePassword); 2: the password fragment's presenter and password fields; 6: the
 * overview screen; the rest: UpdateActivity's delayed navigation, which this one does not have).
 * Kept here, out of the build.
 */
final class ClickHandlerOtherCases {
    /**
     * actionId picks the case, and target is cast to that case's type. A target of any other type
     * throws ClassCastException before any work is done.
     */
    static void onClick(int actionId, Object target) {
        switch (actionId) {
            case 0: {
                HomeFragment fragment = (HomeFragment) target;
                ((HomePresenterContract) fragment.presenter.getValue()).retry();
                return;
            }
            case 1: {
                Fragment fragment = (ParentControlFragment) target;
                // Replaces the container content with the password screen using fade animations,
                // and records it on the back stack under this fragment's tag.
                FragmentManager fragmentManager = fragment.Y();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.b = R.anim.alpha_in;
                transaction.c = R.anim.alpha_out;
                transaction.d_3 = 0;
                transaction.e = 0;
                transaction.d(R.id.fragment_container_view_configurations, new ParentControlPasswordFragment(), null);
                String tag = fragment.I;
                // Throws if the transaction does not allow the back stack.
                if (!transaction.h) {
                    throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
                }
                transaction.g = true;
                transaction.i = tag;
                transaction.f();
                return;
            }
            case 2: {
                ParentControlPasswordFragment fragment = (ParentControlPasswordFragment) target;
                // Runs before the password is submitted to the presenter.
                fragment.G();
                ((ParentControlPasswordPresenter) fragment.presenter.getValue()).submit(fragment.password);
                return;
            }
            case 6: {
                OverviewFragment fragment = (OverviewFragment) target;
                // The dialog is hidden before confirm runs, so the presenter's reaction starts
                // with the dialog already gone.
                fragment.setDialogVisible(false);
                ((OverviewPresenter) fragment.presenter.getValue()).confirm();
                return;
            }
            // Every actionId not listed, not just 9, lands here and casts target to
            // UpdateActivity.
            default: {
                UpdateActivity activity = (UpdateActivity) target;
                // The extras array is empty, so the delayed navigation carries no extra pairs.
                Pair[] extras = new Pair[0];
                // Navigation is posted to the main looper 250 ms later rather than run straight
                // away.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(activity, extras), 250L);
                return;
            }
        }
    }
}
