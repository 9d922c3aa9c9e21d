/*
 * Suspension frame for PlaylistHolder.process: on resume it stores the result, sets the top bit of
 * labelBits and calls process again with null and itself. error is not written here.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation6 extends ContinuationImpl {
   public Throwable error;
   public Object result;
   public int labelBits;
   public final PlaylistHolder owner;

   public FlowContinuation6(PlaylistHolder owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
