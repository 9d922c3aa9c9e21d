package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation93 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollectorSource flow;

    public CollectContinuation93(FlowCollectorSource source, Continuation completion) {
        super(completion);
        this.flow = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed for collect.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }

}
