/*
 * Keeps the suspended state of a transform on its WalletSyncFlow owner and, when resumed, stores
 * the result, flags the label as a resume and calls transform again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation2 extends ContinuationImpl {
    public final WalletSyncFlow owner;
    public Object result;
    public int label;

    public TransformContinuation2(WalletSyncFlow walletSyncFlow, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = walletSyncFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.transform(null, null, this);
    }
}
