/*
 * Resumption state for WalletDataSource.fetch. invokeSuspend saves the result, sets the sign bit
 * of label so fetch treats the call as a resume, and calls fetch again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object value;
    public int label;

    public final WalletDataSource repository;

    public ContinuationWrapper(WalletDataSource repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
