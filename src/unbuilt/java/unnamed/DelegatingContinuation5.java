package unnamed;

public final class DelegatingContinuation5 extends i74 {
    public int label;

    public final DataSource owner;
    public Object result;

    public DelegatingContinuation5(DataSource dataSource, i74 continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before owner.collect runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
