package unnamed;

public final class CollectContinuation79 extends i74 {
	public final FlowCollector2 flow;
	public int label;
	public Object result;

	public CollectContinuation79(FlowCollector2 flowCollector2, g74 continuation) {
		super(continuation);
		this.flow = flowCollector2;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks the call as a resumption of this continuation, not a fresh
		// collect.
		this.label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
