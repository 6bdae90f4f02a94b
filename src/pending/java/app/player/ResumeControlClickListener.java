package app.player;

import android.view.View;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.jvm.internal.Intrinsics;
import mediaplayer.PlayerWrapper;

/** Cliques dos controles: a ação 0 retoma a reprodução; as demais alternam o modo de repetição. */
public final class ResumeControlClickListener implements View.OnClickListener {
    public final int action;
    public final PlaybackActivity playbackActivity;

    /**
     * Action 0 resumes the player and the progress timer together. Every other action picks a
     * repeat mode from the playback state.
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
                PlayerWrapper playerWrapper = activity.player;
                if (playerWrapper != null) {
                    playerWrapper.setPlayWhenReady(true);
                }
                activity.progressTimer.resume();
                return;
            }
            default: {
                int requestCode = PlaybackActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerWrapper playerWrapper = activity.player;
                if (playerWrapper != null) {
                    Integer state2 = playerWrapper.getPlaybackState();
                    int repeatMode = 0;
                    // State 0 gives repeat mode 1. State 1 with a season loaded gives 2. Any other
                    // state, a null state or no season gives 0.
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
