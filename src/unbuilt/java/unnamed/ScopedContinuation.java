/*
 * Continuation frame for TronSigner.buildTransactionRecord; L$0 to L$4 keep its locals across
 * suspension. On resume it stores the result, sets the sign bit of label to mark re-entry and
 * calls the method again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedContinuation extends ContinuationImpl {
    public RecordSource L$0;
    public RecordParams L$1;
    public RecordBuilder L$2;
    public String L$3;
    public RecordResult L$4;
    public Object result;
    public int label;
    public final TronSigner this$0;

    public ScopedContinuation(TronSigner tronSigner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = tronSigner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTransactionRecord(null, null, null, this);
    }
}
