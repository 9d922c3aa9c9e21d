/*
 * Keeps the paused state of a WalletRepository5.execute call. On resume, it stores the result,
 * sets the top bit of label and calls execute again with itself as the continuation, passing null
 * for the other two arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation4 extends ContinuationImpl {

    public Object result;
    public int label;
    public final WalletRepository5 repository;

    public DelegatingContinuation4(final WalletRepository5 repository, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.execute(this, null, null);
    }
}
