/*
 * Holds the suspended state of a flow collection so it can be resumed. invokeSuspend stores the
 * value it was resumed with, marks the label, and re-enters flow.collect with this object as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation59 extends ContinuationImpl {
    /**
     * The value the suspended call was last resumed with, kept for collect to read when it
     * re-enters.
     */
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation59(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label as a resumed call.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
