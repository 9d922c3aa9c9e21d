/*
 * Continuation for WalletViewModel4.runQuery with a result slot and a pending value; on resume it
 * marks label and calls runQuery again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
   public Object result;
   public Object pending;
   public int label;
   public final WalletViewModel4 owner;

   public QueryContinuation(WalletViewModel4 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is ORed in, so the lower label bits survive resumption.
      this.label |= Integer.MIN_VALUE;
      return this.owner.runQuery(this);
   }
}
