/*
 * Holds one playable media entry from an API response, with Gson mapping each annotated field from
 * JSON. It carries an id, a stream address, the last playback position, subtitles, a thumbnail, a
 * resolution and session data. The constructor derives three non-null text fields from nullable
 * ones, and the getters turn missing values into defaults such as -1, 0 or an empty Uri.
 * writeToParcel and the nested creator work as a pair and must keep the same field order. Each
 * nullable number travels as a presence flag plus its value, and the subtitle list as a flag, a
 * size and then each element.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Media extends ApiResponse<Media> implements Parcelable {

    public static final Creator<Media> CREATOR = new MediaCreator();
    @SerializedName("id")
    public final Long mediaId;
    @SerializedName("url_midia")
    public final String url;
    @SerializedName("posicao_midia")
    public final Long lastPosition;
    @SerializedName("legenda_forced")
    public final Subtitle forcedSubtitle;
    @SerializedName("legendas")
    public final ArrayList<Subtitle> subtitles;
    @SerializedName("url_thumb_vamos_mudar_no_futuro")
    public final String thumbUrl;
    @SerializedName("resolucao_midia")
    public final Integer mediaResolution;
    @SerializedName("descricao_resolucao")
    public final String resolutionDescription;
    @SerializedName("source_url")
    public final String sourceUrl;
    @SerializedName("session_key")
    public final String sessionKey;
    /**
     * Not mapped from JSON and mutable. It takes part in equals, hashCode and the parcel, so two
     * entries that differ only in selection are unequal.
     */
    public boolean selected;
    /**
     * These three text fields are derived in the constructor, with an empty string in place of
     * null. They are not written to the parcel or compared in equals, and the creator rebuilds
     * them by running the constructor. Only sourceUrlText is not final, so it alone can be
     * reassigned later.
     */
    public final String resolutionText;
    public String sourceUrlText;
    public final String sessionKeyText;

    @Override
    public int describeContents() {
        return 0;
    }

    public Uri getUri() {
        String mediaUrl = url;
        // A null url is parsed as an empty string, so callers get a Uri object instead of null.
        Uri uri = Uri.parse(mediaUrl == null ? "" : mediaUrl);
        Intrinsics.checkNotNullExpressionValue(uri, "parse(...)");
        return uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Media)) return false;

        Media that = (Media) other;

        // Compares every mapped field plus selected. The derived text fields are left out because
        // the constructor computes them from fields that are compared here.
        if (!Intrinsics.areEqual(mediaId, that.mediaId)) return false;
        if (!Intrinsics.areEqual(url, that.url)) return false;
        if (!Intrinsics.areEqual(lastPosition, that.lastPosition)) return false;
        if (!Intrinsics.areEqual(forcedSubtitle, that.forcedSubtitle)) return false;
        if (!Intrinsics.areEqual(subtitles, that.subtitles)) return false;
        if (!Intrinsics.areEqual(thumbUrl, that.thumbUrl)) return false;
        if (!Intrinsics.areEqual(mediaResolution, that.mediaResolution)) return false;
        if (!Intrinsics.areEqual(resolutionDescription, that.resolutionDescription)) return false;
        if (!Intrinsics.areEqual(sourceUrl, that.sourceUrl)) return false;
        if (!Intrinsics.areEqual(sessionKey, that.sessionKey)) return false;
        return this.selected == that.selected;
    }

    public final long getId() {
        Long id = mediaId;
        // A missing id reads as -1, so callers always receive a primitive long.
        return id != null ? id : -1;
    }

    @Override
    public int hashCode() {
        Long id = mediaId;
        // Folds the same fields as equals using the multiply-by-31 pattern, with 0 for each null
        // field and Boolean's usual 1231 or 1237 for selected. This gives equal entries equal
        // hashes.
        int result = (id == null ? 0 : id.hashCode());
        result = (31 * result) + (url == null ? 0 : url.hashCode());
        result = (31 * result) + (lastPosition == null ? 0 : lastPosition.hashCode());
        result = (31 * result) + (forcedSubtitle == null ? 0 : forcedSubtitle.hashCode());
        result = (31 * result) + (subtitles == null ? 0 : subtitles.hashCode());
        result = (31 * result) + (thumbUrl == null ? 0 : thumbUrl.hashCode());
        result = (31 * result) + (mediaResolution == null ? 0 : mediaResolution.hashCode());
        result = (31 * result) + (resolutionDescription == null ? 0 : resolutionDescription.hashCode());
        result = (31 * result) + (sourceUrl == null ? 0 : sourceUrl.hashCode());
        result = (31 * result) + (sessionKey == null ? 0 : sessionKey.hashCode());
        result = (31 * result) + (selected ? 1231 : 1237);
        return result;
    }

    public final int getMediaResolution() {
        Integer resolution = mediaResolution;
        // A missing resolution reads as 0.
        return resolution != null ? resolution : 0;
    }

    @Override
    public String toString() {
        return "Media(_id=" + mediaId
                + ", _url=" + url
                + ", _lastPosition=" + lastPosition
                + ", _forcedSubtitle=" + forcedSubtitle
                + ", _subtitles=" + subtitles
                + ", _urlThumb=" + thumbUrl
                + ", _mediaResolution=" + mediaResolution
                + ", _resolutionDescription=" + resolutionDescription
                + ", _sourceURL=" + sourceUrl
                + ", _sessionKey=" + sessionKey
                + ", isSelected=" + selected + ')';
    }

    public Media(Long mediaId, String url, Long lastPosition, Subtitle forcedSubtitle,
                 ArrayList<Subtitle> subtitles, String thumbUrl, Integer mediaResolution,
                 String resolutionDescription, String sourceUrl, String sessionKey, boolean selected) {
        this.mediaId = mediaId;
        this.url = url;
        this.lastPosition = lastPosition;
        this.forcedSubtitle = forcedSubtitle;
        this.subtitles = subtitles;
        this.thumbUrl = thumbUrl;
        this.mediaResolution = mediaResolution;
        this.resolutionDescription = resolutionDescription;
        this.sourceUrl = sourceUrl;
        this.sessionKey = sessionKey;
        this.selected = selected;
        // Example: a null resolutionDescription gives resolutionText "", while a value such as
        // "HD" is kept as it is.
        this.resolutionText = this.resolutionDescription != null ? resolutionDescription : "";
        this.sourceUrlText = this.sourceUrl != null ? this.sourceUrl : "";
        this.sessionKeyText = this.sessionKey != null ? this.sessionKey : "";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Each nullable number is written as a flag, 0 for null or 1 followed by the value, and
        // the creator checks the same flag.
        if (mediaId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(mediaId);
        }
        out.writeString(url);
        if (lastPosition == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(lastPosition);
        }
        out.writeParcelable(forcedSubtitle, flags);
        // Example: a list of two subtitles writes 1, then 2, then the two subtitles. A null list
        // writes only 0, which the creator reads back as null rather than as an empty list.
        if (subtitles == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            ArrayList<Subtitle> arrayList = subtitles;
            out.writeInt(arrayList.size());
            Iterator<Subtitle> it = arrayList.iterator();
            while (it.hasNext()) {
                Subtitle elem = it.next();
                out.writeParcelable(elem, flags);
            }
        }
        out.writeString(thumbUrl);
        if (mediaResolution == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(mediaResolution);
        }
        out.writeString(resolutionDescription);
        out.writeString(sourceUrl);
        out.writeString(sessionKey);
        // The boolean goes out as the int 1 or 0, because the creator reads it back with readInt.
        out.writeInt(selected ? 1 : 0);
    }

    public static final class MediaCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Each read here mirrors one write in writeToParcel. Reading in any other order would
            // shift every value that follows.
            Long mediaId = in.readInt() == 0 ? null : in.readLong();
            String url = in.readString();
            Long lastPosition = in.readInt() == 0 ? null : in.readLong();
            // The Media class loader is passed so that the parcel can find the Subtitle class when
            // it rebuilds nested parcelables.
            Subtitle forcedSubtitle = (Subtitle) in.readParcelable(Media.class.getClassLoader());
            ArrayList<Subtitle> subtitles;
            if (in.readInt() == 0) {
                subtitles = null;
            } else {
                int size = in.readInt();
                subtitles = new ArrayList<>(size);
                // The loop runs exactly size times, using the count that was written just before
                // the elements.
                for (int i = 0; i != size; i++) {
                    subtitles.add((Subtitle) in.readParcelable(Media.class.getClassLoader()));
                }
            }
            String thumbUrl = in.readString();
            Integer mediaResolution = in.readInt() != 0 ? Integer.valueOf(in.readInt()) : null;
            String resolutionDescription = in.readString();
            String sourceUrl = in.readString();
            String sessionKey = in.readString();
            boolean selected = in.readInt() != 0;
            // Going through the constructor restores the derived text fields from the values just
            // read.
            return new Media(mediaId, url, lastPosition, forcedSubtitle, subtitles, thumbUrl, mediaResolution,
                    resolutionDescription, sourceUrl, sessionKey, selected);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Media[size];
        }
    }

}
