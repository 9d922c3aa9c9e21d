package unnamed;

public final class ExecuteContinuation extends i74 {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunctions.execute(null, null, null, null, null, null, this);
    }

    public ExecuteContinuation(g74 continuation) {
        super(continuation);
    }
}
