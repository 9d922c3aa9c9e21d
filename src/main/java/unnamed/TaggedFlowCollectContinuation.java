/*
 * Coroutine frame for a suspending collect on the held Flow. On resume it stores the result, marks
 * label and re-enters source.collect with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class TaggedFlowCollectContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final Flow source;

    public TaggedFlowCollectContinuation(Flow taggedFlow, Continuation continuation) {
        super(continuation);
        this.source = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered collect that this is a resume, so it reuses
        // this frame instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
