package app.player;

import android.view.View;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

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
        int action = this.action;
        PlaybackActivity activity = this.playbackActivity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExoPlayer playerWrapper = activity.player;
                if (playerWrapper != null) {
                    playerWrapper.setPlayWhenReady(true);
                }
                activity.progressTimer.resume();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExoPlayer playerWrapper = activity.player;
                if (playerWrapper != null) {
                    Integer state2 = playerWrapper.getRepeatMode();
                    int repeatMode = Player.REPEAT_MODE_OFF;
                    // Repeat off gives one, one gives all with a season loaded; anything else gives off.
                    if (state2 != null && state2.intValue() == Player.REPEAT_MODE_OFF) {
                        repeatMode = Player.REPEAT_MODE_ONE;
                    } else if (state2 != null && state2.intValue() == Player.REPEAT_MODE_ONE && activity.season != null) {
                        repeatMode = Player.REPEAT_MODE_ALL;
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
