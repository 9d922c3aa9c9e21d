package unnamed;

/**
 * State for ActionFlowTransformer.collect.
 */
public final class FlowCollectorContinuation5 extends i74 {
    public Object result;
    public int label;
    public final ActionFlowTransformer owner;

    public FlowCollectorContinuation5(ActionFlowTransformer transformer, g74 parent) {
        super(parent);
        this.owner = transformer;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so collect reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
