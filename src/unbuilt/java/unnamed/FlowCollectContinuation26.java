package unnamed;

public final class FlowCollectContinuation26 extends i74 {
    public final TransformingCollector2 emitter;
    public Object result;
    public int label;

    public FlowCollectContinuation26(TransformingCollector2 transformingCollector2, g74 continuation) {
        super(continuation);
        this.emitter = transformingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Emit is re-entered with a null value. Resumed state comes from this frame's result and
        // label rather than from the argument.
        return this.emitter.emit(null, this);
    }
}
