package unnamed;

public final class EmitContinuation98 extends i74 {
    public Object result;
    public int label;
    public final ValueMappingCollector collector;

    public EmitContinuation98(ValueMappingCollector valueMappingCollector, g74 continuation) {
        super(continuation);
        this.collector = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and flags label's top bit, then calls collector.emit again with
        // this continuation.
        this.label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
