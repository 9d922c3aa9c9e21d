/*
 * Describes one BLE device with value equality over id, name, serviceId and rssi; hashCode mixes
 * the same four fields, so equal models hash alike.
 */
package unnamed

import java.util.Date

class BleDeviceModel(
  val id: String,
  val rssi: Int,
  val name: String,
  val serviceId: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BleDeviceModel) return false
    if (id != other.id) return false
    if (name != other.name) return false
    if (serviceId != other.serviceId) return false
    return rssi == other.rssi
  }

  override fun hashCode(): Int {
    var result = id.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (serviceId?.hashCode() ?: 0)
    result = 31 * result + rssi.hashCode()
    return result
  }

  override fun toString(): String {
    return "BleDeviceModel(id=$id, name=$name, serviceId=$serviceId, rssi=$rssi)"
  }

  /**
   * Creation time in milliseconds since the epoch, taken when the model is built; equals, hashCode
   * and toString leave it out, so two equal models can differ here.
   */
  val timestamp : Long = Date().time
}
