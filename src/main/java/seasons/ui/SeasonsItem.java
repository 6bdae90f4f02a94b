/*
 * Pair of display strings for one season row with value equality: toString, equals and hashCode
 * all use both fields, and either field may be null.
 */
package seasons.ui;

import kotlin.jvm.internal.Intrinsics;
public class SeasonsItem {
    public final String seasonTitle;
    public final String seasonEpisodes;

    public SeasonsItem(String seasonTitle, String seasonEpisodes) {
        this.seasonTitle = seasonTitle;
        this.seasonEpisodes = seasonEpisodes;
    }

    @Override
    public final String toString() {
        return "SeasonsItem(seasonTitle=" + seasonTitle + ", seasonEpisodes=" + seasonEpisodes + ')';
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SeasonsItem)) {
            return false;
        }
        SeasonsItem other = (SeasonsItem) o;
        if (!Intrinsics.areEqual(seasonTitle, other.seasonTitle)) {
            return false;
        }
        return Intrinsics.areEqual(seasonEpisodes, other.seasonEpisodes);
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, and the title hash is multiplied by 31 before the episodes
        // hash is added. Example: with a null title the result is just the episodes hash.
        int result = (seasonTitle == null ? 0 : seasonTitle.hashCode()) * 31;
        return result + (seasonEpisodes != null ? seasonEpisodes.hashCode() : 0);
    }
}
