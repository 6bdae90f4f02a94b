package app.player2;

import app.dispatch.v0_2;

/**
 * Player events forwarded from PlayerEventListener in simpler form.
 */
public interface PlayerEventCallbacks {
    void onBuffering();

    void onEnded();

    void onError(String message);

    void onIdle();

    void onReady();

    void onMediaItemTransition(int reason, boolean newMedia);

    void onPlayWhenReadyChanged(v0_2 mediaItem, int reason);

    void onRepeatModeChanged(int repeatType);
}
