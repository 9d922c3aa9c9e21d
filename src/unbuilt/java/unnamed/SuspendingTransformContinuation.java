/*
 * Keeps the suspended state of AssetRepository2.transform; resuming saves the outcome in result
 * and calls transform again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingTransformContinuation extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final AssetRepository2 repository;

    public SuspendingTransformContinuation(AssetRepository2 assetRepository, Continuation completion) {
        super(completion);
        this.repository = assetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE keeps the lower label bits intact while flagging a resume.
        this.resultLabel |= Integer.MIN_VALUE;
        return this.repository.transform(this);
    }
}
