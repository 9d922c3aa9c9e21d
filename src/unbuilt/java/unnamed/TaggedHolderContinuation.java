package unnamed;

/**
 * Saved frame for a suspended TaggedHolder3.loadSecondField call.
 */
public final class TaggedHolderContinuation extends i74 {
    public int label;

    public Object result;

    public final TaggedHolder3 owner;

    public TaggedHolderContinuation(TaggedHolder3 pkn, i74 continuation) {
        super(continuation);
        this.owner = pkn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks this as a resume of the saved frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSecondField(this);
    }
}
