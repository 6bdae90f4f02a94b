package main

import account.StubServerTest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import search2.PosterAdapter
import com.tv.odeon.R
import com.tv.odeon.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import search.SearchFragment

/** The main screen's search, typed on its keyboard, against the stub. */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest : StubServerTest() {
  private fun MainActivity.search(): SearchFragment {
    findViewById<RecyclerView>(R.id.recycler_view_items).getChildAt(1).performClick()
    idleUntil { supportFragmentManager.findFragmentById(R.id.frame_layout_container_main) is SearchFragment }
    return supportFragmentManager.findFragmentById(R.id.frame_layout_container_main) as SearchFragment
  }

  /** Clicks the view showing [text] inside [parent], or the nearest ancestor that takes clicks. */
  private fun click(parent: View, text: String) {
    var view: View = shown(parent).first { it.text == text }
    while (!view.hasOnClickListeners()) view = view.parent as View
    view.performClick()
  }

  /**
   * Read from the adapter rather than the screen, so items that are not laid out count too.
   */
  private fun SearchFragment.results(): List<String> = (resultsList!!.adapter as PosterAdapter).items.map { it.name }

  @Test @Config(qualifiers = "w1280dp-h1000dp") // the suggestions list keeps as many as its height shows; the results lie beside the keyboard
  fun typingSuggestsAndSearchesSubmitAndSuggestionSearchAndRecentTitlesComeBack() {
    login(); cacheCustomer()
    val main = Robolectric.buildActivity(MainActivity::class.java, chooseFirstProfile()).setup().visible().get()
    val search = main.search()
    recreateView(search) // a new view of the screen searches as the first did
    val keys = main.findViewById<RecyclerView>(R.id.recycler_view_keyboard)
    // Types V, I, D one key at a time, as a user would.
    for (letter in "VID") click(keys, letter.toString())
    val suggestions = main.findViewById<RecyclerView>(R.id.recycler_view_search_suggestions)
    // Results and suggestions arrive separately, so the wait covers both.
    idleUntil { "Cidade de Vidro" in search.results() && shown(suggestions).any { it.text == "Cidade de Vidro" } }
    assertTrue("Cidade de Vidro" in search.results())

    click(suggestions, "Cidade de Vidro")
    idleUntil { search.results() == listOf("Cidade de Vidro") }
    assertEquals(listOf("Cidade de Vidro"), search.results())
    // a click on a poster while a new answer waits for its layout is dropped
    idleUntil { search.resultsList!!.childCount > 0 }
    // Resets the list with a copy of its own items. The click below comes before that answer is
    // laid out.
    search.showResults(ArrayList((search.resultsList!!.adapter as PosterAdapter).items), false)
    search.resultsList!!.getChildAt(0).performClick()
    assertNull(shadowOf(main).nextStartedActivity)

    click(keys, "X") // "Cidade de VidroX": a count of letters that typing does not search
    // Submits the query directly, because typing alone does not search it.
    main.findViewById<View>(R.id.text_view_search).performClick()
    // Nothing matches, so the list empties.
    idleUntil { search.results().isEmpty() }
    assertEquals(emptyList<String>(), search.results())

    // A new activity from the same intent. The earlier search must come back as a recent title.
    val next = Robolectric.buildActivity(MainActivity::class.java, main.intent).setup().visible().get()
    val again = next.search()
    idleUntil { again.results().isNotEmpty() }
    assertTrue("Cidade de Vidro" in again.results())
  }

  @Test @Config(qualifiers = "h1000dp")
  fun aFirstOpeningWithNoStoredSearchesShowsTheSettingsSearchCache() {
    login(); cacheCustomer()
    val main = Robolectric.buildActivity(MainActivity::class.java, chooseFirstProfile()).setup().visible().get()
    val search = main.search()
    val suggestions = main.findViewById<RecyclerView>(R.id.recycler_view_search_suggestions)
    idleUntil { texts(suggestions).isNotEmpty() && search.results().isNotEmpty() }
    // These come from the settings search cache, lower case, in the order stored.
    assertEquals(listOf("farol", "cidade de vidro", "dragões"), texts(suggestions))
    assertEquals(listOf("O Último Farol", "Cidade de Vidro", "A Ilha dos Dragões"), search.results())
  }
}
