package unnamed;

public final class FlowMapCollectorContinuation extends i74 {
    public Object result;
    public int state;
    public final FlowMapCollector collector;

    public FlowMapCollectorContinuation(FlowMapCollector collector, g74 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks resumption; emit is re-entered with a null value, reading state from
        // here.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
