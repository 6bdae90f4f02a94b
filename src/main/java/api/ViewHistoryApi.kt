/*
 * Posts a MediaDto to record a viewing; the Unit body means only success or failure is reported.
 */
package api

import app.dto.MediaDto
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface ViewHistoryApi {

    @POST("v2/visualizacao/")
    fun sendViewing(@Body body: MediaDto): Single<ApiResponse<Unit>>

}
