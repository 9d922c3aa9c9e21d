package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation57 extends ContinuationImpl {
    public final CollectingFlow collector;
    public Object result;
    public int label;

    public CollectContinuation57(CollectingFlow flow, Continuation continuation) {
        super(continuation);
        collector = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return collector.collect(null, this);
    }
}
