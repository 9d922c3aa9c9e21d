package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation21 extends ContinuationImpl {
    public final Flow owner;
    public Object result;
    public int label;

    public FlowCollectContinuation21(Flow flowCollector, Continuation continuation) {
        super(continuation);
        this.owner = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. collect gets null and reads its saved state from this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
