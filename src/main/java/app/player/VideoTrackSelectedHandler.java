/*
 * Limits video to the size of a chosen track group. It stores the first format's width and height
 * as activity.maxVideoSize and re-applies the activity's track selection when a track selector
 * exists.
 */
package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.source.TrackGroup;

public final class VideoTrackSelectedHandler extends Lambda implements Function1 {

    public final PlaybackActivity playbackActivity;

    @Override
    public final Object invoke(Object obj) {
        TrackGroup trackGroupSelected = (TrackGroup) obj;
        Intrinsics.checkNotNullParameter(trackGroupSelected, "trackGroupSelected");

        // Width or height may be Format.NO_VALUE, which is -1, when the format does not declare
        // it; the pair then carries -1.
        Format format = trackGroupSelected.getFormat(0);
        // The maximum size comes from the first format only; other formats in the group are
        // ignored. For example, a 1280x720 format gives Pair(1280, 720). An empty group
        // throws.
        Pair<Integer, Integer> maxSize = new Pair<>(Integer.valueOf(format.width), Integer.valueOf(format.height));
        PlaybackActivity activity = this.playbackActivity;
        activity.maxVideoSize = maxSize;
        TrackSelector lastTrackSelector = activity.trackSelector;
        // With no track selector yet, the size is stored but not applied.
        if (lastTrackSelector != null) {
            activity.applyTrackSelection(lastTrackSelector);
        }
        return Unit.INSTANCE;
    }

    public VideoTrackSelectedHandler(PlaybackActivity playbackActivity) {
        super(1);
        this.playbackActivity = playbackActivity;
    }
}
