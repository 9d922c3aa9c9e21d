package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of the suspending TransformCollector.emit call
public final class FlowEmitContinuationB extends ContinuationImpl {
	public final TransformCollector owner;

	public FlowEmitContinuationB(TransformCollector owner, Continuation continuation) {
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
