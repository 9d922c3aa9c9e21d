package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation30 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow collector;

    public CollectContinuation30(Flow operatorFlow, Continuation continuation) {
        super(continuation);
        this.collector = operatorFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption. collect is re-entered with this state object and a null
        // collector argument.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
