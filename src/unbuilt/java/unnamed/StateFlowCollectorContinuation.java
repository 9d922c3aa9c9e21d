package unnamed;

/**
 * State for EventFlow.collect.
 */
public final class StateFlowCollectorContinuation extends i74 {
    public Object result;
    public int label;
    public final EventFlow owner;

    public StateFlowCollectorContinuation(EventFlow flow, g74 parent) {
        super(parent);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so collect reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
