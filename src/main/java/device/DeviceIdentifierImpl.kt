package device

import app.model3.NetworkInterface

/** The device id is the MAC address of the given network interface, as "AA:BB:CC:DD:EE:FF". */
class DeviceIdentifierImpl(private val macType: NetworkInterface) : DeviceIdentifier {

    override fun getDeviceId(): String = getMac()

    override fun getMac(): String {
        // A missing interface, a null address or a lookup error all give DEFAULT_MAC.
        val address = runCatching { java.net.NetworkInterface.getByName(macType.name)?.hardwareAddress }.getOrNull()
            ?: return DEFAULT_MAC
        // Each byte becomes two uppercase hex digits; bytes 0x0A, 0xFF give "0A:FF".
        return address.joinToString(":") { "%02X".format(it) }
    }

    private companion object {
        /** What Android reports when the interface's address can't be read. */
        const val DEFAULT_MAC = "02:00:00:00:00:00"
    }
}
