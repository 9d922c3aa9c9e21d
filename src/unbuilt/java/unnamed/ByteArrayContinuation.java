/*
 * Resume frame for PaymentSupport.fetchSignedPayload that keeps a byte array in data across
 * suspension, then records the result, flags the label's sign bit and re-enters with null
 * arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ByteArrayContinuation extends ContinuationImpl {
    public byte[] data;
    public Object result;
    public int label;

    public ByteArrayContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PaymentSupport.fetchSignedPayload(null, null, null, null, null, null, this);
    }
}
