/*
 * Keeps the suspended state of Fetcher.fetch, holding the request and fetch state across
 * suspension points. invokeSuspend stores the result, sets label's sign bit and calls fetch again
 * with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransferContinuation extends ContinuationImpl {
   public FetchRequest request;
   public FetchState state;
   public Object result;
   public int label;
   public final Fetcher this$0;

   public TransferContinuation(Fetcher fetcher, ContinuationImpl completion) {
      super(completion);
      this.this$0 = fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetch(null, null, null, null, this);
   }
}
