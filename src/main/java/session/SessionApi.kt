package session

import api.AuthApi
import api.response.ApiResponse
import app.dto.DeviceAuthenticationDto
import io.reactivex.rxjava3.core.Single

/** Opens a session for this device (POST v2/authentication/); the splash opens a trial one. */
class SessionApi(private val api: AuthApi) {
    /**
     * deviceId, codeType and codeValue go into the DTO in that order.
     */
    fun createSession(deviceId: String, codeType: String, codeValue: String = ""): Single<ApiResponse<String>> =
        api.authenticate(DeviceAuthenticationDto(deviceId, codeType, codeValue))

    /**
     * The mask is not read; createSession always gets its default codeValue.
     */
    companion object {
        /** createSession with the defaults its mask names (4: codeValue). */
        @JvmStatic
        fun createSessionWithDefaults(api: SessionApi, deviceId: String, codeType: String, mask: Int): Single<ApiResponse<String>> =
            api.createSession(deviceId, codeType)
    }
}
