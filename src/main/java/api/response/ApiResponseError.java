/*
 * Immutable status and message pair that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. writeToParcel writes status and then message, and the nested creator
 * reads two strings in that same order back into the constructor, so the two methods must stay in
 * step. equals, hashCode and toString all work on the same two fields, so two errors with equal
 * text count as the same value.
 */
package api.response;

import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
public final class ApiResponseError implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ApiResponseError> CREATOR = new ApiResponseErrorCreator();

    @SerializedName("message")
    public final String message;

    @SerializedName("status")
    public final String status;

    /** @noinspection unused*/
    public static final class ApiResponseErrorCreator implements Parcelable.Creator<ApiResponseError> {
        @Override
        public final ApiResponseError createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads status first and then message, matching writeToParcel; a null string read from
            // the parcel fails the constructor's null check and throws.
            return new ApiResponseError(parcel.readString(), parcel.readString());
        }

        @Override
        public final ApiResponseError[] newArray(int size) {
            return new ApiResponseError[size];
        }
    }

    public ApiResponseError(String status, String message) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(message, "message");
        this.status = status;
        this.message = message;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ApiResponseError)) {
            return false;
        }
        ApiResponseError apiResponseError = (ApiResponseError) obj;
        if (!Intrinsics.areEqual(this.status, apiResponseError.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, apiResponseError.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes status*31 + message, so equal objects, which equals compares on the same two
        // fields, always get equal hashes.
        return this.message.hashCode() + (this.status.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The helper receives the builder, the message and a closing ')' to finish text such as
        // ApiResponseError(status=..., message=...).
        return DataClasses.finishToString(new StringBuilder("ApiResponseError(status=").append(this.status).append(", message="), this.message, ')');
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "out");
        dest.writeString(this.status);
        dest.writeString(this.message);
    }
}
