/*
 * Holds the state of a suspended UsbConnector.openDevice call. Each resume stores the result, sets
 * the sign bit of the state word and calls openDevice again with null, false, null and itself. The
 * callback, device and checked fields are not assigned anywhere in this class.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.hardware.usb.UsbDevice;

import com.peldevex.ledgerkit.LedgerFailureException;

import kotlin.jvm.functions.Function1;

public final class UsbConnectContinuation extends ContinuationImpl {
    public Function1 callback;
    public UsbDevice device;
    public boolean checked;
    public final UsbConnector owner;
    public Object result;
    public int state;

    public UsbConnectContinuation(UsbConnector owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the owner reuses this continuation.
        this.state |= Integer.MIN_VALUE;
        return owner.openDevice(null, false, null, (Continuation) this);
    }
}
