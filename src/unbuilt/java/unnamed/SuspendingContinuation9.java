package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for awaitTransaction. Its fields keep local state between suspensions.
 */
public final class SuspendingContinuation9 extends ContinuationImpl {
    public int label;
    public String key;
    public Object result;
    public int step;
    public final RaffleProcessor processor;

    public SuspendingContinuation9(RaffleProcessor raffleProcessor, ContinuationImpl continuation) {
        super(continuation);
        this.processor = raffleProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so the call continues with this saved state.
        this.label |= Integer.MIN_VALUE;
        return this.processor.awaitTransaction(null, this);
    }
}
