package app.subcategories

import catalogue.CatalogueItem

/** What SubCategoriesFragment asks of its presenter. */
interface SubcategoriesPresenter {
    /**
     * Both item callbacks accept a null item.
     */
    fun onItemSelected(item: CatalogueItem?)
    fun onItemClicked(item: CatalogueItem?)
    fun loadCategory(categoryId: String)
    fun reload()
    fun close()
}
