package unnamed;

/**
 * Resumption state for CollectorOwner.handle. invokeSuspend re-enters handle with this object and
 * null for all three arguments.
 */
public final class CollectorOwnerContinuation extends i74 {
    public int label;
    public Object result;
    public final CollectorOwner owner;

    public CollectorOwnerContinuation(CollectorOwner collectorOwner, i74 completion) {
        super(completion);
        this.owner = collectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, null, this);
    }
}
