package unnamed;

public final class MergeContinuation extends ContinuationFrame {

    public Object result;
    public int label;
    public final ProgressOwner owner;

    public MergeContinuation(ProgressOwner owner, ContinuationFrame continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        // flags the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.merge(this);
    }
}
