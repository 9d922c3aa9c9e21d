/*
 * Resume point for a suspended balance call: on resume it saves the result, sets label's sign bit
 * and calls upstream.getAccountBalanceString again, passing itself as continuation and null for
 * the other two arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingFlowContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final TonChainApi upstream;

	@Override
	public final Object invokeSuspend(Object it) {
		this.result = it;
		this.label |= Integer.MIN_VALUE;
		return upstream.getAccountBalanceString(null, this, null);
	}

	public SuspendingFlowContinuation(TonChainApi upstream, ContinuationImpl completion) {
		super(completion);
		this.upstream = upstream;
	}
}
