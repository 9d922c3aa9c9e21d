/*
 * Continuation for the owner's suspending signTransfer. It keeps a SignablePayload in L$0 across
 * suspension. On resume it stores the result, sets the sign bit of resultFlags and calls
 * signTransfer again with six null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerSuspendContinuation extends ContinuationImpl {
   public SignablePayload L$0;
   public Object result;
   public int resultFlags;
   public final SolanaTransferProcessor this$0;

   public OwnerSuspendContinuation(SolanaTransferProcessor owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object param1) {
      this.result = param1;
      int i = this.resultFlags;
      this.resultFlags = i | Integer.MIN_VALUE;
      return this.this$0.signTransfer(null, null, null, null, null, null, this);
   }
}
