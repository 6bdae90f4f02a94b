/*
 * Keeps customer preferences as a JSON string under one Hawk key and passes loading and saving to
 * PreferenceApi, whose calls return Single responses. getCachedPreferences reads what
 * cachePreferences wrote.
 */
package app.genres.source

import api.PreferenceApi
import io.reactivex.rxjava3.core.Single
import app.preferences.CustomerPreferences
import api.response.ApiResponse
import app.utils.SecurityPreferences
import com.orhanobut.hawk.Hawk
import app.util.gson
import com.google.gson.reflect.TypeToken
class CustomerPreferencesCache(
    private val service: PreferenceApi,
    private val securityPreferences: SecurityPreferences
) : GenreSource {
    override fun getCachedPreferences(): CustomerPreferences? {
        // Any exception from Hawk is treated as an absent entry.
        val cached = try {
            Hawk.get<String>("cacheCustomerPreferences")
        } catch (ignored: Exception) {
            null
        } as String?
        return gson.fromJson(cached ?: "", CustomerPreferences::class.java)
    }

    /**
     * Writes the preferences as JSON under the same key that getCachedPreferences reads; returns false
     * instead of throwing when the store fails.
     */
    override fun cachePreferences(preferences: CustomerPreferences?): Boolean = try {
        Hawk.put("cacheCustomerPreferences", gson.toJson(preferences, object : TypeToken<CustomerPreferences?>() {}.type).toString())
        true
    } catch (e: Exception) {
        false
    }

    override fun loadPreferences(): Single<ApiResponse<CustomerPreferences>> = service.getPreference()

    /**
     * Callers must pass non-null preferences, because null throws NullPointerException here before
     * any Single is created.
     */
    override fun savePreferences(preferences: CustomerPreferences?): Single<ApiResponse<Unit>> = service.savePreference(preferences!!)
}
