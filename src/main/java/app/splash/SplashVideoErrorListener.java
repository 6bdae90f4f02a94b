/*
 * MediaPlayer error listener that treats a playback failure like completion. It hides loading,
 * opens ProfileSelectionActivity with an empty bundle and finishes the splash activity, so a
 * broken video never leaves the user on this screen.
 */
package app.splash;

import android.content.Intent;
import android.media.MediaPlayer;

import com.tv.odeon.ui.profile.ProfileSelectionActivity;
import com.tv.odeon.ui.splash.SplashVideoScreenActivity;

import java.util.Arrays;

import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class SplashVideoErrorListener implements MediaPlayer.OnErrorListener {
    public final SplashVideoScreenActivity activity;

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // The what and extra codes are ignored, so every error takes the same path.
        SplashVideoScreenActivity activity = this.activity;
        activity.setLoadingVisible(false);
        Pair[] pairs = new Pair[0];
        Intent intent = new Intent(activity, ProfileSelectionActivity.class);
        intent.putExtras(BundleKt.bundleOf(Arrays.copyOf(pairs, 0)));
        activity.startActivity(intent);
        activity.finish();
        // Returning true reports the error as handled, so MediaPlayer does not also call the
        // completion listener and navigation happens only once.
        return true;
    }

    public SplashVideoErrorListener(SplashVideoScreenActivity activity) {
        super();
        this.activity = activity;
    }
}
