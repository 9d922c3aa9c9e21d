/*
 * Holds the suspended state of MerchantRegistry.performStep; resuming stores the result, sets the
 * label's sign bit to flag a resumption and calls performStep again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final MerchantRegistry owner;

    public StepContinuation3(MerchantRegistry owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performStep(null, this);
    }
}
