package unnamed;

public final class ResultContinuation extends ContinuationImpl {
    public StateHolder3 owner;
    public Object result;
    public int label;

    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AwaitPointerEvent.await(null, null, this);
    }
}
