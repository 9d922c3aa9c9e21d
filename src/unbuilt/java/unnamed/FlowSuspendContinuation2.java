/*
 * Holds the state of a suspended owner.updateSnapshot call. It saves the resumed result and the
 * step label, then re-enters updateSnapshot with itself as the continuation and null for both
 * other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowSuspendContinuation2 extends ContinuationImpl {
   public Object result;
   public int label;
   public final PriceSyncer owner;

   public FlowSuspendContinuation2(PriceSyncer syncer, ContinuationImpl completion) {
      super(completion);
      this.owner = syncer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.updateSnapshot(null, null, this);
   }
}
