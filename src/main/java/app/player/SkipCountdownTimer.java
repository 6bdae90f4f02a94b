/*
 * Counts down ten seconds on the playback screen, one tick per second, and writes the seconds left
 * into the activity's circular progress text. When the count ends it moves the player to the next
 * media item at that item's default position, stopping the player first for HLS, and then hides
 * the circular progress bar, its text and the next-episode text. It reads and changes the
 * activity's fields directly and runs only after start() is called.
 */
package app.player;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.C;

/** Contador regressivo de 10 s; ao terminar, reposiciona o player e oculta o contador e o texto do próximo episódio. */
public final class SkipCountdownTimer extends CountDownTimer {

    public final PlaybackActivity activity;

    @Override
    public final void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, so a tick at 9400 ms left shows 9.
        Object value = this.activity.circularProgressText.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((TextView) value).setText(String.valueOf(millisUntilFinished / 1000L));
    }

    @Override
    public final void onFinish() {
        PlaybackActivity playbackActivity = this.activity;
        // For HLS the player is stopped before the seek; other streams seek directly.
        if (playbackActivity.isHls) {
            ExoPlayer playerWrapper = playbackActivity.player;
            if (playerWrapper != null) {
                playerWrapper.stop();
            }
        }
        ExoPlayer playerWrapper2 = playbackActivity.player;
        if (playerWrapper2 != null) {
            int windowIndex = playerWrapper2.getNextMediaItemIndex();
            // When there is no next item, no seek happens, but the countdown views are still
            // hidden below.
            if (windowIndex != C.INDEX_UNSET) {
                // tempo indefinido: usa a posição padrão do item
                playerWrapper2.seekTo(windowIndex, C.TIME_UNSET);
            }
        }
        playbackActivity.getCircularProgressBar().setVisibility(View.GONE);
        Object view = playbackActivity.circularProgressText.getValue();
        Intrinsics.checkNotNullExpressionValue(view, "getValue(...)");
        ((TextView) view).setVisibility(View.GONE);
        Object textView = playbackActivity.nextEpisodeText.getValue();
        Intrinsics.checkNotNullExpressionValue(textView, "getValue(...)");
        ((TextView) textView).setVisibility(View.GONE);
    }

    public SkipCountdownTimer(PlaybackActivity playbackActivity) {
        // 10000 ms in total, with a tick every 1000 ms.
        super(10000L, 1000L);
        this.activity = playbackActivity;
    }
}
