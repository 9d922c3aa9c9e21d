/*
 * Coroutine continuation for HermesDelegateService.runWrapped that saves the resumed result and
 * calls runWrapped again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HermesSuspendContinuation extends ContinuationImpl {
    public int label;
    public final HermesDelegateService owner;
    public Object result;

    public HermesSuspendContinuation(HermesDelegateService hermesDelegateService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so runWrapped can recognise this continuation as
        // one being resumed rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWrapped(null, this);
    }
}
