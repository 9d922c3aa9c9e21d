package unnamed;

public final class StateEmitContinuation3 extends i74 {
    public Object value;
    public int label;
    public final EmitTarget target;

    public StateEmitContinuation3(final EmitTarget emitTarget, final g74 continuation) {
        super(continuation);
        this.target = emitTarget;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label marks a resumption, so emit continues from the saved state.
        return this.target.emit(null, this);
    }
}
