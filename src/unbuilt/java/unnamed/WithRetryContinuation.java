/*
 * Resumption frame for AccountEventsRepository.withRetry. Besides result and label, it declares
 * public slots for a key, request, callback and handler. On resume it calls withRetry again with
 * four null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class WithRetryContinuation extends ContinuationImpl {
    public String key;
    public TimingConfig2 request;
    public OwnerKey callback;
    public Function1 handler;
    public Object result;
    public int label;

    public final /* synthetic */ AccountEventsRepository owner;

    public WithRetryContinuation(AccountEventsRepository owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.withRetry(null, null, null, null, this);
    }
}
