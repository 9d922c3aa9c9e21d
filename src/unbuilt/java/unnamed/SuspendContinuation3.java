/*
 * Resume frame for StepCollector.emitWithState: it holds a saved step, an index and a state label.
 * On resume it stores the result, sets the label's top bit and re-enters emitWithState with a null
 * portfolio and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public StepSnapshot savedStep;
    public int savedIndex;
    public Object result;
    public int label;
    public final StepCollector owner;

    public SuspendContinuation3(StepCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emitWithState((PerpsPortfolio)null, this);
    }
}
