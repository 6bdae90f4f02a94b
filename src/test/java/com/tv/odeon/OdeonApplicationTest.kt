/*
 * Confirms that the application Robolectric creates from the manifest is OdeonApplication, that it
 * publishes itself as OdeonApplication.instance and that it starts Koin with itself bound as the
 * Context; stopKoin after each test lets the next one start Koin again.
 */
package com.tv.odeon

import di.AppModules
import org.junit.After
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OdeonApplicationTest {

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun manifestApplicationStartsKoinWithTheGlobalModules() {
    val app = RuntimeEnvironment.getApplication() as OdeonApplication
    assertSame(app, OdeonApplication.instance)
    val koin = KoinContextHandler.get()
    assertSame(app, koin.get<android.content.Context>())
  }
}
