/*
 * Holds the suspended state of TonTransactionFactory.checkMaxTransfer, with fields for a
 * TransferSource and a TransferRequest; resuming stores the result, sets the top bit of label and
 * calls checkMaxTransfer again with null, null, false and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation5 extends ContinuationImpl {
    public TransferSource L$0;
    public TransferRequest L$1;
    public int label;
    public Object result;

    public final TonTransactionFactory this$0;

    public ProcessContinuation5(TonTransactionFactory $outer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = $outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkMaxTransfer(null, null, false, this);
    }
}
