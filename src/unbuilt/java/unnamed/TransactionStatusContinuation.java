/*
 * Keeps a suspended queryTransactionStatus call resumable: state and key are held across the
 * pause, and invokeSuspend re-enters ChainBroadcaster.queryTransactionStatus with null arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionStatusContinuation extends ContinuationImpl {

    public AccountId state;
    public String key;
    public Object result;
    public int label;
    public final ChainBroadcaster owner;

    public TransactionStatusContinuation(ChainBroadcaster chainBroadcaster, Continuation completion) {
        super(completion);
        this.owner = chainBroadcaster;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit set in label identifies this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.queryTransactionStatus(null, null, null, this);
    }
}
