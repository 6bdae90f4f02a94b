package app.subcategories

import app.dto.CatalogueHeaderContent
import ui.state.DetailsState

/** What SubCategoriesPresenterImpl tells SubCategoriesFragment. */
interface SubcategoriesView {
    /** [messageRes] is the string resource of the message shown when there is nothing to show. */
    fun showError(messageRes: Int)
    /**
     * One list that holds items of mixed types.
     */
    fun showItems(items: ArrayList<Any>)
    fun showLoadingState(state: DetailsState)
    fun openSubcategories(categoryId: String)
    fun openShowMore(subcategoryId: String)
    fun openTitle(titleId: String)
    fun showCatalogue(catalogue: CatalogueHeaderContent)
}
