/*
 * Continuation for FeeCalculator2.calculate: on resume it records the result and calls calculate
 * again, passing null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl4 extends ContinuationImpl {
   public CoinNetwork flowContext;
   public Object result;
   public int label;
   public final FeeCalculator2 owner;

   public ContinuationImpl4(FeeCalculator2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits before calculate is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.calculate(null, this);
    }
}
