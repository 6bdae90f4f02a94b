package api

import app.config.AppConfig
import response.ApiResponse
import result.ResultFlow
import retrofit2.http.GET

interface SetupApi {

    /**
     * The public setup endpoint returns the AppConfig.
     */
    @GET("v2/setup/public/")
    fun getSetup(): ResultFlow<ApiResponse<AppConfig>>

}
