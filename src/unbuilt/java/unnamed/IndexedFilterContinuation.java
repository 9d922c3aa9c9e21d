package unnamed;

public final class IndexedFilterContinuation extends i74 {
    public Object result;
    public int label;
    public final IndexedFilterCollector collector;

    public IndexedFilterContinuation(IndexedFilterCollector collector, g74 completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
