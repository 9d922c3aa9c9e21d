/*
 * Suspension record for EventHandler.handle, holding appId and label across a suspension. On
 * resume it stores the result, sets the sign bit of label and calls handle again with a null first
 * argument and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledgerkit.LedgerFailureException;

public final class LedgerCallContinuation2 extends ContinuationImpl {

    public LedgerAppId appId;
    public Object result;
    public int label;
    public final EventHandler service;

    public LedgerCallContinuation2(EventHandler ledgerAppIdService, final ContinuationImpl continuation3) {
        super(continuation3);
        this.service = ledgerAppIdService;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.service.handle(null, this);
    }
}
