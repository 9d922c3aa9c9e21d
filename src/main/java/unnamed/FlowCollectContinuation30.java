package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation30 extends ContinuationImpl {
    public Object result;
    public int resultBits;
    public final Flow collector;

    public FlowCollectContinuation30(Flow flowCollector2, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultBits before re-entering collect, which marks this call as a
        // resume.
        this.resultBits |= 0x80000000;
        return this.collector.collect(null, this);
    }
}
