/*
 * Suspension state for a coroutine that collects a Flow. On resume it stores the result, flags the
 * label and calls the flow's collect again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation24 extends ContinuationImpl {
    public final Flow flow;
    public Object result;
    public int label;

    public CollectContinuation24(Flow flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorSource;
    }

    @Override 
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resume, following the Kotlin coroutine
        // state-machine convention, before collect is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
