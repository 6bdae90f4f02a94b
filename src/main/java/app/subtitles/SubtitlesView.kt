/*
 * How the page shows loaded preferences, possibly none, and a save's outcome.
 */
package app.subtitles

import app.preferences.SubtitlesPreferences

/** The subtitle-preferences page. */
interface SubtitlesView {
    fun applySettings(preferences: SubtitlesPreferences?)
    fun showSaveError()
    fun showSaveSuccess()
}
