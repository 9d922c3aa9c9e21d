package unnamed;

public final class EmitContinuation22 extends i74 {
    public Object result;
    public int label;
    public final FieldExtractingCollector collector;

    public EmitContinuation22(FieldExtractingCollector fieldExtractingCollector, g74 continuation) {
        super(continuation);
        this.collector = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value so emit can read it from this frame when it re-enters.
        this.result = obj;
        // The sign bit flags a resume; emit then reuses this frame rather than creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
