package unnamed;

public final class CoroutineSuspendState extends i74 {
    public int label;
    public PerpsAutoCloseTerms pending;
    public final PerpsCreateOrderFeature owner;
    public Object result;
    public Throwable failure;
    public CoroutineSuspendState(PerpsCreateOrderFeature perpsCreateOrderFeature, i74 continuation) {
        super(continuation);
        this.owner = perpsCreateOrderFeature;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resumed call, so previewOrder continues from the saved
        // label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.previewOrder(null, null, this);
    }
}
