package unnamed;

/**
 * Resumption state for FlowWrapper.collect. invokeSuspend re-enters collect with this object and a
 * null collector.
 */
public final class FlowWrapperCollectContinuation extends i74 {
    public int label;
    public Object result;
    public final FlowWrapper flow;

    public FlowWrapperCollectContinuation(FlowWrapper flowWrapper, g74 completion) {
        super(completion);
        this.flow = flowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
