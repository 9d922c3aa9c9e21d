package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation9 extends ContinuationImpl {
    public int label;
    public final ActionFlow owner;
    public Object result;

    public FlowCollectContinuation9(ActionFlow actionFlow, Continuation continuation) {
        super(continuation);
        this.owner = actionFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
