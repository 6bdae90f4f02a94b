/*
 * One click listener class serves several screens: actionId picks the action and target is cast to
 * the screen type that action expects. The actions save subtitle settings, open the menu options,
 * reload genres, move from profile selection to configurations, or retry splash loading; any other
 * actionId does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.os.BundleKt;

import com.tv.odeon.ui.configurations.ConfigurationsActivity;
import com.tv.odeon.ui.main.MainActivity;
import com.tv.odeon.ui.profile.ProfileSelectionActivity;
import com.tv.odeon.ui.splash.SplashScreenActivity;

import app.genres.presenter.GenresListFragment;

import java.util.Arrays;

import kotlin.Pair;

import app.menu.MenuState;


import app.subtitles.SubtitlesFragment;

public final class ClickHandler implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        Object target = this.target;
        // A target that does not match its actionId's type fails with ClassCastException at the
        // cast.
        switch (actionId) {
            case 3: {
                SubtitlesFragment fragment = (SubtitlesFragment) target;
                fragment.getViewModel().save(fragment.getSettings());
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
            case 7: {
                Activity activity = (ProfileSelectionActivity) target;
                // The extras array is empty, so the intent carries an empty bundle.
                Pair[] extras = new Pair[0];
                Intent intent = new Intent(activity, ConfigurationsActivity.class);
                intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(extras, 0)));
                activity.startActivity(intent);
                // Finishing the profile selection screen means back navigation from configurations
                // does not return to it.
                activity.finish();
                return;
            }
            case 8: {
                SplashScreenActivity activity = (SplashScreenActivity) target;
                activity.presenter.getValue().retry();
                // The error view is hidden and the loading layout shown while the retry runs.
                activity.getErrorView().setVisibility(View.GONE);
                activity.loadingLayout.getValue().setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    public ClickHandler(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }
}
