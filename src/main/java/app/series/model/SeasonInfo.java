/*
 * Holds a season title, an episodes title and a list of SeasonRowInfo rows from JSON, and copies
 * them through a Parcel. The two strings are written first, then a 0/1 flag for the list; when
 * present, the size follows and every row carries its own 0/1 flag, so null rows survive the round
 * trip. SeasonInfoCreator reads the same sequence back in the same order.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SeasonInfo implements Parcelable {

    @SerializedName("season_title") public final String seasonTitle;
    @SerializedName("episodes_title")public final String episodesTitle;
    @SerializedName("items")public final List<SeasonRowInfo> items;

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SeasonInfo)) return false;
        SeasonInfo info = (SeasonInfo)o;
        if(!Intrinsics.areEqual(seasonTitle, info.seasonTitle)) return false;
        if(!Intrinsics.areEqual(episodesTitle, info.episodesTitle)) return false;
        if(!Intrinsics.areEqual(items, info.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (seasonTitle != null ? seasonTitle.hashCode() : 0);
        result = 31 * result + (episodesTitle != null ? episodesTitle.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SeasonInfo(season_title=" + seasonTitle + ", episodes_title=" + episodesTitle + ", items=" + items + ")";
    }

    /**
     * Stores the caller's ArrayList as the List field without copying.
     */
    public SeasonInfo(String seasonTitle, String episodesTitle, ArrayList<SeasonRowInfo> items) {
        this.seasonTitle = seasonTitle;
        this.episodesTitle = episodesTitle;
        this.items = items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.seasonTitle);
        out.writeString(this.episodesTitle);
        List<SeasonRowInfo> list = this.items;
        if (list != null) {
            out.writeInt(1);
            int size = list.size();
            out.writeInt(size);
            for(SeasonRowInfo it : list) {
                // Example: rows [a, null] write 1, 2, then 1 and a's fields, then 0 for the null
                // entry.
                if (it != null) {
                    out.writeInt(1);
                    (it).writeToParcel(out, flags);
                } else {
                    out.writeInt(0);
                }
            }
        } else {
            // A null list is a single 0 with no size after it.
            out.writeInt(0);
        }
    }

    public static final class SeasonInfoCreator implements Parcelable.Creator<SeasonInfo> {

        @Override
        public final SeasonInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String seasonTitle = parcel.readString();
            String episodesTitle = parcel.readString();
            ArrayList<SeasonRowInfo> arrayList = null;
            // A zero flag keeps the list null; otherwise the size read next decides how many rows
            // follow.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList = new ArrayList<SeasonRowInfo>(size);

                for(int i = 1; i <= size; i++) {
                    // Each row's own flag is read before its data; zero adds a null entry, keeping
                    // the list the same length and order as before.
                    SeasonRowInfo item = parcel.readInt() == 0 ? null : SeasonRowInfo.CREATOR.createFromParcel(parcel);
                    arrayList.add(item);
                }
            }

            // The rebuilt list is a new ArrayList, not the instance that was written.
            return new SeasonInfo(seasonTitle, episodesTitle, arrayList);
        }

        @Override
        public final SeasonInfo[] newArray(int size) {
            return new SeasonInfo[size];
        }
    }

    public static final Parcelable.Creator<SeasonInfo> CREATOR = new SeasonInfoCreator();
}
