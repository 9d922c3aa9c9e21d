package unnamed;

// Continuation of the suspending TransformCollector.emit call
public final class FlowEmitContinuationB extends i74 {
	public final TransformCollector owner;

	public FlowEmitContinuationB(TransformCollector owner, g74 continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The top bit set on state marks the following emit call as a resume, not a fresh
		// emission.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public Object result;
	public int state;
}
