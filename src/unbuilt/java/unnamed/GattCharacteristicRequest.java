/*
 * Abstract GATT request base that adds one mutable payload slot and passes the request type and
 * characteristic up to BleGattCallbackBase.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;

public abstract class GattCharacteristicRequest extends BleGattCallbackBase {

    public Object payload;

    public GattCharacteristicRequest(int type, BluetoothGattCharacteristic characteristic) {
        super(type, characteristic);
    }
}
