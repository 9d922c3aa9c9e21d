/*
 * Turns Android GATT callbacks into GattEvent values on one shared flow, so a collector of events
 * sees connection, discovery, MTU, write and notification results in the order the callbacks
 * arrive. servicesReady is set only by a successful service discovery, and MTU callbacks before
 * that are dropped, so discovery must finish before any MTU result is reported. Disconnection,
 * failed discovery and failed MTU negotiation all emit the same InstanceHolder2 event.
 */
package unnamed

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking

class BleGattCallbackHandler : BluetoothGattCallback() {
    /**
     * replay = 1 keeps only the latest event, so a collector that subscribes late still receives
     * the most recent one but none before it.
     */
    val events = MutableSharedFlow<GattEvent>(replay = 1)
    var servicesReady = false

    /**
     * runBlocking lets the non-suspending callback call the suspending emit; if a slow subscriber
     * has not taken the buffered event, the callback thread is blocked until it does.
     */
    fun emit(event: GattEvent) {
        runBlocking {
            events.emit(event)
        }
    }

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
    ) {
        val value = characteristic.value
        AppLogger.debug("------------- onCharacteristicChanged status: ${ByteFormatter.format(value)}")
        // The value is read again and asserted non-null, so a null value throws here, after the
        // log line.
        emit(CharacteristicChangedEvent(characteristic.value!!))
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int,
    ) {
        AppLogger.debug("------------- onCharacteristicWrite status: $status")
        emit(CharacteristicWritten(status == BluetoothGatt.GATT_SUCCESS))
    }

    override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) {
        AppLogger.debug("GATT connection state change. state: $newState, status: $status")
        // Other states, such as connecting or disconnecting, emit nothing.
        when (newState) {
            BluetoothProfile.STATE_DISCONNECTED -> emit(InstanceHolder2)
            BluetoothProfile.STATE_CONNECTED -> emit(DefaultHolder3)
        }
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor?,
        status: Int,
    ) {
        super.onDescriptorWrite(gatt, descriptor, status)
        AppLogger.debug("------------- onDescriptorWrite status: $status")
        emit(DescriptorWritten(status == BluetoothGatt.GATT_SUCCESS))
    }

    override fun onMtuChanged(gatt: BluetoothGatt?, mtu: Int, status: Int) {
        super.onMtuChanged(gatt, mtu, status)

        // Every MTU result before servicesReady is ignored, failures included.
        if (!servicesReady) return

        AppLogger.debug("------------ onMtuChanged => MTU new size: $mtu")
        // On success the reported size is mtu minus 3, so a negotiated 247 becomes
        // MtuChanged(244); any other status emits the disconnection event instead.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // −3 taken for ATT header
            emit(MtuChanged(mtu - 3))
        } else {
            AppLogger.warnMessages("onMtuChanged error with status : $status")
            emit(InstanceHolder2)
        }
    }

    override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) {
        AppLogger.debug("------------- onServicesDiscovered status: $status")
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // The flag is set before emitting and nothing in this class resets it, even after a
            // disconnection.
            servicesReady = true
            emit(ServicesDiscovered(gatt.services!!))
        } else {
            AppLogger.warnMessages("onServicesDiscovered received: $status")
            emit(InstanceHolder2)
        }
    }
}
