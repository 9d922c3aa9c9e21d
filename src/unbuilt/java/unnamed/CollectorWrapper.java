package unnamed;

public final class CollectorWrapper extends i74 {
    public Object value;
    public int label;
    public final TransactionFlowCollector collector;

    public CollectorWrapper(TransactionFlowCollector collector, g74 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label marks a resumption, so emit continues from the step stored here.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
