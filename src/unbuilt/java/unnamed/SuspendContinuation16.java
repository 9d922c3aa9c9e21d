package unnamed;

public final class SuspendContinuation16 extends i74 {
    public final PerpsChangePubKey source;
    public Object result;
    public int label;

    public SuspendContinuation16(PerpsChangePubKey perpsChangePubKey, i74 continuationImpl) {
        super(continuationImpl);
        this.source = perpsChangePubKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption before execute is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.source.execute(this);
    }
}
