/*
 * Holds the suspended state of BalanceUseCase.execute. result keeps the value a resume delivers,
 * label keeps the step reached, and invokeSuspend re-enters execute passing this object so it can
 * continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

/**
 * Fields keep execute's locals across suspension; on resume, execute is re-entered with
 * placeholder arguments and this continuation.
 */
public final class CurrencyCallContinuation extends ContinuationImpl {
    public WalletCurrency currency;
    public String firstText;
    public BalanceEntry entry;
    public String secondText;
    public boolean flag;
    public Object result;
    public int label;
    public final BalanceUseCase owner;

    public CurrencyCallContinuation(BalanceUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resume, while the step number stays in the low
        // bits.
        label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, false, null, this);
    }
}
