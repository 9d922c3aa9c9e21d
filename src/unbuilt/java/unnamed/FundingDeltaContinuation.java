/*
 * Holds the suspended state of HermesDelegateService.getFundingDelta: the value it resumes with,
 * the state label and two BigInteger values kept across suspension. On resumption it re-enters
 * that method with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class FundingDeltaContinuation extends ContinuationImpl {

    public Object result;
    /**
     * The state number for getFundingDelta; invokeSuspend sets its top bit on each resumption.
     */
    public int label;

    public BigInteger amount;

    public final HermesDelegateService service;

    public BigInteger delta;

    public FundingDeltaContinuation(HermesDelegateService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

      @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
      public final Object invokeSuspend(Object it) {
          this.result = it;
          // Marks the continuation as resumed before re-entering the suspend function.
          this.label |= Integer.MIN_VALUE;

          // The three arguments are passed as null, so resumed work can rely only on this object's
          // fields.
          return this.service.getFundingDelta(null, null, null, this);
      }
}
