/*
 * Represents one subtitle track: an id, a nested Language, a file address and a selection flag.
 * Gson maps the annotated fields from JSON, and the class travels between components as a
 * Parcelable. The Language is carried inside the same parcel through its own creator. equals and
 * hashCode cover all four fields.
 */
package app.media;

import api.response.ApiResponse;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Subtitle extends ApiResponse<Subtitle> implements Parcelable {

    public static final Creator<Subtitle> CREATOR = new SubtitleCreator();
    @SerializedName("id")
    public final Long subtitleId;
    @SerializedName("idioma")
    public final Language language;
    @SerializedName("url_legenda")
    public final String url;
    public final boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Subtitle)) return false;

        Subtitle that = (Subtitle) other;

        if (!Intrinsics.areEqual(subtitleId, that.subtitleId)) return false;
        if (!Intrinsics.areEqual(language, that.language)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        return this.selected == that.selected;
    }

    @Override
    public int hashCode() {
        Long id = subtitleId;
        int result;
        result = (id == null ? 0 : id.hashCode());
        result = 31 * result + (language == null ? 0 : language.hashCode());
        result = (31 * result) + (url == null ? 0 : url.hashCode());
        // selected adds Boolean's 1231 or 1237, so a selected copy and an unselected copy of the
        // same track hash differently.
        result = (31 * result) + (selected ? 1231 : 1237);
        return result;
    }

    public Subtitle(Long subtitleId, Language language, String url, boolean selected) {
        this.subtitleId = subtitleId;
        this.language = language;
        this.url = url;
        this.selected = selected;
    }

    @Override
    public String toString() {
        return "Subtitle(_id=" + subtitleId
                + ", _language=" + language
                + ", _url=" + url
                + ", isSelected=" + selected + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The id is written as a presence flag followed by the long, which matches the zero check
        // in the creator.
        if (subtitleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(subtitleId);
        }
        // The nested language is written with its own writeToParcel, and the creator reads it back
        // with the Subtitle class loader.
        out.writeParcelable(language, flags);
        out.writeString(url);
        out.writeInt(selected ? 1 : 0);
    }

    public static final class SubtitleCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Reads the flag and id, the language, the url and the selected int in the order they
            // were written. Left-to-right evaluation of the arguments keeps that order.
            return new Subtitle(in.readInt() == 0 ? null : in.readLong(), (Language) in.readParcelable(Subtitle.class.getClassLoader()), in.readString(), in.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Subtitle[size];
        }
    }

}
