/*
 * Device state that holds the connected device and prints it in a labelled form.
 */
package unnamed

data class ConnectedState(
    val device: BleDeviceModel,
) : DeviceState() {
    override fun toString(): String = "Connected(connectedDevice=$device)"
}
