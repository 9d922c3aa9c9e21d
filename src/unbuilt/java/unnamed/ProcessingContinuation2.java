/*
 * Keeps the suspended state of SigningRequestProcessor.buildUnsignedTx, holding the account,
 * transaction, signing context, signer and network across suspension points. invokeSuspend stores
 * the result, sets label's sign bit and calls the function again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation2 extends ContinuationImpl {
   public AccountId accountId;
   public MainTransaction transaction;
   public SigningContext context;
   public BatchSigner signer;
   public CoinNetwork network;
   public Object result;
   public int label;
   public final SigningRequestProcessor this$0;

   public ProcessingContinuation2(SigningRequestProcessor processor, ContinuationImpl completion) {
      super(completion);
      this.this$0 = processor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.buildUnsignedTx(null, null, null, this);
   }
}
