/*
 * Continuation for a suspended V call on a dl0, with slots for an ActionRequest2 and an
 * AssetDetailsResponse; resuming stores the result, sets state's sign bit and calls V again with
 * nulls and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation29 extends ContinuationImpl {
   public final dl0 flowOwner;
   public Object result;
   public ActionRequest2 chartFlow;
   public int state;
   public AssetDetailsResponse chartState;

   public FlowCollectContinuation29(dl0 owner, Continuation completion) {
      super(completion);
      this.flowOwner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return this.flowOwner.V(null, null, this);
   }
}
