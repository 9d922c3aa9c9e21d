/*
 * Holds suspension state for the owner repository's load call, keeping a list and the resumed
 * result. invokeSuspend flags the label and calls load again with null and false arguments and
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class SuspendListState extends ContinuationImpl {
    public List items;
    public Object result;
    public int label;
    public final WalletRepository5 owner;

    public SuspendListState(WalletRepository5 walletRepository5, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = walletRepository5;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, null, false, this);
    }
}
