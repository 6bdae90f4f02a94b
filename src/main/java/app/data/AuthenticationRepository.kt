package app.data

import api.AuthApi
import api.response.ApiResponse
import app.dto.DeviceAuthenticationDto
import app.util.getCodeType
import app.util.storage
import io.reactivex.rxjava3.core.Single

/** Logging in (POST v2/authentication/); the presenter calls the API and stores the result itself. */
class AuthenticationRepository(@JvmField val api: AuthApi) {
    /** Logs this device in again with the stored code type and code (a re-authentication). */
    fun authenticateDevice(mac: String, codeValue: String? = null): Single<ApiResponse<String>> =
        api.authenticate(DeviceAuthenticationDto(mac, getCodeType(), codeValue ?: storage.codeValue ?: ""))

    /**
     * The entry point for Java, and mask is dropped. A null codeValue falls back to
     * storage.codeValue and then to "", so the DTO never gets a null code.
     */
    companion object {
        /** authenticateDevice with the stored code type and, unless one is given, the stored code; mask is unused. */
        @JvmStatic
        fun authenticateDevice(repository: AuthenticationRepository, mac: String, codeValue: String?, mask: Int) =
            repository.authenticateDevice(mac, codeValue)
    }
}
