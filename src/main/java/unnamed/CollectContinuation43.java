/*
 * Holds the suspended state of a flow collection; invokeSuspend stores the value it is resumed
 * with and calls collect on the same flow again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation43 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation43(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the collecting code that it is resuming with this existing
        // continuation rather than starting a new one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
