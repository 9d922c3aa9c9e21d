/*
 * Runnable that delivers a Bluetooth device and its Data payload to a LedgerNotifyHandler on
 * whichever thread runs it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import no.nordicsemi.android.ble.data.Data;

public final class BleDataWriteTask implements Runnable {
    public final byte requestType;
    public final LedgerNotifyHandler callback;
    public final BluetoothDevice device;
    public final Data data;
    public BleDataWriteTask(LedgerNotifyHandler callback, BluetoothDevice device, Data data,
            byte requestType) {
        this.requestType = requestType;
        this.callback = callback;
        this.device = device;
        this.data = data;
    }

    @Override
    public final void run() {
        byte requestType = this.requestType;
        Data data = this.data;
        BluetoothDevice device = this.device;
        LedgerNotifyHandler callback = this.callback;
        // Every requestType value leads to the same onDataReceived call. Any Throwable the
        // callback raises is caught and discarded, so nothing propagates to the thread running the
        // task.
        switch (requestType) {
            case 0:
                try {
                    callback.onDataReceived(device, data);
                } catch (Throwable th) {
                }
                return;
            default:
                try {
                    callback.onDataReceived(device, data);
                } catch (Throwable th2) {
                }
                return;
        }
    }
}
