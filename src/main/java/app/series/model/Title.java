/*
 * Holds one series title as parsed from a JSON API response, and carries it between Android
 * components as a Parcelable. writeToParcel and TitleCreator.createFromParcel share one fixed
 * field order. Each nullable boxed value or list is preceded by a 0/1 presence int, so a field
 * added or moved must change in both methods at the same position. The TitleItem getters swap null
 * fields for an empty list, a new HlsMedia, an empty string or "N/D", so callers get non-null
 * values. equals, hashCode and toString cover all fifteen fields, favorite included.
 */
package app.series.model;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import app.media.Media;
import app.model2.ImageUrlType;
import api.response.ApiResponse;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Immutable except for favorite; JSON keys come from the SerializedName annotations, and all object fields
 * may be null when a key is absent from the response.
 */
public final class Title extends ApiResponse<Title> implements TitleItem, Parcelable
{
    @SerializedName("id") public final Long titleId;
    @SerializedName("nome_titulo") public final String name;
    @SerializedName("ano_titulo") public final String year;
    @SerializedName("sinopse_titulo") public final String synopsis;
    @SerializedName("duracao_titulo") public final Integer duration;
    @SerializedName("avaliacao_titulo") public final Float rating;
    @SerializedName("midias") public final ArrayList<Media> medias;
    @SerializedName("source_id") public final String sourceId;
    @SerializedName("urls_capas") public final ImageUrlType posterUrls;
    @SerializedName("urls_fundos") public final ImageUrlType backdropUrls;
    @SerializedName("temporadas") public final ArrayList<Season> seasons;
    /**
     * The only non-final field; because equals and hashCode include it, changing it alters the
     * hash of a Title already stored in a hash-based collection.
     */
    @SerializedName("favorito_titulo") public boolean favorite;
    @SerializedName("tag_ids") public final ArrayList<String> tagIds;

    @SerializedName("source_stream") public final String sourceStream;
    @SerializedName("hls") public final HlsMedia hls;

    /**
     * Stores each reference as given with no copying or null checks, so later changes to the
     * passed lists show through this Title.
     */
    public Title(
        Long titleId,
        String name,
        String year,
        String synopsis,
        Integer duration,
        Float rating,
        ArrayList<Media> medias,
        String sourceId,
        ImageUrlType posterUrls,
        ImageUrlType backdropUrls,
        ArrayList<Season> seasons,
        boolean favorite,
        ArrayList<String> tagIds,
        String sourceStream,
        HlsMedia hls
    ) {
        this.titleId = titleId;
        this.name = name;
        this.year = year;
        this.synopsis = synopsis;
        this.duration = duration;
        this.rating = rating;
        this.medias = medias;
        this.sourceId = sourceId;
        this.posterUrls = posterUrls;
        this.backdropUrls = backdropUrls;
        this.seasons = seasons;
        this.favorite = favorite;
        this.tagIds = tagIds;
        this.sourceStream = sourceStream;
        this.hls = hls;
    }

    @Override
    public ArrayList<Media> getMedias()
    {
        // When medias is null a new empty list is built on every call, so anything added to the
        // returned list is not kept; otherwise the stored list itself is returned and shared.
        return medias == null? new ArrayList<Media>() : medias;
    }

    @Override
    public HlsMedia getHls()
    {
        // Like getMedias, the fallback is a fresh HlsMedia per call and is never stored back into
        // hls.
        return hls == null? new HlsMedia(0) : hls;
    }

    ////////////////////////////////////////////////////////////////
    // * Parcelable
    /////

    public static final class TitleCreator implements Creator<Title> {

