/*
 * Lets a suspended RateLimiter.checkPriceMatch call continue later. invokeSuspend stores the
 * resumed value in result and calls checkPriceMatch again, passing this object as its
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigDecimal;

/**
 * Resumes checkPriceMatch with null and 0 arguments, while symbol and price are held in these
 * fields.
 */
public final class SuspendDecimalContinuation extends ContinuationImpl {
    public String symbol;
    public BigDecimal price;
    public Object result;
    public int label;
    public final RateLimiter limiter;

    public SuspendDecimalContinuation(RateLimiter limiter, Continuation completion) {
        super(completion);
        this.limiter = limiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the next checkPriceMatch entry as a resumption, while the
        // lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.limiter.checkPriceMatch(null, 0, null, null, this);
    }
}
