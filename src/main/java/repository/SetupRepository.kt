package repository

import api.SetupApi
import api.response.ApiResponse
import app.config.AppConfig
import app.util.gson
import app.util.storage
import io.reactivex.rxjava3.core.Single

/** The public setup (GET v2/setup/public/), kept where AuthStorageKt.getSetupConfigs reads it. */
class SetupRepository(private val api: SetupApi) {
    /**
     * Stored only on success with non-null data; an error or null data leaves the stored configs
     * untouched.
     */
    fun loadSetup(): Single<ApiResponse<AppConfig>> = api.getSetup().doOnSuccess { response ->
        response.data?.let { storage.setupConfigsPublic = gson.toJson(it) }
    }
}
