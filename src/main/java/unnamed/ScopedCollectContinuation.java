/*
 * Resumption frame for a suspended collect on a given flow: invokeSuspend saves the incoming
 * result, flags the label and calls that flow's collect again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ScopedCollectContinuation extends ContinuationImpl {
    /**
     * Read and updated by the collect state machine; negative after any resume.
     */
    public int label;
    public Object result;
    public final Flow flow;

    public ScopedCollectContinuation(Flow flowWrapper, Continuation completion) {
        super(completion);
        this.flow = flowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
