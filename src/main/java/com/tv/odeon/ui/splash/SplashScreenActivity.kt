package com.tv.odeon.ui.splash

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.config.AppConfig
import app.splash.HostReachabilityCheck
import app.splash.SplashPresenter
import app.splash.SplashVideoPlayer
import app.splash.SplashView
import app.ui.ClickHandler
import app.util.SingleUtils
import app.util.isLoggedIn
import com.tv.odeon.R
import com.tv.odeon.ui.authentication.AuthenticationActivity
import config.BaseUrlProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import repository.SetupRepository

/**
 * The launcher: checks which API host answers (HostReachabilityCheck), then starts the splash
 * presenter, which loads the customer's settings and preferences, and loads the public setup
 * (showConfig). Without a token the start goes to authentication once the setup is in (that screen
 * reads it); with one it goes on to the splash video and profile selection.
 */
class SplashScreenActivity : AppCompatActivity(), SplashView {
    val baseUrlProvider: Lazy<BaseUrlProvider> = inject()
    /** Built on first use, after the host check has set the API's address; idle when the device logs in first. */
    @JvmField val presenter: Lazy<SplashPresenter> = lazy {
        (get<SplashVideoPlayer> { parametersOf(this) } as SplashPresenter).also { if (loginFirst) it.destroy() }
    }
    /**
     * Set by finishHostCheck and read only when the presenter is first built.
     */
    private var loginFirst = false
    @JvmField val loadingLayout: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.constraint_layout_splash_loading) }
    /**
     * Cancelled in onDestroy, so the host check's continuation won't run on a finished screen.
     */
    private val scope = MainScope()

    fun getErrorView(): View = findViewById(R.id.linear_layout_splash_error)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        findViewById<View>(R.id.button_splash_retry).setOnClickListener(ClickHandler(8, this))
        scope.launch {
            HostReachabilityCheck(this@SplashScreenActivity).checkHostReachability()
            // The check has set the API's address unless it asked for the VPN.
            if (baseUrlProvider.value.isSet) loadSetup()
        }
    }

    /** The host check is done: without a token the device logs in first (after the setup). */
    fun finishHostCheck() {
        loginFirst = !isLoggedIn
    }

    /** The public setup (stored for authentication and the About page), then showConfig. */
    private fun loadSetup() {
        // A failed load still calls showConfig, with null, so the start goes on without the setup.
        SingleUtils.applySchedulers(get<SetupRepository>().loadSetup())
            .subscribe({ showConfig((it as api.response.ApiResponse<*>).data as AppConfig?) }, { showConfig(null) })
    }

    /** No host answered: the start goes on with the fallback host. */
    fun continueStartup() {
        presenter.value.start()
    }

    override fun playVideo(callback: Function0<Unit>) {
        // Nothing plays here; the callback runs at once, and the video screen follows
        // navigateToHome.
        callback()
    }

    override fun navigateToHome() {
        // Finished so back from the video screen doesn't come back here.
        startActivity(Intent(this, SplashVideoScreenActivity::class.java))
        finish()
    }

    override fun showSplash() {}

    override fun showVideo() {}

    override fun showMessage(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    override fun showError(message: String?) {
        // showError and showLoading each hide the other's view, so these calls never leave both
        // shown.
        loadingLayout.value.visibility = View.GONE
        findViewById<TextView>(R.id.text_view_splash_error_message).text = message
        getErrorView().visibility = View.VISIBLE
    }

    override fun finishScreen() {
        finish()
    }

    override fun showLoading() {
        getErrorView().visibility = View.GONE
        loadingLayout.value.visibility = View.VISIBLE
    }

    override fun showConfig(config: AppConfig?) {
        // With a token this does nothing; the presenter carries the start on.
        if (!isLoggedIn) {
            startActivity(Intent(this, AuthenticationActivity::class.java))
            finish()
        }
    }

    override fun onDestroy() {
        scope.cancel()
        // isInitialized avoids building a presenter only to destroy it when the screen closes
        // before one was needed.
        if (presenter.isInitialized()) presenter.value.destroy()
        super.onDestroy()
    }
}
