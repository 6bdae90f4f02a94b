/*
 * Retrofit call for the genre list; a null profileId leaves profile_id out of the query.
 */
package api

import api.response.ApiResponse
import genres.GenresResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface GenreApi {
    @GET("v2/genres/")
    fun getGenres(
        @Query("profile_id") profileId: String?
    ): Single<ApiResponse<GenresResponse>>
}
