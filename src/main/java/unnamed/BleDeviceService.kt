/*
 * Groups a service UUID with its write, optional writeNoAnswer and notify characteristics, and
 * gives value equality and hashing over all four fields. Two instances built from equal UUIDs and
 * characteristics therefore compare equal and can serve as map keys or set entries.
 */
package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import java.util.UUID

class BleDeviceService(val uuid: UUID, val writeCharacteristic: BluetoothGattCharacteristic, val writeNoAnswerCharacteristic: BluetoothGattCharacteristic?, val notifyCharacteristic: BluetoothGattCharacteristic) {
    
    override fun hashCode(): Int {
        var result = uuid.hashCode()
        result = 31 * result + writeCharacteristic.hashCode()
        // An absent writeNoAnswerCharacteristic contributes 0, in line with equals treating two
        // nulls as equal.
        result = 31 * result + (writeNoAnswerCharacteristic?.hashCode() ?: 0)
        result = 31 * result + notifyCharacteristic.hashCode()
        return result
    }

    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BleDeviceService) return false
        if (this.uuid != other.uuid) return false
        if (this.writeCharacteristic != other.writeCharacteristic) return false
        if (this.writeNoAnswerCharacteristic != other.writeNoAnswerCharacteristic) return false
        if (this.notifyCharacteristic != other.notifyCharacteristic) return false
        return true
    }

    
    override fun toString(): String {
        return "BleDeviceService(uuid=$uuid, writeCharacteristic=$writeCharacteristic, writeNoAnswerCharacteristic=$writeNoAnswerCharacteristic, notifyCharacteristic=$notifyCharacteristic)"
    }
}
