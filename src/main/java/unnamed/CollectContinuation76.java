/*
 * Holds the suspended state of a Flow.collect call: on resumption it stores the result, sets the
 * sign bit of label and re-enters collect on the stored flow with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation76 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public CollectContinuation76(Flow flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollectorSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin coroutine state-machine convention the sign bit marks a resumed call,
        // so collect can reuse this object instead of wrapping it again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
