/*
 * Tests the splash and authentication presenters without their activities. Each presenter comes
 * from Koin with a fake view passed through parametersOf. Both fakes add a label per call to one
 * shared calls list, and the tests compare that list in order. authenticate and startSplash poll
 * until the last label is the final step or an error. Stored state is then read back through Hawk,
 * the token helpers and the cache providers. One test points the base URL at a local proxy that
 * answers the first settings request with 301. The last test runs the host probe directly.
 */
package account

import app.authentication.AuthenticationActions
import app.authentication.AuthenticationView
import app.cache.SecureCacheSettingsProvider
import app.config.AppConfig
import app.splash.SplashPresenter
import app.splash.SplashView
import app.splash.SplashVideoPlayer
import app.util.getAuthenticationToken
import app.util.getCodeType
import app.util.isLoggedIn
import app.utils.HostReachabilityCoroutine
import com.orhanobut.hawk.Hawk
import config.BaseUrlProvider
import device.DeviceIdentifier
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** Splash and authentication, each through its Koin module against the stub server. */
@RunWith(RobolectricTestRunner::class)
class StartFlowsTest : StubServerTest() {
  /**
   * JUnit builds a new test object for each test, so every test starts with an empty list.
   */
  private val calls = mutableListOf<String>()

  private val authView = object : AuthenticationView {
    override fun hideLoading() { calls += "hide loading" }
    override fun onAuthenticated() { calls += "authenticating" }
    override fun showError(message: String?) { calls += "error $message" }
    override fun showDeviceId(mac: String?) { calls += "device id" }
    override fun showDeviceIdUnavailable() { calls += "no device id" }
    override fun proceedToApp() { calls += "proceed" }
  }

  private val splashView = object : SplashView {
    // The callback runs at once, as if the video had ended, so the presenter goes straight on to
    // home.
    override fun playVideo(callback: Function0<Unit>) { calls += "video"; callback() }
    override fun navigateToHome() { calls += "home" }
    override fun showSplash() {}
    override fun showVideo() {}
    override fun showMessage(message: String?) {}
    override fun showError(message: String?) { calls += "error $message" }
    override fun finishScreen() {}
    // Only loading, video, home and errors are recorded on the splash side. The other callbacks do
    // nothing, so the lists compare exactly.
    override fun showLoading() { calls += "loading" }
    override fun showConfig(config: AppConfig?) {}
  }

  private fun authenticate(codeType: String, code: String) {
    val presenter = koin.get<AuthenticationActions> { parametersOf(authView) }
    presenter.checkDeviceIdentity()
    presenter.authenticate(codeType, code)
    // The wait ends on "proceed" for success or on an "error" label for a failure.
    idleUntil { calls.last() == "proceed" || calls.last().startsWith("error") }
  }

  @Test
  fun aGoodCodeStoresTheTokenAndCodeAndProceedsWithTheCustomerCached() {
    authenticate("BTV_CODE", "571046")
    assertEquals(listOf("device id", "authenticating", "proceed"), calls)
    assertTrue(isLoggedIn)
    assertEquals("BTV_CODE", getCodeType())
    assertEquals("571046", Hawk.get<String>("codeValue"))
    // Two cached profiles and the parental-control password below show that a successful login
    // also caches the customer's settings and preferences.
    assertEquals(2, SecureCacheSettingsProvider(koin.get()).getCacheSettings().profiles!!.size)
    assertEquals("0000", koin.get<app.genres.source.GenreSource>().getCachedPreferences()!!.parentControl.passwordHot)
  }

  @Test
  fun aWrongCodeShowsTheServersMessageAndStoresNothing() {
    authenticate("BTV_CODE", "000000")
    assertEquals("error Código de acesso inválido. Confira o código e tente novamente.", calls.last())
    // Loading is hidden just before the server's message is shown.
    assertEquals("hide loading", calls[calls.size - 2])
    assertFalse(isLoggedIn)
  }

