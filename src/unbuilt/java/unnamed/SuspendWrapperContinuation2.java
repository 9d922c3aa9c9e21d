/*
 * Continuation frame for TransactionGateway.signTransaction. On resume, it stores the result, sets
 * the label's sign bit and calls signTransaction again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionGateway owner;

    public SuspendWrapperContinuation2(TransactionGateway owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signTransaction(null, null, null, null, this);
    }
}
