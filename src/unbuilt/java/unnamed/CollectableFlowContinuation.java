package unnamed;

/**
 * Resumption state for CollectableFlow.collect. invokeSuspend re-enters collect with this object
 * and a null collector.
 */
public final class CollectableFlowContinuation extends i74 {
    public int label;
    public Object result;
    public final CollectableFlow flow;

    public CollectableFlowContinuation(CollectableFlow collectableFlow, g74 completion) {
        super(completion);
        this.flow = collectableFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
