/*
 * Holds the suspended state of a DotsAnimator.animate call. On resume it stores the result, sets
 * the top bit of label while keeping its lower bits, and calls animate again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation26 extends ContinuationImpl {

    public final DotsAnimator owner;
    public int label;
    public Object result;

    public SuspendContinuation26(DotsAnimator dotsAnimator, Continuation continuation) {
        super(continuation);
        this.owner = dotsAnimator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(this);
    }
}
