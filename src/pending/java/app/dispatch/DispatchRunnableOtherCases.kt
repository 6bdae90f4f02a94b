/*
 * Runs one of ten actions on target, chosen by caseId. Each branch casts target to the type it
 * expects, so a mismatched pair throws ClassCastException. An id outside 0 to 9 matches no branch
 * and does nothing.
 */
package app.dispatch

import analytics.AnalyticsDispatcher
import analytics.ListenerEvent
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.b_2
import source.LoadingPeriod
import streams.SampleStreamWrapper
import streams.StreamPeriod
import tasks.PeriodicTask
import video.SurfaceRenderer

/**
 * DispatchRunnable's cases 0 to 9: ExoPlayer's internals (analytics release, media periods, DASH
 * manifest loading, the time bar, the controls, the spherical surface) that the app never
 * reaches. Kept here, out of the build.
 */
internal object DispatchRunnableOtherCases {
    fun run(caseId: Int, target: Any) {
        when (caseId) {
            0 -> (target as DeferredTask).execute()
            1 -> {
                val wrapper = target as AnalyticsDispatcher
                val eventTime = wrapper.currentEventTime()
                // One event time is read and reused for both the sendEvent call and its
                // ListenerEvent, and the listeners are released only after that event has gone
                // out.
                wrapper.sendEvent(eventTime, 1028, ListenerEvent(eventTime, 4))
                wrapper.listeners.release()
            }
            2 -> {
                val callback = target as LoadingPeriod
                if (!callback.released) {
                    callback.listener.requestContinueLoading(callback)
                }
            }
            3 -> (target as DashMediaSource).y()
            4 -> (target as StreamPeriod).onStreamPrepared()
            5 -> {
                val player = target as SampleStreamWrapper
                player.ready = true
                player.finishPrepare()
            }
            6 -> (target as DefaultTimeBar).g(false)
            7 -> (target as b_2).j()
            8 -> {
                val lp = target as SurfaceRenderer
                val texture = lp.surface
                // Listeners hear of the release only while a surface exists. The texture and
                // surface are then released and both fields set to null, so a second run finds
                // surface null, notifies nobody and releases nothing.
                if (texture != null) {
                    lp.listeners.forEach { it.onSurfaceReleased() }
                }
                lp.surfaceTexture?.release()
                texture?.release()
                lp.surfaceTexture = null
                lp.surface = null
            }
            9 -> (target as PeriodicTask).tick()
        }
    }
}
