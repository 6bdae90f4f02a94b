/*
 * Tests the main screen under Robolectric against the stub server. Each test first signs in with
 * the StubServerTest helpers, then builds MainActivity from the intent that choosing the first
 * profile returns. Anything that loads in the background is awaited with idleUntil on the exact
 * condition the next assertion reads. texts() reads what the laid-out views show, so some tests
 * set screen qualifiers to control how many rows or items have views.
 */
package main

import account.StubServerTest
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import app.model3.Rating
import com.orhanobut.hawk.Hawk
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tv.odeon.R
import com.tv.odeon.ui.main.MainActivity
import home.HomeFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import search.SearchFragment
import titles.TitleResultsAdapter

/** The main screen as the app opens it: after choosing a profile, home with the stub's widget rows. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest : StubServerTest() {
  @Test
  fun choosingAProfileOpensHomeWithTheWidgetRows() {
    login(); cacheCustomer()
    val intent = chooseFirstProfile()
    // The activity is then built from this same intent rather than from a bare one, so it starts
    // the way the profile choice starts it.
    assertEquals(MainActivity::class.java.name, intent.component!!.className)

    val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().visible().get()
    assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_layout_container_main) is HomeFragment)
    val rows = main.findViewById<RecyclerView>(R.id.catalogue_view_home)
    // Both conditions are needed: texts(rows) reads views, and the adapter can report its three
    // rows before any of them has been laid out.
    idleUntil { rows.adapter!!.itemCount == 3 && texts(rows).isNotEmpty() }
    assertEquals(3, rows.adapter!!.itemCount)
    // At the default size this is the heading of the first row followed by its two titles, each
    // with its "4K" tag.
    assertEquals(listOf("Destaques", "Cidade de Vidro", "4K", "O Último Farol", "4K"), texts(rows))
    val menu = main.findViewById<RecyclerView>(R.id.recycler_view_items)
    assertEquals(listOf("Início", "Buscar", "Gêneros", "Perfil", "Sair"), texts(menu))

    // Child 1 of the menu is "Buscar", so this opens search.
    menu.getChildAt(1).performClick()
    idleUntil { main.supportFragmentManager.findFragmentById(R.id.frame_layout_container_main) is SearchFragment }
    assertTrue(main.supportFragmentManager.findFragmentById(R.id.frame_layout_container_main) is SearchFragment)
    assertTrue(main.findViewById<View>(R.id.floating_keyboard_search).isShown)
  }

  /**
   * At 400dp the title list cannot show a whole genre at once.
   */
  @Test @Config(qualifiers = "h400dp") // the next page comes on scrolling
  fun theMenuSwitchesToGenresWhoseTitlesArePagedThrough() {
    login(); cacheCustomer()
    // With two titles per page, the genres' three or four titles span several requests.
    server.setPageSize(2)
    val main = Robolectric.buildActivity(MainActivity::class.java, chooseFirstProfile()).setup().visible().get()
    val menu = main.findViewById<RecyclerView>(R.id.recycler_view_items)
    // Child 2 is "Gêneros".
    menu.getChildAt(2).performClick()
    idleUntil { main.findViewById<RecyclerView>(R.id.recycler_view_fragment_genres)?.childCount == 5 }
    // a new view of the screen loads the genres and the default titles again
    recreateView(main.supportFragmentManager.findFragmentById(R.id.frame_layout_container_main)!!)
    idleUntil { main.findViewById<RecyclerView>(R.id.recycler_view_fragment_genres)?.childCount == 5 }
    val genres = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_genres)
    assertEquals(listOf("Ação", "Animação", "Comédia", "Drama", "Suspense"), texts(genres))

    val list = main.findViewById<RecyclerView>(R.id.recycler_view_fragment_title_genres)
    idleUntil { list.scrollBy(0, 100); ShadowToast.shownToastCount() > 0 } // the default list (the first genre's) to its end
    // The first genre's list reached its end holding three titles, which came in two pages.
    assertEquals(listOf("2", "5", "7"), (list.adapter as TitleResultsAdapter).titles.map { it.id })
    // The toast from the first genre is cleared so the next wait stops only on the one from the
    // newly chosen genre.
    ShadowToast.reset()
    // Child 4 is "Suspense", the last chip.
    genres.getChildAt(4).performClick()
    idleUntil { list.scrollBy(0, 100); ShadowToast.shownToastCount() > 0 } // scrolled to the end: "data is empty"
    val titles = list.adapter as TitleResultsAdapter
    // The list was replaced, not extended: none of the first genre's ids 5 and 7 remain.
    assertEquals(listOf("1", "2", "4", "10"), titles.titles.map { it.id })
    // takeRequest would wait for requests that never come, so take(requestCount()) bounds the
    // sequence to the recorded ones.
    val pages = generateSequence { server.takeRequest() }.take(server.requestCount()).map { it.requestUrl!! }
      .filter { it.encodedPath.endsWith("v2/titles") && it.queryParameter("subcategory_id") == "4" }
    // Four titles at two per page give offset 0 (1, 2), offset 2 (4, 10) and offset 4, which comes
    // back empty and ends the paging.
    assertEquals(listOf("0", "2", "4"), pages.map { it.queryParameter("offset") }.toList())
  }

  /**
   * The tall, wide screen gives every home row views, so focus can reach the lower rows.
   */
  @Test @Config(qualifiers = "w1920dp-h2000dp") // every home row laid out
  fun focusMovesAlongARowAndBetweenRowsAndTheHeaderFollowsTheFocusedTitle() {
    login(); cacheCustomer()
    val main = Robolectric.buildActivity(MainActivity::class.java, chooseFirstProfile()).setup().visible().get()
    val rows = main.findViewById<RecyclerView>(R.id.catalogue_view_home)
    val synopsis = main.findViewById<TextView>(R.id.text_view_synopsis)
    // the header shows the synopsis of a title that keeps the focus for 500 ms
    fun header(start: String): String {
      // Each step advances the main looper by 100 ms, so the 500 ms focus delay passes in about
      // five steps.
      idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); synopsis.text.startsWith(start) }
      // Only the first three words are compared, so the rest of the synopsis can change without
      // failing the test.
      return synopsis.text.split(" ").take(3).joinToString(" ")
    }
    // Moves the focus from the focused view in the given direction and returns the first text of
    // the view that receives it.
    fun move(direction: Int) = rows.findFocus().focusSearch(direction).also { it.requestFocus() }.let { texts(it).first() }
    assertEquals("Em uma metrópole", header("Em uma")) // Cidade de Vidro, focused first
    assertEquals("O Último Farol", move(View.FOCUS_RIGHT))
    assertEquals("Numa ilha isolada", header("Numa"))
    // Focus goes down to "Filmes", right to "Séries", down to "Comédia", back up to "Séries", and
    // up again to the first row, where it lands on "A Ilha dos Dragões" rather than the title it
    // left.
    assertEquals(listOf("Filmes", "Séries", "Comédia", "Séries", "A Ilha dos Dragões"),
      listOf(View.FOCUS_DOWN, View.FOCUS_RIGHT, View.FOCUS_DOWN, View.FOCUS_UP, View.FOCUS_UP).map { move(it) })
    assertEquals("Durante um passeio", header("Durante"))

    // right from the menu moves the focus to the rows and uses the key up, so it moves no further
    main.findViewById<RecyclerView>(R.id.recycler_view_items).getChildAt(0).requestFocus()
    // A true return means the activity consumed the key.
    assertTrue(main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)))
    assertTrue(rows.hasFocus())
  }

  @Test
  fun withoutCachedSettingsTheMainScreenStillShowsItsHomeRows() {
    // This test sets no cached customer and no profile choice: it stores the adult rating directly
    // as the profile and launches with no intent.
    login(); Hawk.put("profileId", Rating.AdultRating)
    val rows = launch<MainActivity>().findViewById<RecyclerView>(R.id.catalogue_view_home)
    idleUntil { rows.adapter?.itemCount == 3 }
    assertEquals(3, rows.adapter!!.itemCount)
  }
}
