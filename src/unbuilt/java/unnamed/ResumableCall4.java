/*
 * Continuation that resumes CacheAndTextUtils.runWithCommit, storing the repository, activator,
 * wallet id and result between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall4 extends ContinuationImpl {
    public ApiResult2 apiResult;
    public Object outcome;
    public int label;
    public AssetRepository repository;
    public PerpsActivator activator;
    public String walletId;

    public ResumableCall4(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.outcome = outcome;
        // The sign bit marks a resumption, so runWithCommit reads state from here, not its null
        // arguments.
        this.label |= 0x80000000;
        return CacheAndTextUtils.runWithCommit(null, null, null, this);
    }
}
