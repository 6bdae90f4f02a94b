package app.util

import api.SubcategoryWidgetApi
import api.response.ApiResponse
import app.cache.CacheSettingsProvider
import app.model3.Rating
import io.reactivex.rxjava3.core.Single
import widget.WidgetItem

/** The subcategories' data: a category's widgets for the watched profile, and the cached settings. */
class CatalogueRepository(
    private val api: SubcategoryWidgetApi,
    private val session: Rating,
    @JvmField val settingsCache: CacheSettingsProvider
) {
    /**
     * The rating's title is sent with each request, and categoryId may be null.
     */
    fun getSubcategories(categoryId: String?): Single<ApiResponse<List<WidgetItem>>> =
        api.getSubcategoryWidgets(session.title, categoryId)
}
