/*
 * Continuation for a suspended ProofProvider.provide call; when resumed it stores the result and
 * re-enters provide with a null first argument and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation6 extends ContinuationImpl {
   public Object result;
   public int label;
   public final ProofProvider owner;

   public OwnerContinuation6(ProofProvider proofProvider, Continuation completion) {
      super(completion);
      this.owner = proofProvider;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks this continuation as one being resumed.
      this.label |= Integer.MIN_VALUE;
      return owner.provide(null, this);
   }
}
