/*
 * Request payload naming one title by id for a favourite update. Gson maps titleId to the JSON key
 * titulo_id, and as a Parcelable it writes a single string. The constructor rejects null, which is
 * why hashCode can call titleId.hashCode directly.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;
public final class UpdateFavoriteDto implements Parcelable {
    public static final Parcelable.Creator<UpdateFavoriteDto> CREATOR = new UpdateFavoriteDtoCreator();
    @SerializedName("titulo_id")
    public final String titleId;

    public static final class UpdateFavoriteDtoCreator implements Parcelable.Creator<UpdateFavoriteDto> {
        public final UpdateFavoriteDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one string that writeToParcel wrote; a null there makes the constructor
            // throw.
            return new UpdateFavoriteDto(parcel.readString());
        }

        public final UpdateFavoriteDto[] newArray(int size) {
            return new UpdateFavoriteDto[size];
        }
    }

    public UpdateFavoriteDto(String titleId) {
        Intrinsics.checkNotNullParameter(titleId, "titleId");
        this.titleId = titleId;
    }

    public final int describeContents() {
        return 0;
    }

    /**
     * Two instances are equal exactly when their titleId strings are equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateFavoriteDto)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleId, ((UpdateFavoriteDto) other).titleId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.titleId.hashCode();
    }

    public final String toString() {
        // Prints as UpdateFavoriteDto(titleId=...).
        return DataClasses.finishToString(new StringBuilder("UpdateFavoriteDto(titleId="), this.titleId, ')');
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.titleId);
    }
}
