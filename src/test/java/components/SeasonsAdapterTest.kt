/*
 * Binds SeasonsAdapter to a real RecyclerView in the host and checks three behaviours. The row at
 * the selected index is marked selected, clicks go to the click callback, and focus or a centre
 * key press goes to the focus callback. The adapter holds selected itself, so moving the selection
 * needs notifyItemChanged for both the old and the new row before the list redraws.
 */
package components

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tv.odeon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import seasons.ui.SeasonsAdapter
import seasons.ui.SeasonsItem

@RunWith(RobolectricTestRunner::class)
class SeasonsAdapterTest {
  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun theSeasonsListHighlightsTheSelectedRowAndReportsClicksAndFocus() {
    val host = ComponentHost.start()
    val focused = mutableListOf<Pair<View, Boolean>>()
    val clicked = mutableListOf<Pair<View, Boolean>>()
    val adapter = SeasonsAdapter(
      arrayListOf(SeasonsItem("s1", "Temporada 1"), SeasonsItem("s2", "Temporada 2")),
      { view, hasFocus -> focused += view to hasFocus; Unit },
      { view, selected -> clicked += view to selected; Unit })
    // Set before the list is shown, so the first bind already marks the second row as selected.
    adapter.selected = 1
    val list = host.show(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter })

    val first = list.getChildAt(0)
    val second = list.getChildAt(1)
    assertEquals("Temporada 2", second.findViewById<TextView>(R.id.item_text_view_episodes).text)
    assertEquals(listOf(false, true), listOf(first.isSelected, second.isSelected))

    first.performClick()
    // The clicked row is reported with true even though it was not the selected one.
    assertEquals(listOf(first to true), clicked)
    first.requestFocus()
    assertEquals(first to true, focused.last())
    // Enter on a focused row is reported as a focus that selects
    focused.clear()
    first.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER))
    assertEquals(first to true, focused.single())

    // the screen moves the selection (DetailsActivity.setSelectedSeason)
    adapter.selected = 0
    // Row 0 gains the selection and row 1 loses it, so both rows are rebound.
    adapter.notifyItemChanged(0)
    adapter.notifyItemChanged(1)
    host.settle()
    // Children are fetched again because the rows were rebound after settling.
    assertEquals(listOf(true, false), listOf(list.getChildAt(0).isSelected, list.getChildAt(1).isSelected))
  }
}
