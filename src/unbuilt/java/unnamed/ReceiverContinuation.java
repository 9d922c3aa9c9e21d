/*
 * Suspension frame for owner.signPlanStep. The state fields keep values across suspension.
 * invokeSuspend stores the result, sets label's sign bit to mark the frame as resumed, and
 * re-enters signPlanStep with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation extends ContinuationImpl
{
    public Measure stateA;
    public OrderStep stateB;
    public PerpsSigningContext stateC;
    public Object result;
    public int label;
    public final TypeEqualityPolicy owner;
    
    public ReceiverContinuation(final TypeEqualityPolicy owner, final Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.signPlanStep(null, this);
    }
}
