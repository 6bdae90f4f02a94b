/*
 * Bundles a title id with its header, season and related sections, as read from JSON and passed
 * between Android components as a Parcelable. All four fields may be null. writeToParcel writes a
 * 0/1 presence int before each field, and TitleInfoCreator reads the same four slots in the same
 * order. Each nested object is rebuilt through its own CREATOR. equals, hashCode and toString
 * cover all four fields.
 */
package app.series.model;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import widget.TitleHeader;

public final class TitleInfo implements Parcelable
{
    @SerializedName("id") public final Long titleId;
    @SerializedName("header") public final TitleHeader header;
    @SerializedName("season") public final SeasonInfo season;
    @SerializedName("related") public final RelatedInfo related;

    /**
     * Stores the references as given, with no copying or null checks.
     */
    public TitleInfo(Long titleId, TitleHeader header, SeasonInfo season, RelatedInfo related)
    {
        this.titleId = titleId;
        this.header = header;
        this.season = season;
        this.related = related;
    }

    ////////////////////////////////////////////////////////////////
    // * Parcelable
    /////

    public static final class TitleInfoCreator implements Creator<TitleInfo> {

        @Override
        public TitleInfo createFromParcel(Parcel parcel) {
            // Slot order must match writeToParcel exactly: id, header, season, then related.
            Long titleId = null;
            var hasTitleId = parcel.readInt() != 0;
            if (hasTitleId) {
                titleId = parcel.readLong();
            }

            TitleHeader header = null;
            var hasHeader = parcel.readInt() != 0;
            if (hasHeader) {
                // Nested objects were written inline by their own writeToParcel, with no class
                // name, so they are read through the concrete CREATOR and not readParcelable.
                header = TitleHeader.CREATOR.createFromParcel(parcel);
            }

            SeasonInfo season = null;
            var hasSeason = parcel.readInt() != 0;
            if (hasSeason) {
                season = SeasonInfo.CREATOR.createFromParcel(parcel);
            }

            RelatedInfo related = null;
            var hasRelated = parcel.readInt() != 0;
            if (hasRelated) {
                related = RelatedInfo.CREATOR.createFromParcel(parcel);
            }

            return new TitleInfo(titleId, header, season, related);
        }

        @Override
        public TitleInfo[] newArray(int size) {
            return new TitleInfo[size];
        }
    }

    /**
     * Must stay public, static and named CREATOR for Android to find the factory.
     */
    public static final Creator<TitleInfo> CREATOR = new TitleInfoCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // For id 7 with everything else null, the parcel holds int 1, long 7, then three 0 ints.
        if (titleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(titleId);
        }

        if (header == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The header's own data follows directly after its flag, so its length is whatever
            // TitleHeader writes.
            header.writeToParcel(out, flags);
        }

        if (season == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            season.writeToParcel(out, flags);
        }

        if (related == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            related.writeToParcel(out, flags);
        }
    }


    ////////////////////////////////////////////////////////////////
    // * Object
    /////

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof TitleInfo)) return false;

        var other = (TitleInfo) o;

        if (!Objects.equals(titleId, other.titleId)) return false;
        if (!Objects.equals(header, other.header)) return false;
        if (!Objects.equals(season, other.season)) return false;
        if (!Objects.equals(related, other.related)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Same 31-multiplier scheme as Title: id 7 alone gives 7, then 217, 6727 and 208537 after
        // the three null fields.
        var hash = 0;

        hash = 31 * hash + Objects.hashCode(titleId);
        hash = 31 * hash + Objects.hashCode(header);
        hash = 31 * hash + Objects.hashCode(season);
        hash = 31 * hash + Objects.hashCode(related);

        return hash;
    }

    public String toString()
    {
        // The "seasons" label prints the single season field; the four slots follow the argument
        // order.
        var format = "TitleInfo(_id=%s, header=%s, seasons=%s, related=%s)";

        return String.format(
            format,
            java.util.Objects.toString(titleId),
            java.util.Objects.toString(header),
            java.util.Objects.toString(season),
            java.util.Objects.toString(related)
        );
    }
}
