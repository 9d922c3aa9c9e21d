/*
 * Continuation for a suspending call to collect on the held flow. Resuming it stores the result,
 * flags the label and calls collect again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation79 extends ContinuationImpl {
	public final Flow flow;
	public int label;
	public Object result;

	public CollectContinuation79(Flow flowCollector2, Continuation continuation) {
		super(continuation);
		this.flow = flowCollector2;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The top bit marks this frame as resuming for the re-entered collect call.
		this.label |= Integer.MIN_VALUE;
		return flow.collect(null, this);
	}
}
