/*
 * Holds the suspended state of a call to collect on the wrapped Flow. Resuming stores the result
 * and calls collect again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation88 extends ContinuationImpl {
   public Object result;
   public int label;
   public final Flow holder;

   public CollectContinuation88(Flow holder, Continuation completion) {
      super(completion);
      this.holder = holder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags re-entry, which lets collect pick up its saved state from this frame
      // although the collector argument is null.
      this.label |= Integer.MIN_VALUE;
      return this.holder.collect(null, this);
   }
}
