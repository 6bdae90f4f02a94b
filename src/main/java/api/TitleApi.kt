/*
 * Title detail and favorite calls: getTitle and getTitleInfo load by string id, the latter per
 * profile, and getSeason takes a numeric Long id. Favorites are added by posting an
 * UpdateFavoriteDto but removed by putting the title id in the path.
 */
package api

import app.dto.UpdateFavoriteDto
import app.series.model.Season
import app.series.model.Title
import app.series.model.TitleInfo
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TitleApi {

    @GET("v2/titulo/{title_id}")
    fun getTitle(@Path("title_id") titleId: String): Single<ApiResponse<Title>>

    @GET("v2/titles/info/{title_id}")
    fun getTitleInfo(
        @Path("title_id") titleId: String,
        @Query("profile_id") profileId: String
    ): Single<ApiResponse<TitleInfo>>

    @GET("v2/temporada/{temporada_id}")
    fun getSeason(@Path("temporada_id") seasonId: Long): Single<ApiResponse<Season>>

    @POST("v2/favorito/")
    fun addFavorite(@Body body: UpdateFavoriteDto): Single<ApiResponse<Unit>>

    /**
     * Unlike addFavorite, removal answers with a Boolean inside the response.
     */
    @DELETE("v2/favorito/{title_id}")
    fun removeFavorite(@Path("title_id") titleId: String): Single<ApiResponse<Boolean>>

}
