/*
 * Suspension frame for GaslessSender.verifyQuote: resuming stores the result, sets the sign bit of
 * label and calls verifyQuote again with a null argument and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation9 extends ContinuationImpl {
   public Session6 session;
   public Object result;
   public int label;
   public final GaslessSender sender;

   public ProcessContinuation9(GaslessSender sender, ContinuationImpl completion) {
      super(completion);
      this.sender = sender;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label = this.label | Integer.MIN_VALUE;
      return this.sender.verifyQuote(null, this);
   }
}
