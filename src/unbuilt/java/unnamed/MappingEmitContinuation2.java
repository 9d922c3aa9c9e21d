package unnamed;

/**
 * Resumption state for MappingCollector4.emit. invokeSuspend re-enters emit with this object and a
 * null value.
 */
public final class MappingEmitContinuation2 extends i74 {
    public int label;
    public Object result;
    public final MappingCollector4 collector;

    public MappingEmitContinuation2(MappingCollector4 mappingCollector4, g74 completion) {
        super(completion);
        this.collector = mappingCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
