/*
 * Handles the answer from the exit confirmation dialog on the playback screen. Confirming calls
 * PlaybackActivity.callSuperOnBackPressed with the activity, and declining resumes playback. In
 * both cases the dialog is dismissed afterwards.
 */
package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import app.fullscreen.ConfirmDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.ExoPlayer;

public final class ConfirmExitDialogHandler extends Lambda implements Function2 {

    public final PlaybackActivity playbackActivity;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConfirmDialogFragment dialog = (ConfirmDialogFragment) obj;
        boolean confirmed = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        PlaybackActivity activity = this.playbackActivity;
        if (confirmed) {
            PlaybackActivity.callSuperOnBackPressed(activity);
        } else {
            // Declining sets playWhenReady, so playback continues once the player is ready; with
            // no player, only the dialog is dismissed.
            ExoPlayer playerWrapper = activity.player;
            if (playerWrapper != null) {
                playerWrapper.setPlayWhenReady(true);
            }
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

    public ConfirmExitDialogHandler(PlaybackActivity playbackActivity) {
        super(2);
        this.playbackActivity = playbackActivity;
    }
}
