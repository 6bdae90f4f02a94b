/*
 * Fetches the public app setup as one AppConfig response.
 */
package api

import app.config.AppConfig
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface SetupApi {

    @GET("v2/setup/public/")
    fun getSetup(): Single<ApiResponse<AppConfig>>

}