  @Test
  fun theTrialButtonOpensATrialSession() {
    // The TEST code type with an empty code opens a trial session.
    authenticate("TEST", "")
    assertEquals("proceed", calls.last())
    assertTrue(getAuthenticationToken().startsWith("trial-"))
    assertTrue(koin.get<app.ui.state.ContentStateSource>().getCurrent()!!.expirationInfo!!.hasValidated)
  }

  @Test
  fun withoutADeviceIdTheScreenSaysSo() {
    loadKoinModules(module(override = true) {
      // An empty ID with a MAC of a single space must count as no device ID.
      single<DeviceIdentifier> { object : DeviceIdentifier { override fun getDeviceId() = ""; override fun getMac() = " " } }
    })
    koin.get<AuthenticationActions> { parametersOf(authView) }.checkDeviceIdentity()
    // Only the identity check runs here, so a single label is expected.
    assertEquals(listOf("no device id"), calls)
  }

  private fun startSplash() {
    // Koin binds the presenter under SplashVideoPlayer. The cast gives access to start.
    val splash = koin.get<SplashVideoPlayer> { parametersOf(splashView) } as SplashPresenter
    splash.start()
    idleUntil { calls.last() == "home" || calls.last().startsWith("error") }
  }

  @Test
  fun theSplashCachesTheCustomerThenPlaysTheVideoAndGoesOn() {
    login()
    startSplash()
    assertEquals(listOf("loading", "video", "home"), calls)
    assertEquals("ADULTO", SecureCacheSettingsProvider(koin.get()).getCacheSettings().profiles!![0].type)
    assertTrue(Hawk.contains("cacheCustomerPreferences"))
  }

  @Test
  fun aSplashAnswered301OpensATrialSessionAndLoadsAgain() {
    val forward = OkHttpClient()
    var redirected = 0
    val proxy = MockWebServer()
    proxy.dispatcher = object : Dispatcher() {
      override fun dispatch(request: RecordedRequest): MockResponse {
        if (request.path!!.endsWith("v2/customer/settings/") && redirected++ == 0) return MockResponse().setResponseCode(301)
        // GET is forwarded without a body because OkHttp rejects a request body on GET. Other
        // methods carry the recorded body on.
        val body = if (request.method == "GET") null else request.body.readUtf8().toRequestBody()
        val sent = Request.Builder().url(server.baseUrl().removeSuffix("/api/device/") + request.path).method(request.method!!, body)
          .apply { request.getHeader("Authorization")?.let { header("Authorization", it) } }.build()
        forward.newCall(sent).execute().use { return MockResponse().setResponseCode(it.code).setBody(it.body!!.string()) }
      }
    }
    proxy.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    // The base URL is set directly, since no host check runs at presenter level.
    koin.get<BaseUrlProvider>().baseUrl = "http://127.0.0.1:${proxy.port}/api/device/"
    try {
      startSplash()
    } finally {
      proxy.shutdown()
    }
    assertEquals(listOf("loading", "video", "home"), calls)
    assertTrue(getAuthenticationToken().startsWith("trial-"))
    // A count of 2 shows that, after the 301 and the trial session, the settings were requested
    // once more and that request passed through.
    assertEquals(2, redirected)
  }

  /** The splash's host check runs this probe on the IO dispatcher, as a suspend block. */
  private fun reachable(host: String) = runBlocking {
    // withContext takes a suspend block of a generic function type, and a cast to such a type
    // cannot be checked at runtime.
    @Suppress("UNCHECKED_CAST")
    withContext(Dispatchers.IO, HostReachabilityCoroutine(host, 1000, null) as suspend CoroutineScope.() -> Boolean)
  }

  @Test
  fun theHostProbeFindsThisMachineAndCountsAnUnknownNameAsUnreachable() {
    // The loopback address must count as reachable and an unknown name as unreachable.
    assertTrue(reachable("127.0.0.1"))
    assertFalse(reachable("host-a.invalid"))
  }
}
