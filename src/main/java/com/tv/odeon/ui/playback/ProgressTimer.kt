package com.tv.odeon.ui.playback

import android.os.Handler
import android.os.Looper

/** The player screen's periodic progress saver: runs [tick] every [periodMs] on the main thread while resumed. */
class ProgressTimer(private val periodMs: Long, private val tick: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val task = object : Runnable {
        override fun run() {
            tick()
            // The next run is queued after the tick, so ticks are periodMs apart plus the tick's
            // own time.
            handler.postDelayed(this, periodMs)
        }
    }

    fun resume() {
        // Removing first keeps a second resume from starting a second chain of ticks.
        handler.removeCallbacks(task)
        handler.postDelayed(task, periodMs)
    }

    fun pause() = handler.removeCallbacks(task)
}
