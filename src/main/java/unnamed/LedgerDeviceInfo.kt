/*
 * Holds a device name, an optional model name and an account number.
 */
package unnamed

public data class LedgerDeviceInfo(
    val deviceName: String,
    val modelName: String?,
    val accountNumber: Int,
)
