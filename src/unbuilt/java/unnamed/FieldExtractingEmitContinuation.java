package unnamed;

public final class FieldExtractingEmitContinuation extends i74 {

    public Object result;
    public int label;
    public final FieldExtractingCollector owner;

    public FieldExtractingEmitContinuation(FieldExtractingCollector fieldExtractingCollector, g74 continuation) {
        super(continuation);
        this.owner = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        FieldExtractingCollector fieldExtractingCollector = this.owner;
        return fieldExtractingCollector.emit(null, this);
    }
}
