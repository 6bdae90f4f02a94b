/*
 * Drives profile selection, the parental-control and password pages, subtitles and two
 * setup-backed screens through presenters resolved from Koin against the stub server that
 * StubServerTest provides. Each test installs the modules it needs and gives a presenter a view
 * object that appends a short string to calls for each callback. It then asserts that sequence of
 * strings along with what reached the cached preferences or the server. Tests that need a session
 * log in and cache the customer first.
 */
package account

import app.genres.source.GenreSource
import app.password.PasswordContract
import app.password.PasswordDialogCallback
import app.preferences.ParentControlPreferences
import app.preferences.SubtitlesPreferences
import app.profile.selection.ProfileSelectionPresenter
import app.profile.selection.ProfileSelectionView
import app.model.ExpirationInfo
import app.subtitles.SubtitlesView
import app.subtitles.SubtitlesViewModel
import app.subtitles.subtitlesModule
import app.ui.HomePresenterContract
import app.ui.HomeView
import app.util.isLoggedIn
import app.util.getSetupConfigs
import feature.summary.Presenter
import feature.summary.SummaryView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import parentcontrol.ParentControlSettingsModule
import parentcontrol.ParentControlSettingsPresenter
import parentcontrol.ParentControlView
import parentcontrol.password.PasswordCallback
import parentcontrol.password.PasswordModule
import parentcontrol.password.PasswordView
import repository.SetupRepository

