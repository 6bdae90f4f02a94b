/*
 * Holds one episode as read by Gson from the API's JSON and carries it between Android components
 * through a Parcel. The getters used by the rest of the app swap missing fields for fixed
 * defaults, while equals, hashCode and toString work on the raw nullable fields. writeToParcel and
 * EpisodeCreator must stay in step: each nullable non-string field goes out as a 0/1 presence flag
 * followed by its data, and the creator reads the same flags in the same order, so adding or
 * moving a field means changing both.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import app.media.Media;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class Episode extends ApiResponse<Episode> implements Parcelable, TitleItem {

    @SerializedName("id")             public final Long _id;
    @SerializedName("nome_titulo")    public final String _name;
    @SerializedName("midias")         public final ArrayList<Media> _medias;

    @SerializedName("source_id")      public final String _sourceId;
    @SerializedName("source_stream")  public final String _sourceStream;
    @SerializedName("hls") public final HlsMedia _hls;

    //region GETTERS
    @Override
    public final ArrayList<Media> getMedias() {
        // A missing list yields a new empty list on each call, so items added to it are not kept
        // by the episode.
        if(_medias == null) return new ArrayList<>();
        return _medias;
    }

    @Override
    public final HlsMedia getHls() {
        // Falls back to a fresh empty HlsMedia (id 0, empty source, position 0), so callers can
        // read the source without a null check.
        return _hls != null ? _hls : new HlsMedia(0);
    }

    @Override
    public final String getSourceId() {
        return _sourceId != null ? _sourceId : "";
    }

    @Override
    public final String getName() {
        // A missing name comes back as the fixed text "N/D" rather than null.
        return _name != null ? _name : "N/D";
    }

    /** The stream type ("hls" for HLS); null when the answer has none. */
    public final String getSourceStream() {
        return _sourceStream;
    }
    //endregion

    //region COMPARACAO
    @Override
    public final boolean equals(Object o) {
        if(this == o) return true;
        if(!(o instanceof Episode)) return false;
        Episode model = (Episode)o;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so
        // episodes compare by value, field by field.
        if(!Intrinsics.areEqual(_id, model._id)) return false;
        if(!Intrinsics.areEqual(_name, model._name)) return false;
        if(!Intrinsics.areEqual(_medias, model._medias)) return false;
        if(!Intrinsics.areEqual(_sourceId, model._sourceId)) return false;
        if(!Intrinsics.areEqual(_sourceStream, model._sourceStream)) return false;
        if(!Intrinsics.areEqual(_hls, model._hls)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        // Mixes the same six fields as equals, in the same order, with factor 31 and 0 for a null
        // field, so equal episodes get equal hashes.
        result = 31 * result + (_id != null ? _id.hashCode() : 0);
        result = 31 * result + (_name != null ? _name.hashCode() : 0);
        result = 31 * result + (_medias != null ? _medias.hashCode() : 0);
        result = 31 * result + (_sourceId != null ? _sourceId.hashCode() : 0);
        result = 31 * result + (_sourceStream != null ? _sourceStream.hashCode() : 0);
        result = 31 * result + (_hls != null ? _hls.hashCode() : 0);
        return result;
    }
    //endregion

    //region TO STRING
    @Override
    public final String toString() {
        return "Episode(_id=" + _id + ", _name=" + _name + ", _medias=" + _medias + ", _sourceId=" + _sourceId + ", _sourceStream=" + _sourceStream + ", _hls=" + _hls + ")";
    }
    //endregion

    //region PARCELABLE
    //region CONSTRUCTOR
    public Episode(Long id, String name, ArrayList<Media> media, String sourceId, String sourceStream,HlsMedia hlsMedia) {
        _id = id;
        _name = name;
        _medias = media;
        _sourceId = sourceId;
        _sourceStream = sourceStream;
        _hls = hlsMedia;
    }
    //endregion

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Example: id 42 writes 1 then 42, while a null id writes only 0; the creator reads the
        // flag first to know whether a long follows.
        Long l = _id;
        if (l == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(l);
        }
        out.writeString(_name);
        ArrayList arrayList = _medias;
        if (arrayList == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The size goes before the elements so the reader knows how many Media records to
            // pull; each Media writes its own fields with no type tag, so the creator must use
            // Media.CREATOR.
            out.writeInt(arrayList.size());

            Iterator it = arrayList.iterator();
            while(it.hasNext()) { ((Media)it.next()).writeToParcel(out, flags); }
        }
        out.writeString(_sourceId);
        out.writeString(_sourceStream);
        HlsMedia hlsMedia = _hls;
        if (hlsMedia == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            hlsMedia.writeToParcel(out,flags);
        }
    }

    public static final class EpisodeCreator implements Parcelable.Creator<Episode> {
        @Override
        public final Episode createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back in exactly the order writeToParcel wrote: id flag and value, name, list
            // flag, size and items, source id, stream, then the hls flag.
            Long idx = parcel.readInt() == 0 ? null : parcel.readLong();
            String s = parcel.readString();
            ArrayList arrayList = null;
            // A zero flag leaves the list null, so a null list survives the round trip as null and
            // an empty list as empty.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                arrayList = new ArrayList<>(size);
                for (int i = 0; i != size; i++) {
                    arrayList.add(Media.CREATOR.createFromParcel(parcel));
                }
            }
            String source_id = parcel.readString();
            String source_stream = parcel.readString();
            // The hls flag is read here, after the two strings, matching its place as the last
            // field written.
            return new Episode(idx, s,arrayList, source_id, source_stream, parcel.readInt() == 0 ? null : HlsMedia.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Episode[] newArray(int size) {
            return new Episode[size];
        }
    }

    /**
     * Android looks up this static field named CREATOR to rebuild Episode objects from a Parcel.
     */
    public static final Creator<Episode> CREATOR = new Episode.EpisodeCreator();
    //endregion
}
