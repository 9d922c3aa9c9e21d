package unnamed;

public final class CollectContinuation47 extends i74 {
    public final FieldExtractingCollector collector;
    public Object result;
    public int label;

    public CollectContinuation47(FieldExtractingCollector collector, g74 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
