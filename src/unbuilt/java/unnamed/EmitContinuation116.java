package unnamed;

public final class EmitContinuation116 extends i74 {
    public Object result;
    public int label;
    public final TaggedCollector1 collector;

    public EmitContinuation116(TaggedCollector1 taggedCollector1, g74 continuation) {
        super(continuation);
        this.collector = taggedCollector1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
