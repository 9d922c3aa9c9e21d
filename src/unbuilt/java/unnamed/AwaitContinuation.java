package unnamed;

/**
 * State for EmojiSupport.awaitLoaded.
 */
public final class AwaitContinuation extends i74 {
    public Object result;
    public int label;
    public final EmojiSupport owner;

    public AwaitContinuation(EmojiSupport support, i74 parent) {
        super(parent);
        this.owner = support;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so this object is reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLoaded(this);
    }
}
