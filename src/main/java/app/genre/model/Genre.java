/*
 * Immutable genre value with a non-null id and description; its Gson keys are "id" and
 * "description", and it travels between Android components as a Parcelable. Equality and hashing
 * use both fields. The parcel holds the two strings in the order id then description, and
 * GenreCreator reads them back in that same order.
 */
package app.genre.model;

import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class Genre implements Parcelable {

    @SerializedName("id")
    public final String id;
    @SerializedName("description")
    public final String description;

    public static final Creator<Genre> CREATOR = new GenreCreator();

    public Genre(String id, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.description = description;
    }

    
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Genre)) {
            return false;
        }
        Genre genre = (Genre) obj;
        return Intrinsics.areEqual(this.id, genre.id) && Intrinsics.areEqual(this.description, genre.description);
    }

    @Override
    public final int hashCode() {
        // Example: id "a" (hash 97) and description "b" (hash 98) give 98 + 97 * 31 = 3105.
        return this.description.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return DataClasses.finishToString(new StringBuilder("Genre(id=").append(this.id).append(", description="), this.description, ')');
    }

    
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        parcel.writeString(this.description);
    }

    public static final class GenreCreator implements Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first string read becomes id. A
            // parcel that yields a null string fails the constructor's null check.
            return new Genre(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new Genre[size];
        }
    }
}
