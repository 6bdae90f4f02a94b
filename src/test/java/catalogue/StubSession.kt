package catalogue

import android.os.Looper
import api.AuthApi
import com.bumptech.glide.Glide
import app.dto.DeviceAuthenticationDto
import app.network.ApiQualifier
import app.util.setAuthenticationToken
import config.BaseUrlProvider
import device.DeviceIdentifier
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubs.api.ApiStubServer

/** The stub API on 127.0.0.1, the app pointed at it and logged in with an access code. */
class StubSession {
  /**
   * One stub server per session, started by connect and shut down by stop.
   */
  val server = ApiStubServer()

  /** Starts the server and points the app's DNS-over-HTTPS and (unless the launcher's host check is to choose it) base URL at it. */
  fun connect(presetAddress: Boolean = true): StubSession {
    Glide.tearDown() // Glide keeps its client, and the resolver it was built with, until torn down
    server.start()
    // The resolver is pointed at the stub, and its bootstrap address at loopback, so no name
    // lookup leaves the machine.
    System.setProperty("odeon.doh.url", server.dohUrl())
    System.setProperty("odeon.doh.bootstrap", "127.0.0.1")
    // When false, the launcher's host check is left to choose the base URL.
    if (presetAddress) KoinContextHandler.get().get<BaseUrlProvider>().baseUrl = server.baseUrl("api.odeon.test")
    return this
  }

  fun start(vararg modules: Module): StubSession {
    // Connected first, so the authentication below reaches the stub.
    connect()
    val koin = KoinContextHandler.get()
    val auth = koin.get<Retrofit>(ApiQualifier.Auth).create(AuthApi::class.java)
    val dto = DeviceAuthenticationDto(koin.get<DeviceIdentifier>().getMac(), "BTV_CODE", "483920")
    setAuthenticationToken(auth.authenticate(dto).blockingGet().data)
    // Extra modules are loaded after the token is stored.
    loadKoinModules(modules.toList())
    return this
  }

  fun stop() {
    // Koin stops before the server, so each test starts with a fresh context.
    stopKoin()
    server.shutdown()
  }

  /** Runs the main looper (where the presenters observe) until [value] gives something. */
  fun <T : Any> await(value: () -> T?): T {
    // Gives up after ten seconds.
    val end = System.currentTimeMillis() + 10_000
    while (true) {
      // Runs whatever the main looper holds, so posted results reach the view before value is
      // read.
      shadowOf(Looper.getMainLooper()).idle()
      value()?.let { return it }
      check(System.currentTimeMillis() < end) { "nothing came" }
      // Lets background threads deliver between rounds.
      Thread.sleep(10)
    }
  }
}
