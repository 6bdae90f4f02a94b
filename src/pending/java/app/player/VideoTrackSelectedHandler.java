package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import mediaplayer.TrackFormat;
import trackselection.TrackSelector;
import tracks.TrackGroupInfo;

public final class VideoTrackSelectedHandler extends Lambda implements Function1 {

    public final PlaybackActivity playbackActivity;

    @Override
    public final Object invoke(Object obj) {
        TrackGroupInfo trackGroupSelected = (TrackGroupInfo) obj;
        Intrinsics.checkNotNullParameter(trackGroupSelected, "trackGroupSelected");

        TrackFormat[] formats = trackGroupSelected.formats;
        // The maximum size comes from the first format only; other formats in the group are
        // ignored. For example, a 1280x720 format gives Pair(1280, 720). An empty formats array
        // throws.
        Pair<Integer, Integer> headerPair = new Pair<>(Integer.valueOf(formats[0].width), Integer.valueOf(formats[0].height));
        PlaybackActivity activity = this.playbackActivity;
        activity.maxVideoSize = headerPair;
        TrackSelector lastTrackSelector = activity.trackSelector;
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
