/*
 * Reads and writes customer preferences on one endpoint: GET returns the stored
 * CustomerPreferences, and PUT sends a whole object and gets back only a Unit-wrapped response.
 */
package api

import app.preferences.CustomerPreferences
import api.response.ApiResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT

interface PreferenceApi {

    @GET("v2/customer/preference/")
    fun getPreference(): Single<ApiResponse<CustomerPreferences>>

    @PUT("v2/customer/preference/")
    fun savePreference(@Body preferences: CustomerPreferences): Single<ApiResponse<Unit>>

}
