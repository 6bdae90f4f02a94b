/*
 * Holds a titled list of ContentItem entries from JSON and copies it through a Parcel. The parcel
 * carries the title string first, then a 0/1 flag for the list; when the flag is 1 a size and each
 * item's own fields follow, and RelatedInfoCreator reads them back in that order with
 * ContentItem.CREATOR.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import widget.ContentItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @property title String
 * @property items List<ContentItem>
 */
public final class RelatedInfo implements Parcelable {

    @SerializedName("title") public final String title;
    @SerializedName("items")public final List<ContentItem> items;

    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof RelatedInfo)) return false;
        RelatedInfo info = (RelatedInfo)o;
        if(!Intrinsics.areEqual(title, info.title)) return false;
        if(!Intrinsics.areEqual(items, info.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "RelatedInfo(title=" + title + ", items=" + items + ")";
    }

    /**
     * Takes an ArrayList but stores it in a List field, keeping the caller's list rather than a
     * copy.
     */
    public RelatedInfo(String title, ArrayList<ContentItem> items) {
        this.title = title;
        this.items = items;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.title);
        List<ContentItem> list = this.items;
        if (list != null) {
            out.writeInt(1);
            int size = list.size();
            out.writeInt(size);
            // Items are written back to back with no per-item flag, so the reader just calls
            // ContentItem.CREATOR size times.
            for(ContentItem it : list) {
                ((it)).writeToParcel(out, flags);
            }
        } else {
            out.writeInt(0);
        }
    }

    public static final class RelatedInfoCreator implements Parcelable.Creator<RelatedInfo> {

        @Override
        public final RelatedInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String title = parcel.readString();
            ArrayList<ContentItem> arrayList = null;
            // Zero means the list was null and it stays null; a list of size 0 comes back as an
            // empty list instead.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList = new ArrayList<ContentItem>(size);
                // Counts from 1 to size inclusive, so exactly size items are read; for size 3 the
                // loop runs with i = 1, 2, 3.
                for(int i = 1; i <= size; ++i) {
                    arrayList.add(ContentItem.CREATOR.createFromParcel(parcel));
                }
            }

            return new RelatedInfo(title, arrayList);
        }

        @Override
        public final RelatedInfo[] newArray(int size) {
            return new RelatedInfo[size];
        }
    }

    public static final Parcelable.Creator<RelatedInfo> CREATOR = new RelatedInfoCreator();
}
