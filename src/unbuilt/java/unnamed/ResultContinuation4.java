/*
 * Resume state for a suspended SyncService.resolve call that fills in result and label on
 * resumption, then re-enters resolve with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
    /**
     * key and request are left null here, and only other code can fill them.
     */
    public String key;
    public FallbackMode request;
    public Object result;
    public int label;
    public final SyncService service;

    public ResultContinuation4(SyncService syncService, Continuation continuation) {
        super(continuation);
        this.service = syncService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.resolve(null, null, this);
    }
}
