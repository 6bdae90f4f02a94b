package app.subcategories

import app.dto.CatalogueHeaderContent
import ui.state.DetailsState

/** What SubCategoriesPresenterImpl tells SubCategoriesFragment. */
interface SubcategoriesView {
    /** [position] is the string resource of the message shown when there is nothing to show. */
    fun showPosition(position: Int)
    fun showItems(items: ArrayList<Any>)
    fun showDetails(state: DetailsState)
    fun showTitle(title: String)
    fun showSubtitle(subtitle: String)
    fun showImage(image: String)
    fun showCatalogue(catalogue: CatalogueHeaderContent)
}
