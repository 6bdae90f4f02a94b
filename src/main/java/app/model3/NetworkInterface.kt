package app.model3

/** The network interface whose MAC address identifies the device. */
sealed class NetworkInterface(val name: String) {
    /**
     * The name must match the system's interface name exactly.
     */
    object EthernetInterface : NetworkInterface("eth0")
}
