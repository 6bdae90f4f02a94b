package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.tv.odeon.R;
import com.tv.odeon.ui.configurations.ConfigurationsActivity;
import com.tv.odeon.ui.main.MainActivity;
import com.tv.odeon.ui.profile.ProfileSelectionActivity;
import com.tv.odeon.ui.splash.SplashScreenActivity;
import com.tv.odeon.ui.update.UpdateActivity;

import app.genres.presenter.GenresListFragment;

import java.util.Arrays;

import kotlin.Pair;

import app.menu.MenuState;

import navigation.DelayedNavigation;

import overview.OverviewFragment;
import overview.OverviewPresenter;

import parentcontrol.ParentControlFragment;

import parentcontrol.password.ParentControlPasswordFragment;
import password.ParentControlPasswordPresenter;

import splash.SplashPresenter;

import app.subtitles.SubtitlesFragment;
import subtitles.SubtitlesPresenter;

/**
 * One listener class serves several screens; actionId picks the branch and decides what target
 * must be cast to.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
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
            case 3: {
                SubtitlesFragment fragment = (SubtitlesFragment) target;
                ((SubtitlesPresenter) fragment.presenter.getValue()).save(fragment.selection);
                return;
            }
            case 4: {
                MainActivity activity = (MainActivity) target;
                activity.getMenuView().setMenuState(MenuState.MENU_OPTIONS);
                return;
            }
            case 5: {
                GenresListFragment fragment = (GenresListFragment) target;
                fragment.getPresenter().reload();
                return;
            }
            case 6: {
                OverviewFragment fragment = (OverviewFragment) target;
                fragment.setDialogVisible(false);
                ((OverviewPresenter) fragment.presenter.getValue()).confirm();
                return;
            }
            case 7: {
                Activity activity = (ProfileSelectionActivity) target;
                Pair[] extras = new Pair[0];
                Intent intent = new Intent(activity, ConfigurationsActivity.class);
                // There are no extras, so the intent carries nothing beyond its target class.
                a3.a_2.K(intent, Arrays.copyOf(extras, 0));
                activity.startActivity(intent);
                // Finishing removes profile selection from the task, so Back does not return to
                // it.
                activity.finish();
                return;
            }
            case 8: {
                SplashScreenActivity activity = (SplashScreenActivity) target;
                ((SplashPresenter) activity.presenter.getValue()).retry();
                // 8 is View.GONE and 0 is View.VISIBLE: the error view is hidden and the loading
                // layout shown while the retry runs.
                activity.getErrorView().setVisibility(8);
                Object value = activity.loadingLayout.getValue();
                ((ConstraintLayout) value).setVisibility(0);
                return;
            }
            // Every actionId not listed, not just 9, lands here and casts target to
            // UpdateActivity.
            default: {
                UpdateActivity activity = (UpdateActivity) target;
                Pair[] extras = new Pair[0];
                // Navigation is posted to the main looper 250 ms later rather than run straight
                // away.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedNavigation(activity, extras), 250L);
                return;
            }
        }
    }

    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
}
