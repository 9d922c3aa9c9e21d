/*
 * Continuation frame for PaymentSupport.findItem: saved keeps a FindItemArgument across
 * suspension, and resuming records the result and calls findItem again with null arguments and
 * this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine extends ContinuationImpl {
    public FindItemArgument saved;
    public Object result;
    public int label;

    public SuspendStateMachine(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PaymentSupport.findItem(null, null, null, this);
    }
}
