/*
 * Single-method callback interface that hands an Android Bluetooth device and an int to its
 * implementer.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

public interface BluetoothDeviceCallback {
    void onDeviceEvent(BluetoothDevice device, int n);
}
