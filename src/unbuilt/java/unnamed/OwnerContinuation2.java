/*
 * Coroutine continuation for WalletRepository5.load: on resume it stores the result, sets the sign
 * bit of label to flag the resumption, and calls load again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation2 extends ContinuationImpl {
    public final WalletRepository5 owner;
    public Object result;
    public int label;

    public OwnerContinuation2(WalletRepository5 repository, Continuation completion) {
        super(completion);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
