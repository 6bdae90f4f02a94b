/*
 * Runs one of several small UI actions on target, chosen by caseId, and casts target to the type
 * that action needs. The codes 10, 11 and 12 update a TextView, focus a configuration item and
 * refresh the menu header icon. Any other code acts on the playback screen.
 */
package app.dispatch

import android.widget.TextView
import com.orhanobut.hawk.Hawk
import com.tv.odeon.ui.configurations.ConfigurationsActivity
import com.tv.odeon.ui.main.MainActivity
import com.tv.odeon.ui.playback.PlaybackActivity
import app.util.gson
import app.config.ProfileConfig as Profile
import app.config.ContentItem as SetupData
import com.tv.odeon.ui.components.menu.setIconHeaderClosedUrl

/**
 * Runnable that performs one of several small tasks on [target]; [caseId] selects the task.
 */
class DispatchRunnable(
    val caseId: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (caseId) {
            10 -> (target as TextView).text = "*"
            11 -> {
                // Focus the currently selected configuration item.
                val activity = target as ConfigurationsActivity
                val adapter = activity.adapter
                // This is -1 when no item is selected.
                val index = adapter.items.indexOfFirst { it.isSelected }
                activity.recyclerView?.findViewHolderForAdapterPosition(index)?.itemView?.requestFocus()
            }
            12 -> {
                // Show the icon of the profile that matches the current profile type.
                val activity = target as MainActivity
                val profileType = activity.currentProfileType()
                // Falls back to an empty string when there is no session, when reading
                // cacheSettings throws, or when nothing is stored.
                val settingsJson = if (activity.sessionLazy.value != null) {
                    (try {
                        Hawk.get<String>("cacheSettings")
                    } catch (e: Exception) {
                        null
                    }) as String? ?: ""
                } else {
                    ""
                }
                // Gson returns null for empty input, so each of those fallbacks ends with an empty
                // profile list.
                val setup = gson.fromJson(settingsJson, SetupData::class.java) as SetupData?
                val profiles = setup?.profiles ?: arrayListOf<Profile>()
                // If no profile's typeId matches the current type, the header icon URL is set to
                // an empty string.
                activity.sliderMenu.setIconHeaderClosedUrl(
                    profiles.find { it.typeId == profileType.id }?.iconUrl ?: ""
                )
            }
            else -> {
                // Reached by every caseId other than 10, 11 and 12, so target must then be a
                // PlaybackActivity or the cast throws.
                val activity = target as PlaybackActivity
                activity.playbackControls().hide()
                activity.focusedButton().setSelected(false)
            }
        }
    }
}
