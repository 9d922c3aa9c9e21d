package unnamed;

public final class ResultContinuation10 extends i74 {
    public int label;

    public boolean initialized;
    public final ResultHandler owner;

    public Object result;

    public ResultContinuation10(ResultHandler handler, i74 continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, this);
    }
}
