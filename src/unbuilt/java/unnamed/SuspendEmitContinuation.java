package unnamed;

/**
 * Suspension state for EmitTarget.emit; unlike the sibling continuations, its completion is a g74.
 */
public final class SuspendEmitContinuation extends i74 {
    public Object result;
    public int label;
    public final EmitTarget target;

    public SuspendEmitContinuation(EmitTarget target, g74 completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
