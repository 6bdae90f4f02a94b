/*
 * Fetches homepage widgets; the leading slash makes Retrofit resolve this path from the host root,
 * ignoring any base URL path.
 */
package api

import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Query
import widget.WidgetItem

interface HomeWidgetApi {
    @GET("/api/device/v2/widgets/homepage")
    fun getHomepageWidgets(
        @Query("profile_id") profileId: String?
    ): Single<ApiResponse<List<WidgetItem>>>
}
