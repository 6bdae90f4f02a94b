/*
 * Tests SearchPresenter against the stub catalogue. A StubSession started with SearchModule
 * supplies the Koin context, from which the presenter is built around a FakeSearchView. The fake
 * records each callback, and session.await waits until the value it is given is non-null. One test
 * instead builds SearchPresenterImpl by hand with a repository that delays one query, to see which
 * answer reaches the view.
 */
package search

import app.model.Title
import catalogue.StubSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import repository.SearchRepository

@RunWith(RobolectricTestRunner::class)
class SearchPresenterTest {
  /**
   * The fields initialise in this order: the session must start before the presenter is taken from
   * Koin.
   */
  private val session = StubSession().start(SearchModule.module)
  private val view = FakeSearchView()
  private val presenter = KoinContextHandler.get().get<SearchPresenter> { parametersOf(view) }

  @After
  fun tearDown() = session.stop()

  @Test
  fun aSearchShowsItsTitlesAndIsKeptAsTheRecentSearch() {
    presenter.search("família", 0)
    // A search at offset 0 replaces the results, so append is false.
    val (titles, append) = session.await { view.results.lastOrNull() }
    assertEquals(listOf("Férias em Família", "Receita de Família", "Vozes do Sertão", "O Silêncio da Casa"), titles.map { it.name })
    assertEquals(false, append)
    assertTrue(view.calls.containsAll(listOf("empty", "loading", "hideLoading")))

    presenter.fetchSuggestions("fa")
    assertEquals(listOf("Férias em Família", "O Último Farol", "Receita de Família"), session.await { view.suggestions.lastOrNull() })

    // Cleared so the wait below sees only the results of loadRecent.
    view.results.clear()
    presenter.loadRecent()
    // The recent list holds the titles of the last search, compared by id.
    assertEquals(titles.map { it.id }, session.await { view.results.lastOrNull() }.first.map { it.id })
    presenter.search("farol", 0)
    // Waits for the one-title answer to "farol", so that search is stored before loadPopular runs.
    session.await { view.results.lastOrNull()?.takeIf { it.first.size == 1 } }
    presenter.loadPopular()
    // The past queries come back newest first.
    assertEquals(listOf("farol", "família"), session.await { view.suggestions.lastOrNull()?.takeIf { "farol" in it } })
  }

  @Test
  fun aNewerSearchDropsTheLateAnswerOfAnOlderOne() {
    val real = KoinContextHandler.get().get<SearchRepository>()
    // Delegates every call to the real repository, but delays the answers to "família" by 300 ms
    // so the older search answers after the newer one.
    val slowFirst = object : SearchRepository by real {
      override fun search(query: String, offset: Int) =
        real.search(query, offset).let { if (query == "família") it.delay(300, TimeUnit.MILLISECONDS) else it }
    }
    val presenter = SearchPresenterImpl(view, CompositeDisposable(), slowFirst)
    presenter.search("família", 0)
    presenter.search("farol", 0)
    session.await { view.results.firstOrNull() }
    // 600 ms outlasts the 300 ms delay, so a late answer would have reached the view before the
    // check.
    Thread.sleep(600)
    session.await { true }
    assertEquals(listOf(listOf("O Último Farol")), view.results.map { (titles, _) -> titles.map { it.name } })
  }

  @Test
  fun aLaterOffsetAppendsTheNextPage() {
    // A non-zero offset asks for a following page, so append is true.
    presenter.search("a", 10)
    val (titles, append) = session.await { view.results.lastOrNull() }
    assertEquals(true, append)
    assertEquals(1, titles.size) // 11 titles of the adult profile match "a"; the page holds 10
  }

  @Test
  fun aFailedSearchShowsTheError() {
    // With the server down the search call fails.
    session.server.shutdown()
    presenter.search("farol", 0)
    session.await { view.errors.lastOrNull() }
    assertTrue(view.results.isEmpty())
  }
}

/**
 * Records every callback in lists, in call order; only the tests clear them.
 */
class FakeSearchView : SearchView {
  val calls = mutableListOf<String>()
  val results = mutableListOf<Pair<List<Title>, Boolean>>()
  val suggestions = mutableListOf<List<String>>()
  val errors = mutableListOf<Throwable>()

  override fun showEmpty() { calls += "empty" }
  override fun showError(th: Throwable) { errors += th }
  override fun showLoading() { calls += "loading" }
  override fun showResults(list: List<Title>, append: Boolean) { results += list to append }
  override fun showSuggestions(list: List<String>) { suggestions += list }
  override fun hideLoading() { calls += "hideLoading" }
}
