/*
 * Coroutine continuation for the owner's getTokenAccountsByOwnerFiltered. When resumed, it records
 * the incoming result, flags itself in resultFlags and calls that method again, passing itself as
 * the continuation so the suspended call can go on.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerForwardingContinuation extends ContinuationImpl {
   public Object result;
   public int resultFlags;
   public final SolanaRpcClient this$0;

   public OwnerForwardingContinuation(SolanaRpcClient owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object param1) {
      this.result = param1;
      int i = this.resultFlags;
      // ORs in Integer.MIN_VALUE, which sets only the sign bit and keeps any bits already present
      // in resultFlags.
      this.resultFlags = i | Integer.MIN_VALUE;
      return this.this$0.getTokenAccountsByOwnerFiltered(null, null, this);
   }
}
