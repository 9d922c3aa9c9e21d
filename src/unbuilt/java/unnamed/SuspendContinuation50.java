package unnamed;

public final class SuspendContinuation50 extends ContinuationFrame {
    public AccountProvider accountProvider;
    public Amount4 amount;
    public FlowSource flowSource;
    public Object result;
    public int label;
    public final TransactionBuilder owner;

    public SuspendContinuation50(TransactionBuilder owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entering signBatchImpl, which resumes from this
        // frame's label and result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signBatchImpl(null, null, null, null, this);
    }
}
