/*
 * Suspension frame for a coroutine that collects a fixed Flow; result and label carry its state,
 * and resuming calls collect again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation66 extends ContinuationImpl {
	public Object result;
	public int label;
	public final Flow flow;

	public CollectContinuation66(Flow flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this frame as being resumed, so the suspended call continues from
		// label.
		label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
