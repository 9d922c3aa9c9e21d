package unnamed;

public final class EmitContinuation62 extends i74 {

    public final TransformingCollector3 collector;
    public int label;
    public Object result;

    public EmitContinuation62(TransformingCollector3 transformingCollector, g74 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
