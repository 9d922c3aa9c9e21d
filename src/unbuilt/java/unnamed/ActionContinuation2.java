/*
 * Holds the suspended state of a buildJettonTransfer call on the owning builder. On resume it
 * stores the result, flags label and re-enters buildJettonTransfer with null arguments and itself
 * as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActionContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TonWalletRequestBuilder owner;

    public ActionContinuation2(TonWalletRequestBuilder tonWalletRequestBuilder, Continuation continuation) {
        super(continuation);
        this.owner = tonWalletRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildJettonTransfer(null, null, null, null, null, this);
    }
}
