/*
 * Presenter for the playback screen, backed by the preferences cached in GenreSource, the
 * PlaybackRepository's ViewHistoryApi and the Hawk store. loadSubtitleStyle passes the cached
 * subtitle font size and color to the view, and either may be null. saveStopPoint sends the media
 * id, position and url, blocks until the request ends and then reports through the callbacks.
 * getCachedSeason parses the JSON stored under the cacheSeason key into a Season.
 */
package app.player;

import android.util.Log;

import api.response.ApiResponse;
import app.dto.MediaDto;
import app.genres.source.GenreSource;
import app.media.Media;
import app.preferences.CustomerPreferences;
import app.preferences.SubtitlesPreferences;
import app.series.model.Season;
import app.util.AuthStorageKt;
import com.tv.odeon.ui.playback.ErrorCallback;
import com.tv.odeon.ui.playback.SuccessCallback;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import repository.PlaybackRepository;
import com.orhanobut.hawk.Hawk;
/** PlaybackPresenterImpl — lê as preferências de legenda e a temporada em cache, e salva o ponto de parada da mídia. */
public final class PlaybackPresenterImpl implements PlaybackPresenter {
    public final GenreSource customerRepository;
    public final PlaybackRepository playbackRepository;
    public final PlaybackView view;

    /**
     * The view is not null-checked, unlike the two repositories. loadSubtitleStyle does nothing when
     * the view is null.
     */
    public PlaybackPresenterImpl(PlaybackView view, PlaybackRepository playbackRepository, GenreSource customerRepository) {
        Intrinsics.checkNotNullParameter(playbackRepository, "playbackRepository");
        Intrinsics.checkNotNullParameter(customerRepository, "customerRepository");
        this.view = view;
        this.playbackRepository = playbackRepository;
        this.customerRepository = customerRepository;
    }

    @Override
    public final void loadSubtitleStyle() {
        // Both values stay null when no preferences are cached or they have no subtitles section,
        // so in that case the view receives nulls.
        CustomerPreferences customerPreferences = customerRepository.getCachedPreferences();
        Float subtitleFontSize = null;
        if (customerPreferences != null) {
            SubtitlesPreferences subtitles = customerPreferences.subtitles;
            subtitleFontSize = subtitles != null ? subtitles.fontSize : null;
        }
        // Size and color are read separately, so a subtitles section with only one of them set
        // passes the other as null.
        Integer subtitleColor = null;
        if (customerPreferences != null) {
            SubtitlesPreferences subtitles = customerPreferences.subtitles;
            if (subtitles != null) {
                subtitleColor = subtitles.fontColor;
            }
        }
        PlaybackView playbackView = this.view;
        if (playbackView != null) {
            playbackView.applySubtitleStyle(subtitleFontSize, subtitleColor);
        }
    }

    @Override
    public final void saveStopPoint(Media media, long position, SuccessCallback onSuccess, ErrorCallback onError) {
        // A null media url is sent as an empty string. The id and position are passed unchanged.
        MediaDto mediaDto = new MediaDto(media.getId(), position, media.url == null ? "" : media.url);
        // blockingGet below makes saveStopPoint wait on the calling thread until this request
        // completes or fails.
        Single stopPointRequest = playbackRepository.viewHistoryApi.sendViewing(mediaDto);
        ErrorMessageHandler errorMessageHandler = new ErrorMessageHandler(onError);

        // doOnError passes the failure's message to onError as a side effect; the error itself
        // still flows on down the chain.
        Single reportedRequest = stopPointRequest.doOnError(errorMessageHandler::invoke);
        // On failure the error is replaced by a new ApiResponse, so blockingGet returns instead of
        // throwing.
        ApiResponse response = (ApiResponse) reportedRequest.onErrorReturnItem(new ApiResponse()).blockingGet();

        // Only the exact text "success" counts, so "SUCCESS" goes to onError; areEqual also
        // accepts a null status without throwing.
        if (Intrinsics.areEqual(response.getStatus(), "success")) {
            onSuccess.invoke();
            Log.i("saveMediaStopPoint", "Presenter: sucesso");
        } else {
            onError.invoke(response.getMessage());
        }

    }

    @Override
    public final Season getCachedSeason() {
        Object cachedSeason = null;
        try {
            // A failed read is swallowed and leaves cachedSeason null.
            cachedSeason = Hawk.get("cacheSeason");
        } catch (Exception e) {
            // sem temporada em cache: segue com texto vazio
        }
        // The stored value must be a String; another type throws ClassCastException here, outside
        // the try.
        String cachedJson = (String) cachedSeason;
        // A missing value is parsed as an empty string instead of being passed to Gson as null.
        return (Season) AuthStorageKt.getGson().fromJson(cachedJson == null ? "" : cachedJson, Season.class);
    }
}
