/*
 * Resumable frame for a suspended repository fetch: resuming it saves the result and re-enters
 * fetch, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateMachine extends ContinuationImpl {
    public Object result;
    public int label;
    public final WalletRepository2 repository;

    public ResumeStateMachine(WalletRepository2 repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call to fetch as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
