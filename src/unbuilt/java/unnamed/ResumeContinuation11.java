/*
 * Holds the suspended locals of HermesDelegateService.calculateMaxQuoteSize between resumptions,
 * in the layout a Kotlin coroutine continuation uses.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class ResumeContinuation11 extends ContinuationImpl {
    public int I$0;
    public boolean Z$0;
    public Object result;
    public String L$0;
    public LocaleTable L$1;
    public BigInteger L$2;
    public String L$3;
    public Object L$4;
    public int label;
    public AccountProvider L$5;
    public Object L$6;
    public Object L$7;
    public PerpsDepositSource L$8;
    public PerpetualDepositQuote L$9;
    public final HermesDelegateService this$0;

    public ResumeContinuation11(HermesDelegateService hermesDelegateService, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks this call as a resumption for calculateMaxQuoteSize, which
        // is why null is passed for its two ordinary arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.calculateMaxQuoteSize(null, null, this);
    }
}
