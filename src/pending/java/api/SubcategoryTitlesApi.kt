package api

import app.model.Title
import response.ApiResponse
import result.ResultFlow
import retrofit2.http.GET
import retrofit2.http.Query

interface SubcategoryTitlesApi {
    /**
     * Null ids are omitted from the query; the offset is always sent.
     */
    @GET("v2/titles")
    fun getTitlesBySubcategory(
        @Query("profile_id") profileId: String?,
        @Query("subcategory_id") subcategoryId: String?,
        @Query("offset") offset: Int
    ): ResultFlow<ApiResponse<List<Title>>>
}
