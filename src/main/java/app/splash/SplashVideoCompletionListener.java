/*
 * MediaPlayer completion listener for the splash activity. When the video ends it hides the
 * loading indicator, opens ProfileSelectionActivity and finishes the splash screen.
 */
package app.splash;

import android.content.Intent;
import android.media.MediaPlayer;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;
import com.tv.odeon.ui.splash.SplashVideoScreenActivity;

import java.util.Arrays;

import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class SplashVideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final SplashVideoScreenActivity activity;

    @Override
    public final void onCompletion(MediaPlayer it) {
        SplashVideoScreenActivity activity = this.activity;
        activity.setLoadingVisible(false);
        Pair[] pairs = new Pair[0];
        Intent intent = new Intent(activity, ProfileSelectionActivity.class);
        // The bundle is built from an empty pair array, so the intent carries no extra values.
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
        activity.startActivity(intent);
        // Finishing after startActivity removes the splash screen from the back stack, so Back
        // from profile selection does not return to it.
        activity.finish();
    }

    public SplashVideoCompletionListener(SplashVideoScreenActivity activity) {
        super();
        this.activity = activity;
    }
}
