/*
 * Continuation for pollConfirmation on the held LedgerTransactionViewModel. invokeSuspend stores
 * the result, sets the sign bit of label and calls pollConfirmation again with null arguments and
 * itself. The other public fields stay available to that method between calls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class SuspendContinuation14 extends ContinuationImpl {
   public int label;
   public AccountId owner;
   public BigInteger continuation;
   public int count;
   public int index;
   public int step;
   public Object result;
   public final LedgerTransactionViewModel stateMachine;

   public SuspendContinuation14(LedgerTransactionViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.stateMachine = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.stateMachine.pollConfirmation(null, null, this);
   }
}
