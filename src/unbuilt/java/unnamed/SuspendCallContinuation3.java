/*
 * Suspension frame for TransactionCalls.execute: invokeSuspend saves the resumed result, flags a
 * resume in label, then re-enters execute with null arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public ByteArrayWrapper sender;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so execute continues from label.
        this.label |= Integer.MIN_VALUE;
        return TransactionCalls.execute(null, null, this);
    }

    public SuspendCallContinuation3(Continuation completion) {
        super(completion);
    }
}
