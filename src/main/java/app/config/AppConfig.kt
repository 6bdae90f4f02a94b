package app.config

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
/**
 * App's configuration.
 * @property [shouldShowTrialButton] Flag for deciding if trial button should be shown or not.
 * @property [authentication] The configuration of the authentication screen.
 * @property [support] The support configuration.
 * @property [about] The about configuration.
 * @property [splashScreen] Splash screen configuration.
 * @property [searchCache] The search cache.
 * @property [adsText] The advertisement text.
 * @property [sourceUrl404] The source URL of the 404 page.
 */
data class AppConfig(
    @SerializedName("should_show_trial_button") val shouldShowTrialButton: Boolean,
    @SerializedName("auth_screen") val authentication: AuthConfig,
    @SerializedName("support") val support: SupportConfig,
    @SerializedName("about") val about: AboutConfig,
    @SerializedName("splash_screen") val splashScreen: SplashScreenConfig,
    @SerializedName("search_cache") val searchCache: ContentPage,
    @SerializedName("ads_text") val adsText: String?,
    @SerializedName("source_url_404") val sourceUrl404: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = Gson().toJson(this, AppConfigTypeToken().type)

    /**
     * Field order here must match AppConfigCreator.createFromParcel; the nested configs read their
     * own data in place, so no presence flags are written and none of them may be null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an Int, 1 for true and 0 for false; any nonzero value reads
        // back as true.
        out.writeInt(if (shouldShowTrialButton) 1 else 0)
        authentication.writeToParcel(out, flags)
        support.writeToParcel(out, flags)
        about.writeToParcel(out, flags)
        splashScreen.writeToParcel(out, flags)
        searchCache.writeToParcel(out, flags)
        out.writeString(adsText)
        out.writeString(sourceUrl404)
    }

    class AppConfigTypeToken : TypeToken<AppConfig>()

    class AppConfigCreator : Parcelable.Creator<AppConfig> {
        /**
         * Reads happen in constructor-argument order, matching the writes one for one.
         */
        override fun createFromParcel(parcel: Parcel): AppConfig = AppConfig(
            parcel.readInt() != 0,
            AuthConfig.CREATOR.createFromParcel(parcel),
            SupportConfig.CREATOR.createFromParcel(parcel),
            AboutConfig.CREATOR.createFromParcel(parcel),
            SplashScreenConfig.CREATOR.createFromParcel(parcel),
            ContentPage.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<AppConfig?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppConfig> = AppConfigCreator()
    }
}
