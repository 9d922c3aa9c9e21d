package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper2 extends ContinuationImpl {
    public FiatAssetData holder;
    public Object result;
    public int label;
    public final ReceiveTokensViewModel2 owner;

    public ContinuationWrapper2(ReceiveTokensViewModel2 owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags re-entry; receiveTokens is then called again with this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.receiveTokens(this);
    }
}
