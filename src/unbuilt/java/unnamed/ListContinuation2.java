/*
 * Suspension frame for WalletRepository6.getWallets that also holds a working item list. On resume
 * it stores the result, flags the top bit of label, and re-enters getWallets with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class ListContinuation2 extends ContinuationImpl {
    public final WalletRepository6 owner;
    public ArrayList items;
    public Object result;
    public int label;

    public ListContinuation2(WalletRepository6 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getWallets(this);
    }
}
