package unnamed;

/**
 * Resumption state for DerivedFlow.collect. invokeSuspend re-enters collect with this object.
 */
public final class DerivedFlowContinuation extends i74 {
    public int label;
    public Object result;
    public final DerivedFlow flow;

    public DerivedFlowContinuation(DerivedFlow derivedFlow, g74 completion) {
        super(completion);
        this.flow = derivedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
