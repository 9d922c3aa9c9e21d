/*
 * Continuation for ChainBroadcaster.broadcastRawTransaction that carries key and value fields
 * across suspension. Resuming stores the result, sets the sign bit of label, and re-enters the
 * method with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringContinuation3 extends ContinuationImpl {
	public final ChainBroadcaster owner;
	public StringContinuation3(ChainBroadcaster owner, ContinuationImpl continuation) {
		super(continuation);
		this.owner = owner;
	}

	public Object result;
	public int label;
	public String key;
	public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.broadcastRawTransaction(null, null, this);
    }
}
