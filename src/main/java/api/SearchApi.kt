/*
 * Search endpoints for one profile: search pages title results by offset, and getSuggestions
 * returns plain strings; the text parameter is named q for search but query for suggestions.
 */
package api

import app.model.Title
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("v2/search/")
    fun search(
        @Query("profile_id") profileId: String,
        @Query("q") query: String,
        @Query("offset") offset: Int
    ): Single<ApiResponse<List<Title>>>

    @GET("v2/suggestions/")
    fun getSuggestions(
        @Query("profile_id") profileId: String,
        @Query("query") query: String
    ): Single<ApiResponse<List<String>>>

}
