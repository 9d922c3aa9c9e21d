/*
 * Resumes a suspended FlowCollector.emit call: it keeps the resume result and label, then calls
 * the owner's emit again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

// Continuation of the suspending TransformCollector.emit call
public final class FlowEmitContinuationB extends ContinuationImpl {
	public final FlowCollector owner;

	public FlowEmitContinuationB(FlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit is set before emit is re-entered, so that call can be told apart from a
		// fresh one.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

	public Object result;
	public int state;
}
