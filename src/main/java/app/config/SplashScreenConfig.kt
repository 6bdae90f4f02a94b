/*
 * Carries the splash screen's single nullable media URL through a Parcel, written and read back as
 * one string.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The splash screen's configuration: its media. */
data class SplashScreenConfig(
    @SerializedName("media_url") val mediaUrl: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mediaUrl)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SplashScreenConfig> {
            // Reads the one string that writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel) = SplashScreenConfig(parcel.readString())
            override fun newArray(size: Int): Array<SplashScreenConfig?> = arrayOfNulls(size)
        }
    }
}
