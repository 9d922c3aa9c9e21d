/*
 * Stores the locals of the suspending AnimationSteps.run between suspensions so that run can
 * continue where it left off. invokeSuspend keeps the resumed value, flags suspendState and calls
 * run again with null and zero arguments, passing this object as the last one.
 */
package unnamed;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl
{
    public FloatAnimationWrapper collector;
    public Ref.BooleanRef stateA;
    public CameraFrame stateB;
    public IntBox stateC;
    public int stateD;
    public int stateE;
    public byte stateF;
    public int stateG;
    public float stateH;
    public float stateI;
    public float lastX;
    public Object pendingResult;
    public int suspendState;
    
    /**
     * The sign bit marks a resume for run, and the fields above hold its state between
     * suspensions.
     */
    @Override
    public final Object invokeSuspend(final Object pendingResult) {
        this.pendingResult = pendingResult;
        this.suspendState |= Integer.MIN_VALUE;
        return AnimationSteps.run(null, 0, 0, 0, null, this);
    }
    
    /**
     * The caller's continuation becomes the completion that ContinuationImpl resumes when run
     * finishes.
     */
    public AnimationContinuation(final Continuation continuation) {
        super(continuation);
    }
}
