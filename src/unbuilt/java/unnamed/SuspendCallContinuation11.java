/*
 * Continuation for the owner's suspending lookupByCurrency. currency keeps a value across
 * suspension. Resuming stores the result, sets the label's top bit and calls lookupByCurrency
 * again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation11 extends ContinuationImpl {
	public final EarnBalanceRepository owner;
	public String currency;
	public Object result;
	public int label;

	public SuspendCallContinuation11(EarnBalanceRepository earnBalanceRepository, Continuation continuation) {
		super(continuation);
		this.owner = earnBalanceRepository;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return owner.lookupByCurrency(null, this);
	}
}
