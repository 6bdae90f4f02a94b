/*
 * Builds the screen, shows the progress bar, wires the player's completion, error and info
 * listeners to this activity, and then prepares the media asynchronously. Playback starts in the
 * prepared callback. The surface view's holder reports its creation back here, and that attaches
 * the player's display. The activity owns the single MediaPlayer and releases it when destroyed.
 */
package com.tv.odeon.ui.splash

import android.media.MediaPlayer
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.splash.SplashVideoCompletionListener
import app.splash.SplashVideoErrorListener
import app.splash.SplashVideoInfoListener
import app.ui.state.ContentStateSource
import com.tv.odeon.R
import org.koin.android.ext.android.get

/** Plays the splash media of the customer's settings, then opens profile selection (the listeners in app/splash). */
class SplashVideoScreenActivity : AppCompatActivity(), SurfaceHolder.Callback {
    private val player = MediaPlayer()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_video)
        findViewById<SurfaceView>(R.id.surface_view_splash).holder.addCallback(this)
        setLoadingVisible(true)
        player.setOnCompletionListener(SplashVideoCompletionListener(this))
        player.setOnErrorListener(SplashVideoErrorListener(this))
        player.setOnInfoListener(SplashVideoInfoListener(this))
        // Playback starts only once preparation ends, because prepareAsync returns before the
        // player can play.
        player.setOnPreparedListener { it.start() }
        player.setDataSource(get<ContentStateSource>().getCurrent()?.splashScreenMedia.orEmpty())
        player.prepareAsync()
    }

    fun setLoadingVisible(visible: Boolean) {
        findViewById<View>(R.id.progress_bar_splash_video).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Until this runs, the player has no surface to draw video on, whether preparation or surface
     * creation finishes first.
     */
    override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {}

    override fun onDestroy() {
        player.release()
        super.onDestroy()
    }
}
