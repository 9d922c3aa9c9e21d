/*
 * BLE ready state compared by value over its device service, MTU and optional answer, with a
 * matching hash and a Ready(...) text form.
 */
package unnamed

class ReadyState4(
    val deviceService: BleDeviceService,
    val mtu: Int,
    val answer: BleAnswer?,
) : BleState() {
    override fun equals(other: Any?): Boolean = (other is ReadyState4
            && deviceService == other.deviceService
            && mtu == other.mtu
            && answer == other.answer)

    override fun hashCode(): Int {
        // Hash is (mtu + service*31)*31 + answer hash, with a null answer counting as 0.
        val result = (mtu.hashCode() + deviceService.hashCode() * 31) * 31
        return result + (answer?.hashCode() ?: 0)
    }

    override fun toString() = "Ready(deviceService=$deviceService, mtu=$mtu, answer=$answer)"
}
