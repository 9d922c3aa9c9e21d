package unnamed;

public final class CollectContinuation23 extends ContinuationFrame {

    public Object result;
    public int label;
    public final SuspendFlow flow;

    public CollectContinuation23(SuspendFlow flow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
