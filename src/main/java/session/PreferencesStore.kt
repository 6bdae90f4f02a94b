package session

import app.genres.source.GenreSource
import app.preferences.CustomerPreferences

/** Keeps the customer preferences the splash loads, in the cache the other screens read. */
class PreferencesStore(private val cache: GenreSource) {
    fun savePreferences(preferences: CustomerPreferences?) {
        // A refused cache is not reported to the caller; null passes through.
        cache.cachePreferences(preferences)
    }
}
