/*
 * Continuation for a suspending emit on the held collector. Resuming it records the incoming
 * result, sets the label's top bit and calls emit again with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation2 extends ContinuationImpl {
	public final FlowCollector collector;
	public int label;
	public Object result;

	public CollectorEmitContinuation2(FlowCollector valueMappingCollector,
			Continuation continuation) {
		super(continuation);
		this.collector = valueMappingCollector;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks the label as a resumption rather than a first call.
		this.label |= Integer.MIN_VALUE;
		return collector.emit(null, this);
	}
}
