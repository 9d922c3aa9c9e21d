/*
 * Resumption state for a suspended run on the held ledger object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.ledger.ton.TonLedger;

public final class OwnerContinuation3 extends ContinuationImpl {
    public Object result;
    public int resultBits;
    public final TonLedger ledger;

    public OwnerContinuation3(TonLedger tonLedger, Continuation continuation) {
        super(continuation);
        this.ledger = tonLedger;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saves the resumed value, sets the sign bit of resultBits and calls run again with this
        // object. Run's return value is handed back unchanged.
        this.result = obj;
        this.resultBits |= Integer.MIN_VALUE;
        return this.ledger.run(this);
    }
}