/** Profile selection and the configuration pages, each through its Koin module against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AccountFlowsTest : StubServerTest() {
  /**
   * JUnit builds a fresh instance for each test, so this list starts empty every time and records
   * callbacks in the order they arrive.
   */
  private val calls = mutableListOf<String>()

  private val profileView = object : ProfileSelectionView {
    override fun navigateToHome() { calls += "home" }
    override fun playSlideshow(images: ArrayList<*>, duration: Long) { calls += "slideshow ${images.size} $duration" }
    // Profile types are joined with ", ", so two profiles read as "profiles ADULTO, PRIVE", and a
    // null list records "profiles null".
    override fun showProfiles(profiles: ArrayList<*>?) { calls += "profiles " + profiles?.joinToString { (it as app.config.ProfileConfig).type!! } }
    override fun showSubscriptionOffer(info: ExpirationInfo) { calls += "offer" }
    override fun showSubscribePrompt() { calls += "subscribe" }
    override fun hideSubscriptionOffer() { calls += "no offer" }
  }

  private val parentControlView = object : ParentControlView {
    override fun render(preferences: ParentControlPreferences?) { calls += "render active=${preferences?.isActive} hot=${preferences?.isHotVisible}" }
    override fun showEmpty() { calls += "empty" }
  }

  /**
   * The cache is resolved on first use, after the test has logged in and cached the customer;
   * cachedPreferences throws through !! when nothing is cached.
   */
  private val cache by lazy { koin.get<GenreSource>() }
  private fun cachedPreferences() = cache.getCachedPreferences()!!

  @Test
  fun theSupportPageShowsTheLoadedSetup() {
    // No setup is held before loadSetup, which is blocked on so that the presenter reads a loaded
    // setup.
    assertNull(getSetupConfigs())
    koin.get<SetupRepository>().loadSetup().blockingGet()
    val view = object : SummaryView {
      override fun showTitle(title: String?) { calls += "title $title" }
      override fun showSubtitle(subtitle: String?) {}
      override fun showDescription(description: String?) {}
    }
    koin.get<Presenter> { parametersOf(view) }.present()
    assertEquals(listOf("title Suporte Odeon"), calls)
  }

  @Test
  fun theOlderHomeShowsTheSetupsAboutAndItsRetryLogsOut() {
    login()
    koin.get<SetupRepository>().loadSetup().blockingGet()
    val view = object : HomeView {
      override fun showError() { calls += "error" }
      // Only the part after /img/ is kept, so a URL ending in /img/about/logo.png records "image
      // about/logo.png".
      override fun showImage(url: String?) { calls += "image " + url!!.substringAfter("/img/") }
      override fun showTitle(title: String?) { calls += "title $title" }
    }
    val presenter = koin.get<HomePresenterContract> { parametersOf(view) }
    presenter.loadData()
    presenter.retry()
    // retry reports an error and also logs out and drops the setup, which the next two assertions
    // check.
    assertEquals(listOf("title Odeon TV", "image about/logo.png", "error"), calls)
    assertFalse(isLoggedIn)
    assertNull(getSetupConfigs())
  }

  @Test
  fun profilesShowPriveUntilTheParentalSwitchHidesItAndTheChangeReachesTheServer() {
    login(); cacheCustomer()
    val profiles = koin.get<ProfileSelectionPresenter> { parametersOf(profileView) }
    profiles.loadProfiles()
    assertEquals("profiles ADULTO, PRIVE", calls.last())

    // The parental module is loaded here, before its presenter is resolved from Koin.
    loadKoinModules(ParentControlSettingsModule.module)
    val switches = koin.get<ParentControlSettingsPresenter> { parametersOf(parentControlView) }
    switches.load()
    switches.setHotVisible(false)
    assertEquals("render active=false hot=false", calls.last())
    // Hiding the hot profile changes the cached preferences locally and leaves them unsynced, and
    // the next profile load already drops PRIVE. refreshCustomer then syncs them, idleUntil waits
    // for that, and the server copy is read back.
    assertFalse(cachedPreferences().isSynced)
    profiles.loadProfiles()
    assertEquals("profiles ADULTO", calls.last())

    profiles.refreshCustomer()
    idleUntil { cachedPreferences().isSynced }
    assertTrue(cachedPreferences().isSynced)
    assertFalse(cache.loadPreferences().blockingGet().data!!.parentControl.isHotVisible)
    // preferences sent without the hot password hash as they compare
    val noPassword = app.util.gson.fromJson("{\"is_active\":true}", ParentControlPreferences::class.java)
    assertEquals(ParentControlPreferences(null, true, false).hashCode(), noPassword.hashCode())
  }

  @Test
  fun thePriveProfileOpensHomeOnlyWithParentalControlActive() {
    login(); cacheCustomer()
    val profiles = koin.get<ProfileSelectionPresenter> { parametersOf(profileView) }
    profiles.routeBySubscription()
    loadKoinModules(ParentControlSettingsModule.module)
    koin.get<ParentControlSettingsPresenter> { parametersOf(parentControlView) }.apply { load(); setActive(true) }
    profiles.routeBySubscription()
    profiles.startSlideshow(app.model3.Rating.PriveRating)
    // Without parental control the subscription route asks to subscribe. After the switch is
    // turned on, the same route opens home, and the slideshow gets one image with a duration of
    // 5000.
    assertEquals(listOf("subscribe", "render active=false hot=true", "render active=true hot=true", "home", "slideshow 1 5000"), calls)
  }

  @Test
  fun thePasswordDialogAcceptsOnlyTheParentalPassword() {
    login(); cacheCustomer()
    val dialog = object : PasswordDialogCallback {
      override fun onPasswordCorrect() { calls += "correct" }
      override fun onPasswordInvalid() { calls += "invalid" }
    }
    val presenter = koin.get<PasswordContract> { parametersOf(dialog) }
    presenter.validatePassword("1234")
    presenter.validatePassword("0000")
    // Only 0000, the cached parental password, is accepted; 1234 is rejected first.
    assertEquals(listOf("invalid", "correct"), calls)
  }

  @Test
  fun changingThePasswordNeedsTheCurrentOneAndTwoEqualNewOnes() {
    login(); cacheCustomer()
    loadKoinModules(PasswordModule.passwordModule)
    val view = object : PasswordView {
      override fun showPasswordError() { calls += "error" }
      override fun showGenericError() { calls += "generic" }
      override fun showSuccess() { calls += "success" }
    }
    val presenter = koin.get<PasswordCallback> { parametersOf(view) }
    presenter.onPasswordsReady(arrayListOf("0000", "1234", "4321"))
    presenter.onPasswordsReady(arrayListOf("9999", "1234", "1234"))
    presenter.onPasswordsReady(arrayListOf("0000"))
    presenter.onPasswordsReady(arrayListOf("0000", "1234", "1234"))
    // In order, the four calls have two new entries that differ, a current entry of 9999, a list
    // with one entry, and finally a valid change. Only the last stores 1234 as the hot password,
    // and it is left unsynced.
    assertEquals(listOf("error", "error", "generic", "success"), calls)
    assertEquals("1234", cachedPreferences().parentControl.passwordHot)
    assertFalse(cachedPreferences().isSynced)
  }

  @Test
  fun subtitlePreferencesAreSavedAndReadBack() {
    login(); cacheCustomer()
    loadKoinModules(subtitlesModule)
    var applied: SubtitlesPreferences? = null
    val view = object : SubtitlesView {
      override fun applySettings(preferences: SubtitlesPreferences?) { applied = preferences }
      override fun showSaveError() { calls += "error" }
      override fun showSaveSuccess() { calls += "saved" }
    }
    koin.get<SubtitlesViewModel> { parametersOf(view) }.save(SubtitlesPreferences(2.0f, -256))
    koin.get<SubtitlesViewModel> { parametersOf(view) }.load()
    // Each call resolves a new view model for the same view. save records only "saved", and load
    // reports through applySettings, which must hand back the saved preferences.
    assertEquals(listOf("saved"), calls)
    assertEquals(SubtitlesPreferences(2.0f, -256), applied)
    assertFalse(cachedPreferences().isSynced)
  }
}
