/*
 * Holds a media url and a session key from JSON and carries them through a Parcel as two strings,
 * url first. Its int and no-argument constructors build an empty source, which HlsMedia uses for
 * its own empty form.
 */
package app.series.model;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class SourceMedia extends ApiResponse<SourceMedia> implements Parcelable {

    @SerializedName("url")
    public final String _url;
    @SerializedName("session_key")
    public final String _session_key;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SourceMedia)) {
            return false;
        } else {
            SourceMedia sourceMedia = (SourceMedia) o;
            if (!Intrinsics.areEqual(_url, sourceMedia._url)) {
                // Equal only when both url and session key match, compared null-safely.
                return false;
            } else return Intrinsics.areEqual(_session_key, sourceMedia._session_key);
        }
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + (_url != null ? _url.hashCode() : 0);
        result = 31 * result + _session_key.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SourceMedia(_url=" + _url + ", _session_key=" + _session_key + ')';
    }

    public SourceMedia(String url, String sessionKey) {
        this._url = url;
        this._session_key = sessionKey;
    }

    public SourceMedia() {
        // Delegates to the int constructor, giving empty strings for both fields.
        this(0);
    }

    // Empty url and session key; the argument is not used
    public SourceMedia(int i) {
        this("", "");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order url then session key must match the two reads in SourceMediaCreator.
        out.writeString(this._url);
        out.writeString(this._session_key);
    }

    public static final class SourceMediaCreator implements Creator<SourceMedia> {

        @Override
        public final SourceMedia createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first string read is the url and the
            // second the session key.
            return new SourceMedia(parcel.readString(), parcel.readString());
        }

        @Override
        public final SourceMedia[] newArray(int size) {
            return new SourceMedia[size];
        }
    }

    public static final Creator<SourceMedia> CREATOR = new SourceMediaCreator();
}
