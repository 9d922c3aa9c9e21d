/*
 * Holds the resume state for a suspended ResultFetcher.resolve call, plus an AccountId field.
 * invokeSuspend stores the result, sets label's sign bit and calls resolve again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation11 extends ContinuationImpl {
    public AccountId context;
    public Object result;
    public int label;
    public final ResultFetcher owner;

    public ProcessContinuation11(ResultFetcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, null, this);
    }
}
