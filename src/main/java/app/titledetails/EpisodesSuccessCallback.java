package app.titledetails;

import api.response.ApiResponse;
import app.series.model.Episode;
import app.series.model.Season;
import app.util.AuthStorageKt;
import com.orhanobut.hawk.Hawk;
import com.tv.odeon.R;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A season's answer: cached for the player, its episodes go to onEpisodes (none when it has none); no season is an invalid title. */
public final class EpisodesSuccessCallback implements Function1<Object, Unit> {
    public final TitleDetailsPresenter presenter;
    public final Function1 onEpisodes;

    public EpisodesSuccessCallback(TitleDetailsPresenter presenter, Function1 onEpisodes) {
        this.presenter = presenter;
        this.onEpisodes = onEpisodes;
    }

    @Override
    public Unit invoke(Object response) {
        // The payload is taken as a Season, and it may be null.
        Season season = (Season) ((ApiResponse) response).getData();
        if (season != null) {
            // The player's next-episode list (app.player.PlaybackPresenterImpl.getCachedSeason).
            Hawk.put("cacheSeason", AuthStorageKt.getGson().toJson(season));
            // A season with no episode list sends an empty list, so onEpisodes never gets null.
            onEpisodes.invoke(season.episodes != null ? season.episodes : new ArrayList<Episode>());
        } else {
            // Nothing is cached and no episodes are sent.
            presenter.showErrorMessage(R.string.error_details_invalid_title_id);
        }
        return Unit.INSTANCE;
    }
}
