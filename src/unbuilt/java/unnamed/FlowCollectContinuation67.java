/*
 * Resumable state for PerpsFundingService.loadFunding, keeping its last result, resume label and a
 * tag string.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation67 extends ContinuationImpl {
   public int label;
   public Object result;
   public final PerpsFundingService service;
   public String tag;

   public FlowCollectContinuation67(PerpsFundingService service, ContinuationImpl completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      PerpsFundingService owner = this.service;
      // The top bit tells loadFunding that it is resumed with this object rather than called anew.
      this.label = this.label | Integer.MIN_VALUE;
      return owner.loadFunding(null, null, this);
   }
}
