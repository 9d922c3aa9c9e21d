package unnamed;

public final class SuspendContinuation5 extends i74 {
    public Object result;
    public int label;

    public SuspendContinuation5(g74 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        MathHelpers.dispatchResumeWithException(null, this);
        // Always reports suspension, whatever dispatchResumeWithException does with this
        // continuation.
        return n94.COROUTINE_SUSPENDED;
    }
}
