/*
 * Holds the resume state for SuspendOperations.run. Each resume stores the result, sets label's
 * sign bit to mark a re-entry, and calls run again with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineContinuation extends ContinuationImpl {

	public Object result;

	public int label;

	public CoroutineContinuation(Continuation continuation) {
		super(continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label = (label | Integer.MIN_VALUE);
		return SuspendOperations.run(null, null, this);
	}
}
