/*
 * Suspended state for HermesDelegateService.priceOrder. On resume it stores the result, sets the
 * sign bit of label to mark a resumed call, and re-enters priceOrder with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HermesDelegateService owner;

    public RetryContinuation3(HermesDelegateService hermesDelegateService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.priceOrder(null, null, this);
    }
}
