/*
 * Resumes WalletRepository.fetch after a suspension: invokeSuspend saves the result in value, sets
 * the top bit of stateFlags to mark a resume, and calls fetch again with itself and null
 * arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationHandler extends ContinuationImpl {
    public Object value;
    public int stateFlags;
    public final WalletRepository handler;

    public ContinuationHandler(WalletRepository walletRepository, Continuation continuation) {
        super(continuation);
        this.handler = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        stateFlags |= Integer.MIN_VALUE;
        return this.handler.fetch(this, null, null);
    }
}
