/*
 * Continuation for DepositViewModel.sendDepositViewEvent. L$0 to L$3 hold four deposit objects
 * across suspension. invokeSuspend stores the result, sets label's sign bit as the resume flag and
 * calls that method again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallback extends ContinuationImpl {
    public DepositEvent L$0;
    public DepositSession L$1;
    public DepositQuote L$2;
    public DepositResult L$3;
    public Object result;
    public int label;
    public final DepositViewModel this$0;

    public SuspendCallback(DepositViewModel depositViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = depositViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendDepositViewEvent(this);
    }
}
