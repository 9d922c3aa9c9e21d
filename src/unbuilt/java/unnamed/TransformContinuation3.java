package unnamed;

public final class TransformContinuation3 extends i74 {
    /**
     * entry is kept across suspension.
     */
    public WalletEntry entry;
    public Object result;
    public int label;
    public final PerpsActivator activator;

    public TransformContinuation3(PerpsActivator perpsActivator, i74 continuation) {
        this.activator = perpsActivator;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call. matchesWallet is re-entered with null arguments and
        // this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.activator.matchesWallet(null, null, this);
    }
}
