/*
 * Holds the suspended state of UsbPermissionRequester.request, with slots for a name, two
 * UsbDevice values, an index and a callback. Resuming stores the result, sets the top bit of
 * state, and calls request again with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.functions.Function1;

public final class UsbPermissionContinuation extends ContinuationImpl {
    public Object result;
    public String name;
    public UsbDevice device;
    public UsbDevice otherDevice;
    public int index;
    public final UsbPermissionRequester outer;
    public Function1 callback;
    public int state;

    public UsbPermissionContinuation(UsbPermissionRequester requester, ContinuationImpl completion) {
        super(completion);
        this.outer = requester;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state = this.state | Integer.MIN_VALUE;
        return this.outer.request(null, null, this);
    }
}
