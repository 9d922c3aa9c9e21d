package unnamed;

public final class EmitContinuation23 extends i74 {
    public Object result;
    public int label;
    public final TransformingCollector owner;

    public EmitContinuation23(TransformingCollector collector, g74 continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label tells emit it is being resumed with this continuation, so
        // it continues from saved state instead of using the null argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
