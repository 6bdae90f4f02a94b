/*
 * Carries the authentication screen's nullable QR code URL and contact message through a Parcel.
 * writeToParcel writes qrCodeUrl then contactMessage, and CREATOR reads them back in that order,
 * so both sides must stay in step.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The authentication screen's configuration: the contact QR code and message. */
data class AuthConfig(
    @SerializedName("qr_code_url") val qrCodeUrl: String?,
    @SerializedName("contact_message") val contactMessage: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(qrCodeUrl)
        out.writeString(contactMessage)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AuthConfig> {
            // Arguments are evaluated left to right, so the first read fills qrCodeUrl.
            override fun createFromParcel(parcel: Parcel) = AuthConfig(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<AuthConfig?> = arrayOfNulls(size)
        }
    }
}
