package unnamed;

public final class SuspendContinuation30 extends i74 {
    public Object result;
    public final PingingSession owner;
    public int label;

    public SuspendContinuation30(PingingSession managedContextSession, i74 completion) {
        super(completion);
        this.owner = managedContextSession;
    }

    /**
     * Setting the high bit of label marks this as a resumption, so keepAlive continues from the
     * saved state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        this.owner.keepAlive(this);
        return n94.COROUTINE_SUSPENDED;
    }
}
