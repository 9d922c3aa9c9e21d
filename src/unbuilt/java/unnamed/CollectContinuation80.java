package unnamed;

public final class CollectContinuation80 extends i74 {
	public final TaggedFlow3 flow;
	public int label;
	public Object result;

	public CollectContinuation80(TaggedFlow3 taggedFlow3, g74 continuation) {
		super(continuation);
		this.flow = taggedFlow3;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
