/*
 * Resume state for RateLimiter.resolveOrderState. On resumption it records the outcome, sets the
 * sign bit of label and calls resolveOrderState again with null and zero arguments plus itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigDecimal;

public final class DecimalContinuation extends ContinuationImpl {
        public Object result;
        public final RateLimiter source;
        public BigDecimal amount;
        public int label;
        public long count;

        public DecimalContinuation(RateLimiter limiter, ContinuationImpl completion) {
            super(completion);
            this.source = limiter;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.source.resolveOrderState(null, 0, 0L, null, this);
        }
}
