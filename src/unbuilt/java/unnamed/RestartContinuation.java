package unnamed;

public final class RestartContinuation extends ContinuationFrame {
    public SuspendTarget target;
    public SuspendLambda2 block;
    public Object result;
    public int label;

    public RestartContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.run(this, null, null);
    }
}
