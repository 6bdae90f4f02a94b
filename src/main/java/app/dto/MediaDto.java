/*
 * Media item carrying an id, a last playback position and a URL; Gson reads it from JSON and
 * Android passes it between components as a Parcelable. The JSON keys differ from the Java field
 * names. Fields can therefore be renamed freely, but changing the annotation strings changes which
 * keys are read. Writing and reading the parcel both use the order id, lastPosition, url.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;
public final class MediaDto implements Parcelable {
    public static final Parcelable.Creator<MediaDto> CREATOR = new MediaDtoCreator();
    @SerializedName("midia_id")
    public final long id;
    @SerializedName("posicao")
    public final long lastPosition;
    @SerializedName("proxy_pass")
    public final String url;

    public static final class MediaDtoCreator implements Parcelable.Creator<MediaDto> {
        public final MediaDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Two readLong calls, then readString, matching writeToParcel. A null url read from
            // the parcel fails the constructor's check.
            return new MediaDto(parcel.readLong(), parcel.readLong(), parcel.readString());
        }

        public final MediaDto[] newArray(int size) {
            return new MediaDto[size];
        }
    }

    public MediaDto(long id, long lastPosition, String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.id = id;
        this.lastPosition = lastPosition;
        this.url = url;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaDto)) {
            return false;
        }
        MediaDto mediaDto = (MediaDto) other;
        if (this.id != mediaDto.id) {
            return false;
        }
        if (this.lastPosition != mediaDto.lastPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mediaDto.url)) {
            return false;
        }
        return true;
    }

    /**
     * Each long is folded to an int the way Long.hashCode does, by XOR-ing its high and low
     * halves. Example: id 1 and lastPosition 2 give idHash 31 and combinedHash 33, so the result
     * is url.hashCode() plus 1023.
     */
    public final int hashCode() {
        long id = this.id;
        int idHash = ((int) (id ^ (id >>> 32))) * 31;
        long lastPosition = this.lastPosition;
        int combinedHash = idHash + ((int) (lastPosition ^ (lastPosition >>> 32)));
        return this.url.hashCode() + (combinedHash * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MediaDto(id=");
        sb.append(this.id);
        sb.append(", lastPosition=");
        sb.append(this.lastPosition);
        sb.append(", url=");
        return DataClasses.finishToString(sb, this.url, ')');
    }

    /**
     * This write order must match the reads in createFromParcel.
     */
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(this.id);
        out.writeLong(this.lastPosition);
        out.writeString(this.url);
    }
}
