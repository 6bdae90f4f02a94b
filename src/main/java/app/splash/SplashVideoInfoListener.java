/*
 * MediaPlayer info listener that hides the splash loading indicator once video rendering starts;
 * it ignores every other info event.
 */
package app.splash;

import android.media.MediaPlayer;

import com.tv.odeon.ui.splash.SplashVideoScreenActivity;

public final class SplashVideoInfoListener implements MediaPlayer.OnInfoListener {
    public final SplashVideoScreenActivity activity;

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        SplashVideoScreenActivity activity = this.activity;
        // the first video frame has been rendered
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            activity.setLoadingVisible(false);
        }
        // Returning false reports the event as not handled, for every value of what.
        return false;
    }

    public SplashVideoInfoListener(SplashVideoScreenActivity activity) {
        this.activity = activity;
    }
}
