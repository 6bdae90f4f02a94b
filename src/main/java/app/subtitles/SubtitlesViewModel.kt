package app.subtitles

import app.genres.source.GenreSource
import app.preferences.CustomerPreferences
import app.preferences.SubtitlesPreferences

/**
 * Loads and saves the subtitle preferences, kept in the customer preferences cache; a saved change
 * is marked not synced, so profile selection sends it to the server.
 */
class SubtitlesViewModel(private val view: SubtitlesView, private val repository: GenreSource) {
    fun load() {
        // Null when the cache holds nothing.
        view.applySettings(repository.getCachedPreferences()?.subtitles)
    }

    fun save(preferences: SubtitlesPreferences) {
        val current = repository.getCachedPreferences()
        // The parental setting is carried over, or null without a cache; false marks the change
        // not synced.
        val updated = CustomerPreferences(current?.parentControl, preferences, false)
        // Only the cache write's result picks the message.
        if (repository.cachePreferences(updated)) view.showSaveSuccess() else view.showSaveError()
    }
}
