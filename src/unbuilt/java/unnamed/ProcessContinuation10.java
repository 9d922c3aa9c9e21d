/*
 * Holds the state of a suspended DotsAnimator.animateWave call. invokeSuspend records the resumed
 * result, sets the sign bit of labelBits and calls animateWave again with 0 and this continuation.
 * timestamp holds a further long for that call.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation10 extends ContinuationImpl {
    public Object result;
    public long timestamp;
    public int labelBits;
    public final DotsAnimator perform;

    public ProcessContinuation10(DotsAnimator animator, ContinuationImpl c) {
        super(c);
        perform = animator;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        labelBits |= Integer.MIN_VALUE;
        return perform.animateWave(0L, this);
    }
}
