package app.player2;

import android.util.Log;

import java.util.List;

import app.model3.ErrorMessage;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import u4.q_2;

import app.dispatch.i1_2;
import app.dispatch.p;
import app.dispatch.r_2;
import app.dispatch.v0_2;
import app.dispatch.w0_2;
import app.dispatch.y1_2;

/**
 * Passes a few player events on to PlayerEventCallbacks and logs them. The other callbacks are
 * left empty on purpose.
 */
public final class PlayerEventListener implements Player.Listener {

    public final PlayerEventCallbacks listener;

    public PlayerEventListener(PlayerEventCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void D(v0_2 mediaItem, int reason) {
        // The callbacks hear about the change before the reason is logged. Reason 0, or any value
        // not listed, is logged as end of media item.
        listener.onPlayWhenReadyChanged(mediaItem, reason);

        String actionReason = "PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM";
        switch (reason) {
            case 1:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST";
                break;
            case 2:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS";
                break;
            case 3:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY";
                break;
            case 4:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_REMOTE";
                break;
        }
        Log.i("PlayerEventListener", actionReason);
    }

    @Override
    public void o(boolean isLoading) {

    }

    @Override
    public void L(int state) {
        // States outside the four known ones are only logged, not forwarded.
        switch (state) {
            case Player.STATE_BUFFERING: {
                listener.onBuffering();
                break;
            }
            case Player.STATE_READY: {
                listener.onReady();
                break;
            }
            case Player.STATE_IDLE: {
                listener.onIdle();
                break;
            }
            case Player.STATE_ENDED: {
                listener.onEnded();
                break;
            }
        }
        Log.i("PlayerEventListener", String.valueOf(state));
    }

    @Override
    public void H(int reason, boolean newMedia) {
        listener.onMediaItemTransition(reason, newMedia);

        // Reasons other than repeat, seek or playlist change are logged as auto.
        String actionReason = "MEDIA_ITEM_TRANSITION_REASON_AUTO";
        switch (reason) {
            case Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT:
                actionReason = "MEDIA_ITEM_TRANSITION_REASON_REPEAT";
                break;
            case Player.MEDIA_ITEM_TRANSITION_REASON_SEEK:
                actionReason = "MEDIA_ITEM_TRANSITION_REASON_SEEK";
                break;
            case Player.MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED:
                actionReason = "MEDIA_ITEM_TRANSITION_REASON_PLAYLIST_CHANGED";
                break;
        }
        Log.i("PlayerEventListener", actionReason);
    }

    @Override
    public void F(r_2 error) {
        Intrinsics.checkNotNullParameter(error, "error");
        ErrorMessage errorMessage;
        // The error type picks the message: 0 means remote component, 1 media load, 3 renderer,
        // and anything else unexpected.
        int n = error.n;
        if (n != 0) {
            if (n == 1) {
                errorMessage = ErrorMessage.MediaLoadError.INSTANCE;
            }
            else if (n == 3) {
                errorMessage = ErrorMessage.RendererError.INSTANCE;
            } else {
                errorMessage = ErrorMessage.UnexpectedError.INSTANCE;
            }
        } else {
            errorMessage = ErrorMessage.RemoteComponentError.INSTANCE;
        }
        // Only the mapped message goes to the callbacks, while the full error is written to the
        // log.
        listener.onError(errorMessage.message);
        Log.e("PlayerEventListener", errorMessage.message);
        Log.e("PlayerEventListener", error.toString());
    }

    @Override
    public void s() {
    }

    @Override
    public void f() {
    }

    @Override
    public void n() {
    }

    @Override
    public void O(boolean isPlaying) {
    }

    @Override
    public void Z() {
    }

    @Override
    public void y(int state) {
    }

    @Override
    public void d0(int state, boolean playWhenReady) {
    }

    @Override
    public void b0(r_2 error) {
    }

    @Override
    public void U(int state, boolean playWhenReady) {
    }

    @Override
    public void T(int value, Player.d first, Player.d second) {
    }

    @Override
    public void Y(int repeatMode) {
        // The repeat mode is forwarded unchanged, with no logging.
        listener.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void E(boolean shuffleModeEnabled) {
    }

    @Override
    public void W(int state) {
    }

    @Override
    public void V(p timeline) {
    }

    @Override
    public void l0(Player.a_2 events) {
    }

    @Override
    public void n0(Player.b_2 commands) {
    }

    @Override
    public void k0(int state, int state2) {
    }

    @Override
    public void i0(w0_2 playbackParameters) {
    }

    @Override
    public void o0(boolean skipSilenceEnabled) {
    }

    @Override
    public void m(q_2 tracks) {
    }

    @Override
    public void h0(i1_2 mediaMetadata) {
    }

    @Override
    public void d(p3.a_2 metadata) {
    }

    @Override
    public void q(List cues) {
    }

    @Override
    public void i(g4.c_2 cueGroup) {
    }

    @Override
    public void X(y1_2 videoSize) {
    }
}
