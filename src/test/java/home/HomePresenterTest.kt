/*
 * Tests the home presenter with a fake view that records every call. StubSession starts the home
 * module, and the presenter comes from Koin with the fake view as its parameter. await polls a
 * recorder until it yields a value. The first test follows the widgets to rows, each row's item to
 * the screen it opens, and a loaded item to the header. The second checks the fallback to the
 * cached home page and then to an error.
 */
package home

import app.dto.CatalogueHeaderContent
import app.dto.CatalogueTagContent
import catalogue.CatalogueRow
import catalogue.StubSession
import catalogue.cacheSettings
import com.orhanobut.hawk.Hawk
import com.tv.odeon.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import ui.state.DetailsState

@RunWith(RobolectricTestRunner::class)
class HomePresenterTest {
  private val session = StubSession().start(homeModule)
  private val view = FakeHomeView()
  private val presenter = KoinContextHandler.get().get<HomePresenterContract> { parametersOf(view) }

  @After
  fun tearDown() = session.stop()

  @Test
  fun theHomeRowsComeFromTheWidgetsAndTheirItemsOpenTheirScreens() {
    cacheSettings()
    presenter.refresh()
    @Suppress("UNCHECKED_CAST")
    val rows = session.await { view.rows.lastOrNull() } as List<CatalogueRow>
    assertEquals(listOf("Destaques", "Categorias", "Gêneros"), rows.map { it.title })
    // Exactly Loading then Idle, with no other state in between.
    assertEquals(listOf(DetailsState.Loading, DetailsState.Idle), view.states)

    presenter.onWidgetSelected(rows[0].items[0])
    presenter.onWidgetSelected(rows[1].items[0])
    presenter.onWidgetSelected(rows[2].items[0])
    // The first item of each row opens a different screen (details, subcategories, show-more),
    // each with its own id.
    assertEquals(listOf("details 4", "subcategories 10", "show-more 1"), view.opened)
    // a redirect that names no screen is ignored
    val unknown = rows[0].items[0].run { catalogue.CatalogueItem(id, title, tag, subtitle, image, type, widget.WidgetContent(id, 0, 1, "SCREEN_PLAYER_V2", null, null, null), placeholderIcon, progress, is4k, lastPosition) }
    presenter.onWidgetSelected(unknown)
    // Still three entries, so the unknown redirect opened nothing.
    assertEquals(3, view.opened.size)

    presenter.onContentLoaded(rows[0].items[0])
    val header: CatalogueHeaderContent = view.header!!
    assertEquals("Cidade de Vidro", header.title)
    assertEquals(CatalogueTagContent("Série", "#E50914", "#FFFFFF"), header.tagFilled)
    assertEquals(CatalogueTagContent("4K", "#00000000", "#FFFFFF"), header.tagOutlined)
  }

  @Test
  fun aFailedLoadShowsTheCachedPageAndWithoutOneTheError() {
    cacheSettings()
    presenter.refresh()
    session.await { view.rows.lastOrNull() }
    // With the server down, retry falls back to the page the first load cached, and that cached
    // page arrives as a second rows call.
    session.server.shutdown()
    presenter.retry()
    session.await { view.rows.getOrNull(1) }
    // Without the cached page, retry can only report the generic server error.
    Hawk.delete("cachedHomePage")
    presenter.retry()
    assertEquals(R.string.error_server_generic, session.await { view.errors.lastOrNull() })
  }
}

/**
 * Records each call in order. rows keeps every list given to showItems, so lastOrNull is the
 * latest.
 */
class FakeHomeView : HomeView {
  val rows = mutableListOf<List<Any>>()
  val states = mutableListOf<DetailsState>()
  val opened = mutableListOf<String>()
  val errors = mutableListOf<Int>()
  var header: CatalogueHeaderContent? = null

  override fun showItems(sections: ArrayList<Any>) { rows += sections }
  override fun showError(errorResId: Int) { errors += errorResId }
  override fun openTitleDetails(id: String) { opened += "details $id" }
  override fun openShowMore(id: String) { opened += "show-more $id" }
  override fun openSubcategories(id: String) { opened += "subcategories $id" }
  override fun onViewStateChanged(state: DetailsState) { states += state }
  override fun scheduleContent(content: CatalogueHeaderContent) { header = content }
}
