/*
 * Holds one season row from JSON: a string id, an optional SeasonTitle and a list of ContentItem
 * episodes, and moves it through a Parcel. The writer puts the id string first, then a 0/1 flag
 * and the nested title fields, then a 0/1 flag, size and each item's fields; SeasonRowInfoCreator
 * reads that same sequence. Rows are nested inside SeasonInfo, which adds its own per-row flag
 * around this data.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import widget.ContentItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SeasonRowInfo implements Parcelable {

    @SerializedName("id") public final String id;
    @SerializedName("title") public final SeasonTitle title;
    @SerializedName("episodies")public final List<ContentItem> episodes;

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof SeasonRowInfo)) return false;
        SeasonRowInfo info = (SeasonRowInfo)o;
        if(!Intrinsics.areEqual(id, info.id)) return false;
        if(!Intrinsics.areEqual(title, info.title)) return false;
        if(!Intrinsics.areEqual(episodes, info.episodes)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (id != null ? id.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (episodes != null ? episodes.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SeasonRowInfo(id=" + id + ", title=" + title + ", items=" + episodes + ")";
    }

    public SeasonRowInfo(String id, SeasonTitle title, ArrayList<ContentItem> episodes) {
        this.id = id;
        this.title = title;
        this.episodes = episodes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        SeasonTitle seasonTitle = this.title;
        if (seasonTitle != null) {
            // The title is an object, so it needs a flag; null writes only 0 and the reader then
            // skips SeasonTitle.CREATOR.
            out.writeInt(1);
            seasonTitle.writeToParcel(out, flags);
        } else {
            out.writeInt(0);
        }

        List<ContentItem> list = this.episodes;
        if (list != null) {
            out.writeInt(1);
            int size = list.size();
            out.writeInt(size);
            // Items go back to back with no per-item flag, unlike the rows in SeasonInfo.
            for(ContentItem it : list) {
                ((it)).writeToParcel(out, flags);
            }
        } else {
            out.writeInt(0);
        }
    }

    public static final class SeasonRowInfoCreator implements Parcelable.Creator<SeasonRowInfo> {

        @Override
        public final SeasonRowInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            String id = parcel.readString();
            // The title flag is read right after the id, matching the write order.
            SeasonTitle title = parcel.readInt() == 0 ? null : SeasonTitle.CREATOR.createFromParcel(parcel);
            ArrayList<ContentItem> arrayList = null;
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList = new ArrayList<>(size);
                // Reads exactly size items; for size 0 the loop never runs and an empty list
                // results, while a zero flag gives null.
                for(int i = 1; i <= size; i++) {
                    arrayList.add(ContentItem.CREATOR.createFromParcel(parcel));
                }
            }

            return new SeasonRowInfo(id, title, arrayList);
        }

        @Override
        public final SeasonRowInfo[] newArray(int size) {
            return new SeasonRowInfo[size];
        }
    }

    /**
     * Looked up by SeasonInfo's creator to read each non-null row.
     */
    public static final Parcelable.Creator<SeasonRowInfo> CREATOR = new SeasonRowInfoCreator();
}
