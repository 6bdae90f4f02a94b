/*
 * An immutable, Gson-mapped value holding a validation flag, an expiration date string and an
 * optional count of days left, with value equality and Android Parcel support. writeToParcel and
 * ExpirationInfoCreator.createFromParcel must agree on field order. The boolean is written as an
 * int, then the date string, then a presence flag, followed by the day count only when it is
 * non-null.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
public final class ExpirationInfo implements Parcelable {

    public static final Parcelable.Creator<ExpirationInfo> CREATOR = new ExpirationInfoCreator();
    @SerializedName("has_validated")
    public final boolean hasValidated;
    @SerializedName("expiration_final_date")
    public final String expirationDate;
    @SerializedName("days_left")
    public final Integer daysLeft;

    public ExpirationInfo(boolean hasValidated, String expirationDate, Integer daysLeft) {
        this.hasValidated = hasValidated;
        this.expirationDate = expirationDate;
        this.daysLeft = daysLeft;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExpirationInfo)) {
            return false;
        }
        ExpirationInfo expirationInfo = (ExpirationInfo) o;
        if (hasValidated != expirationInfo.hasValidated) {
            return false;
        }
        if (!Intrinsics.areEqual(expirationDate, expirationInfo.expirationDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(daysLeft, expirationInfo.daysLeft)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false. Each later field
        // is added after multiplying by 31, and null fields add 0.
        int i2 = ((hasValidated ? 1231 : 1237) * 31);
        String str = expirationDate;
        int i3 = 0;
        int i4 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = daysLeft;
        if (num != null) {
            i3 = num.hashCode();
        }
        return i4 + i3;
    }

    @Override // java.lang.Object
    public String toString() {
        return "ExpirationInfo(hasValidated=" + hasValidated + ", expirationDate=" + expirationDate + ", daysLeft=" + daysLeft + ")";
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(hasValidated ? 1 : 0);
        parcel.writeString(expirationDate);
        Integer num = daysLeft;
        // A null daysLeft is written as a single 0 flag. A value such as 5 is written as 1 then 5,
        // so the reader knows whether a second int follows.
        if (num == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeInt(num.intValue());
    }

    public static final class ExpirationInfoCreator implements Parcelable.Creator<ExpirationInfo> {

        public final ExpirationInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, which matches the write order. The last
            // readInt runs only when the flag read just before it was non-zero.
            return new ExpirationInfo(parcel.readInt() != 0, parcel.readString(),
                    parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        public final ExpirationInfo[] newArray(int i) {
            return new ExpirationInfo[i];
        }
    }
}
