/*
 * Continuation that keeps the locals of BluetoothConnector.connect in its fields while connect is
 * suspended, and restarts connect when it is resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.functions.Function1;

public final class BluetoothContinuation extends ContinuationImpl {
    public final BluetoothConnector owner;
    public BluetoothDevice device;
    public boolean isConnected;
    public String address;
    public BluetoothCallback callbackHandler;
    public Function1 onResult;
    public int retryCount;
    public Object result;   // value the continuation was resumed with
    public int label;

    public BluetoothContinuation(BluetoothConnector owner, ContinuationImpl superContext) {
        super(superContext);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit leaves the state number in label's low bits intact. connect is
        // then re-entered with this object in place of its usual arguments.
        label |= Integer.MIN_VALUE;
        return owner.connect(null, null, this);
    }
}
