package unnamed;

public final class ChainContinuation extends i74 {
    public CoroutineScope2 holder;
    public int label;
    public ProcessingStage sink;
    public Object result;

    public ChainContinuation(g74 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AwaitPointerEvent.await(null, null, this);
    }
}
