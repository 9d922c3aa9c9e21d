package unnamed;

public final class CollectContinuation4 extends i74 {
    public final ActionFlowAdapter flow;

    public Object result;
    public int label;

    public CollectContinuation4(ActionFlowAdapter flow, g74 continuation) {
        this.flow = flow;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The sign bit on label tells collect to resume from the saved state rather than begin a
        // new call.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
