/*
 * Pages the titles of one subcategory by offset; Retrofit drops a null profileId or subcategoryId
 * from the query string.
 */
package api

import app.model.Title
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SubcategoryTitlesApi {
    @GET("v2/titles")
    fun getTitlesBySubcategory(
        @Query("profile_id") profileId: String?,
        @Query("subcategory_id") subcategoryId: String?,
        @Query("offset") offset: Int
    ): Single<ApiResponse<List<Title>>>
}
