/*
 * Kotlin continuation for the suspend method HermesDelegateService.fetchUsdPrice; it keeps the
 * value it resumed with and the state label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final HermesDelegateService service;
    public SuspendContinuation8(HermesDelegateService hermesDelegateService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. The method is then re-entered with null
        // arguments and restores its progress from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.service.fetchUsdPrice(null, null, this);
    }
}
