/*
 * Holds four image URL sizes, which Gson fills from the JSON keys small, medium, large and
 * original, and carries them between Android components as a Parcelable. equals, hashCode and
 * toString all cover the same four fields, so two instances with equal strings behave as one
 * value. writeToParcel and ImageUrlTypeCreator.createFromParcel must use the same field order
 * (small, medium, large, original); reordering one without the other would swap sizes after a
 * round trip.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import api.response.ApiResponse;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ImageUrlType extends ApiResponse<ImageUrlType> implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ImageUrlType> CREATOR = new ImageUrlTypeCreator();

    @SerializedName("small")
    public final String small;

    @SerializedName("medium")
    public final String medium;

    @SerializedName("large")
    public final String large;

    @SerializedName("original")
    public final String original;

    public ImageUrlType() {
        // Delegates through the int overload, whose argument is ignored, so the result has four
        // empty strings rather than nulls.
        this(0);
    }

    // Creates an instance with every size set to an empty string.
    public ImageUrlType(int i) {
        this("", "", "", "");
    }

    /**
     * Each argument must be non-null; checkNotNullParameter throws on the first null one.
     */
    public ImageUrlType(String small, String medium, String large, String original) {
        Intrinsics.checkNotNullParameter(small, "small");
        Intrinsics.checkNotNullParameter(medium, "medium");
        Intrinsics.checkNotNullParameter(large, "large");
        Intrinsics.checkNotNullParameter(original, "original");

        this.small = small;
        this.medium = medium;
        this.large = large;
        this.original = original;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object writes only strings to the parcel and no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if( this == other ) {
            return true;
        }

        if( !(other instanceof ImageUrlType) ) {
            return false;
        }

        ImageUrlType imageUrlType = (ImageUrlType) other;

        if( !Intrinsics.areEqual(small, imageUrlType.small) ) {
            return false;
        }

        if( !Intrinsics.areEqual(medium, imageUrlType.medium) ) {
            return false;
        }

        if( !Intrinsics.areEqual(large, imageUrlType.large) ) {
            return false;
        }

        if( !Intrinsics.areEqual(original, imageUrlType.original) ) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, so the
        // order of the fields counts. Swapping the medium and large values gives a different hash.
        int hashResult = small.hashCode();
        hashResult = 31 * hashResult + medium.hashCode();
        hashResult = 31 * hashResult + large.hashCode();
        hashResult = 31 * hashResult + original.hashCode();
        return hashResult;
    }

    @Override
    public String toString() {
        return "ImageUrlType("
                + "small=" + small + ", "
                + "medium=" + medium + ", "
                + "large=" + large + ", "
                + "original=" + original
                + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        out.writeString(small);
        out.writeString(medium);
        out.writeString(large);
        out.writeString(original);
    }

    public static final class ImageUrlTypeCreator implements Parcelable.Creator {

        @Override
        public ImageUrlType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Read back in exactly the order writeToParcel wrote them.
            String small = parcel.readString();
            String medium = parcel.readString();
            String large = parcel.readString();
            String original = parcel.readString();

            return new ImageUrlType(small, medium, large, original);
        }

        @Override
        public Object[] newArray(int size) {
            // Used when arrays of this type are unparcelled; the slots start out null.
            return new ImageUrlType[size];
        }
    }
}
