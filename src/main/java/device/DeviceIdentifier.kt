package device

/** Identifies this device to the API; login and token refresh send the same id. */
interface DeviceIdentifier {
    /**
     * Login and token refresh must both get this same value.
     */
    fun getDeviceId(): String

    fun getMac(): String
}
