/*
 * Pairs an id with a SourceMedia and a saved position as read from JSON, and moves them through a
 * Parcel. The parcel layout is a 0/1 flag and long for the id, a 0/1 flag and the nested
 * SourceMedia fields for the source, then the position as a plain long, since a primitive can't be
 * null.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HlsMedia extends ApiResponse<HlsMedia> implements Parcelable {

    @SerializedName("id")          public final Long _id;
    @SerializedName("source")      public final SourceMedia _source;
    @SerializedName("posicao_midia")      public final long _lastPosition;

    //region COMPARACAO
    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof HlsMedia)) return false;
        HlsMedia model = (HlsMedia)o;
        if(!Intrinsics.areEqual(_id, model._id)) return false;
        if(!Intrinsics.areEqual(_source, model._source)) return false;
        // The primitive position is compared with != directly; a null id or source on both sides
        // still counts as equal.
        if(_lastPosition != model._lastPosition) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (_id != null ? _id.hashCode() : 0);
        result = 31 * result + (_source != null ? _source.hashCode() : 0);
        // Folds the 64-bit position into an int by XOR of its high and low halves, the same result
        // Long.hashCode gives.
        result = 31 * result + (int) (_lastPosition ^ (_lastPosition >>> 32));
        return result;
    }

    //region TO STRING
    @Override
    public final String toString() {
        return "HlsMedia(_id=" + _id + ", _source=" + _source + ", _lastPosition=" + _lastPosition + ")";
    }
    //endregion

    //region PARCELABLE
    //region CONSTRUCTOR
    public HlsMedia(Long id, SourceMedia source,long time) {
        _id = id;
        _source = source;
        _lastPosition = time;
    }

    public HlsMedia() {
        // The no-argument form delegates to the int constructor.
        this(0);
    }

    // Empty media: id 0, empty source, position 0; the argument is not used
    public HlsMedia(int unused) {
        this(0L, new SourceMedia(0),0L);

    }
    //endregion

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Long l = _id;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l);
        }
        SourceMedia sourceMedia = _source;
        if (sourceMedia == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            sourceMedia.writeToParcel(out, flags);
        }
        out.writeLong(_lastPosition);
    }

    public static final class HlsMediaCreator implements Parcelable.Creator<HlsMedia> {

        @Override
        public final HlsMedia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three reads happen in write order: id
            // flag and value, source flag and fields, then position.
            return new HlsMedia(parcel.readInt() == 0 ? null : parcel.readLong(), parcel.readInt() == 0 ? null : SourceMedia.CREATOR.createFromParcel(parcel),parcel.readLong());
        }

        @Override
        public final HlsMedia[] newArray(int size) {
            return new HlsMedia[size];
        }
    }

    /**
     * Used by Episode's creator and by Android to rebuild HlsMedia from a Parcel.
     */
    public static final Creator<HlsMedia> CREATOR = new HlsMedia.HlsMediaCreator();
    //endregion
}
