/*
 * Coroutine continuation for StepExecutor.execute that keeps the order input, transact options and
 * transfer transaction across suspension.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepExecutorContinuation extends ContinuationImpl {
    public OrderInput orderInput;
    public LighterTransactOpts transactOpts;
    public L2TransferTx transferTx;
    public Object result;
    public int label;
    public final StepExecutor owner;

    public StepExecutorContinuation(StepExecutor owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Marking label's sign bit before re-entering execute with this object makes it resume
        // from the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
