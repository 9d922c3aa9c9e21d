/*
 * Frame for a suspending ResumeOwner.execute call. Its fields keep that call's locals across
 * suspension, and invokeSuspend stores the result and re-enters execute with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall3 extends ContinuationImpl {
   public String source;
   public long startTime;
   public long endTime;
   public MarginIntent config;
   public OrderLegRecord request;
   public ExtraCharges response;
   public String tag;
   public int offset;
   public int index;
   public Object result;
   public int resumeFlags;
   public final ResumeOwner owner;

   public ResumableCall3(ResumeOwner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells execute it is resuming this frame rather than starting a new
      // call.
      this.resumeFlags |= Integer.MIN_VALUE;
      return this.owner.execute(null, null, null, this);
   }
}
