package unnamed;

/**
 * Sets the top bit of stateFlags, keeping the other bits, then re-enters handleOutput with null
 * arguments and this frame.
 */
final class HandleOutputContinuation extends ContinuationFrame {
    public String lastKey;
    public Object lastResult;
    public int stateFlags;
    public final DepositFundingHandler delegate;

    public HandleOutputContinuation(DepositFundingHandler handler, ContinuationFrame continuation) {
        super(continuation);
        this.delegate = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastResult = obj;
        stateFlags |= Integer.MIN_VALUE;
        return this.delegate.handleOutput(null, null, this);
    }
}
