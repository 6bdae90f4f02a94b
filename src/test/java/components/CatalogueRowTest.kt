/*
 * Binds CatalogueRowAdapter and CatalogueNavigationView rows inside ComponentHost and checks that
 * the cards show their items and report focus and clicks with the item and its position in the
 * row. item builds a CatalogueItem of a given kind; cards finds a row's card list under whichever
 * of two RecyclerView ids the row's layout has. Children are read straight from the laid-out
 * RecyclerViews, so host.show or settle must have run before they are looked up.
 */
package components

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.catalogue.CatalogueRowAdapter
import catalogue.CatalogueItem
import catalogue.CatalogueRow
import catalogue.ItemBadge
import catalogue.ItemKind
import com.tv.odeon.R
import com.tv.odeon.ui.components.cards.posterCard.PosterCard
import com.tv.odeon.ui.components.catalogue.CatalogueNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import position.ItemPosition

@RunWith(RobolectricTestRunner::class)
class CatalogueRowTest {
  private val host = ComponentHost.start()

  /**
   * Every item built here carries the same badge and the same numeric fields; with these the
   * poster test below finds the progress bar visible.
   */
  private fun item(id: String, kind: ItemKind) =
    CatalogueItem(id, "Título $id", ItemBadge("NOVO", "#000000", "#FFFFFF"), null, "", kind, null, null, 40, false, 30)

  /**
   * Grid rows and movement rows give their card list different ids, so the elvis tries the second
   * when the first is absent.
   */
  private fun cards(rowView: View): RecyclerView = rowView.findViewById(R.id.catalogue_navigation_horizontal_grid_view)
    ?: rowView.findViewById(R.id.recycler_view_horizontal_movement)

  @After
  fun tearDown() {
    stopKoin()
  }

  @Test
  fun aRowBindsItsCardsAndReportsFocusAndClickWithTheItemAndItsPosition() {
    val posters = listOf(item("1", ItemKind.CARD_VERTICAL_DEFAULT), item("2", ItemKind.CARD_VERTICAL_DEFAULT))
    val episodes = listOf(item("e1", ItemKind.CARD_HORIZONTAL_DEFAULT), item("e2", ItemKind.CARD_HORIZONTAL_DEFAULT))
    val adapter = CatalogueRowAdapter()
    adapter.rows.addAll(listOf(
      CatalogueRow("a", "Filmes", ItemKind.CARD_VERTICAL_DEFAULT, posters),
      CatalogueRow("b", "Episódios", ItemKind.CARD_HORIZONTAL_DEFAULT, episodes)))
    val clicks = mutableListOf<Pair<Int, CatalogueItem>>()
    val focus = mutableListOf<Pair<Int, CatalogueItem>>()
    adapter.onItemClick = { position, item -> clicks += position to item; Unit }
    adapter.onItemFocus = { position, item -> focus += position to item; Unit }
    val rows = host.show(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter })

    val posterRow = rows.getChildAt(0)
    assertEquals("Filmes", posterRow.findViewById<TextView>(R.id.catalogue_category_text).text)
    val posterCards = cards(posterRow)
    // a grid row repeats its items (50 times) so that it can be scrolled on and on
    assertEquals(100, posterCards.adapter!!.itemCount)
    // Child 1 is the second poster; a click reports position 1 and the very same item instance.
    val second = posterCards.getChildAt(1)
    assertEquals("Título 2", second.findViewById<PosterCard>(R.id.poster_card).getTitle())
    assertEquals(View.VISIBLE, second.findViewById<View>(R.id.progress_bar_current_position).visibility)
    second.performClick()
    assertEquals(1, clicks.single().first)
    assertSame(posters[1], clicks.single().second)
    // Focusing the card reports the same position and item as the latest focus event.
    assertEquals(true, second.requestFocus())
    assertEquals(1 to posters[1], focus.last())

    val episodeRow = rows.getChildAt(1)
    val episode = cards(episodeRow).getChildAt(0)
    // A horizontal episode card shows its title in a label rather than in a poster card.
    assertEquals("Título e1", episode.findViewById<TextView>(R.id.text_view_label).text)
    assertEquals(true, episode.requestFocus())
    assertEquals(0 to episodes[0], focus.last())
    // a focused episode shows its picture without the foreground
    assertEquals(View.INVISIBLE, episode.findViewById<View>(R.id.image_view_foreground).visibility)
    episode.performClick()
    assertEquals(0 to episodes[0], clicks.last())
  }

  @Test
  fun topPosterAndCategoryCardsReportTheirFocusWithTheItemAndItsPosition() {
    // Built directly, unlike item(): no badge, an ItemPosition and nulls for the numeric fields.
    val top = CatalogueItem("t", "Top", null, null, "", ItemKind.CARD_TOP_POSTER, null, ItemPosition(0, 1), null, false, null)
    val category = item("c", ItemKind.CARD_CATEGORY)
    val adapter = CatalogueRowAdapter()
    adapter.rows.addAll(listOf(
      CatalogueRow("a", "Top 10", ItemKind.CARD_TOP_POSTER, listOf(top)),
      CatalogueRow("b", "Categorias", ItemKind.CARD_CATEGORY, listOf(category))))
    val focus = mutableListOf<Pair<Int, CatalogueItem>>()
    adapter.onItemFocus = { position, item -> focus += position to item; Unit }
    val rows = host.show(RecyclerView(host).apply { layoutManager = LinearLayoutManager(host); this.adapter = adapter })

    // Focus is requested on the inner poster_card or category_card rather than the row's child,
    // and each reports position 0 with its item.
    assertEquals(true, cards(rows.getChildAt(0)).getChildAt(0).findViewById<View>(R.id.poster_card).requestFocus())
    assertEquals(0 to top, focus.last())
    assertEquals(true, cards(rows.getChildAt(1)).getChildAt(0).findViewById<View>(R.id.category_card).requestFocus())
    assertEquals(0 to category, focus.last())
  }

  @Test
  fun theCatalogueViewShowsRowsAndGivesACardsFocusAndClickToTheScreen() {
    // The screen only learns of items through the two callbacks; after one focus and one click
    // each has received the first poster exactly once.
    val catalogue = host.show(CatalogueNavigationView(host))
    val clicked = mutableListOf<CatalogueItem>()
    val loaded = mutableListOf<CatalogueItem>()
    catalogue.onCatalogueItemSelected = { clicked += it }
    catalogue.onContentLoaded = { loaded += it }
    val posters = listOf(item("1", ItemKind.CARD_VERTICAL_DEFAULT_MOVEMENT), item("2", ItemKind.CARD_VERTICAL_DEFAULT_MOVEMENT))
    catalogue.setItems(arrayListOf<Any>(CatalogueRow("a", "Destaques", ItemKind.CARD_VERTICAL_DEFAULT_MOVEMENT, posters)))
    // setItems takes a list of Any; settle lays the new row out before its cards are looked up.
    host.settle()

    val card = cards(catalogue.getChildAt(0)).getChildAt(0)
    card.requestFocus()
    card.performClick()
    assertEquals(listOf(posters[0]), loaded)
    assertEquals(listOf(posters[0]), clicked)
  }
}
