/*
 * Boolean callback that toggles the playback screen's track selector when given true and does
 * nothing when given false; it always returns Unit.
 */
package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubtitleTrackChosenHandler extends Lambda implements Function1 {

    public final PlaybackActivity playbackActivity;

    public SubtitleTrackChosenHandler(PlaybackActivity playbackActivity) {
        super(1);
        this.playbackActivity = playbackActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; null or another type throws on the cast or the unboxing.
        if (((Boolean) obj).booleanValue()) {
            this.playbackActivity.toggleTrackSelector();
        }

        return Unit.INSTANCE;
    }
}
