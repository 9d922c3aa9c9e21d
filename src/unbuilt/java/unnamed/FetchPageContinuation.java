/*
 * Holds the suspended state of ForwardingTxParser.fetchPage. Resuming stores the result and calls
 * fetchPage again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPageContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ForwardingTxParser parser;

   public FetchPageContinuation(ForwardingTxParser parser, Continuation completion) {
      super(completion);
      this.parser = parser;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit of label marks a resumption, so fetchPage continues from the state saved here
      // and not from its null arguments.
      this.label |= Integer.MIN_VALUE;
      return this.parser.fetchPage(null, null, null, null, null, this);
   }
}
