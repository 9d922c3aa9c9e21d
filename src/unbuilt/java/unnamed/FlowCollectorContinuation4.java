package unnamed;

public final class FlowCollectorContinuation4 extends i74 {
    public int state;
    public Object result;
    public final MappingCollector4 collector;

    public FlowCollectorContinuation4(MappingCollector4 mappingCollector, g74 continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
