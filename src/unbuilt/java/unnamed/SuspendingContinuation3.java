/*
 * Holds the resumed result, the state-machine label and a saved FeeQuote for
 * AssetChecker.estimateFee across its suspension points.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public FeeQuote drawerWidth;
    public final AssetChecker owner;

    public SuspendingContinuation3(AssetChecker owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label follows the Kotlin coroutine convention for a resumed
        // call; estimateFee is then re-entered with this continuation and a null first argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.estimateFee(null, this);
    }
}
