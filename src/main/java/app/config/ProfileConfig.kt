package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One profile of the customer settings: its type (e.g. "PRIVE") and its slideshow images. */
data class ProfileConfig(
    @JvmField @SerializedName("type") val type: String?,
    @JvmField @SerializedName("images") val images: ArrayList<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(type)
        out.writeStringList(images)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ProfileConfig> {
            override fun createFromParcel(parcel: Parcel) =
                ProfileConfig(parcel.readString(), parcel.createStringArrayList())
            override fun newArray(size: Int): Array<ProfileConfig?> = arrayOfNulls(size)
        }
    }
}
