/*
 * Holds the suspended state of FlowUtils2.runUntilDone, so resuming re-enters that method with
 * this continuation rather than starting it fresh.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation13 extends ContinuationImpl {
   public StartMode source;
   public CoroutineScope2 owner;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit of label marks this continuation as resuming, not newly started.
      this.label |= Integer.MIN_VALUE;
      return FlowUtils2.runUntilDone(null, null, this);
   }

   public ResumeContinuation13(Continuation param1) {
      super(param1);
   }
}
