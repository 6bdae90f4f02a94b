package api

import app.config.ContentItem
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single as ResultFlow
import retrofit2.http.GET

interface SettingsApi {

    /**
     * Settings come back as a single ContentItem.
     */
    @GET("v2/customer/settings/")
    fun getSettings(): ResultFlow<ApiResponse<ContentItem>>

}
