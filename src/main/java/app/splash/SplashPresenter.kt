package app.splash

import app.genres.source.GenreSource
import app.rx.ActionConsumer
import app.rx.ErrorConsumer
import app.ui.state.ContentStateSource
import app.util.SingleUtils
import device.DeviceIdentifier
import io.reactivex.rxjava3.disposables.CompositeDisposable
import parental.ParentalControlRepository
import session.PreferencesStore
import session.SessionApi
import storage.SettingsStorage

/**
 * The start: once the host check has set the API address, loads the customer's settings (a 301
 * there means the device has no session: SplashErrorHandler opens a trial one and loads again),
 * then the customer's preferences, then plays the splash video and moves on.
 */
class SplashPresenter(
    @JvmField var view: SplashView?,
    @JvmField val deviceIdentifier: DeviceIdentifier,
    @JvmField val sessionApi: SessionApi,
    @JvmField val preferencesStore: PreferencesStore,
    private val customerPreferences: GenreSource,
    private val settings: ContentStateSource,
    private val parentalControl: ParentalControlRepository,
    private val settingsStorage: SettingsStorage
) : SplashVideoPlayer {
    /**
     * Holds every request. After destroy has disposed it, anything added later is disposed at
     * once.
     */
    @JvmField val disposables = CompositeDisposable()

    fun start() {
        // The loading indicator shows before the first request starts.
        view?.showLoading()
        loadProfile()
    }

    /** The error screen's retry. */
    fun retry() = start()

    /** The customer's settings, cached for the screens; on success the preferences follow. */
    fun loadProfile() {
        // getResults is called again on every start, so a retry makes a fresh request.
        disposables.add(SingleUtils.applySchedulers(settings.getResults()).subscribe(
            ActionConsumer(0) { response: Any? ->
                (response as api.response.ApiResponse<*>).data?.let { settings.setCurrent(it as app.config.ContentItem) }
                loadPreferences()
            },
            ErrorConsumer(1, SplashErrorHandler(this))
        ))
    }

    private fun loadPreferences() {
        disposables.add(SingleUtils.applySchedulers(customerPreferences.loadPreferences()).subscribe(
            ActionConsumer(2, SplashStateHandler(this)), ErrorConsumer(3, SplashFailureHandler(this))
        ))
    }

    /** After the splash video. */
    fun proceed() {
        // After destroy the view is null, so a late call navigates nowhere.
        view?.navigateToHome()
    }

    /**
     * Playing restarts the whole chain, from the settings onward.
     */
    override fun play() = start()

    override fun destroy() {
        // Disposing first keeps pending callbacks from reaching the view; clearing the view then
        // drops the reference.
        disposables.dispose()
        view = null
    }
}
