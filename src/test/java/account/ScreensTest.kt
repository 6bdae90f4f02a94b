package account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.model3.Rating
import app.ui.state.ContentStateSource
import app.util.getAuthenticationToken
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.authentication.AuthenticationActivity
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import com.tv.odeon.ui.splash.SplashScreenActivity
import com.tv.odeon.ui.splash.SplashVideoScreenActivity
import config.BaseUrlProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** The start and account screens, as the app joins them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : StubServerTest() {
  private inline fun <reified T : Activity> launch(intent: Intent? = null): T =
    (if (intent == null) Robolectric.buildActivity(T::class.java) else Robolectric.buildActivity(T::class.java, intent)).setup().also { screens += it }.get()

  /** The paths the stub has been asked for so far: whether [path] is one. */
  private val paths = mutableListOf<String>()
  private fun requested(path: String): Boolean {
    while (paths.size < server.requestCount()) paths += server.takeRequest().path!!
    return path in paths
  }

  /** The next screen the activity starts (waiting for the Rx chains and the host check). */
  private fun next(activity: Activity): Intent {
    var started: Intent? = null
    idleUntil { started = shadowOf(activity).nextStartedActivity; started != null }
    return started!!
  }

  private fun splashTo(hosts: String): Intent {
    System.setProperty("odeon.api.hosts", hosts)
    System.setProperty("odeon.api.fallback", server.baseUrl("api.odeon.test"))
    try { return next(launch<SplashScreenActivity>()) } finally { System.clearProperty("odeon.api.hosts") }
  }

  @Test
  fun aLaunchWithoutATokenEndsOnAuthentication() {
    assertEquals(AuthenticationActivity::class.java.name, splashTo(server.baseUrl("api.odeon.test")).component!!.className)
    // after the public setup that authentication reads
    assertTrue(app.util.getSetupConfigs()!!.authentication.qrCodeUrl!!.endsWith("/img/auth/qrcode.png"))
  }

  @Test
  fun aLaunchWithATokenPlaysTheSplashVideoAndEndsOnProfileSelection() {
    login()
    assertEquals(SplashVideoScreenActivity::class.java.name, splashTo(server.baseUrl("api.odeon.test")).component!!.className)
    val media = koin.get<ContentStateSource>().getCurrent()!!.splashScreenMedia!!
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), ShadowMediaPlayer.MediaInfo(4000, 0))
    val video = launch<SplashVideoScreenActivity>()
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
    assertEquals(ProfileSelectionActivity::class.java.name, next(video).component!!.className)
    assertTrue(video.isFinishing)
  }

  @Test
  fun theHostCheckFallsBackWhenNoHostAnswers() {
    org.robolectric.shadows.ShadowVpnService.setPrepareResult(null) // the VPN is prepared: no dialog
    login()
    assertEquals(SplashVideoScreenActivity::class.java.name, splashTo("http://host-a.invalid/api/device/").component!!.className)
    assertEquals(server.baseUrl("api.odeon.test"), koin.get<BaseUrlProvider>().baseUrl)
  }

  private fun authenticate(code: String, button: Int = R.id.button_outlined_authentication_confirm): AuthenticationActivity {
    val screen = launch<AuthenticationActivity>()
    screen.findViewById<TextInputEditText>(R.id.text_input_edit_text_authentication_code).setText(code)
    screen.findViewById<ODButtonPrimary>(button).performClick()
    return screen
  }

  @Test
  fun theSplashErrorsRetryLoadsAgain() {
    login()
    var failed = 0
    val forward = okhttp3.OkHttpClient()
    val proxy = okhttp3.mockwebserver.MockWebServer()
    proxy.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
      override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): okhttp3.mockwebserver.MockResponse {
        if (request.path!!.endsWith("v2/customer/settings/") && failed++ == 0) return okhttp3.mockwebserver.MockResponse().setResponseCode(500)
        val sent = okhttp3.Request.Builder().url(server.baseUrl().removeSuffix("/api/device/") + request.path)
          .apply { request.getHeader("Authorization")?.let { header("Authorization", it) } }.build()
        forward.newCall(sent).execute().use { return okhttp3.mockwebserver.MockResponse().setResponseCode(it.code).setBody(it.body!!.string()) }
      }
    }
    proxy.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    System.setProperty("odeon.api.hosts", "http://127.0.0.1:${proxy.port}/api/device/")
    try {
      val splash = launch<SplashScreenActivity>()
      val error = splash.findViewById<View>(R.id.linear_layout_splash_error)
      idleUntil { error.visibility == View.VISIBLE }
      splash.findViewById<View>(R.id.button_splash_retry).performClick()
      assertEquals(View.GONE, error.visibility)
      assertEquals(SplashVideoScreenActivity::class.java.name, next(splash).component!!.className)
      assertEquals(2, failed)
    } finally {
      System.clearProperty("odeon.api.hosts")
      proxy.shutdown()
    }
  }

  @Test
  fun backOnAuthenticationAsksBeforeLeaving() {
    val screen = launch<AuthenticationActivity>()
    screen.onBackPressed()
    answer(screen, false)
    assertTrue(!screen.isFinishing)
    screen.onBackPressed()
    answer(screen, true)
    assertTrue(screen.isFinishing)
  }

  @Test
  fun profileSelectionsConfigurationsButtonOpensConfigurations() {
    login(); cacheCustomer()
    val screen = launch<ProfileSelectionActivity>()
    screen.findViewById<View>(R.id.button_profile_selection_configurations).performClick()
    assertEquals(com.tv.odeon.ui.configurations.ConfigurationsActivity::class.java.name, next(screen).component!!.className)
    assertTrue(screen.isFinishing)
  }

  @Test
  fun aGoodAccessCodeOpensProfileSelection() {
    assertEquals(ProfileSelectionActivity::class.java.name, next(authenticate("483920")).component!!.className)
  }

  @Test
  fun anEmptyCodeShowsTheInlineErrorAndSendsNothing() {
    val screen = authenticate(" ")
    assertEquals("Informe o código de acesso", screen.findViewById<TextInputLayout>(R.id.text_input_layout_authentication_code).error)
    assertFalse(requested("/api/device/v2/authentication/"))
  }

  @Test
  fun aWrongCodeShowsTheServersMessage() {
    val screen = authenticate("000000")
    val error = screen.findViewById<TextView>(R.id.text_view_authentication_error_message)
    idleUntil { error.visibility == View.VISIBLE }
    assertEquals("Código de acesso inválido. Confira o código e tente novamente.", error.text.toString())
  }

  @Test
  fun theTrialButtonOpensATrialSession() {
    assertEquals(ProfileSelectionActivity::class.java.name, next(authenticate("", R.id.button_outlined_authentication_testing)).component!!.className)
    assertTrue(getAuthenticationToken().startsWith("trial-"))
  }

  @Test
  fun profileSelectionListsTheProfilesRunsTheSlideshowAndStoresTheChosenOne() {
    login(); cacheCustomer()
    val screen = launch<ProfileSelectionActivity>()
    val profiles = screen.findViewById<LinearLayout>(R.id.linear_layout_profiles)
    assertEquals(listOf("ADULTO", "INFANTIL", "PRIVE"), (0 until profiles.childCount).map { (profiles.getChildAt(it) as ODButtonPrimary).title.toString() })
    idleUntil { requested("/img/profiles/adulto-1.jpg") } // the focused profile's slideshow
    assertTrue(requested("/img/profiles/adulto-1.jpg"))
    profiles.getChildAt(2).requestFocus()
    idleUntil { requested("/img/profiles/prive-1.jpg") }
    assertTrue(requested("/img/profiles/prive-1.jpg"))
    profiles.getChildAt(0).performClick()
    assertEquals("com.tv.odeon.ui.main.MainActivity", next(screen).component!!.className)
    assertEquals(Rating.AdultRating, Hawk.get<Rating>("profileId"))
  }
}
