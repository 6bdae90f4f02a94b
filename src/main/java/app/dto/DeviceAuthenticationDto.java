/*
 * Request body identifying a device by a MAC, a code type and a code value; Gson maps it to JSON
 * and Android passes it between components as a Parcelable. writeToParcel and the nested creator
 * must stay in step: both handle mac, codeType, codeValue in that order, and the creator feeds the
 * three strings straight into the three-argument constructor. The no-argument constructor sets
 * codeType to "MAC" and leaves the other two null.
 */
package app.dto;

import com.google.gson.annotations.SerializedName;
import android.os.Parcel;
import android.os.Parcelable;

import util.DataClasses;

import kotlin.jvm.internal.Intrinsics;
public final class DeviceAuthenticationDto implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<DeviceAuthenticationDto> CREATOR = new DeviceAuthenticationDtoCreator();
    @SerializedName("codeType")
    public final String codeType;
    @SerializedName("codeValue")
    public final String codeValue;
    @SerializedName("mac")
    public final String mac;

    public static final class DeviceAuthenticationDtoCreator implements Parcelable.Creator<DeviceAuthenticationDto> {
        /**
         * Reads three strings in the order writeToParcel wrote them. If the parcel holds null for
         * codeType, the constructor's check throws.
         */
        public final DeviceAuthenticationDto createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DeviceAuthenticationDto(parcel.readString(), parcel.readString(), parcel.readString());
        }

        public final DeviceAuthenticationDto[] newArray(int size) {
            return new DeviceAuthenticationDto[size];
        }
    }

    /**
     * mac and codeValue may be null and count as 0 here, while the constructor requires codeType
     * to be non-null. Example: with mac and codeValue both null, the result is
     * DataClasses.hashStep(codeType, 0, 31).
     */
    public final int hashCode() {
        String mac = this.mac;
        int codeValueHash = 0;
        int partialHash = DataClasses.hashStep(this.codeType, (mac == null ? 0 : mac.hashCode()) * 31, 31);
        String codeValue = this.codeValue;
        if (codeValue != null) {
            codeValueHash = codeValue.hashCode();
        }
        return partialHash + codeValueHash;
    }

    public DeviceAuthenticationDto() {
        this(null, "MAC", null);
    }

    /**
     * Only codeType is checked; mac and codeValue may be null.
     */
    public DeviceAuthenticationDto(String mac, String codeType, String codeValue) {
        Intrinsics.checkNotNullParameter(codeType, "codeType");
        this.mac = mac;
        this.codeType = codeType;
        this.codeValue = codeValue;
    }

    /**
     * Returns 0 because nothing written here is a file descriptor, so no content flags apply.
     */
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceAuthenticationDto)) {
            return false;
        }
        DeviceAuthenticationDto deviceAuthenticationDto = (DeviceAuthenticationDto) other;
        if (!Intrinsics.areEqual(this.mac, deviceAuthenticationDto.mac)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeType, deviceAuthenticationDto.codeType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.codeValue, deviceAuthenticationDto.codeValue)) {
            return false;
        }
        return true;
    }

    public final String toString() {
        return DataClasses.finishToString(new StringBuilder("DeviceAuthenticationDto(mac=").append(this.mac).append(", codeType=").append(this.codeType)
                .append(", codeValue="), this.codeValue, ')');
    }

    /**
     * The order of these writes defines the parcel layout. Reordering them without changing
     * createFromParcel would put values into the wrong fields.
     */
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.mac);
        out.writeString(this.codeType);
        out.writeString(this.codeValue);
    }
}
