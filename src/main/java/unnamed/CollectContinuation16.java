/*
 * Continuation record for a suspended Flow collection: invokeSuspend saves the resumed result,
 * sets the sign bit of label and calls flow.collect again with itself, so the call can see it is
 * resuming rather than starting fresh.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation16 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation16(Flow flow4, Continuation continuation) {
        super(continuation);
        this.flow = flow4;
    }

    @Override  // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
