/*
 * Holds an account id and text across suspensions of queryTransactionStatus on its broadcaster;
 * resuming stores the incoming value and reenters that method with this same frame, which then
 * continues from the saved label rather than starting again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public AccountId accountId;
    public String text;
    public Object result;
    public int label;
    public final ChainBroadcaster owner;

    public ServiceContinuation(ChainBroadcaster chainBroadcaster, ContinuationImpl continuation) {
        super(continuation);
        this.owner = chainBroadcaster;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so queryTransactionStatus reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryTransactionStatus(null, null, null, this);
    }
}
