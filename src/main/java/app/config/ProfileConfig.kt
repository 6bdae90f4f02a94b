package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One profile of the customer settings: its type (e.g. "PRIVE"), its slideshow images and its
 * icon (the main screen's menu shows the chosen profile's).
 */
data class ProfileConfig(
    @JvmField @SerializedName("type") val type: String?,
    @JvmField @SerializedName("images") val images: ArrayList<String>?,
    @JvmField @SerializedName("icon_url") val iconUrl: String? = null
) : Parcelable {
    /** The profile type, as the chosen profile (Rating.id) names it. */
    val typeId: String? get() = type

    override fun describeContents(): Int = 0

    /**
     * The order is type, images, iconUrl, matching the constructor arguments in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        // A null image list stays null after the round trip, and createStringArrayList returns the
        // ArrayList the field needs.
        out.writeStringList(images)
        out.writeString(iconUrl)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ProfileConfig> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileConfig(parcel.readString(), parcel.createStringArrayList(), parcel.readString())
            override fun newArray(size: Int): Array<ProfileConfig?> = arrayOfNulls(size)
        }
    }
}
