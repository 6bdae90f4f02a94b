package app.player;

import android.view.View;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.C;

/** Cliques dos controles: a ação 0 salva o estado e reposiciona o player; as demais pausam a reprodução. */
public final class RestartControlClickListener implements View.OnClickListener {
    public final int action;
    public final PlaybackActivity playbackActivity;

    /**
     * Action 0 saves first, so the stored state and progress reflect the position before the
     * player is stopped and sought. Every other action pauses.
     */
    @Override
    public final void onClick(View view) {
        int action = this.action;
        PlaybackActivity activity = this.playbackActivity;
        switch (action) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.savePlayerState();
                activity.saveProgressThen(NoOpHandler.INSTANCE);

                ExoPlayer playerWrapper = activity.player;
                // In repeat mode one, repeat is switched off (mode 0) before the seek below.
                if (playerWrapper != null && playerWrapper.getRepeatMode() == Player.REPEAT_MODE_ONE) {
                    ExoPlayer playerWrapper2 = activity.player;
                    if (playerWrapper2 != null) {
                        playerWrapper2.setRepeatMode(Player.REPEAT_MODE_OFF);
                    }
                }

                // Only HLS streams are stopped first. For other sources the seek runs on the
                // player as it is.
                if (activity.isHls) {
                    ExoPlayer playerWrapper3 = activity.player;
                    if (playerWrapper3 != null) {
                        playerWrapper3.stop();
                    }
                }

                ExoPlayer playerWrapper4 = activity.player;
                if (playerWrapper4 != null) {
                    int windowIndex = playerWrapper4.getNextMediaItemIndex();
                    // An index of -1 means there is no next item, and the seek is skipped.
                    if (windowIndex != C.INDEX_UNSET) {
                        // tempo indefinido: usa a posição padrão do item
                        playerWrapper4.seekTo(windowIndex, C.TIME_UNSET);
                    }
                }
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ExoPlayer playerWrapper = activity.player;
                if (playerWrapper != null) {
                    playerWrapper.setPlayWhenReady(false);
                }
                // The progress timer is paused with the player so it does not advance while
                // playback is held.
                activity.progressTimer.pause();
                return;
            }
        }
    }

    public RestartControlClickListener(PlaybackActivity playbackActivity, int action) {
        this.action = action;
        this.playbackActivity = playbackActivity;
    }
}
