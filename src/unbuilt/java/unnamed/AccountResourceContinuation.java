/*
 * Coroutine continuation for TronApi.getAccountResource whose public fields keep that call's
 * locals across suspension, with label recording where to resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountResourceContinuation extends ContinuationImpl {
    public CoroutineRunner runner;
    public String token;
    public Object first;
    public Object second;
    public String name;
    public int index;
    public Object result;
    public int label;
    public final TronApi owner;

    public AccountResourceContinuation(TronApi tronApi, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tronApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered getAccountResource it is resuming
        // with this object rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAccountResource(null, this);
    }
}
