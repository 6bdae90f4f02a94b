/*
 * Drives the splash screen as a freshly started process would: the API address is not set in
 * advance, so the host check picks it from a host list given in a system property, and the splash
 * then opens authentication or, when a token was stored earlier, the splash video and then profile
 * selection. loggedInBefore gets a token through its own Retrofit client. splashTo sets the host
 * list and fallback, launches the splash and returns the next started intent. The retry test puts
 * a local MockWebServer in front of the stub so that the first settings request fails.
 */
package account

import android.content.Intent
import android.view.View
import api.AuthApi
import app.dto.DeviceAuthenticationDto
import app.ui.state.ContentStateSource
import app.util.setAuthenticationToken
import com.tv.odeon.R
import com.tv.odeon.ui.authentication.AuthenticationActivity
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import com.tv.odeon.ui.splash.SplashScreenActivity
import com.tv.odeon.ui.splash.SplashVideoScreenActivity
import config.BaseUrlProvider
import device.DeviceIdentifier
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** The launcher as a fresh process starts it: no API address set beforehand, only the settings naming the stub. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest : StubServerTest() {
  /**
   * With this off, the base class connects without setting an address, so BaseUrlProvider's value
   * can come only from the splash's host check, and the baseUrl assertions test exactly that.
   */
  override val presetAddress = false

  /** A token stored by an earlier run of the app (logged in outside this process's API clients). */
  private fun loggedInBefore() {
    // This client is built by hand against the stub, with the same Gson and RxJava3 adapters, so
    // getting the token does not go through the app's Koin-provided clients.
    val auth = Retrofit.Builder().baseUrl(server.baseUrl()).addConverterFactory(GsonConverterFactory.create())
      .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build().create(AuthApi::class.java)
    // The MAC comes from the app's own DeviceIdentifier, so the token is issued for the same
    // device the app later identifies as.
    val dto = DeviceAuthenticationDto(koin.get<DeviceIdentifier>().getMac(), "BTV_CODE", "483920")
    // data!! fails the test at once if the stub returns no token.
    setAuthenticationToken(auth.authenticate(dto).blockingGet().data!!)
  }

  private fun splashTo(hosts: String): Intent {
    // The host list is comma-separated. It is cleared in finally so that it does not carry over
    // into later tests.
    System.setProperty("odeon.api.hosts", hosts)
    System.setProperty("odeon.api.fallback", server.baseUrl("api.odeon.test"))
    // next blocks until the splash starts another screen, so the host check and its requests are
    // over before the property is cleared.
    try { return next(launch<SplashScreenActivity>()) } finally { System.clearProperty("odeon.api.hosts") }
  }

  @Test
  fun aFirstLaunchWithoutATokenEndsOnAuthenticationWithTheSetupFromTheHostTheCheckChose() {
    val stub = server.baseUrl("api.odeon.test")
    // host-a.invalid is an unknown name and cannot answer, so the check must choose the second
    // entry, the stub. No token is stored, so the splash opens authentication.
    assertEquals(AuthenticationActivity::class.java.name, splashTo("http://host-a.invalid/api/device/,$stub").component!!.className)
    assertEquals(stub, koin.get<BaseUrlProvider>().baseUrl)
    // The public setup must have been fetched from the chosen host, and the QR code URL checked
    // next is read from that setup.
    assertTrue(requested("/api/device/v2/setup/public/"))
    // the public setup that authentication reads
    assertTrue(app.util.getSetupConfigs()!!.authentication.qrCodeUrl!!.endsWith("/img/auth/qrcode.png"))
  }

  @Test
  fun theHostCheckFallsBackWhenNoHostAnswers() {
    org.robolectric.shadows.ShadowVpnService.setPrepareResult(null) // the VPN is prepared: no dialog
    // Only one host is listed and it is unknown, so the address asserted next can only have come
    // from the fallback property that splashTo set.
    assertEquals(AuthenticationActivity::class.java.name, splashTo("http://host-a.invalid/api/device/").component!!.className)
    assertEquals(server.baseUrl("api.odeon.test"), koin.get<BaseUrlProvider>().baseUrl)
    assertTrue(app.util.getSetupConfigs()!!.authentication.qrCodeUrl!!.endsWith("/img/auth/qrcode.png"))
  }

  @Test
  fun aLaunchWithATokenPlaysTheSplashVideoAndEndsOnProfileSelection() {
    loggedInBefore()
    assertEquals(SplashVideoScreenActivity::class.java.name, splashTo(server.baseUrl("api.odeon.test")).component!!.className)
    val media = koin.get<ContentStateSource>().getCurrent()!!.splashScreenMedia!!
    // MediaInfo(4000, 0) registers the cached splash media as a 4000 ms clip with no preparation
    // delay.
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), ShadowMediaPlayer.MediaInfo(4000, 0))
    val video = launch<SplashVideoScreenActivity>()
    // Idling for 5 s moves the clock past the 4000 ms clip, so playback completes and the video
    // screen moves on.
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
    assertEquals(ProfileSelectionActivity::class.java.name, next(video).component!!.className)
    assertTrue(video.isFinishing)
  }

  @Test
  fun theSplashErrorsRetryLoadsAgain() {
    loggedInBefore()
    var failed = 0
    val forward = okhttp3.OkHttpClient()
    val proxy = okhttp3.mockwebserver.MockWebServer()
    proxy.dispatcher = object : okhttp3.mockwebserver.Dispatcher() {
      override fun dispatch(request: okhttp3.mockwebserver.RecordedRequest): okhttp3.mockwebserver.MockResponse {
        // failed++ == 0 is true only for the first settings request. That request gets a 500 and
        // failed becomes 1. The retried request sees 1, is forwarded, and failed becomes 2.
        if (request.path!!.endsWith("v2/customer/settings/") && failed++ == 0) return okhttp3.mockwebserver.MockResponse().setResponseCode(500)
        // Dropping the trailing /api/device/ from the stub's URL and appending the recorded path,
        // which still holds /api/device/, gives the same endpoint on the stub. The Authorization
        // header is copied so the stub sees the stored token.
        val sent = okhttp3.Request.Builder().url(server.baseUrl().removeSuffix("/api/device/") + request.path)
          .apply { request.getHeader("Authorization")?.let { header("Authorization", it) } }.build()
        // use closes the forwarded response. Only its status and body are copied into the answer.
        forward.newCall(sent).execute().use { return okhttp3.mockwebserver.MockResponse().setResponseCode(it.code).setBody(it.body!!.string()) }
      }
    }
    // Port 0 lets the system choose a free port.
    proxy.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    System.setProperty("odeon.api.hosts", "http://127.0.0.1:${proxy.port}/api/device/")
    try {
      val splash = launch<SplashScreenActivity>()
      val error = splash.findViewById<View>(R.id.linear_layout_splash_error)
      // The error layout appears only after the 500 reaches the splash asynchronously.
      idleUntil { error.visibility == View.VISIBLE }
      splash.findViewById<View>(R.id.button_splash_retry).performClick()
      // The retry hides the error at once, before the new request completes.
      assertEquals(View.GONE, error.visibility)
      assertEquals(SplashVideoScreenActivity::class.java.name, next(splash).component!!.className)
      // A count of 2 shows that exactly two settings requests were made: the failed one and the
      // retry.
      assertEquals(2, failed)
    } finally {
      System.clearProperty("odeon.api.hosts")
      proxy.shutdown()
    }
  }
}
