/*
 * Exercises the authentication and profile selection screens as real activities against the stub
 * server, driving them with typed codes, clicks, focus changes and confirm-dialog answers.
 * authenticate types a code and presses a button. Tests then read the next started intent, the
 * inline or server error, or the stored token. The profile tests first log in and cache the
 * customer, because the screen builds its buttons from that cached data. Dialogs are answered
 * through the shared answer helper, which idles the looper around the click.
 */
package account

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.model3.Rating
import app.util.getAuthenticationToken
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.authentication.AuthenticationActivity
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.ui.profile.ProfileSelectionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The start and account screens, as the app joins them, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : StubServerTest() {
  /**
   * button defaults to the confirm button, and the trial test passes the testing button. The
   * screen is returned without waiting, so callers wait through next or idleUntil.
   */
  private fun authenticate(code: String, button: Int = R.id.button_outlined_authentication_confirm): AuthenticationActivity {
    val screen = launch<AuthenticationActivity>()
    screen.findViewById<TextInputEditText>(R.id.text_input_edit_text_authentication_code).setText(code)
    screen.findViewById<ODButtonPrimary>(button).performClick()
    return screen
  }

  @Test
  fun backOnAuthenticationAsksBeforeLeaving() {
    val screen = launch<AuthenticationActivity>()
    screen.onBackPressed()
    // Answering no must leave the screen open. Pressing back a second time brings the dialog up
    // again, and answering yes finishes the screen.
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
  fun aSessionOpenedOnTheScreenRenewsOnA401() {
    // next waits until login has finished and profile selection has started, so a token exists
    // before the stub expires it.
    next(authenticate("571046"))
    server.expireTokens()
    // The app's own Retrofit, under RetrofitKey.Default, is used so the 401 goes through the app's
    // client and its session renewal, not a bare client.
    val settings = koin.get<retrofit2.Retrofit>(network.RetrofitKey.Default).create(api.SettingsApi::class.java)
    // "success" can come back only if the expired session was renewed and the request succeeded.
    assertEquals("success", settings.getSettings().blockingGet().status)
    assertTrue(app.util.isLoggedIn)
  }

  @Test
  fun anEmptyCodeShowsTheInlineErrorAndSendsNothing() {
    // A single space must count as an empty code. The inline error appears and no authentication
    // request reaches the stub.
    val screen = authenticate(" ")
    assertEquals("Informe o código de acesso", screen.findViewById<TextInputLayout>(R.id.text_input_layout_authentication_code).error)
    assertFalse(requested("/api/device/v2/authentication/"))
  }

  @Test
  fun aWrongCodeShowsTheServersMessage() {
    val screen = authenticate("000000")
    val error = screen.findViewById<TextView>(R.id.text_view_authentication_error_message)
    // The server's message is shown only after its reply arrives, so the test polls for the view
    // to become visible.
    idleUntil { error.visibility == View.VISIBLE }
    assertEquals("Código de acesso inválido. Confira o código e tente novamente.", error.text.toString())
  }

  @Test
  fun theTrialButtonOpensATrialSession() {
    // The trial button needs no code, so the empty string still leads to profile selection, with a
    // token starting "trial-".
    assertEquals(ProfileSelectionActivity::class.java.name, next(authenticate("", R.id.button_outlined_authentication_testing)).component!!.className)
    assertTrue(getAuthenticationToken().startsWith("trial-"))
  }

  @Test
  fun profileSelectionListsTheProfilesRunsTheSlideshowAndStoresTheChosenOne() {
    login(); cacheCustomer()
    val screen = launch<ProfileSelectionActivity>()
    val profiles = screen.findViewById<LinearLayout>(R.id.linear_layout_profiles)
    // The buttons follow the cached customer's profiles in order: ADULTO, then PRIVE.
    assertEquals(listOf("ADULTO", "PRIVE"), (0 until profiles.childCount).map { (profiles.getChildAt(it) as ODButtonPrimary).title.toString() })
    idleUntil { requested("/img/profiles/adulto-1.jpg") } // the focused profile's slideshow
    assertTrue(requested("/img/profiles/adulto-1.jpg"))
    // Moving focus to the second profile switches the slideshow to that profile's images.
    profiles.getChildAt(1).requestFocus()
    idleUntil { requested("/img/profiles/prive-1.jpg") }
    assertTrue(requested("/img/profiles/prive-1.jpg"))
    profiles.getChildAt(0).performClick()
    assertEquals("com.tv.odeon.ui.main.MainActivity", next(screen).component!!.className)
    // Choosing ADULTO stores Rating.AdultRating under "profileId" in Hawk. The main screen is
    // checked by class name.
    assertEquals(Rating.AdultRating, Hawk.get<Rating>("profileId"))
  }

  @Test
  fun thePriveSubscribePromptClosesWithItsOk() {
    login(); cacheCustomer() // parental control off: Privê is offered, not opened
    val screen = launch<ProfileSelectionActivity>()
    screen.findViewById<LinearLayout>(R.id.linear_layout_profiles).getChildAt(1).performClick()
    // The looper is idled so the dialog fragment is committed before it is looked up.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    val prompt = screen.supportFragmentManager.fragments.filterIsInstance<app.fullscreen.ConfirmDialogFragment>().single()
    assertEquals(screen.getString(R.string.profile_selection_subscribe), prompt.messageText)
    answer(screen, true)
    // After OK the dialog is gone and the screen stays open, so the customer remains on profile
    // selection.
    assertTrue(screen.supportFragmentManager.fragments.none { it is app.fullscreen.ConfirmDialogFragment })
    assertFalse(screen.isFinishing)
  }
}
