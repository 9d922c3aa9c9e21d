/*
 * Holds the suspended state of WalletSendFeature.resumeSend; resuming stores the result, sets the
 * top bit of label and calls resumeSend again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation5 extends ContinuationImpl {
    public int label;
    public Object result;

    public final WalletSendFeature this$0;

    public ResumeContinuation5(WalletSendFeature $outer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeSend(this);
    }
}
