/*
 * Continuation frame for a suspended collect on flow: on resume it stores the result, sets label's
 * sign bit to mark resumption and re-enters collect with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation80 extends ContinuationImpl {
	public final Flow flow;
	public int label;
	public Object result;

	public CollectContinuation80(Flow taggedFlow3, Continuation continuation) {
		super(continuation);
		this.flow = taggedFlow3;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.label |= Integer.MIN_VALUE;
		return this.flow.collect(null, this);
	}
}
