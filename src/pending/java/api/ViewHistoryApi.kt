package api

import app.dto.MediaDto
import response.ApiResponse
import result.ResultFlow
import retrofit2.http.Body
import retrofit2.http.POST

interface ViewHistoryApi {

    /**
     * Posts a viewing record as a MediaDto; no data comes back.
     */
    @POST("v2/visualizacao/")
    fun sendViewing(@Body body: MediaDto): ResultFlow<ApiResponse<Unit>>

}
