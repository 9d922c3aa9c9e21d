/*
 * Continuation object for a suspended collect on a Flow. When resumed, it stores the result, sets
 * the sign bit of label and calls collect again on the same flow with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class CollectContinuation91 extends ContinuationImpl {
	public final Flow collector;
	public Object result;
	public int label;

	public CollectContinuation91(Flow collector, Continuation completion) {
		super(completion);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.collect(null, this);
	}
}
