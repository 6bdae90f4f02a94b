/*
 * Checks how the home widgets become catalogue rows. It fetches the adult profile's widgets from
 * the stub through the Default Retrofit, adds one widget whose layout is unknown, and passes them
 * all through toSections. It then checks the row titles and styles, the first item's fields, the
 * placeholder numbering and a tag.
 */
package widget

import api.HomeWidgetApi
import catalogue.CatalogueItem
import catalogue.CatalogueRow
import catalogue.ItemKind
import catalogue.StubSession
import network.RetrofitKey
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

@RunWith(RobolectricTestRunner::class)
class WidgetMappingTest {
  private val session = StubSession().start()

  @After
  fun tearDown() = session.stop()

  @Test
  fun theHomeWidgetsBecomeRowsOfTheirKindAndUnknownLayoutsAreDropped() {
    val api = KoinContextHandler.get().get<Retrofit>(RetrofitKey.Default).create(HomeWidgetApi::class.java)
    val widgets = api.getHomepageWidgets("ADULTO").blockingGet().data
    // This reuses the first widget's content with only the layout changed, so the layout alone
    // decides that it is dropped.
    val unknown = WidgetItem("Outros", "CARD_SOMETHING_ELSE", widgets[0].widgetContent)
    @Suppress("UNCHECKED_CAST")
    val rows = WidgetMappingKt.toSections(widgets + unknown) as List<CatalogueRow>

    // Three rows come back from four widgets: the one with the unknown layout is gone.
    assertEquals(listOf("Destaques", "Categorias", "Gêneros"), rows.map { it.title })
    assertEquals(listOf(ItemKind.CARD_VERTICAL_DEFAULT_MOVEMENT, ItemKind.CARD_HORIZONTAL_DEFAULT_MOVEMENT, ItemKind.CARD_HORIZONTAL_DEFAULT_MOVEMENT), rows.map { it.itemStyle })
    assertEquals(4, ItemKind.CARD_HORIZONTAL_DEFAULT_MOVEMENT.ordinal) // the horizontally scrolling row style
    val first: CatalogueItem = rows[0].items[0]
    assertEquals("4" to "Cidade de Vidro", first.id to first.title)
    // Placeholder icons are numbered 0, 1, … within a row, and each one carries the row's size as
    // its total.
    assertEquals(listOf(0, 1), rows[0].items.take(2).map { it.placeholderIcon.index })
    assertEquals(rows[0].items.size, first.placeholderIcon.total)
    assertEquals("SCREEN_TITLE_DETAILS", (first.content as WidgetContent).redirectTo)
    assertEquals("SCREEN_SUBCATEGORIES", (rows[1].items[0].content as WidgetContent).redirectTo)
    assertEquals("4K" to "#000000", rows[0].items.first { it.id == "1" }.tag.let { it.text to it.textColor })
  }
}
