package unnamed;

public final class SuspendContinuation4 extends i74 {
    public final HermesDelegateService owner;

    public Object result;

    public int label;

    public SuspendContinuation4(HermesDelegateService hermesDelegateService, i74 continuationImpl) {
        super(continuationImpl);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
