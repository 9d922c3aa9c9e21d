/*
 * Holds continuation state for a suspended flow collection. On resume it stores the result, sets
 * the sign bit of label to mark the resumed call, and calls collect on the flow again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation104 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation104(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
