/*
 * Continuation frame for WalletRepository5.fetchPage; L$0 keeps a list across suspension. On
 * resume it stores the result, sets the sign bit of label to mark re-entry, and calls fetchPage
 * again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ListContinuation5 extends ContinuationImpl {
    public ArrayList L$0;
    public Object result;
    public int label;
    public final WalletRepository5 this$0;

    public ListContinuation5(WalletRepository5 walletRepository5, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = walletRepository5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(null, null, null, null, this);
    }
}
