package unnamed;

/**
 * Resumption state for FlowMapCollector.emit. invokeSuspend re-enters emit with this object and a
 * null value.
 */
public final class FlowMapEmitContinuation extends i74 {
    public int label;
    public Object result;
    public final FlowMapCollector collector;

    public FlowMapEmitContinuation(FlowMapCollector flowMapCollector, g74 completion) {
        super(completion);
        this.collector = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
