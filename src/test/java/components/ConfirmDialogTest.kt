/*
 * Opens the confirmation dialog through the showDialog extension on a started host activity, then
 * checks what the dialog shows and what it reports back. The show helper runs the main looper so
 * the fragment transaction commits, then takes the only fragment the manager holds. The callback
 * appends each button's right-flag to answers, which the first test reads after its clicks.
 */
package components

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.fullscreen.ConfirmDialogFragment
import app.util.ActivityExtensionsKt
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfirmDialogTest {
  private val host = ComponentHost.start()
  private val answers = mutableListOf<Boolean>()

  private fun show(left: String?, defaults: Int): ConfirmDialogFragment {
    ActivityExtensionsKt.showDialog(host, "Sair", "Deseja sair?", "Sim", left, false,
      { _: ConfirmDialogFragment, right: Boolean -> answers += right; Unit }, defaults)
    // Until the looper runs, the commit is still pending, and single() would throw on an empty
    // fragment list.
    shadowOf(Looper.getMainLooper()).idle()
    // single() also throws if more than one fragment is attached, so each test must open exactly
    // one dialog.
    return host.supportFragmentManager.fragments.single() as ConfirmDialogFragment
  }

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun theConfirmDialogReturnsTheButtonPressed() {
    val dialog = show("Não", 0)
    val view = dialog.requireView()
    assertEquals("Sair", view.findViewById<TextView>(R.id.text_view_fullscreen_dialog_title).text)
    assertEquals("Deseja sair?", view.findViewById<TextView>(R.id.text_view_fullscreen_dialog_message).text)
    // The dialog was opened with false for its cancelable argument, so it cannot be dismissed
    // without a button.
    assertFalse(dialog.isCancelable)
    val right = view.findViewById<ODButtonPrimary>(R.id.button_primary_fullscreen_dialog_right)
    val left = view.findViewById<ODButtonPrimary>(R.id.button_primary_fullscreen_dialog_left)
    assertEquals(listOf("Sim", "Não"), listOf(right.title.toString(), left.title.toString()))
    right.performClick()
    left.performClick()
    // The right button reports true and the left reports false, recorded in the order they were
    // clicked.
    assertEquals(listOf(true, false), answers)
  }

  @Test
  fun theDefaultsMaskGivesTheDefaultTitleAndButtonAndDropsTheLeftButton() {
    // The mask value is 13, passed together with a left label, yet the left button ends up hidden.
    // The title and right text come from string resources instead of the arguments.
    val view = show("Não", 1 or 4 or 8).requireView()
    assertEquals(host.getString(R.string.alert_title_attention), view.findViewById<TextView>(R.id.text_view_fullscreen_dialog_title).text)
    assertEquals(host.getString(R.string.alert_button_text_positive),
      view.findViewById<ODButtonPrimary>(R.id.button_primary_fullscreen_dialog_right).title.toString())
    assertEquals(View.GONE, view.findViewById<View>(R.id.button_primary_fullscreen_dialog_left).visibility)
  }
}
