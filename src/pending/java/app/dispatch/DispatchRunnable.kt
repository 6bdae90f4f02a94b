package app.dispatch

import analytics.AnalyticsDispatcher
import analytics.ListenerEvent
import android.widget.TextView
import cache.CacheStore
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.b_2
import com.tv.odeon.ui.configurations.ConfigurationsActivity
import com.tv.odeon.ui.main.MainActivity
import com.tv.odeon.ui.playback.PlaybackActivity
import extensions.JsonParsers
import setup.Profile
import setup.SetupData
import source.LoadingPeriod
import streams.SampleStreamWrapper
import streams.StreamPeriod
import tasks.PeriodicTask
import video.SurfaceRenderer

/**
 * Runnable that performs one of several small tasks on [target]; [caseId] selects the task.
 */
class DispatchRunnable(
    val caseId: Int,
    val target: Any,
) : Runnable {
    override fun run() {
        when (caseId) {
            // Each case casts target to a different type, so caseId and target must match; a
            // mismatch throws ClassCastException when run.
            0 -> (target as DeferredTask).execute()
            1 -> {
                val wrapper = target as AnalyticsDispatcher
                val eventTime = wrapper.currentEventTime()
                wrapper.sendEvent(eventTime, 1028, ListenerEvent(eventTime, 4))
                wrapper.listeners.release()
            }
            2 -> {
                val callback = target as LoadingPeriod
                // A released period must not ask its listener to continue loading.
                if (!callback.released) {
                    callback.listener.requestContinueLoading(callback)
                }
            }
            3 -> (target as DashMediaSource).y()
            4 -> (target as StreamPeriod).onStreamPrepared()
            5 -> {
                val player = target as SampleStreamWrapper
                // The ready flag is set before finishPrepare so that code reached from it sees the
                // stream as ready.
                player.ready = true
                player.finishPrepare()
            }
            6 -> (target as DefaultTimeBar).g(false)
            7 -> (target as b_2).j()
            8 -> {
                val lp = target as SurfaceRenderer
                val texture = lp.surface
                // Listeners hear of the release only when a surface exists, and before it is
                // released.
                if (texture != null) {
                    lp.listeners.forEach { it.onSurfaceReleased() }
                }
                lp.surfaceTexture?.release()
                texture?.release()
                // Both fields are cleared so a later run releases nothing twice.
                lp.surfaceTexture = null
                lp.surface = null
            }
            9 -> (target as PeriodicTask).tick()
            10 -> (target as TextView).text = "*"
            11 -> {
                // Focus the currently selected configuration item.
                val activity = target as ConfigurationsActivity
                val adapter = activity.adapter
                // With no selected item the index is -1, which the lookup is given as is.
                val index = adapter.items.indexOfFirst { it.isSelected() }
                activity.recyclerView()?.E(index)?.itemView?.requestFocus()
            }
            12 -> {
                // Show the icon of the profile that matches the current profile type.
                val activity = target as MainActivity
                val profileType = activity.currentProfileType()
                // Without a session, or when the cache read throws, the settings JSON falls back
                // to an empty string.
                val settingsJson = if (activity.sessionLazy.value != null) {
                    (try {
                        CacheStore.get("cacheSettings")
                    } catch (e: Exception) {
                        null
                    }) as String? ?: ""
                } else {
                    ""
                }
                val setup = JsonParsers.jsonParser().parse(SetupData::class.java, settingsJson) as SetupData?
                val profiles = setup?.profiles as ArrayList<Profile>
                activity.sliderMenu.setIconHeaderClosedUrl(
                    profiles.find { it.typeId == profileType.id }?.iconUrl ?: ""
                )
            }
            else -> {
                // Any caseId outside 0 to 12 lands here and treats target as a PlaybackActivity.
                val activity = target as PlaybackActivity
                activity.playbackControls().hide()
                activity.focusedButton().setSelected(false)
            }
        }
    }
}
