/*
 * Holds the saved state of a suspended Flow.collect call so that it can resume. invokeSuspend
 * stores the result it resumes with and updates label. It then calls collect again on the held
 * flow, with a null collector and this object as the continuation. The call therefore re-enters
 * the same state machine, which reads its progress from this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation17 extends ContinuationImpl {
    public Object value;
    public int label;
    public final Flow flow;

    public CollectContinuation17(Flow operatorFlow, Continuation continuation) {
        super(continuation);
        this.flow = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
