/*
 * Suspension state for NestedScrollCoordinator.preFling. When resumed, it records the result,
 * flags the label and calls preFling again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final NestedScrollCoordinator delayer;

    public DelayContinuation3(NestedScrollCoordinator delayer, ContinuationImpl continuation) {
        super(continuation);
        this.delayer = delayer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delayer.preFling(0L, this);
    }
}
