package unnamed;

public final class SuspendContinuation32 extends i74 {
    public LighterTransactOpts resolver;
    public LighterModifyOrderRequest request;
    public OrderParams cache;
    public Object result;
    public int label;
    public final StepExecutor owner;

    public SuspendContinuation32(StepExecutor stepExecutor, i74 continuation) {
        super(continuation);
        this.owner = stepExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
