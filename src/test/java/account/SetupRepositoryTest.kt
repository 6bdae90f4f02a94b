package account

import app.util.getSetupConfigs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.SetupRepository

@RunWith(RobolectricTestRunner::class)
class SetupRepositoryTest : StubServerTest() {
  @Test
  fun theLoadedSetupIsStoredWhereGetSetupConfigsReadsIt() {
    assertNull(getSetupConfigs())
    koin.get<SetupRepository>().loadSetup().blockingGet()
    assertEquals("Suporte Odeon", getSetupConfigs()!!.support.title)
  }
}
