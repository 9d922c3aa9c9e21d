package unnamed;

/**
 * Continuation state for a suspended emit of the collector.
 */
public final class EmitContinuation26 extends i74 {
    public final TransformCollector flow;
    public Object result;
    public int label;

    public EmitContinuation26(TransformCollector collector, g74 continuation) {
        super(continuation);
        this.flow = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call for emit.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
