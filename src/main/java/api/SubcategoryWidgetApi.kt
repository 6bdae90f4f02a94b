/*
 * Fetches subcategory widgets by category_id; the leading slash resolves the path from the host
 * root, not from the base URL path.
 */
package api

import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import widget.WidgetItem

interface SubcategoryWidgetApi {
    @GET("/api/device/v2/widgets/subcategories")
    fun getSubcategoryWidgets(
        @Query("profile_id") profileId: String?,
        @Query("category_id") categoryId: String?
    ): Single<ApiResponse<List<WidgetItem>>>
}
