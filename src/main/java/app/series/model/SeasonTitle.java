/*
 * Holds a pair of title strings, season and episodes, read from JSON and passed through a Parcel
 * as two strings in that order. Both fields may be null; Parcel string writes and reads carry
 * nulls, so no flags are needed, and SeasonRowInfo embeds these fields after its own flag.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 *
 * @property season String
 * @property episodes String
 */
public final class SeasonTitle implements Parcelable {

    @SerializedName("season") public final String season;
    @SerializedName("episodes")public final String episodes;

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SeasonTitle)) return false;
        SeasonTitle title = (SeasonTitle)o;
        // areEqual compares null-safely, so two titles with both fields null are equal.
        if(!Intrinsics.areEqual(season, title.season)) return false;
        if(!Intrinsics.areEqual(episodes, title.episodes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (season != null ? season.hashCode() : 0);
        result = 31 * result + (episodes != null ? episodes.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SeasonTitle(season=" + season + ", episodes=" + episodes + ")";
    }

    public SeasonTitle(String season, String episodes) {
        this.season = season;
        this.episodes = episodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order season then episodes must match the reads in SeasonTitleCreator.
        out.writeString(this.season);
        out.writeString(this.episodes);
    }

    public static final class SeasonTitleCreator implements Parcelable.Creator<SeasonTitle> {

        @Override
        public final SeasonTitle createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the two reads left to right, so the first string read becomes season
            // and the second episodes.
            return new SeasonTitle(parcel.readString(), parcel.readString());
        }

        @Override
        public final SeasonTitle[] newArray(int size) {
            return new SeasonTitle[size];
        }
    }
    public static final Parcelable.Creator<SeasonTitle> CREATOR = new SeasonTitleCreator();
}
