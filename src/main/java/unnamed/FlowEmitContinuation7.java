/*
 * Continuation frame for a suspended FlowCollector.emit call: on resumption invokeSuspend stores
 * the result, sets the top bit of label and calls emit again with a null value and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation7 extends ContinuationImpl {
	public Object result;
	public int label;

	public final FlowCollector collector;

	public FlowEmitContinuation7(FlowCollector collector, Continuation continuation) {
		super(continuation);
		this.collector = collector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.collector.emit(null, this);
	}
}
