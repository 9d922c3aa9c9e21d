/*
 * Saves a suspended FlowCollector.emit call's result and state, then re-enters that collector's
 * emit with this same continuation when it is resumed.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

// Continuation of the suspending FlowEmitter.emit call
public final class FlowEmitContinuation4 extends ContinuationImpl {
	public final FlowCollector owner;
	public FlowCollector collector;
	public Object result;
	public int state;

	public FlowEmitContinuation4(FlowCollector owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the sign bit of state to mark the coming emit call as a resumption rather than a
		// fresh call.
		this.state |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}

}
