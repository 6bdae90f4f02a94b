/*
 * Tests ShowMorePresenter.loadPage for one genre against the stub. Each call should show loading,
 * then either titles or the empty state, then hide loading. A failed request should report the
 * generic server error resource. The fake view records labels in calls, pages in titles and error
 * resource IDs in errors.
 */
package app.showmore

import app.model.Title
import catalogue.StubSession
import com.tv.odeon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowMorePresenterTest {
  private val session = StubSession().start()
  private val view = FakeShowMoreView()
  private val presenter = KoinContextHandler.get().get<ShowMorePresenter> { parametersOf(view) }

  @After
  fun tearDown() = session.stop()

  @Test
  fun aGenresTitlesArePagedWithTheLoadingAroundEachRequest() {
    presenter.loadPage("4", 0)
    assertEquals(listOf("1", "2", "4", "10"), session.await { view.titles.lastOrNull() }.map { it.id })
    // The test waits for hideLoading before the next page, so the labels of two requests cannot
    // interleave.
    session.await { view.calls.takeIf { "hideLoading" in it } }
    presenter.loadPage("4", 2)
    assertEquals(listOf("4", "10"), session.await { view.titles.getOrNull(1) }.map { it.id })
    // An offset of 10 is past the genre's four titles, so this request gets the empty state.
    presenter.loadPage("4", 10)
    // Three hideLoading labels mean all three requests have finished.
    session.await { view.calls.takeIf { it.count { c -> c == "hideLoading" } == 3 } }
    assertEquals(listOf("loading", "titles", "hideLoading", "loading", "titles", "hideLoading", "loading", "empty", "hideLoading"), view.calls)
  }

  @Test
  fun aFailedRequestShowsItsError() {
    // Shutting down the server makes the request fail, so the presenter should show
    // R.string.error_server_generic.
    session.server.shutdown()
    presenter.loadPage("4", 0)
    assertEquals(R.string.error_server_generic, session.await { view.errors.lastOrNull() })
  }
}

class FakeShowMoreView : ShowMoreView {
  val calls = mutableListOf<String>()
  val titles = mutableListOf<List<Title>>()
  val errors = mutableListOf<Int>()

  override fun showLoading() { calls += "loading" }
  override fun hideLoading() { calls += "hideLoading" }
  override fun showEmptyState(show: Boolean) { if (!show) calls += "empty" else calls += "titles" }
  override fun showTitles(titles: List<Title>) { this.titles += titles }
  override fun showError(messageRes: Int) { errors += messageRes }
}
