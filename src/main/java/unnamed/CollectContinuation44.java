/*
 * Holds the resume state for a suspended Flow.collect call. invokeSuspend stores the result, sets
 * label's sign bit to mark the call as a resumption, and calls source.collect again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation44 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public CollectContinuation44(Flow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
