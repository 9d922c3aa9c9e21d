/*
 * Holds the suspension state for the transformer's suspending fetchNonce call, with an extra
 * source slot for credentials. On resumption, invokeSuspend saves the result, sets the sign bit of
 * label to mark re-entry, and calls fetchNonce again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation5 extends ContinuationImpl {
   public LighterSigningCredentials source;
   public Object result;
   public int label;
   public final LighterWithdrawService transformer;

   public TransformContinuation5(LighterWithdrawService transformer, ContinuationImpl completion) {
      super(completion);
      this.transformer = transformer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.transformer.fetchNonce(null, null, this);
   }
}
