/*
 * Holds state for a suspended resolveAssetAddress call on a SwapViewModel2: on resume it stores
 * the result, sets the sign bit of label to mark a resumption, and re-enters that method.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation extends ContinuationImpl {
    public String text;
    public Throwable error;
    public Object result;
    public int label;
    public final SwapViewModel2 this$0;

    public DelegatingContinuation(SwapViewModel2 swapViewModel2, ContinuationImpl contImpl) {
        super(contImpl);
        this.this$0 = swapViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolveAssetAddress(this);
    }
}
