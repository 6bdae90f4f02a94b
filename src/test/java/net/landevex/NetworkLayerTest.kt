/*
 * Tests the network layer that Koin builds, run against ApiStubServer. Before each test the server
 * starts, DNS-over-HTTPS lookups are pointed at it, and the base URL is moved onto its
 * api.odeon.test host; after each test Koin stops and the server shuts down. login() goes through
 * the Auth Retrofit and stores the token it gets. Calls made through the Default Retrofit then
 * show the headers that were sent, and a 401 shows the re-login that uses the code type and value
 * stored in Hawk. The last test restarts the application to check which of these values storage
 * keeps.
 */
package net.landevex

import api.AuthApi
import api.SettingsApi
import app.dto.DeviceAuthenticationDto
import app.network.ApiQualifier
import app.util.getAuthenticationToken
import app.util.getCodeType
import app.util.isLoggedIn
import app.util.setAuthenticationToken
import com.orhanobut.hawk.Hawk
import com.tv.odeon.OdeonApplication
import config.BaseUrlProvider
import device.DeviceIdentifier
import network.RetrofitKey
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import stubs.api.ApiStubServer

@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {
  private val server = ApiStubServer()

  @Before
  fun setUp() {
    server.start()
    // The client resolves names through the stub as well, which is why apiRequests keeps only
    // paths under /api/device/.
    System.setProperty("odeon.doh.url", server.dohUrl())
    System.setProperty("odeon.doh.bootstrap", "127.0.0.1")
    // Only the base URL of the running Koin context is changed; the Retrofit instances are fetched
    // from Koin afterwards, in each test.
    KoinContextHandler.get().get<BaseUrlProvider>().baseUrl = server.baseUrl("api.odeon.test")
  }

  @After
  fun tearDown() {
    stopKoin()
    server.shutdown()
  }

  /**
   * Authenticates the device MAC with the given code through the Auth Retrofit, stores the
   * returned token as the session, and returns it.
   */
  private fun login(codeType: String, codeValue: String): String {
    val koin = KoinContextHandler.get()
    val mac = koin.get<DeviceIdentifier>().getMac()
    val auth = koin.get<Retrofit>(ApiQualifier.Auth).create(AuthApi::class.java)
    val token = auth.authenticate(DeviceAuthenticationDto(mac, codeType, codeValue)).blockingGet().data
    setAuthenticationToken(token)
    return token
  }

  private fun settingsApi() = KoinContextHandler.get().get<Retrofit>(RetrofitKey.Default).create(SettingsApi::class.java)

  /** The requests to the API, in order (the server also answers the client's DNS queries). */
  private fun apiRequests(): List<RecordedRequest> =
    generateSequence { if (server.requestCount() > 0) server.takeRequest() else null }
      .take(server.requestCount()).filter { it.path!!.startsWith("/api/device/") }.toList()

  @Test
  fun anApiCallCarriesTheStoredTokenAndTheDeviceHeaders() {
    val token = login("BTV_CODE", "483920")
    val settings = settingsApi().getSettings().blockingGet()
    assertEquals("success", settings.status)
    // login() was recorded first, so the last API request is the settings call.
    val call = apiRequests().last()
    assertEquals("/api/device/v2/customer/settings/", call.path)
    assertEquals("Bearer $token", call.getHeader("Authorization"))
    assertEquals("2.5.3", call.getHeader("VersionName"))
    assertEquals("com.tv.odeon", call.getHeader("PackageName"))
    assertTrue(call.getHeader("AndroidPermissions")!!.contains("android.permission.INTERNET"))
  }

  @Test
  fun a401LogsInAgainOnceWithTheStoredCodeAndRetries() {
    // These stored values, not the arguments to login, are what the re-login sends.
    Hawk.put("codeType", "BTV_CODE")
    Hawk.put("codeValue", "483920")
    val oldToken = login("BTV_CODE", "483920")
    // From here on the server refuses the token it issued.
    server.expireTokens()
    assertEquals("success", settingsApi().getSettings().blockingGet().status)
    val calls = apiRequests().map { "${it.method} ${it.path} ${it.body.readUtf8()}" }
    // In order: the login, the refused settings call, the re-login with the stored code, and the
    // retried settings call.
    assertEquals(4, calls.size)
    assertTrue(calls[1], calls[1].startsWith("GET /api/device/v2/customer/settings/"))
    assertTrue(calls[2], calls[2].startsWith("POST /api/device/v2/authentication/"))
    assertTrue(calls[2], calls[2].contains("\"codeType\":\"BTV_CODE\"") && calls[2].contains("\"codeValue\":\"483920\""))
    assertTrue(calls[3], calls[3].startsWith("GET /api/device/v2/customer/settings/"))
    assertNotEquals(oldToken, getAuthenticationToken())
    assertEquals("BTV_CODE", getCodeType())
  }

  @Test
  fun twoRequestsRefusedWithTheSameTokenRefreshItOnce() {
    Hawk.put("codeType", "BTV_CODE")
    Hawk.put("codeValue", "483920")
    val oldToken = login("BTV_CODE", "483920")
    val koin = KoinContextHandler.get()
    // The authenticator is built directly so that the same refused response can be handed to it
    // twice.
    val authenticator = TokenAuthenticator(koin.get<Retrofit>(ApiQualifier.Auth).create(AuthApi::class.java), koin.get<DeviceIdentifier>())
    // Builds a 401 answer to a request that carried the old token.
    fun refused() = Response.Builder().code(401).message("Unauthorized").protocol(Protocol.HTTP_1_1)
      .request(Request.Builder().url(server.baseUrl("api.odeon.test") + "v2/customer/settings/").header("Authorization", "Bearer $oldToken").build()).build()
    val first = authenticator.authenticate(null, refused())!!
    val second = authenticator.authenticate(null, refused())!!
    assertEquals("Bearer ${getAuthenticationToken()}", first.header("Authorization"))
    // The second refusal still names the old token, but a new one is already stored, so it gets
    // the same header without logging in again.
    assertEquals(first.header("Authorization"), second.header("Authorization"))
    assertEquals(2, apiRequests().count { it.path!!.startsWith("/api/device/v2/authentication") }) // the login above and one refresh
  }

  @Test
  fun aFailedRefreshClearsTheSessionAndGivesUp() {
    // The stored code set just below is one the stub refuses, so the refresh fails.
    login("TEST", "")
    server.expireTokens()
    Hawk.put("codeType", "BTV_CODE")
    Hawk.put("codeValue", "000000")
    val failure = runCatching { settingsApi().getSettings().blockingGet() }.exceptionOrNull()
    // The 401 reaches the caller as retrofit2.HttpException.
    assertEquals(401, (failure as retrofit2.HttpException).code())
    assertEquals(false, isLoggedIn)
  }

  @Test
  fun whatAuthStorageKeepsSurvivesANewApplication() {
    setAuthenticationToken("kept-token")
    Hawk.put("codeType", "BTV_CODE")
    // Stopping Koin and running onCreate again stands for a new start of the app; only what
    // storage kept can pass the checks that follow.
    stopKoin()
    (RuntimeEnvironment.getApplication() as OdeonApplication).onCreate()
    assertEquals("kept-token", getAuthenticationToken())
    assertEquals("BTV_CODE", getCodeType())
    assertTrue(isLoggedIn)
  }
}
