/*
 * Describes one scanned device: address, name, model, signal strength and last-seen time.
 */
package unnamed

data class LedgerBleDevice(
    val address: String,
    val name: String,
    val model: DeviceType,
    val rssi: Int,
    val lastSeenAt: Long
)
