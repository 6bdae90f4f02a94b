/*
 * Opens the catalogue screens on Robolectric against the stub server that StubServerTest supplies:
 * home cards starting the next screen, the subcategories rows surviving a recreated view, and
 * show-more paging with its empty and error states. Each test logs in first, and idleUntil, texts,
 * shown and recreateView come from the base class. titlePages reads the requests the stub has
 * received and keeps the offsets of the titles calls, with taken counting how many it has already
 * read, so a later call only returns new ones.
 */
package catalogue

import account.StubServerTest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.poster.PosterAdapter
import com.tv.odeon.R
import com.tv.odeon.ui.details.DetailsActivity
import com.tv.odeon.ui.main.MainActivity
import com.tv.odeon.ui.showmore.ShowMoreActivity
import com.tv.odeon.ui.subcategories.SubCategoriesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Show-more, subcategories and details as the home rows open them, against the stub. */
@RunWith(RobolectricTestRunner::class)
class CatalogueScreensTest : StubServerTest() {
  /**
   * Builds the launch intent with the id stored under the extra key each screen reads.
   */
  private fun start(activity: Class<*>, key: String, id: String) =
    Intent(RuntimeEnvironment.getApplication(), activity).putExtra(key, id)

  /** The offsets of the v2/titles requests the stub has had so far. */
  private var taken = 0
  /**
   * takeRequest is called only while taken is below requestCount, so the sequence stops at the
   * last request received so far; each titles request then yields its offset query parameter, in
   * arrival order.
   */
  private fun titlePages() = generateSequence { if (taken < server.requestCount()) server.takeRequest().also { taken++ } else null }.map { it.requestUrl!! }
    .filter { it.encodedPath.endsWith("v2/titles") }.map { it.queryParameter("offset")!! }.toList()

  @Test @Config(qualifiers = "h2000dp") // every home row laid out
  fun homesCategoryGenreAndTitleCardsOpenSubcategoriesShowMoreAndDetails() {
    login(); cacheCustomer()
    val main = Robolectric.buildActivity(MainActivity::class.java, chooseFirstProfile()).setup().visible().get()
    val rows = main.findViewById<RecyclerView>(R.id.catalogue_view_home)
    // The home rows load asynchronously; the Ação row being on screen means all the cards used
    // below are present.
    idleUntil { "Ação" in texts(rows) }
    // Each entry holds the card text, the expected activity class name, the extra key and the id,
    // destructured from a four-element list.
    for ((card, screen, key, id) in listOf(
      listOf("Filmes", SubCategoriesActivity::class.java.name, "categoryId", "10"),
      listOf("Ação", ShowMoreActivity::class.java.name, "subcategoryIdKey", "1"),
      listOf("Cidade de Vidro", DetailsActivity::class.java.name, "titleId", "4"))) {
      var view: View = shown(rows).first { it.text == card }
      // The matched text view may not be clickable itself, so the loop climbs parents to the first
      // view with a click listener, the card.
      while (!view.hasOnClickListeners()) view = view.parent as View
      view.performClick()
      // Robolectric records a started activity instead of launching it, so each pass reads the
      // intent its own click produced.
      val intent = shadowOf(main).nextStartedActivity
      assertEquals(screen to id, intent.component!!.className to intent.getStringExtra(key))
    }
  }

  @Test
  fun subcategoriesShowTheCategorysRows() {
    login(); cacheCustomer()
    val screen = Robolectric.buildActivity(SubCategoriesActivity::class.java, start(SubCategoriesActivity::class.java, "categoryId", "20")).setup().visible().get()
    val rows = screen.findViewById<RecyclerView>(R.id.catalogue_view_home)
    idleUntil { texts(rows).isNotEmpty() }
    // The flattened texts are the row title followed by its cards' texts, including the 4K tag.
    assertEquals(listOf("Séries em destaque", "Cidade de Vidro", "4K", "Receita de Família"), texts(rows))

    // a new view of the rows loads them again
    recreateView(screen.supportFragmentManager.fragments.single { it is app.subcategories.SubCategoriesFragment })
    // Looked up again because recreating the fragment's view replaces the RecyclerView found
    // earlier.
    val again = screen.findViewById<RecyclerView>(R.id.catalogue_view_home)
    idleUntil { texts(again).isNotEmpty() }
    assertEquals(listOf("Séries em destaque", "Cidade de Vidro", "4K", "Receita de Família"), texts(again))
  }

  @Test
  fun showMorePagesThroughItsTitles() {
    login()
    // With pages of three the expected offsets are 0 and 3 for the four titles, then 4, where the
    // count stands after the short second page.
    server.setPageSize(3)
    val screen = Robolectric.buildActivity(ShowMoreActivity::class.java, start(ShowMoreActivity::class.java, "subcategoryIdKey", "4")).setup().visible().get()
    val list = screen.findViewById<RecyclerView>(R.id.recycler_view_show_more)
    val pages = mutableListOf<String>()
    // Each pass scrolls to ask for the next page and gathers any new offsets; it stops once offset
    // 4 has been requested and the progress bar is no longer shown.
    idleUntil { list.scrollBy(0, 100); pages += titlePages(); "4" in pages && !screen.findViewById<View>(R.id.progress_bar_main).isShown }
    assertEquals(listOf("0", "3", "4"), pages)
    assertEquals(listOf("1", "2", "4", "10"), (list.adapter as PosterAdapter).items.map { it.id })
    assertEquals(View.GONE, screen.findViewById<View>(R.id.frame_layout_show_more_not_found).visibility)
    assertEquals(View.GONE, screen.findViewById<View>(R.id.progress_bar_main).visibility) // hidden after the last load
  }

  @Test
  fun showMoreWithoutTitlesSaysSoItsRetryShowsAnErrorAndLeavingClosesIt() {
    login()
    // Subcategory 99 gives no titles, so the screen ends in its not-found frame.
    val controller = Robolectric.buildActivity(ShowMoreActivity::class.java, start(ShowMoreActivity::class.java, "subcategoryIdKey", "99")).setup().visible()
    val screen = controller.get()
    val notFound = screen.findViewById<View>(R.id.frame_layout_show_more_not_found)
    idleUntil { notFound.isShown }
    assertEquals("Nenhum título encontrado", texts(notFound).first())
    // With the server down the retry fails, so the frame swaps the empty-list text for the generic
    // server error.
    server.shutdown()
    notFound.findViewById<View>(R.id.button_primary_data_not_found).performClick()
    idleUntil { "Nenhum título encontrado" !in texts(notFound) }
    assertEquals(screen.getString(R.string.error_server_generic), texts(notFound).first())
    controller.pause().stop().destroy() // leaving before any title was focused
    assertTrue(screen.isDestroyed)
  }
}
