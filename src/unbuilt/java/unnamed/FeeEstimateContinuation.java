/*
 * Holds the resume state for FeeEstimator2.estimate. Fields keep its locals across suspensions,
 * and each resume marks label and calls estimate again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeeEstimateContinuation extends ContinuationImpl {

	public CoinNetwork collector;

	public String key;

	public Container state;

	public Object value;

	public int label;

	public final FeeEstimator2 owner;

	public FeeEstimateContinuation(FeeEstimator2 owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.value = value;
		label = (label | Integer.MIN_VALUE);
		return owner.estimate(null, this);
	}
}
