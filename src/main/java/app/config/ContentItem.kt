/*
 * Holds the customer settings that Gson reads, and passes them between components as a Parcel.
 * writeToParcel and ContentItemCreator.createFromParcel must agree field for field: the nullable
 * page, the profile list and the Int duration are each prefixed with an int flag (0 for null, 1
 * for present), strings are written as they are, and expirationInfo goes as a Parcelable.
 */
package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.model.ExpirationInfo
/**
 * The customer settings (also read as the profile settings), printed as JSON by [toString].
 * @property [searchCache] The search cache.
 * @property [profiles] The list of profiles.
 * @property [splashScreenMedia] The splash screen media.
 * @property [slideshowDuration] The slideshow duration.
 * @property [contactQrcodeImageUrl] The URL of the contact QR code image.
 * @property [contactMessage] The contact message.
 */
data class ContentItem(
    @JvmField @SerializedName("search_cache") val searchCache: ContentPage?,
    @JvmField @SerializedName("profiles") val profiles: ArrayList<ProfileConfig>?,
    @SerializedName("splash_screen_media") val splashScreenMedia: String?,
    @SerializedName("slideshow_duration") val slideshowDuration: Int?,
    @SerializedName("contact_qrcode_image_url") val contactQrcodeImageUrl: String?,
    @SerializedName("contact_message") val contactMessage: String?,
    @JvmField @SerializedName("mode") val mode: String? = null,
    @JvmField @SerializedName("stream_format") val streamFormat: String? = null,
    @JvmField @SerializedName("expiration_info") val expirationInfo: ExpirationInfo? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Gson serialises with the ContentItem type token; by Gson's default, null fields are left out
     * of the JSON.
     */
    override fun toString(): String = Gson().toJson(this, ContentItemTypeToken().type)

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag is written first because searchCache's own writeToParcel cannot encode a null.
        if (searchCache == null) out.writeInt(0) else {
            out.writeInt(1)
            searchCache.writeToParcel(out, flags)
        }
        if (profiles == null) out.writeInt(0) else {
            out.writeInt(1)
            // The size comes before the elements so the reader knows how many profiles to read:
            // two profiles write 1, 2, then each profile.
            out.writeInt(profiles.size)
            profiles.forEach { it.writeToParcel(out, flags) }
        }
        out.writeString(splashScreenMedia)
        // A duration of 5 writes 1 then 5; a null duration writes only 0.
        if (slideshowDuration == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(slideshowDuration)
        }
        out.writeString(contactQrcodeImageUrl)
        out.writeString(contactMessage)
        out.writeString(mode)
        out.writeString(streamFormat)
        // writeParcelable records the class, so the reader needs a class loader, which the creator
        // passes.
        out.writeParcelable(expirationInfo, flags)
    }

    class ContentItemTypeToken : TypeToken<ContentItem>()

    class ContentItemCreator : Parcelable.Creator<ContentItem> {
        /**
         * Kotlin evaluates these arguments left to right, so each read happens in the order
         * writeToParcel wrote it.
         */
        override fun createFromParcel(parcel: Parcel): ContentItem = ContentItem(
            if (parcel.readInt() == 0) null else ContentPage.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else {
                // Read only after a non-zero flag, matching the writer's flag, size, elements
                // order.
                val size = parcel.readInt()
                ArrayList<ProfileConfig>(size).apply {
                    repeat(size) { add(ProfileConfig.CREATOR.createFromParcel(parcel)) }
                }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readParcelable(ExpirationInfo::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<ContentItem?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContentItem> = ContentItemCreator()
    }
}
