/*
 * Resumes a suspended fetchUsdPrice call on a KoinViewModelB. It saves the result, sets the sign
 * bit of label and re-enters fetchUsdPrice with a null argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final KoinViewModelB owner;

    public OwnerContinuation8(final KoinViewModelB owner, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUsdPrice(null, this);
    }
}
