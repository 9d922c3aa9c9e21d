package unnamed;

public final class EmitContinuation15 extends i74 {
    public final TransformingCollector emitter;
    public int label;
    public Object result;

    public EmitContinuation15(TransformingCollector emitter, g74 completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        this.result = result;
        // Setting the high bit marks a resume, so emit can recognise this continuation and reuse
        // it instead of creating a new one.
        this.label = previous | 0x80000000;
        return this.emitter.emit(null, this);
    }
}
