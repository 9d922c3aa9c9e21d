/*
 * Pairs a device name with a model type that may be null.
 */
package unnamed

public data class LedgerUsbDevice(
    val name: String,
    val model: DeviceType?,
)
