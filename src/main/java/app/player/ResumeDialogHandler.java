/*
 * Handles the resume prompt on the playback screen. Confirming keeps activity.lastPosition and
 * declining resets it to 0; in both cases the player seeks there, starts playing and the dialog is
 * dismissed.
 */
package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import app.fullscreen.ConfirmDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.ExoPlayer;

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
        if (!confirmed) {
            // The field itself is reset, not just the seek target, so later reads of lastPosition
            // also see 0 after a decline.
            activity.lastPosition = 0L;
        }
        ExoPlayer playerWrapper = activity.player;
        // Without a player, lastPosition is still updated but nothing seeks or plays.
        if (playerWrapper != null) {
            // Confirming seeks to the saved position, declining to 0.
            playerWrapper.seekTo(activity.lastPosition);
            playerWrapper.setPlayWhenReady(true);
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }
}
