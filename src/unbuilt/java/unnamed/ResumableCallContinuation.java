/*
 * Saves state while owner.resume is suspended. The device, path and message fields keep values
 * across the suspension. Resuming stores the result, sets the label's sign bit as a re-entry flag
 * and calls resume again with null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCallContinuation extends ContinuationImpl {
    public LedgerDeviceSession hidDevice;
    public DerivationPath ledgerPath;
    public String message;
    public Object result;
    public int label;
    public final ByteWrapper2 owner;

    public ResumableCallContinuation(ByteWrapper2 byteWrapper2, Continuation continuation) {
        super(continuation);
        owner = byteWrapper2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.resume(null, null, null, this);
    }
}
