/*
 * Resume state for a suspended CreationStateGate.acquire call. invokeSuspend records the result,
 * sets label's sign bit and calls acquire again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation38 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CreationStateGate gate;

    public SuspendContinuation38(CreationStateGate creationStateGate, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.gate = creationStateGate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.gate.acquire(this);
    }
}
