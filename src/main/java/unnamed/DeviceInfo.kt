/*
 * Holds a device's manufacturer and model as two plain strings.
 */
package unnamed

data class DeviceInfo(
    val manufacturer: String,
    val model: String
)