        /**
         * Reads slots in exactly the order writeToParcel wrote them; reading one slot out of turn
         * shifts every later read.
         */
        @Override
        public Title createFromParcel(Parcel parcel) {
            Long titleId = null;
            // Presence flag: a titleId of 42 arrives as int 1 then long 42, while null arrives as
            // a lone int 0 with no long after it.
            var hasTitleId = parcel.readInt() != 0;
            if (hasTitleId) {
                titleId = parcel.readLong();
            }

            var name = parcel.readString();
            var year = parcel.readString();
            var synopsis = parcel.readString();

            Integer duration = null;
            var hasDuration = parcel.readInt() != 0;
            if (hasDuration) {
                duration = parcel.readInt();
            }

            Float rating = null;
            var hasRating = parcel.readInt() != 0;
            if (hasRating) {
                rating = parcel.readFloat();
            }

            ArrayList<Media> medias = null;
            var hasMedias = parcel.readInt() != 0;
            if (hasMedias) {
                // The element count comes first, then that many Media records written inline by
                // Media.writeToParcel.
                int size = parcel.readInt();
                medias = new ArrayList<>(size);

                for (var i = 0; i != size; i++) {
                    // Medias were written without a class name, so they must be read through
                    // Media.CREATOR and not readParcelable.
                    var media = Media.CREATOR.createFromParcel(parcel);
                    medias.add(media);
                }
            }

            var sourceId = parcel.readString();
            // readParcelable resolves the class name that writeParcelable stored, which is why a
            // class loader is passed; it also covers a null image set, so no presence flag is read
            // here.
            var posterUrls = (ImageUrlType) parcel.readParcelable(Title.class.getClassLoader());
            var backdropUrls = (ImageUrlType) parcel.readParcelable(Title.class.getClassLoader());

            ArrayList<Season> seasons = null;
            var hasSeasons = parcel.readInt() != 0;
            if (hasSeasons) {
                int size = parcel.readInt();
                seasons = new ArrayList<>(size);

                for (var i = 0; i != size; i++) {
                    // Unlike medias, seasons were written with writeParcelable, so each one
                    // carries its class name and is read back with readParcelable.
                    Season season = parcel.readParcelable(Title.class.getClassLoader());
                    seasons.add(season);
                }
            }

            // favorite travels as an int, 1 for true and 0 for false.
            boolean favorite = parcel.readInt() != 0;
            // Pairs with writeStringList, which stores its own length and null marker, so no
            // separate presence int precedes it.
            var tagIds = parcel.createStringArrayList();

            var sourceStream = parcel.readString();

            HlsMedia hls = null;
            var hasHls = parcel.readInt() != 0;
            if (hasHls) {
                hls = HlsMedia.CREATOR.createFromParcel(parcel);
            }

            // Arguments follow the constructor's parameter order, which matches the field
            // declarations.
            return new Title(
                titleId,
                name,
                year,
                synopsis,
                duration,
                rating,
                medias,
                sourceId,
                posterUrls,
                backdropUrls,
                seasons,
                favorite,
                tagIds,
                sourceStream,
                hls
            );
        }

        @Override
        public Title[] newArray(int size) {
            return new Title[size];
        }
    }

    /**
     * Android finds the Parcelable factory through a public static field named CREATOR, so the
     * name and modifiers must stay.
     */
    public static final Creator<Title> CREATOR = new TitleCreator();

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (titleId == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(titleId);
        }

        out.writeString(name);
        out.writeString(year);
        out.writeString(synopsis);

        if (duration == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(duration);
        }

        if (rating == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeFloat(rating);
        }

        // A null list writes only int 0; createFromParcel then leaves medias null rather than
        // empty.
        if (medias == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(medias.size());

            // Each Media writes itself inline, with no class name and no per-item null flag.
            for (var media : medias) {
                media.writeToParcel(out, flags);
            }
        }

        out.writeString(sourceId);
        out.writeParcelable(posterUrls, flags);
        out.writeParcelable(backdropUrls, flags);

        if (seasons == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(seasons.size());
            // writeParcelable prefixes each season with its class name, matching readParcelable on
            // the read side.
            for (Parcelable season : seasons) {
                out.writeParcelable(season, flags);
            }
        }

        out.writeInt(favorite? 1 : 0);
        out.writeStringList(tagIds);
        out.writeString(sourceStream);

