package unnamed;

public final class CollectorEmitContinuation2 extends i74 {
	public final ValueMappingCollector collector;
	public int label;
	public Object result;

	public CollectorEmitContinuation2(ValueMappingCollector valueMappingCollector,
			g74 continuation) {
		super(continuation);
		this.collector = valueMappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks the call as a resumption of this continuation rather than a
		// fresh emit.
		this.label |= Integer.MIN_VALUE;
		return collector.emit(null, this);
	}
}
