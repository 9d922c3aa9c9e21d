/*
 * Continuation for StepExecutor.runStep that keeps a label string across suspension. On resume it
 * stores the result, sets the state's top bit and calls runStep again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateContinuation extends ContinuationImpl {
    public final StepExecutor owner;
    public int continuationState;
    public Object result;
    public String label;

    public SuspendStateContinuation(StepExecutor stepExecutor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stepExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.runStep(null, null, null, this);
    }
}
