/*
 * Carries the about section's nullable title and image through a Parcel. writeToParcel writes
 * title then image, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The about section of the setup: a title and an image. */
data class AboutConfig(
    @JvmField @SerializedName("title") val title: String?,
    @JvmField @SerializedName("image") val image: String?
) : Parcelable {
    /**
     * No file descriptors are written, so no content flags are set.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(image)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<AboutConfig> {
            // Each readString matches one writeString, in write order.
            override fun createFromParcel(parcel: Parcel) = AboutConfig(parcel.readString(), parcel.readString())
            override fun newArray(size: Int): Array<AboutConfig?> = arrayOfNulls(size)
        }
    }
}
