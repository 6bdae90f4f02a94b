/*
 * Fetches the customer settings as a single ContentItem wrapped in ApiResponse.
 */
package api

import app.config.ContentItem
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET

interface SettingsApi {

    @GET("v2/customer/settings/")
    fun getSettings(): Single<ApiResponse<ContentItem>>

}
