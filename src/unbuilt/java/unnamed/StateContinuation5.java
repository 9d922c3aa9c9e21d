/*
 * Continuation frame for StateSource.load, with fields for a callback and a name. On resume it
 * records the result, sets the label's sign bit, and calls load again with two null arguments and
 * this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class StateContinuation5 extends ContinuationImpl {
	public Function1 callback;
	public String name;
	public final StateSource owner;
	public Object result;
	public int label;

	public StateContinuation5(StateSource stateSource, Continuation continuation2) {
		super(continuation2);
		this.owner = stateSource;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.owner.load(null, null, this);
	}
}
