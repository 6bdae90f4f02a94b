/*
 * Tests SliderNavigationMenu inside the host: item binding and rebinding, selection by click and
 * by index, opening and closing the pane, and the back-press state. Items come from item(), whose
 * onSelect records the resolved title, so selected shows which items ran their action. titles()
 * reads the bound rows in order. slide() advances the looper and calls computeScroll, so the drag
 * animation finishes before isOpen is read. The host and menu are fields, so each test starts with
 * a new menu.
 */
package components

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuState
import app.menu.SliderItem
import com.tv.odeon.R
import com.tv.odeon.ui.components.menu.SliderNavigationMenu
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SliderNavigationMenuTest {
  private val host = ComponentHost.start()
  private val menu = SliderNavigationMenu(host, null)
  private val selected = mutableListOf<String>()

  private fun item(title: Int) = object : SliderItem {
    override fun getIconResId() = R.drawable.ic_logo_icon
    override fun getTitleResId() = title
    // The title is resolved through the host, so selected holds display text that can be compared
    // with titles().
    override fun onSelect() { selected += host.getString(title) }
    override fun getFragmentClass(): Class<out Fragment> = Fragment::class.java
  }

  private fun titles(): List<String> {
    val list = menu.findViewById<RecyclerView>(R.id.recycler_view_items)
    // Only attached children are read, so rows laid out off screen would be missing from the list.
    return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view_item_menu_title).text.toString() }
  }

  /** The pane slides by ViewDragHelper, which settles as the menu is drawn. */
  private fun slide() {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    menu.computeScroll()
    host.settle()
  }

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun theMenuOpensClosesAndSelectsItsItemsByIndex() {
    // the screens give the menu its items as they start, before it is laid out
    menu.setItems(listOf(item(R.string.app_name), item(R.string.slider_menu_back), item(R.string.password_invalid)))
    host.show(menu)
    menu.setItems(listOf(item(R.string.search_fragment_search_text), item(R.string.parent_control_password_clear), item(R.string.parent_control_change_password)))
    host.settle()
    // every item is bound again, the last one too
    assertEquals(listOf("Buscar", "Limpar", "Alterar senha"), titles())

    val reported = mutableListOf<Int>()
    menu.onItemSelectListener = { _, position -> reported += position }
    // Clicking the third row reports position 2, updates positionSelected and itemSelected, and
    // runs that item's onSelect, all before the asserts below.
    menu.findViewById<RecyclerView>(R.id.recycler_view_items).getChildAt(2).performClick()
    assertEquals(listOf(2), reported)
    assertEquals(2, menu.positionSelected)
    assertEquals("Alterar senha", host.getString(menu.itemSelected.titleResId))
    assertEquals(listOf("Alterar senha"), selected)

    // Setting the index directly moves the highlight without a click, and settling lets the rows
    // rebind.
    menu.positionSelected = 1
    host.settle()
    val rows = menu.findViewById<RecyclerView>(R.id.recycler_view_items)
    assertEquals(listOf(false, true, false), (0..2).map { rows.getChildAt(it).isSelected })

    assertFalse(menu.isOpen)
    // The left key opens the pane when it is sent as a key release.
    menu.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
    slide()
    assertTrue(menu.isOpen)
    menu.closePane()
    slide()
    assertFalse(menu.isOpen)
  }

  @Test
  fun inTheBackPressStateTheBackItemIsTheOneViewTheScreensFocusAndClick() {
    host.show(menu)
    var backClicks = 0
    menu.onBackClickListener = View.OnClickListener { backClicks++ }
    // In MENU_BACK_PRESS the item list is GONE, leaving the back item as the menu's only target.
    menu.menuState = MenuState.MENU_BACK_PRESS
    host.settle()
    assertEquals(View.GONE, menu.findViewById<View>(R.id.recycler_view_items).visibility)

    // The back item is looked up through the whole host, and it must be both shown and focusable.
    val backItem = host.findViewById<View>(R.id.constraint_layout_slider_navigation_menu_back_item)
    assertTrue(backItem.isShown)
    assertTrue(backItem.requestFocus())
    backItem.performClick()
    assertEquals(1, backClicks)
  }
}
