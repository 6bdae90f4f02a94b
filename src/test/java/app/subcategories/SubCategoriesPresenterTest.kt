/*
 * Drives SubcategoriesPresenter against the stub server through a fake view that records every
 * call it gets, so each test reads back what the presenter pushed. The session logs in and loads
 * the presenter's module before the presenter is resolved from Koin with the fake view as its
 * parameter. Koin and the server are stopped after each test. The presenter delivers on the main
 * looper, so results are read through session.await, which idles that looper until the recorded
 * list has an entry.
 */
package app.subcategories

import app.dto.CatalogueHeaderContent
import app.dto.CatalogueTagContent
import catalogue.CatalogueRow
import catalogue.StubSession
import catalogue.cacheSettings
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
class SubCategoriesPresenterTest {
  /**
   * The session must start first: it logs in and loads subcategoriesPresenterModule, which the
   * presenter lookup below depends on.
   */
  private val session = StubSession().start(subcategoriesPresenterModule)
  private val view = FakeSubcategoriesView()
  private val presenter = KoinContextHandler.get().get<SubcategoriesPresenter> { parametersOf(view) }

  @After
  fun tearDown() = session.stop()

  @Test
  fun aCategoryShowsItsRowsAndAnItemItsHeaderAndDetails() {
    // The customer settings are cached first, as the splash would; the unknown-category test below
    // skips this and still expects its not-found message.
    cacheSettings()
    presenter.loadCategory("20")
    @Suppress("UNCHECKED_CAST")
    val rows = session.await { view.rows.lastOrNull() } as List<CatalogueRow>
    assertEquals("Séries em destaque", rows[0].title)
    assertEquals(listOf("4", "6"), rows[0].items.map { it.id })
    // A single load moves the state from Loading to Idle once, with nothing else in between.
    assertEquals(listOf<DetailsState>(DetailsState.Loading, DetailsState.Idle), view.states)

    presenter.onItemSelected(rows[0].items[0])
    val header: CatalogueHeaderContent = view.header!!
    assertEquals("Cidade de Vidro", header.title)
    // The filled tag's description and the outlined tag are compared as one pair, so a failure
    // shows both.
    assertEquals("Série" to CatalogueTagContent("4K", "#00000000", "#FFFFFF"), header.tagFilled.description to header.tagOutlined)
    assertEquals("#E50914", header.tagFilled.backgroundColor)
    presenter.onItemClicked(rows[0].items[0])
    assertEquals(listOf("details 4"), view.opened)
  }

  @Test
  fun anUnknownCategoryShowsTheNotFoundMessage() {
    presenter.loadCategory("99")
    assertEquals(R.string.error_title_not_found, session.await { view.messages.lastOrNull() })
  }
}

/**
 * Records each view call in order; opened entries carry a prefix naming the screen, so one list
 * can tell the navigation targets apart.
 */
class FakeSubcategoriesView : SubcategoriesView {
  val rows = mutableListOf<List<Any>>()
  val states = mutableListOf<DetailsState>()
  val opened = mutableListOf<String>()
  val messages = mutableListOf<Int>()
  var header: CatalogueHeaderContent? = null

  override fun showError(messageRes: Int) { messages += messageRes }
  /**
   * rows is a list of lists, so += adds the whole batch as one element; each showItems call is one
   * entry of rows.
   */
  override fun showItems(items: ArrayList<Any>) { rows += items }
  override fun showLoadingState(state: DetailsState) { states += state }
  override fun openSubcategories(categoryId: String) { opened += "subcategories $categoryId" }
  override fun openShowMore(subcategoryId: String) { opened += "show-more $subcategoryId" }
  override fun openTitle(titleId: String) { opened += "details $titleId" }
  override fun showCatalogue(catalogue: CatalogueHeaderContent) { header = catalogue }
}
