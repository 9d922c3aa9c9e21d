package unnamed;

public final class FlowCollectContinuation14 extends ContinuationFrame {
    public Object result;
    public int label;
    public final CollectableFlow flow;

    public FlowCollectContinuation14(CollectableFlow collectableFlow, ContinuationHandle continuation) {
        super(continuation);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
