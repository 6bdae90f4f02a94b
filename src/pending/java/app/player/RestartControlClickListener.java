package app.player;

import android.view.View;

import com.tv.odeon.ui.playback.PlaybackActivity;

import cues.SubtitleCues;
import kotlin.jvm.internal.Intrinsics;
import mediaplayer.PlayerEngine;
import mediaplayer.PlayerWrapper;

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
                int requestCode = PlaybackActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.savePlayerState();
                activity.saveProgressThen(NoOpHandler.INSTANCE);

                PlayerWrapper playerWrapper = activity.player;
                // In playback state 1, repeat is switched off (mode 0) before the seek below.
                if (playerWrapper != null && playerWrapper.getPlaybackState() == 1) {
                    PlayerWrapper playerWrapper2 = activity.player;
                    if (playerWrapper2 != null) {
                        playerWrapper2.setRepeatMode(0);
                    }
                }

                // Only HLS streams are stopped first. For other sources the seek runs on the
                // player as it is.
                if (activity.isHls) {
                    PlayerWrapper playerWrapper3 = activity.player;
                    if (playerWrapper3 != null) {
                        // interrompe a reprodução e limpa as legendas atuais
                        playerWrapper3.verifyApplicationThread();
                        PlayerEngine engine = playerWrapper3.engine;
                        engine.verifyApplicationThread();
                        engine.verifyApplicationThread();
                        boolean playWhenReady = engine.getPlayWhenReady();
                        engine.audioFocusManager.updateAudioFocus(1, playWhenReady);
                        engine.stopInternal(null);
                        engine.currentCues = SubtitleCues.EMPTY;
                    }
                }

                PlayerWrapper playerWrapper4 = activity.player;
                if (playerWrapper4 != null) {
                    int windowIndex = playerWrapper4.getCurrentWindowIndex();
                    // An index of -1 means there is no current window, and the seek is skipped.
                    if (windowIndex != -1) {
                        // tempo indefinido: usa a posição padrão do item
                        playerWrapper4.seekTo(windowIndex, -9223372036854775807L);
                    }
                }
                return;
            }
            default: {
                int requestCode = PlaybackActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PlayerWrapper playerWrapper = activity.player;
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
