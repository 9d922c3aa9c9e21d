/*
 * Holds the suspension state of a Flow's collect call. On resume it stores the result, sets the
 * sign bit of label so collect treats it as a resumed call, and re-enters collect with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation40 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public CollectContinuation40(Flow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
