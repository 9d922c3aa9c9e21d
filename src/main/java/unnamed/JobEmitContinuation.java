/*
 * Holds the suspension state for a suspending emit on a FlowCollector. When it resumes, it records
 * the incoming result and calls owner.emit again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

public final class JobEmitContinuation extends ContinuationImpl {

    public Object element;
    public Job job;
    public Object result;
    public int resultFlags;
    public final FlowCollector owner;

    public JobEmitContinuation(final FlowCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of the flags, so the re-entered emit can tell that it is resuming
        // rather than starting fresh.
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
