/*
 * Holds the continuation for SwapViewModel.resolveSwapRoute. Resuming stores the result, sets
 * label's sign bit and calls resolveSwapRoute again with null arguments and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class ResolveSwapRouteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public LoadItem value;
    public final SwapViewModel owner;

    public ResolveSwapRouteContinuation(final SwapViewModel owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resolveSwapRoute(null, null, this);
    }
}