        if (hls == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            hls.writeToParcel(out, flags);
        }
    }


    ////////////////////////////////////////////////////////////////
    // * TitleItem
    /////

    @Override
    public String getSourceId() {
        // Falls back to an empty string, so callers can compare or concatenate without a null
        // check.
        return sourceId == null? "" : sourceId;
    }

    @Override
    public String getName() {
        // A missing name reads as "N/D", so through getName it looks the same as a name that is
        // literally "N/D", although equals still tells them apart.
        return name == null? "N/D" : name;
    }


    ////////////////////////////////////////////////////////////////
    // * Object
    /////

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (!(o instanceof Title)) return false;

        var other = (Title) o;

        // Every field is compared with Objects.equals, so two nulls match; rating uses
        // Float.equals, under which NaN equals NaN and 0.0f differs from -0.0f.
        if (!java.util.Objects.equals(titleId, other.titleId)) return false;
        if (!Objects.equals(name, other.name)) return false;
        if (!Objects.equals(year, other.year)) return false;
        if (!Objects.equals(synopsis, other.synopsis)) return false;
        if (!Objects.equals(duration, other.duration)) return false;
        if (!Objects.equals(rating, other.rating)) return false;
        if (!Objects.equals(medias, other.medias)) return false;
        if (!Objects.equals(sourceId, other.sourceId)) return false;
        if (!Objects.equals(posterUrls, other.posterUrls)) return false;
        if (!Objects.equals(backdropUrls, other.backdropUrls)) return false;
        if (!Objects.equals(seasons, other.seasons)) return false;
        if (!java.util.Objects.equals(favorite, other.favorite)) return false;
        if (!java.util.Objects.equals(tagIds, other.tagIds)) return false;
        if (!java.util.Objects.equals(sourceStream, other.sourceStream)) return false;
        if (!java.util.Objects.equals(hls, other.hls)) return false;

        return true;
    }

    @Override
    public int hashCode()
    {
        // Each step multiplies by 31 and adds the next field's hash. For titleId 5 and a null
        // name, the hash is 5 after the first step and 5*31+0 = 155 after the second.
        var hash = 0;

        hash = 31 * hash + Objects.hashCode(titleId);
        hash = 31 * hash + Objects.hashCode(name);
        hash = 31 * hash + Objects.hashCode(year);
        hash = 31 * hash + Objects.hashCode(synopsis);
        hash = 31 * hash + Objects.hashCode(duration);
        hash = 31 * hash + Objects.hashCode(rating);
        hash = 31 * hash + Objects.hashCode(medias);
        hash = 31 * hash + Objects.hashCode(sourceId);
        hash = 31 * hash + Objects.hashCode(posterUrls);
        hash = 31 * hash + Objects.hashCode(backdropUrls);
        hash = 31 * hash + Objects.hashCode(seasons);
        // favorite is boxed to Boolean, which hashes to 1231 for true and 1237 for false, so
        // toggling it changes the result.
        hash = 31 * hash + java.util.Objects.hashCode(favorite);
        hash = 31 * hash + java.util.Objects.hashCode(tagIds);
        hash = 31 * hash + java.util.Objects.hashCode(sourceStream);
        hash = 31 * hash + java.util.Objects.hashCode(hls);

        return hash;
    }

    public String toString()
    {
        // The fifteen %s slots line up with the fifteen arguments below by position; the labels
        // differ from the field names, so an edit must keep the order in step.
        var format = "Title(_id=%s, _name=%s, _year=%s, _synopsis=%s, _duration=%s, _rating=%s, _medias=%s, _sourceId=%s, " +
                     "_posterUrlTypes=%s, _backdropUrlTypes=%s, _seasons=%s, hasFavorite=%s, tags=%s, _sourceStream=%s, _hls=%s)";

        return String.format(
            format,
            java.util.Objects.toString(titleId),
            java.util.Objects.toString(name),
            java.util.Objects.toString(year),
            java.util.Objects.toString(synopsis),
            java.util.Objects.toString(duration),
            java.util.Objects.toString(rating),
            java.util.Objects.toString(medias),
            java.util.Objects.toString(sourceId),
            java.util.Objects.toString(posterUrls),
            java.util.Objects.toString(backdropUrls),
            java.util.Objects.toString(seasons),
            java.util.Objects.toString(favorite),
            java.util.Objects.toString(tagIds),
            java.util.Objects.toString(sourceStream),
            java.util.Objects.toString(hls)
        );
    }
}
