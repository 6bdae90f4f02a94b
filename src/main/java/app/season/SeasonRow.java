package app.season;

/** A row of the season list (seasons.ui.SeasonsItem) under the name the details presenter builds it by. */
public final class SeasonRow extends seasons.ui.SeasonsItem {
    /**
     * The arguments pass straight through in the same order, season and then episodes.
     */
    public SeasonRow(String season, String episodes) {
        super(season, episodes);
    }
}
