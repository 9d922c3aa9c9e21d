package unnamed;

public final class CollectContinuation15 extends i74 {
    public Object result;
    public int label;
    public final TransformingCollector5 collector;

    public CollectContinuation15(TransformingCollector5 transformingCollector5, g74 completion) {
        super(completion);
        this.collector = transformingCollector5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
