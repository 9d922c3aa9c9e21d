/*
 * Suspension frame for a collect call on the stored flow: invokeSuspend saves the value it resumes
 * with, flags the frame as resumed, and re-enters collect with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

// Method: collect
public final class CollectContinuation107 extends ContinuationImpl {
    public int label;
    public final Flow flow;
    public Object result;

    public CollectContinuation107(Flow sourceFlow, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks a resume, which tells the re-entered method to carry on from
        // its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
