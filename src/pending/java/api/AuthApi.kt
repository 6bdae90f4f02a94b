package api

import app.dto.DeviceAuthenticationDto
import response.ApiResponse
import result.ResultFlow
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthApi {

    /**
     * Exchanges a DeviceAuthenticationDto for a String payload wrapped in ApiResponse.
     */
    @POST("v2/authentication/")
    fun authenticate(@Body body: DeviceAuthenticationDto): ResultFlow<ApiResponse<String>>

}
