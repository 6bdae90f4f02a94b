package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import app.fullscreen.ConfirmDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mediaplayer.PlayerWrapper;

public final class ResumeDialogHandler extends Lambda implements Function2 {

    public final PlaybackActivity playbackActivity;

    public ResumeDialogHandler(PlaybackActivity playbackActivity) {
        super(2);
        this.playbackActivity = playbackActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) obj;
        boolean confirmed = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        PlaybackActivity activity = this.playbackActivity;
        // Declining resets lastPosition to 0, so playback starts from the beginning.
        if (!confirmed) {
            activity.lastPosition = 0L;
        }
        int requestCode = PlaybackActivity.requestCode;
        PlayerWrapper playerWrapper = activity.player;
        if (playerWrapper != null) {
            // lastPosition is used only in playback state 0; any other state seeks to 0. For
            // example, confirming with lastPosition 90000 in state 0 seeks to 90000.
            playerWrapper.seekTo(playerWrapper.getPlaybackState() == 0 ? activity.lastPosition : 0L);
            playerWrapper.setPlayWhenReady(true);
        }
        dialog.dismissInternal(false, false);
        return Unit.INSTANCE;
    }
}
