package account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.LinearLayout
import com.tv.odeon.R
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import catalogue.StubSession
import app.genres.source.GenreSource
import app.ui.state.ContentStateSource
import app.util.setAuthenticationToken
import device.DeviceIdentifier
import org.junit.After
import org.junit.Before
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import session.SessionApi
import stubs.api.ApiStubServer

/** The app (started by Robolectric) pointed at the stand-in API server; Koin stops after each test. */
abstract class StubServerTest {
  /**
   * JUnit builds a new instance for each test, so every test gets its own session and stub server.
   */
  private val session = StubSession()
  protected val server: ApiStubServer get() = session.server
  protected val koin: Koin get() = KoinContextHandler.get()

  /** False for tests that start from the launcher: as in a fresh process, its host check sets the address. */
  protected open val presetAddress = true

  @Before
  fun startServer() {
    // When presetAddress is false, the session does not store the stub's address. The launcher's
    // host check must find it.
    session.connect(presetAddress)
  }

  /** Logs this device in with an access code, as the authentication screen does. */
  protected fun login(code: String = "483920") {
    val mac = koin.get<DeviceIdentifier>().getMac()
    // The session comes from Koin's SessionApi, so it goes through the same client the app uses.
    setAuthenticationToken(koin.get<SessionApi>().createSession(mac, "BTV_CODE", code).blockingGet().data)
  }

  /** Caches the customer's settings and preferences from the server, as logging in does. */
  protected fun cacheCustomer() {
    val settings = koin.get<ContentStateSource>()
    // The fetched settings become the current content state that the screens read.
    settings.setCurrent(settings.getResults().blockingGet().data)
    val preferences = koin.get<GenreSource>()
    preferences.cachePreferences(preferences.loadPreferences().blockingGet().data)
  }

  /** Screens a test built; destroyed after it, as Android destroys a finished screen (the profile slideshow's timer stops). */
  protected val screens = mutableListOf<ActivityController<*>>()

  protected inline fun <reified T : Activity> launch(intent: Intent? = null): T =
    (if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)).setup().also { screens += it }.get()

  /** The paths the stub has been asked for so far: whether [path] is one. */
  private val paths = mutableListOf<String>()
  protected fun requested(path: String): Boolean {
    // takeRequest removes a request from the stub's queue, so paths keeps every one taken.
    // Repeated checks still see earlier requests.
    while (paths.size < server.requestCount()) paths += server.takeRequest().path!!
    return path in paths
  }

  /** The next screen the activity starts (waiting for the Rx chains and the host check). */
  protected fun next(activity: Activity): Intent {
    var started: Intent? = null
    // Reading nextStartedActivity consumes it, so each started intent is returned once. The wait
    // covers intents started late from Rx chains.
    idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
    // The non-null assertion throws when no screen was started within idleUntil's ten seconds.
    return started!!
  }

  /** Chooses the first profile on the profile selection screen; the main screen's intent. */
  protected fun chooseFirstProfile(): Intent {
    val profiles = Robolectric.buildActivity(ProfileSelectionActivity::class.java).setup().also { screens += it }.get()
    profiles.findViewById<LinearLayout>(R.id.linear_layout_profiles).getChildAt(0).performClick()
    return shadowOf(profiles).nextStartedActivity
  }

  @After
  fun stopServer() {
    // Screens are destroyed before the session stops, so their timers end before Koin and the stub
    // go away.
    screens.forEach { it.pause().stop().destroy() }
    session.stop()
  }

  /** Destroys [fragment]'s view and makes a new one, as returning to it from the back stack does. */
  protected fun recreateView(fragment: androidx.fragment.app.Fragment) {
    // Each transaction is committed at once, so the view is gone before the attach builds a new
    // one.
    fragment.parentFragmentManager.beginTransaction().detach(fragment).commitNow()
    fragment.parentFragmentManager.beginTransaction().attach(fragment).commitNow()
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** The text views shown under [view], in layout order. */
  protected fun shown(view: android.view.View, out: MutableList<android.widget.TextView> = mutableListOf()): List<android.widget.TextView> {
    // Only visible text views count. One under a hidden parent is not shown and is left out.
    if (view is android.widget.TextView && view.isShown) out += view
    // Children are visited depth first, which gives layout order.
    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) shown(view.getChildAt(i), out)
    return out
  }

  /** The texts shown under [view]. */
  protected fun texts(view: android.view.View) = shown(view).map { it.text.toString() }

  /** Answers the screen's confirm dialog: the right button (yes) or the left one. */
  protected fun answer(screen: androidx.fragment.app.FragmentActivity, yes: Boolean) {
    // The dialog is added by a posted transaction, so the looper runs before it is looked for.
    shadowOf(Looper.getMainLooper()).idle()
    // single() fails when there is no confirm dialog or more than one.
    val dialog = screen.supportFragmentManager.fragments.filterIsInstance<app.fullscreen.ConfirmDialogFragment>().single()
    dialog.requireView().findViewById<android.view.View>(
      if (yes) com.tv.odeon.R.id.button_primary_fullscreen_dialog_right else com.tv.odeon.R.id.button_primary_fullscreen_dialog_left).performClick()
    shadowOf(Looper.getMainLooper()).idle()
  }

  /** Runs the main looper until [done] holds (the Rx chains hop between IO threads and the main thread). */
  protected fun idleUntil(done: () -> Boolean) {
    // The wait ends after ten seconds without failing. Callers assert afterwards.
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      // The short sleep lets IO threads finish work whose results the next idle then runs.
      Thread.sleep(10)
    }
    // A last idle runs whatever the final check's work posted to the main thread.
    shadowOf(Looper.getMainLooper()).idle()
  }
}
