/*
 * Resume point for a suspended flow collection: on resume it stores the result, sets the sign bit
 * of label and calls collect on the same flow again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation79 extends ContinuationImpl {
	public Object result;
	public int label;
	public final Flow flow;

	@Override
	public final Object invokeSuspend(Object it) {
		this.result = it;
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}

	public FlowCollectContinuation79(Flow flow, Continuation completion) {
		super(completion);
		this.flow = flow;
	}
}
