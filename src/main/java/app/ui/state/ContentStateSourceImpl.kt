package app.ui.state

import api.SettingsApi
import api.response.ApiResponse
import app.config.ContentItem
import app.util.gson
import app.utils.SecurityPreferences
import com.orhanobut.hawk.Hawk
import io.reactivex.rxjava3.core.Single

/**
 * The customer settings (GET v2/customer/settings/) and their cache, the Hawk key "cacheSettings"
 * that SecureCacheSettingsProvider and the home screen read.
 */
class ContentStateSourceImpl(
    private val api: SettingsApi,
    private val securityPreferences: SecurityPreferences
) : ContentStateSource {
    override fun getCurrent(): ContentItem? =
        runCatching { Hawk.get<String>("cacheSettings") }.getOrNull()?.let { gson.fromJson(it, ContentItem::class.java) }

    override fun setCurrent(item: ContentItem?) {
        // A null item is stored as the JSON text null, which getCurrent reads back as null.
        Hawk.put("cacheSettings", gson.toJson(item))
    }

    /**
     * Each call asks the API again; the cache is written only through setCurrent.
     */
    override fun getResults(): Single<ApiResponse<ContentItem>> = api.getSettings()
}
