/*
 * Carries the about page's three nullable support texts through a Parcel. writeToParcel writes
 * title, subtitle and description in that order, and CREATOR reads them back in the same order.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The support texts shown on the about page. */
data class SupportConfig(
    @JvmField @SerializedName("title") val title: String?,
    @JvmField @SerializedName("subtitle") val subtitle: String?,
    @JvmField @SerializedName("description") val description: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(description)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SupportConfig> {
            // Arguments are evaluated left to right, so the reads fill title, subtitle and
            // description as written.
            override fun createFromParcel(parcel: Parcel) =
                SupportConfig(parcel.readString(), parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<SupportConfig?> = arrayOfNulls(size)
        }
    }
}
