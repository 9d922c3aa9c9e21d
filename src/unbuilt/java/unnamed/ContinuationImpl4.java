package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationImpl2 extends ContinuationImpl {
public final class ContinuationImpl4 extends i74 {
   public Chain flowContext;
   public Object result;
   public int label;
   public final FeeCalculator2 owner;

   public ContinuationImpl2(FeeCalculator2 owner, Continuation completion) {
   public ContinuationImpl4(FeeCalculator2 owner, i74 completion) {
      this.owner = owner;
      super(completion);
   }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.calculate(null, this);
    }
}
