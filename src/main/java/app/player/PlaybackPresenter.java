/*
 * Used by the playback screen to style subtitles, read the cached season and report a media's stop
 * position through callbacks.
 */
package app.player;

import app.media.Media;
import app.series.model.Season;
import com.tv.odeon.ui.playback.ErrorCallback;
import com.tv.odeon.ui.playback.SuccessCallback;

/** PlaybackPresenter — contrato do presenter da reprodução. */
public interface PlaybackPresenter {

    void loadSubtitleStyle();

    Season getCachedSeason();

    void saveStopPoint(Media media, long position, SuccessCallback success, ErrorCallback error);
}
