/*
 * Stores the language of a chosen audio track group on the playback activity, then re-applies the
 * activity's track selection so the choice takes effect. The language comes from the group's first
 * format only.
 */
package app.player;

import com.tv.odeon.ui.playback.PlaybackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.source.TrackGroup;

public final class AudioTrackLanguageHandler extends Lambda implements Function1 {

    public final PlaybackActivity playbackActivity;

    @Override
    public final Object invoke(Object obj) {
        TrackGroup trackGroupSelected = (TrackGroup) obj;
        PlaybackActivity activity = this.playbackActivity;
        Intrinsics.checkNotNullParameter(trackGroupSelected, "trackGroupSelected");
        // Only format 0 is read, and its language may be null; a null is stored as it is.
        String language = trackGroupSelected.getFormat(0).language;
        activity.selectedAudioLanguage = language;
        TrackSelector lastTrackSelector = activity.trackSelector;
        // With no track selector yet, the language is stored but nothing is re-applied.
        if (lastTrackSelector != null) {
            activity.applyTrackSelection(lastTrackSelector);
        }
        return Unit.INSTANCE;
    }

    public AudioTrackLanguageHandler(PlaybackActivity playbackActivity) {
        super(1);
        this.playbackActivity = playbackActivity;
    }
}
