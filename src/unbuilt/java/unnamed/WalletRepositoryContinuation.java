/*
 * Coroutine continuation for WalletRepository5.fetch that saves no locals, only the resume result
 * and label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletRepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletRepository5 owner;

    public WalletRepositoryContinuation(WalletRepository5 wallet, ContinuationImpl continuation) {
        super(continuation);
        this.owner = wallet;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting label's sign bit before re-entering fetch with this object lets it resume at its
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, this);
    }
}
