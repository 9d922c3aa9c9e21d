/*
 * Saved suspension state for ChainOwner.buildTransferItems. On resume it stores the result and
 * calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferItemsContinuation extends ContinuationImpl {
    public sp8 L$0;
    public Object result;
    public int label;
    public final ChainOwner this$0;

    public TransferItemsContinuation(ChainOwner chainOwner, Continuation completion) {
        super(completion);
        this.this$0 = chainOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed rather than newly passed in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTransferItems(null, null, null, this);
    }
}
