/*
 * Holds the resume value and label for a suspending collect over sourceFlow, and resumes that
 * collect by calling it again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class SourceCollectContinuation extends ContinuationImpl {
    public final Flow sourceFlow;
    public int label;
    public Object result;

    public SourceCollectContinuation(Flow sharedSource, Continuation continuation) {
        super(continuation);
        this.sourceFlow = sharedSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation back in is what lets collect see the flagged label and
        // continue its saved state.
        return this.sourceFlow.collect(null, this);
    }
}
