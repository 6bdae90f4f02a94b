package app.player;

import android.view.View;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;

/** Cliques dos controles: a ação 0 retoma a reprodução; as demais alternam o modo de repetição. */
public final class ResumeControlClickListener implements View.OnClickListener {
    public final int action;
    public final PlaybackActivity playbackActivity;

    /**
     * Action 0 resumes the player and the progress timer together. Every other action picks a
     * repeat mode from the current one.
     */
    @Override
    public final void onClick(View view) {
        int state = 1;
        int action = this.action;
        PlaybackActivity activity = this.playbackActivity;
        switch (action) {
            case 0: {
                int requestCode = PlaybackActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExoPlayer playerWrapper = activity.player;
                if (playerWrapper != null) {
                    playerWrapper.setPlayWhenReady(true);
                }
                activity.progressTimer.resume();
                return;
            }
            default: {
                int requestCode = PlaybackActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExoPlayer playerWrapper = activity.player;
                if (playerWrapper != null) {
                    Integer state2 = playerWrapper.getRepeatMode();
                    int repeatMode = 0;
                    // Repeat off gives one, one gives all with a season loaded; anything else gives off.
                    if (state2 != null && state2.intValue() == 0) {
                        repeatMode = state;
                    } else if (state2 != null && state2.intValue() == 1 && activity.season != null) {
                        repeatMode = 2;
                    }
                    playerWrapper.setRepeatMode(repeatMode);
                }
                return;
            }
        }
    }

    public ResumeControlClickListener(PlaybackActivity playbackActivity, int action) {
        this.action = action;
        this.playbackActivity = playbackActivity;
    }
}
