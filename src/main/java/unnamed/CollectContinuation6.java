package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation6 extends ContinuationImpl {
    /**
     * Result of the last call to the continuation
     */
    public Object result;

    /**
     * Control variable for the coroutine state machine
     */
    public int label;

    public final Flow collector;

    public CollectContinuation6(Flow flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
