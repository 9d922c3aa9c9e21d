/*
 * Holds the suspended state of PerpsFundingLookup.lookupFunding and resumes that call on the same
 * owner.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnedContinuation extends ContinuationImpl {
	public final PerpsFundingLookup owner;
	public CoinNetwork source;
	public String key;
	public Object result;
	public int label;

	public OwnedContinuation(PerpsFundingLookup lookup, Continuation continuation) {
		super(continuation);
		this.owner = lookup;
	}

	@Override
	public final Object invokeSuspend(Object object) {
		this.result = object;
		// Sets the sign bit of label before re-entering lookupFunding with null arguments and this
		// object in place of fresh arguments.
		this.label |= Integer.MIN_VALUE;
		object = this.owner.lookupFunding(null, null, null, null, this);
		return object;
	}
}
