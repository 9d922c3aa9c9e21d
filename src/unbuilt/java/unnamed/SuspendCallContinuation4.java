/*
 * Continuation for AnimationLoops.animateLoop. It stores the resumed result, sets the sign bit of
 * state, calls animateLoop again with itself, and always returns COROUTINE_SUSPENDED.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation4 extends SuspendContinuation {
   public Object result;
   public int state;
   public StaggerState flow;

   public SuspendCallContinuation4(ResumableContinuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sign bit marks the continuation as being resumed.
      this.state |= Integer.MIN_VALUE;
      AnimationLoops.animateLoop(null, this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
