/*
 * Holds the saved fields and resume state of a suspended StepExecutor.execute call. When resumed,
 * invokeSuspend stores the result, marks label and calls execute again with null arguments and
 * this frame, from which execute reads its state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation frame for StepExecutor.execute.
public final class ProcessorContinuation extends ContinuationImpl {
    public GroupedOrdersTransaction pending;
    public MultiStepCall scratch;
    public LighterTransactOpts buffer;
    public int label;
    public Object result;
    public final StepExecutor processor;

    public ProcessorContinuation(StepExecutor processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the other bits of label keep their
        // value.
        label |= Integer.MIN_VALUE;
        return this.processor.execute(null, null, this);
    }
}
