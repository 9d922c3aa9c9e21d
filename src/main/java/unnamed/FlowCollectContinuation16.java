/*
 * Holds the resume state for a suspended call to collect on the stored Flow; each resume records
 * the result and calls collect again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation16 extends ContinuationImpl {

	public Object result;

	public int label;

	public final Flow flow;

	public FlowCollectContinuation16(Flow flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks this continuation as being resumed, so collect reuses it
		// instead of starting over.
		label = (label | Integer.MIN_VALUE);
		return flow.collect(null, this);
	}
}
