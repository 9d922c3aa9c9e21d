/*
 * Continuation for a suspending emit on the held collector. Resuming it saves the result, flags
 * the label and re-enters emit, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation82 extends ContinuationImpl {
	public final FlowCollector flow;
	public int label;
	public Object result;

	public EmitContinuation82(FlowCollector flow, Continuation continuation) {
		super(continuation);
		this.flow = flow;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the top bit flags this frame as resuming.
		this.label |= Integer.MIN_VALUE;
		return flow.emit(null, this);
	}
}
