/*
 * Runs the genres presenter against the stub session. A fake view records every page of genres and
 * titles, every error and the opened title, in the order they arrive. session.await polls until
 * the expected entry appears, because results come asynchronously. The first test follows loading,
 * selecting a genre, paging and opening a title. The second selects a genre with no titles.
 */
package app.genres.presenter

import app.genre.model.Genre
import app.model.Title
import catalogue.StubSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GenresPresenterTest {
  /**
   * The session starts in the initializer, so Koin is up before the presenter is fetched from it.
   */
  private val session = StubSession().start()
  private val view = FakeGenresView()
  private val presenter = KoinContextHandler.get().get<GenresPresenting> { parametersOf(view) }

  @After
  fun tearDown() = session.stop()

  @Test
  fun theGenresComeWithTheFirstGenresTitlesThenAGenreIsPagedThrough() {
    presenter.loadGenres()
    val genres = session.await { view.genres.lastOrNull() }
    assertEquals(listOf("Ação", "Comédia", "Drama", "Suspense", "Animação"), genres.map { it.description })
    // Loading the genres also shows the first genre's titles, as the first page of titles.
    assertEquals(listOf("2", "5", "7"), session.await { view.titles.lastOrNull() }.map { it.id })
    assertEquals(listOf("loading", "hideLoading"), view.calls)

    presenter.selectGenre("4")
    // The result is at index 1 because index 0 holds the first genre's titles.
    val suspense = session.await { view.titles.getOrNull(1) }
    assertEquals(listOf("1", "2", "4", "10"), suspense.map { it.id })
    presenter.setPage(2)
    // For genre 4, whose titles are 1, 2, 4 and 10, page 2 gives 4 and 10.
    assertEquals(listOf("4", "10"), session.await { view.titles.getOrNull(2) }.map { it.id })

    // The handler is called directly with the first title, so the view should open title 1.
    presenter.titleHandler.invoke(suspense[0])
    assertEquals("1", view.opened)
  }

  @Test
  fun aGenreWithoutTitlesShowsARecoverableError() {
    presenter.selectGenre("99")
    assertEquals("data is empty", session.await { view.errors.lastOrNull() })
    // The empty genre is reported through showError, not as fatal, and no titles are shown.
    assertEquals(emptyList<List<Title>>(), view.titles)
  }
}

class FakeGenresView : GenresViewContract {
  val calls = mutableListOf<String>()
  val genres = mutableListOf<List<Genre>>()
  val titles = mutableListOf<List<Title>>()
  val errors = mutableListOf<String>()
  var opened: String? = null

  override fun showItems(items: List<Genre>) { genres += items }
  override fun showTitles(titles: List<Title>) { this.titles += titles }
  override fun showDetails(url: String) {}
  override fun showError(message: String) { errors += message }
  /**
   * The "fatal: " prefix keeps fatal errors apart from recoverable ones in the same list.
   */
  override fun showFatalError(message: String) { errors += "fatal: $message" }
  override fun showTitleDetails(titleId: String) { opened = titleId }
  override fun showLoading() { calls += "loading" }
  override fun hideLoading() { calls += "hideLoading" }
}
