/*
 * Continuation state for a suspended Flow.collect call. Each resume stores the result, sets the
 * resumed bit in label and re-enters collect with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation61 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation61(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the continuation as resumed
        int current = this.label;
        int resumedFlag = Integer.MIN_VALUE;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so the low bits still hold the resume
        // point; for example, label 1 becomes 0x80000001.
        this.label = current | resumedFlag;
        return this.flow.collect(null, this);
    }
}
