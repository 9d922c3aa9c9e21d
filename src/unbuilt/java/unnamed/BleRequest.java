/*
 * Base for queued Bluetooth LE requests that report their outcome by posting runnables to a
 * dispatcher. setManager or withHandler must run before any callback method, because each of them
 * posts to handler; a handler set by withHandler is kept by a later setManager. The completed flag
 * lets only the first of abort, notifyValue and tryNotifyDevice post, while notifyDevice has its
 * own notified flag.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.ConditionVariable;
import android.os.Handler;

import java.util.Deque;

public abstract class BleRequest {
	public final int type;

	public static final int DEFAULT_FLAGS = 0;

	public final BluetoothGattCharacteristic characteristic;

	public RequestResult result;

	public TaskDispatcher handler;

	public BluetoothDeviceCallback timeout;

	public BleCallback manager;

	public ws8 queue;

	public boolean enqueued;

	public boolean completed;

	public boolean notified;

	public BleRequest(final int type) {
		this.type = type;
		this.characteristic = null;
		new ConditionVariable(true);
	}

	public BleRequest(final int type, final BluetoothGattCharacteristic characteristic) {
		this.type = type;
		this.characteristic = characteristic;
		new ConditionVariable(true);
	}

	public void abort() {
		if (!completed) {
			completed = true;
			handler.post(new RunnableTask2(this, (byte) 22));
		}
	}

	/**
	 * Adds the request to one of the manager's two deques at most once, choosing by the manager's
	 * flag and whether the first deque exists, but calls the manager's z(false) on every call.
	 */
	public void enqueue() {
		final no.nordicsemi.android.ble.g manager = (no.nordicsemi.android.ble.g) this.manager;
		manager.getClass();
		if (!enqueued) {
			Deque asyncQueue = manager.x && manager.w != null ? manager.w : manager.v;
			asyncQueue.add(this);
			enqueued = true;
		}
		manager.z(false);
	}

	public void notifyValue(final BluetoothDevice device, final int value) {
		if (!completed) {
			completed = true;
			handler.post(new NotifyValueTask(this, device, value, (byte) 6));
		}
	}

	public void notifyDevice(final BluetoothDevice device) {
		if (!notified) {
			notified = true;
			handler.post(new MultiTaskRunnable(this, device));
		}
	}

	public boolean tryNotifyDevice(BluetoothDevice device) {
		if (!completed) {
			completed = true;
			handler.post(new DispatchTask(this, device, (byte) 17));
			return true;
		}
		return false;
	}

	public BleRequest withHandler(final Handler h) {
		handler = new ConfigHolder3(this, h, (byte) 14);
		return this;
	}

	public void setManager(final BleCallback manager) {
		this.manager = manager;
		if (handler == null) {
			handler = manager;
		}
	}
}
