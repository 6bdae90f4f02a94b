/*
 * Declares the Retrofit call that posts device authentication data and emits one wrapped string
 * response.
 */
package api

import app.dto.DeviceAuthenticationDto
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    @POST("v2/authentication/")
    fun authenticate(@Body body: DeviceAuthenticationDto): Single<ApiResponse<String>>

}
