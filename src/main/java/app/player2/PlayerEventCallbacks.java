/*
 * Receives ExoPlayer events as translated by PlayerEventListener: each playback state as its own
 * call, errors as message text, the other events passed through.
 */
package app.player2;

import com.google.android.exoplayer2.MediaItem;

public interface PlayerEventCallbacks {
    void onBuffering();

    void onEnded();

    void onError(String message);

    void onIdle();

    void onReady();

    void onPlayWhenReadyChanged(int reason, boolean playWhenReady);

    void onMediaItemTransition(MediaItem mediaItem, int reason);

    void onRepeatModeChanged(int repeatType);
}
