/*
 * Keeps the resume point and result of a suspended Flow collection, so the collecting function can
 * continue where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation40 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public FlowCollectContinuation40(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this entry as a resumption, telling the collecting code to
        // read its state from label.
        this.label |= Integer.MIN_VALUE;
        // Hands this object back as the continuation, so the next suspension reuses the same saved
        // fields.
        return this.flow.collect(null, (Continuation) this);
    }
}
