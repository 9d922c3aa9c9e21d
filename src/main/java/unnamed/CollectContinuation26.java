/*
 * Holds the suspended state of a Flow's collect call: on resumption invokeSuspend stores the
 * incoming result, sets the top bit of label and calls collect again on the same Flow with itself
 * as the continuation.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation26 extends ContinuationImpl {
    public int label;
    public Object result;

    public final Flow this$0;

    public CollectContinuation26(Flow $outer, Continuation continuation) {
        super(continuation);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
