/*
 * Carries the recent search suggestions and titles through a Parcel as two lists. writeStringList
 * and writeTypedList each record the list length, with a marker for null, so createStringArrayList
 * and createTypedArrayList rebuild a null list as null.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import app.model.Title
import com.google.gson.annotations.SerializedName

/** The search cache: the suggestions and titles searched recently. */
data class ContentPage(
    @JvmField @SerializedName("recent_suggestions") val recentSuggestions: List<String>?,
    @JvmField @SerializedName("recent_titles") val recentTitles: List<Title>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(recentSuggestions)
        out.writeTypedList(recentTitles)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ContentPage> {
            override fun createFromParcel(parcel: Parcel) =
                ContentPage(parcel.createStringArrayList(), parcel.createTypedArrayList(Title.CREATOR))
            override fun newArray(size: Int): Array<ContentPage?> = arrayOfNulls(size)
        }
    }
}
