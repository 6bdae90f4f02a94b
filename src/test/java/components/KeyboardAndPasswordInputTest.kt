/*
 * Exercises the floating text keyboard and the four-slot numbers password input, each shown inside
 * the host activity. Keys are found by scanning the RecyclerView's attached children for a
 * matching label, so only keys currently bound as children can be pressed. The keyboard test
 * follows the text as it grows through onTextChange and typeText. The password test moves the main
 * looper clock to see the typed digits turn into masks.
 */
package components

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tv.odeon.R
import com.tv.odeon.ui.components.NumbersPasswordInputView
import com.tv.odeon.ui.components.keyboard.FloatingKeyboardView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class KeyboardAndPasswordInputTest {
  private val host = ComponentHost.start()

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun theFloatingKeyboardTypesIntoItsTargetAndSearches() {
    val keyboard = host.show(FloatingKeyboardView(host, null))
    val typed = mutableListOf<String>()
    val searched = mutableListOf<String>()
    keyboard.onTextChange = { typed += it }
    keyboard.onSearchClick = { searched += it }
    val keys = keyboard.findViewById<RecyclerView>(R.id.recycler_view_keyboard)
    // first() throws if no attached child carries the label, for example a symbol key before the
    // type key has switched the layout.
    fun key(text: String) = (0 until keys.childCount).map { keys.getChildAt(it) }
      .first { it.findViewById<TextView>(R.id.text_view_item_keyboard).text == text }

    key("F").performClick()
    key("A").performClick()
    keyboard.findViewById<View>(R.id.image_button_space).performClick()
    key("7").performClick()
    assertEquals("FA 7", keyboard.findViewById<TextView>(R.id.text_view_input).text)
    // onTextChange fires once per change with the whole text so far, not just the new key.
    assertEquals(listOf("F", "FA", "FA 7"), typed)
    keyboard.findViewById<View>(R.id.image_button_backspace).performClick()
    // Backspace removes only the last character, so "FA 7" becomes "FA ".
    assertEquals("FA ", typed.last())

    // the type key switches to the symbols and back
    val type = keyboard.findViewById<TextView>(R.id.text_view_change_type)
    type.performClick()
    // The key list is rebound after the switch, and settling lets the symbol keys appear as
    // children before key("@") looks for them.
    host.settle()
    key("@").performClick()
    assertEquals("FA @", keyboard.typeText)
    keyboard.findViewById<View>(R.id.text_view_search).performClick()
    assertEquals(listOf("FA @"), searched)
  }

  @Test
  fun theNumbersPasswordInputFillsFourSlotsMasksThemAndDeletes() {
    val input = host.show(NumbersPasswordInputView(host, null))
    val slots = listOf(R.id.text_view_one, R.id.text_view_two, R.id.text_view_three, R.id.text_view_four)
      .map { input.findViewById<TextView>(it) }
    // The fifth digit "1" is dropped once four digits are held, so the password stays "4839".
    listOf("4", "8", "3", "9", "1").forEach { input.appendDigit(it) }
    assertEquals("4839", input.getPassword())
    assertEquals("9", slots[3].text)
    // After 500 ms of looper time, every slot shows a mask in place of its digit.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    assertEquals(listOf("*", "*", "*", "*"), slots.map { it.text.toString() })

    input.deleteLastDigit()
    assertEquals("483", input.getPassword())
    // Deleting leaves the last slot empty, not masked.
    assertEquals("", slots[3].text)
    input.clearDigits()
    assertEquals("", input.getPassword())
  }
}
