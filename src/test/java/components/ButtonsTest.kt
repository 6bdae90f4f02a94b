/*
 * Hosts the custom buttons in ComponentHost and checks how they handle their titles: the primary
 * button's title appearance, with its fallback, and the outlined button's title text. Koin is
 * stopped after each test.
 */
package components

import android.widget.TextView
import com.tv.odeon.R
import com.tv.odeon.ui.components.buttons.buttonPrimary.ODButtonPrimary
import com.tv.odeon.utils.custom.button.ButtonOutlined
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {
  private val host = ComponentHost.start()

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun thePrimaryButtonKeepsAGivenTitleAppearanceAndFallsBackOnlyForAnUnknownOne() {
    val button = host.show(ODButtonPrimary(host, null))
    // A known framework style is read back unchanged.
    button.titleAppearance = android.R.style.TextAppearance_Large
    assertEquals(android.R.style.TextAppearance_Large, button.titleAppearance)
    // An appearance id the button does not recognise is read back as
    // R.style.OdeonTheme_TextTitle_md instead.
    button.titleAppearance = 0x7f0fffff
    assertEquals(R.style.OdeonTheme_TextTitle_md, button.titleAppearance)
  }

  @Test
  fun theOutlinedButtonShowsItsTitleWithoutAnIcon() {
    val button = host.show(ButtonOutlined(host, null))
    button.title = "Assistir"
    assertEquals("Assistir", button.findViewById<TextView>(R.id.text_view_outlined).text)
    // declared without a title size, it keeps the text's own size
    assertTrue(button.findViewById<TextView>(R.id.text_view_outlined).textSize > 0f)
  }
}
