/*
 * Holds the locals of a suspended quote-validation coroutine of a withdraw service across
 * suspension points. Resuming re-enters validateQuote on the owning service, passing this object
 * as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class TransferContinuation4 extends ContinuationImpl {
    public WithdrawQuoteRequest source;
    public ArrangementKind target;
    public long length;
    public long position;
    public Object result;
    public int label;
    public Set keys;
    public final LighterWithdrawService owner;

    public TransferContinuation4(LighterWithdrawService lighterWithdrawService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lighterWithdrawService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells validateQuote to resume, not start over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.validateQuote(null, 0L, null, null, null, this);
    }
}
