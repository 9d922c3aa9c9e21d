package unnamed;

public final class SuspendedCallState extends i74 {
    public SuspendedTask task;
    public LongHolder target;
    public Object result;
    public int label;

    public SuspendedCallState(g74 continuation) {
        super(continuation);
    }

    /**
     * Sets the sign bit on label so SuspendedCaller.call resumes from the saved fields, not from
     * its arguments.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendedCaller.call(null, 0L, this);
    }
}
