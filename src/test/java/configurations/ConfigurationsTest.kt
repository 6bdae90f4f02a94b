/*
 * Runs the configurations activity against the stub server. Before each test it logs in, caches
 * the customer and loads the setup, then waits for the menu to list its entries. shown() returns
 * the fragment in the content container, menu() finds an entry by its exact text, and
 * preferences() reads the cached preferences where the pages save their choices. type() drives a
 * numbers keypad under any root by pressing digit keys and then OK. openParentalControl() clicks
 * the menu entry, waits for the password dialog and types into it. The tests then check what each
 * page shows, saves and toasts.
 */
package configurations

import account.StubServerTest
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.genres.source.GenreSource
import app.password.RequestPasswordDialogFragment
import app.subtitles.SubtitlesFragment
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import com.tv.odeon.ui.configurations.ConfigurationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import parentcontrol.ParentControlFragment
import parentcontrol.password.ParentControlPasswordFragment
import repository.SetupRepository

/** The configurations screen as the app joins it: About, the password before parental control, switches, password, subtitles. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationsTest : StubServerTest() {
  private lateinit var screen: ConfigurationsActivity

  @Before
  fun open() {
    login(); cacheCustomer()
    // Loads the setup synchronously, so it is in place before the activity is built.
    koin.get<SetupRepository>().loadSetup().blockingGet()
    screen = Robolectric.buildActivity(ConfigurationsActivity::class.java).setup().visible().get()
    // The menu fills after setup, so the tests wait until its rows exist as children.
    idleUntil { screen.recyclerView!!.childCount > 0 }
  }

  private fun shown(): Fragment? = screen.supportFragmentManager.findFragmentById(R.id.fragment_container_view_configurations)
  /**
   * first() throws if no attached row has exactly this title.
   */
  private fun menu(title: String) = (0 until screen.recyclerView!!.childCount).map { screen.recyclerView!!.getChildAt(it) as TextView }.first { it.text == title }
  private fun preferences() = koin.get<GenreSource>().getCachedPreferences()

  /** Presses the keys of a numbers keypad (FloatingKeyboardNumbersView) under [root]. */
  private fun type(root: View, keys: String) {
    // Idles first so the keypad is attached and bound before it is laid out.
    idleUntil { true }
    val pad = root.findViewById<RecyclerView>(R.id.recycler_view_numbers)
    // Measures and lays out the pad by hand at 600 by 800 so its key views exist as children. Keys
    // that are not laid out cannot be found by their label.
    pad.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); pad.layout(0, 0, 600, 800)
    fun key(label: String) = (0 until pad.childCount).map { pad.getChildAt(it) }.first { it.findViewById<TextView>(R.id.text_view_item_password_keyboard).text == label }
    keys.forEach { key(it.toString()).performClick() }
    key("OK").performClick()
    // Idles again so the result of OK, such as a new fragment or a toast, is in place before the
    // caller asserts.
    idleUntil { true }
  }

  private fun openParentalControl(password: String = "0000") {
    menu("Controle parental").performClick()
    idleUntil { screen.supportFragmentManager.fragments.any { it is RequestPasswordDialogFragment } }
    val dialog = screen.supportFragmentManager.fragments.filterIsInstance<RequestPasswordDialogFragment>().single()
    type(dialog.requireView(), password)
  }

  @Test
  fun configurationsOpensAboutWithTheSupportTexts() {
    assertEquals(listOf("Sobre", "Controle parental", "Legendas"), (0 until screen.recyclerView!!.childCount).map { (screen.recyclerView!!.getChildAt(it) as TextView).text.toString() })
    val about = shown()!!.requireView()
    assertEquals("Suporte Odeon", about.findViewById<TextView>(R.id.text_view_about_title).text.toString())
  }

  @Test
  fun withoutCachedSettingsTheMenuOpensWithoutParentalControl() {
    // Removing the cached settings before relaunching is what drops the parental control entry,
    // leaving only About and Subtitles.
    Hawk.delete("cacheSettings")
    val again = launch<ConfigurationsActivity>()
    idleUntil { again.recyclerView!!.childCount > 0 }
    assertEquals(listOf("Sobre", "Legendas"), (0 until again.recyclerView!!.childCount).map { (again.recyclerView!!.getChildAt(it) as TextView).text.toString() })
  }

  @Test
  fun parentalControlAsksThePasswordFirstRefusingAWrongOne() {
    openParentalControl("1234")
    // A wrong password leaves the dialog open with an invalid-password toast, and the next attempt
    // goes to that same dialog.
    assertEquals("Senha inválida", ShadowToast.getTextOfLatestToast())
    assertTrue(shown() !is ParentControlFragment)
    val dialog = screen.supportFragmentManager.fragments.filterIsInstance<RequestPasswordDialogFragment>().single()
    type(dialog.requireView(), "0000")
    assertTrue(shown() is ParentControlFragment)
    // The correct password replaces the page with parental control and removes the dialog.
    assertNull(screen.supportFragmentManager.fragments.firstOrNull { it is RequestPasswordDialogFragment })
  }

  @Test
  fun theParentalSwitchesAreSaved() {
    openParentalControl()
    val page = shown()!!.requireView()
    assertEquals(View.GONE, page.findViewById<View>(R.id.constraint_layout_container_parent_control_activated).visibility)
    // The main switch shows the activated section, and the second switch clears isHotVisible in
    // the saved preferences.
    page.findViewById<View>(R.id.switch_parent_control).performClick()
    page.findViewById<View>(R.id.switch_parent_control_prive_block).performClick()
    assertEquals(View.VISIBLE, page.findViewById<View>(R.id.constraint_layout_container_parent_control_activated).visibility)
    assertTrue(preferences().parentControl.isActive)
    assertEquals(false, preferences().parentControl.isHotVisible)
  }

  @Test
  fun thePasswordIsChanged() {
    openParentalControl()
    // Parental control is switched on before the change-password button is used.
    shown()!!.requireView().findViewById<View>(R.id.switch_parent_control).performClick()
    shown()!!.requireView().findViewById<View>(R.id.button_parent_control_change_password).performClick()
    idleUntil { shown() is ParentControlPasswordFragment }
    val page = shown()!!.requireView()
    // Three entries on the same page: the current password "0000", then the new "1234" twice. The
    // confirm button saves the new value as passwordHot.
    type(page, "0000"); type(page, "1234"); type(page, "1234")
    page.findViewById<View>(R.id.button_parent_control_password_confirm).performClick()
    assertEquals("Senha redefinida com sucesso", ShadowToast.getTextOfLatestToast())
    assertEquals("1234", preferences().parentControl.passwordHot)
  }

  @Test
  fun subtitlePreferencesAreSaved() {
    menu("Legendas").performClick()
    idleUntil { shown() is SubtitlesFragment }
    val page = shown()!!.requireView()
    page.findViewById<View>(R.id.radio_button_subtitles_large).performClick()
    page.findViewById<View>(R.id.radio_button_subtitles_yellow).performClick()
    page.findViewById<View>(R.id.button_subtitles_save).performClick()
    assertEquals("Preferências de legenda salvas", ShadowToast.getTextOfLatestToast())
    val saved = preferences().subtitles
    // The size is saved as the large dimension's pixel value converted to a float, and the colour
    // as the resolved accent colour int.
    assertEquals(screen.resources.getDimensionPixelSize(R.dimen.player_subtitle_size_large).toFloat(), saved.fontSize)
    assertEquals(screen.getColor(R.color.colorAccent), saved.fontColor)

    // a new view of the page shows the saved choice and reacts to a new one
    recreateView(shown()!!)
    val again = shown()!!.requireView()
    idleUntil { again.findViewById<android.widget.RadioButton>(R.id.radio_button_subtitles_large).isChecked }
    assertTrue(again.findViewById<android.widget.RadioButton>(R.id.radio_button_subtitles_large).isChecked)
    again.findViewById<View>(R.id.radio_button_subtitles_small).performClick()
    again.findViewById<View>(R.id.button_subtitles_save).performClick()
    // A second save overwrites the size with the small dimension.
    assertEquals(screen.resources.getDimensionPixelSize(R.dimen.player_subtitle_size_small).toFloat(), preferences().subtitles.fontSize)
  }
}
