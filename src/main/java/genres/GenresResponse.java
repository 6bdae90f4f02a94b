/*
 * API response holding the default titles and the genre list, read by Gson from titles_default and
 * genres and passed between Android components as a Parcelable. writeToParcel and ParcelCreator
 * must agree on the layout: titles first, then genres, each list prefixed by its size. For 2
 * titles and 1 genre, the parcel holds 2, two titles, 1, and one genre.
 */
package genres;

import android.os.Parcel;
import android.os.Parcelable;

import app.model.Title;
import com.google.gson.annotations.SerializedName;
import app.genre.model.Genre;
import api.response.ApiResponse;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
public final class GenresResponse extends ApiResponse<GenresResponse> implements Parcelable {
    public static final Parcelable.Creator<GenresResponse> CREATOR = new ParcelCreator();

    @SerializedName("genres")
    public final List<Genre> genres;

    @SerializedName("titles_default")
    public final List<Title> titlesDefault;

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The count is read first and sizes the list; a negative count makes the ArrayList
            // constructor throw.
            int size = parcel.readInt();
            ArrayList titles = new ArrayList(size);
            int index = 0;
            while (index != size) {
                // Each title is read by Title.CREATOR, which must match what Title.writeToParcel
                // wrote.
                titles.add(Title.CREATOR.createFromParcel(parcel));
                index++;
            }
            int genresSize = parcel.readInt();
            ArrayList genres = new ArrayList(genresSize);
            int genreIndex = 0;
            while (genreIndex != genresSize) {
                genres.add(Genre.CREATOR.createFromParcel(parcel));
                genreIndex++;
            }
            // The constructor takes titles first and genres second, the same order in which they
            // are read.
            return new GenresResponse(titles, genres);
        }

        @Override
        public final Object[] newArray(int size) {
            return new GenresResponse[size];
        }
    }

    public GenresResponse(ArrayList titlesDefault, ArrayList genres) {
        super();
        this.titlesDefault = titlesDefault;
        this.genres = genres;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GenresResponse)) {
            return false;
        }
        GenresResponse other = (GenresResponse) obj;
        // Intrinsics.areEqual handles null lists, so equals does not throw here; hashCode and
        // writeToParcel, by contrast, need both lists non-null.
        if (!Intrinsics.areEqual(this.titlesDefault, other.titlesDefault)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, other.genres)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the two list hashes as titles * 31 + genres, so equal responses give equal
        // hashes.
        return (this.titlesDefault.hashCode() * 31) + this.genres.hashCode();
    }

    public final String toString() {
        return "GenresResponse(titlesDefault=" + this.titlesDefault + ", genres=" + this.genres + ")";
    }

    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Title> titles = this.titlesDefault;
        out.writeInt(titles.size());
        for (Title title : titles) {
            title.writeToParcel(out, i);
        }
        List<Genre> genres = this.genres;
        out.writeInt(genres.size());
        for (Genre genre : genres) {
            genre.writeToParcel(out, i);
        }
    }
}
