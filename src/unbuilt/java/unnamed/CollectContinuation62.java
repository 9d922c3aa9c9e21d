package unnamed;

// Continuation of ActionFlow.collect.
public final class CollectContinuation62 extends i74 {
    public Object value;
    public int stateBits;

    public final ActionFlow flow;

    public CollectContinuation62(ActionFlow flow, g74 continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Setting the sign bit marks a resumption. collect is re-entered with a null argument and
        // continues from this continuation's state.
        this.stateBits |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
