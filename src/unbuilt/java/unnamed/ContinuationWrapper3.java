/*
 * Coroutine continuation through which WalletRepository5.fetch resumes after a suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletRepository5 owner;

    public ContinuationWrapper3(WalletRepository5 walletRepository5, Continuation continuation) {
        super(continuation);
        this.owner = walletRepository5;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits of label intact; fetch is then re-entered
        // with null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
