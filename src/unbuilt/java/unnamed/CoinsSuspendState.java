/*
 * Suspension state for CoinsCalculator.calculate. It keeps two Coins values, an AmountInput4 and
 * the label across suspension points. invokeSuspend stores the resumed value, sets the label's
 * high bit and re-enters calculate with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.icu.Coins;

public final class CoinsSuspendState extends ContinuationImpl {
    public Coins amount;
    public Coins fee;
    public Object result;
    public final CoinsCalculator this$0;

    public AmountInput4 source;
    public int label;

    public CoinsSuspendState(CoinsCalculator continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.calculate(null, this);
    }
}
