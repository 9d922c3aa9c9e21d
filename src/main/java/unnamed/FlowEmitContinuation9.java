/*
 * Holds the resume state for a suspended emit on the stored FlowCollector; each resume saves the
 * result and calls emit again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation9 extends ContinuationImpl {

	public Object result;

	public int label;

	public final FlowCollector flow;

	public FlowEmitContinuation9(FlowCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks this continuation as being resumed, so emit picks up from
		// label rather than starting fresh.
		label = (label | Integer.MIN_VALUE);
		return flow.emit(null, this);
	}
}
