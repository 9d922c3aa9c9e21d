/*
 * Resumes a suspended collect on the stored flow: invokeSuspend keeps the result in value, then
 * calls collect again with a null collector and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

final class CollectorSourceContinuation extends ContinuationImpl {
    public Object value;
    public int stateFlags;
    public final Flow flow;

    public CollectorSourceContinuation(Flow flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top bit marks the re-entered call as a resume.
        stateFlags |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
