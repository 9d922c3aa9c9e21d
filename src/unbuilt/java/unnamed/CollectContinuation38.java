package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation38 extends ContinuationImpl {

    public final CollectableFlow flow;
    public CollectContinuation38(CollectableFlow flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        // flags the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
