package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation6 extends ContinuationImpl {
    /**
     * Result of the last call to the continuation
     */
    public Object result;

    /**
     * Control variable for the coroutine state machine
     */
    public int label;

    public final FlowCollector2 collector;

    public CollectContinuation6(FlowCollector2 flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
