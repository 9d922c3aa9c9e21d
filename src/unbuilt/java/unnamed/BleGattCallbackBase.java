/*
 * Adds an optional timeout to BleRequest. When notifyDevice runs with a positive timeoutMillis, it
 * schedules a TimeoutRunnable and keeps it in timeoutTask. abort, tryNotifyDevice and notifyValue
 * each cancel that task and set the field to null before they call the superclass. Finishing or
 * aborting a request through these paths therefore stops its pending timeout from firing later.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

public abstract class BleGattCallbackBase extends BleRequest {
    /**
     * Pending timeout task, or null when none was scheduled or it has already been cancelled.
     */
    public TimeoutRunnable timeoutTask;
    public boolean scheduled;
    /**
     * Zero or negative means no timeout, because notifyDevice only schedules when the value is
     * above zero.
     */
    public long timeoutMillis;

    @Override
    public final void abort() {
        TimeoutRunnable timeoutRunnable = this.timeoutTask;
        if (timeoutRunnable != null) {
            TimeoutScheduler.cancel(timeoutRunnable);
            this.timeoutTask = null;
        }
        super.abort();
    }

    @Override
    public final void notifyDevice(BluetoothDevice dev) {
        long timeout = this.timeoutMillis;
        if (timeout > 0) {
            TimeoutRunnable timeoutRunnable = new TimeoutRunnable(this, dev, (byte) 2);
            this.timeoutTask = timeoutRunnable;
            // The task is stored before scheduling so that a later abort or notify can cancel it.
            TimeoutScheduler.schedule(timeoutRunnable, timeout);
        }
        // The timeout is armed before the superclass is notified, so the task exists by the time
        // any completion path looks for it.
        super.notifyDevice(dev);
    }

    @Override
    public final boolean tryNotifyDevice(BluetoothDevice dev) {
        TimeoutRunnable timeoutRunnable = this.timeoutTask;
        if (timeoutRunnable != null) {
            TimeoutScheduler.cancel(timeoutRunnable);
            this.timeoutTask = null;
        }
        return super.tryNotifyDevice(dev);
    }

    /**
     * Delegates to withHandler and returns this typed as BleGattCallbackBase, so chained calls
     * keep the subclass API.
     */
    public BleGattCallbackBase withHandler2(Handler handler) {
        super.withHandler(handler);
        return this;
    }

    public final void withCallback(BleCallback send) {
        super.setManager(send);
    }

    public BleGattCallbackBase(int requestType) {
        super(requestType);
    }

    public BleGattCallbackBase(int requestType, BluetoothGattCharacteristic reqCharacteristic) {
        super(requestType, reqCharacteristic);
    }

    @Override
    public void notifyValue(BluetoothDevice device, int i) {
        TimeoutRunnable timeoutRunnable = this.timeoutTask;
        if (timeoutRunnable != null) {
            TimeoutScheduler.cancel(timeoutRunnable);
            this.timeoutTask = null;
        }
        super.notifyValue(device, i);
    }
}
