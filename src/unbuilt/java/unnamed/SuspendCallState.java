/*
 * Keeps the state of TronSigner.signRequest across suspensions: payload, builder, account id, the
 * last resumed result and the label. invokeSuspend hands this object back to signRequest, which
 * reads its saved position from it.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public SignablePayload payload;
    public TransferBuilderC builder;
    public AccountId accountId;
    public Object result;
    public final TronSigner signer;
    public int label;

    public SuspendCallState(TronSigner signer, ContinuationImpl completion) {
        super(completion);
        this.signer = signer;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;

        return this.signer.signRequest(null, null, null, null, null, this);
    }
}
