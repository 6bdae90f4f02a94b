/*
 * An immutable, Gson-mapped description of a catalog title: its text fields, duration, rating,
 * list of Genre objects and media URLs. It is also typed as an ApiResponse of itself and can be
 * passed through Android Parcels. equals, hashCode and toString cover all twelve fields.
 * writeToParcel and TitleCreator.createFromParcel share one field order, with the genre list
 * written as a count followed by each Genre's own parcel form, so adding or reordering a field
 * means changing both.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import api.response.ApiResponse;
import app.genre.model.Genre;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class Title extends ApiResponse<Title> implements Parcelable {

    public static final Parcelable.Creator<Title> CREATOR = new TitleCreator();
    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;
    @SerializedName("resume")
    public final String resume;
    @SerializedName("synopsis")
    public final String synopsis;
    @SerializedName("year")
    public final String year;
    @SerializedName("duration")
    public final long duration;
    @SerializedName("rating")
    public final double rating;
    @SerializedName("genres")
    public final List<Genre> genres;
    @SerializedName("image_url")
    public final String imageUrl;
    @SerializedName("background_url")
    public final String backgroundUrl;
    @SerializedName("trailer_url")
    public final String trailerUrl;
    @SerializedName("is4k")
    public final boolean is4k;

    public Title(String id, String name, String resume, String synopsis, String year,
            long duration, double rating, ArrayList genres, String imageUrl,
            String backgroundUrl, String trailerUrl, boolean is4k) {
        // Only id, resume, synopsis, year, imageUrl and backgroundUrl are rejected when null;
        // name, trailerUrl and genres are not checked.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(resume, "resume");
        Intrinsics.checkNotNullParameter(synopsis, "synopsis");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(backgroundUrl, "backgroundUrl");
        this.id = id;
        this.name = name;
        this.resume = resume;
        this.synopsis = synopsis;
        this.year = year;
        this.duration = duration;
        this.rating = rating;
        // The list is stored as passed, without copying, so later changes the caller makes to it
        // show through genres.
        this.genres = genres;
        this.imageUrl = imageUrl;
        this.backgroundUrl = backgroundUrl;
        this.trailerUrl = trailerUrl;
        this.is4k = is4k;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Title)) {
            return false;
        }
        Title title = (Title) o;
        if (!Intrinsics.areEqual(id, title.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, title.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(resume, title.resume)) {
            return false;
        }
        if (!Intrinsics.areEqual(synopsis, title.synopsis)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, title.year)) {
            return false;
        }
        if (duration != title.duration) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with the bit-based hash of rating.
        if (Double.compare(rating, title.rating) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(genres, title.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUrl, title.imageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundUrl, title.backgroundUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(trailerUrl, title.trailerUrl)) {
            return false;
        }
        if (is4k != title.is4k) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int nameHash;
        // id is hashed without a null test because the constructor forbids null, while a null name
        // contributes 0.
        int idHash = id.hashCode() * 31;
        String nameValue = name;
        int trailerUrlHash = 0;
        if (nameValue == null) {
            nameHash = 0;
        } else {
            nameHash = nameValue.hashCode();
        }
        // Each hashStep folds one string into the running hash; resume, synopsis and year go in
        // that order.
        int throughYear = DataClasses.hashStep(year, DataClasses.hashStep(synopsis,
                DataClasses.hashStep(resume, (idHash + nameHash) * 31, 31), 31), 31);
        // duration and the raw bits of rating are folded to an int by XORing their high and low 32
        // bits, as Long.hashCode does; for example, duration 5 gives 5 ^ 0 = 5.
        long durationValue = duration;
        long doubleToLongBits = Double.doubleToLongBits(rating);
        int throughImageUrl = DataClasses.hashStep(imageUrl,
                (genres.hashCode() + ((((throughYear + ((int) (durationValue ^ (durationValue >>> 32)))) * 31) + (
                        (int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31)) * 31, 31);
        int throughBackgroundUrl = DataClasses.hashStep(backgroundUrl, throughImageUrl, 31);
        String trailerUrlValue = trailerUrl;
        if (trailerUrlValue != null) {
            trailerUrlHash = trailerUrlValue.hashCode();
        }
        // The last steps add trailerUrl's hash (0 when null), then is4k as 1231 for true or 1237
        // for false.
        return ((throughBackgroundUrl + trailerUrlHash) * 31) + (is4k ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Title(id=" + id + ", name=" + name + ", resume=" + resume + ", synopsis=" + synopsis
                + ", year=" + year + ", duration=" + duration + ", rating=" + rating + ", genres="
                + genres + ", imageUrl=" + imageUrl + ", backgroundUrl=" + backgroundUrl
                + ", trailerUrl=" + trailerUrl + ", is4k=" + is4k + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(name);
        out.writeString(resume);
        out.writeString(synopsis);
        out.writeString(year);
        out.writeLong(duration);
        out.writeDouble(rating);
        List<Genre> list = genres;
        // The size goes before the elements so the reader can presize its list and loop exactly
        // that many times.
        out.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((Genre) it.next()).writeToParcel(out, flags);
        }
        out.writeString(imageUrl);
        out.writeString(backgroundUrl);
        out.writeString(trailerUrl);
        out.writeInt(is4k ? 1 : 0);
    }

    public static final class TitleCreator implements Parcelable.Creator<Title> {
        public final Title createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String id = parcel.readString();
            String name = parcel.readString();
            String resume = parcel.readString();
            String synopsis = parcel.readString();
            String year = parcel.readString();
            long duration = parcel.readLong();
            double rating = parcel.readDouble();
            int genreCount = parcel.readInt();
            // A negative count read from a malformed parcel makes this ArrayList constructor throw
            // IllegalArgumentException.
            ArrayList genres = new ArrayList(genreCount);
            int index = 0;
            // Reads exactly genreCount genres; the count itself bounds the loop, not the parcel's
            // remaining data.
            while (index != genreCount) {
                genres.add(Genre.CREATOR.createFromParcel(parcel));
                index++;
            }
            // The last four reads run in argument order (imageUrl, backgroundUrl, trailerUrl, then
            // the is4k int), matching the write order. A null imageUrl or backgroundUrl read back
            // here fails the constructor's check.
            return new Title(id, name, resume, synopsis, year,
                    duration, rating, genres, parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0);
        }

        public final Title[] newArray(int size) {
            return new Title[size];
        }
    }
}
