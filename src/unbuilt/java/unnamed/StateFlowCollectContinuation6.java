package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation6 extends ContinuationImpl {
    public final ActionFlowAdapter config;
    public Object result;
    public int label;

    public StateFlowCollectContinuation6(ActionFlowAdapter adapter, Continuation continuation) {
        super(continuation);
        this.config = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.config.collect(null, this);
    }
}
