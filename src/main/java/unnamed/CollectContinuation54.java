/*
 * Continuation state for a suspending collect on the stored flow; it keeps the resume label and
 * result and calls collect again with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation54 extends ContinuationImpl {
    
    public int label;
    public Object result;
    public final Flow flow;
    
    public CollectContinuation54(Flow owner, Continuation continuation) {
        super(continuation);
        flow = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so the re-entered collect treats this as a resumption, not
        // a fresh call.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
