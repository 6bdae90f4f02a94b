/*
 * Adapts ExoPlayer's Player.Listener to PlayerEventCallbacks. Media item transitions,
 * play-when-ready changes and repeat mode changes are forwarded to the single callback object with
 * their raw values, and the first two are then logged under the PlayerEventListener tag with a
 * readable reason name. Playback states are turned into one of four separate calls, and errors are
 * mapped by ExoPlaybackException type to an ErrorMessage whose text is forwarded and logged with
 * the exception. The callback is always called before any logging, so it sees the event even if
 * the reason is not recognised.
 */
package app.player2;

import android.util.Log;

import app.model3.ErrorMessage;

import com.google.android.exoplayer2.Player;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaItem;

public final class PlayerEventListener implements Player.Listener {

    public final PlayerEventCallbacks listener;

    public PlayerEventListener(PlayerEventCallbacks listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        // The label starts as the AUTO name, so AUTO and any value not matched below both log as
        // AUTO.
        listener.onMediaItemTransition(mediaItem, reason);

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
    public void onPlaybackStateChanged(int state) {
        // A state outside the four cases forwards nothing, but its number is still logged.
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
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        // The argument order flips here: the callback takes the reason first, then the flag.
        listener.onPlayWhenReadyChanged(reason, playWhenReady);

        // This default covers the end-of-media-item reason and any value not matched below.
        String actionReason = "PLAY_WHEN_READY_CHANGE_REASON_END_OF_MEDIA_ITEM";
        switch (reason) {
            case Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST";
                break;
            case Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_FOCUS_LOSS";
                break;
            case Player.PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_AUDIO_BECOMING_NOISY";
                break;
            case Player.PLAY_WHEN_READY_CHANGE_REASON_REMOTE:
                actionReason = "PLAY_WHEN_READY_CHANGE_REASON_REMOTE";
                break;
        }
        Log.i("PlayerEventListener", actionReason);
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The error must be an ExoPlaybackException, as the cast below requires.
        ErrorMessage errorMessage;
        // The error type picks the message: 0 (source) means media load, 1 renderer, 3 remote
        // component, and anything else unexpected.
        int type = ((ExoPlaybackException) error).type;
        // Example: a renderer error skips the source branch and maps to RendererError, while a
        // source error maps to MediaLoadError.
        if (type != ExoPlaybackException.TYPE_SOURCE) {
            if (type == ExoPlaybackException.TYPE_RENDERER) {
                errorMessage = ErrorMessage.RendererError.INSTANCE;
            }
            else if (type == ExoPlaybackException.TYPE_REMOTE) {
                errorMessage = ErrorMessage.RemoteComponentError.INSTANCE;
            } else {
                errorMessage = ErrorMessage.UnexpectedError.INSTANCE;
            }
        } else {
            errorMessage = ErrorMessage.MediaLoadError.INSTANCE;
        }
        // The callback receives only the mapped text; the full exception is written to the error
        // log below.
        listener.onError(errorMessage.message);
        Log.e("PlayerEventListener", errorMessage.message);
        Log.e("PlayerEventListener", error.toString());
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // Passes the repeat mode through without logging.
        listener.onRepeatModeChanged(repeatMode);
    }
}
