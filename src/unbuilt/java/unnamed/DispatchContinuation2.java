/*
 * Continuation for DispatchOwner.dispatch. On resume it saves the result, sets the sign bit of
 * label, and re-enters dispatch with null and zero arguments plus itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation2 extends ContinuationImpl {
	public final DispatchOwner owner;
	public DispatchContinuation2(DispatchOwner owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public Object result;
	public int label;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return owner.dispatch(null, null, 0, null, null, this);
	}
}
