package unnamed;

// Method: sendSafely
public final class ValueContinuation extends ContinuationBase {
    public int label;
    public final ThrottledFetcher owner;
    public Object result;

    public ValueContinuation(ThrottledFetcher throttledFetcher, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = throttledFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The high bit marks a resumed call, so sendSafely continues from the state saved in this
        // frame.
        return this.owner.sendSafely(null, this);
    }
}
