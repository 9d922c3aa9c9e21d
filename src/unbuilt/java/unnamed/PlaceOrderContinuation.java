/*
 * Continuation for the suspending placeOrder of HermesDelegateService. Being a ContinuationImpl,
 * it outlives each suspension, and its public fields are left unset by this class, ready for
 * placeOrder to store values across suspensions. Resuming records the result, flags resumeState
 * and calls placeOrder again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class PlaceOrderContinuation extends ContinuationImpl {

    public BoundPair boundPair;
    public PerpetualDepositQuote primaryQuote;
    public PerpetualDepositQuote secondaryQuote;
    public PerpetualDepositQuote tertiaryQuote;
    public SignRequest primaryRequest;
    public SignRequest secondaryRequest;
    public SignRequest tertiaryRequest;
    public String label;
    public String address;
    public boolean isFinished;
    public BigDecimal amountDecimal;
    public PerpsDepositSource depositSource;
    public BigInteger amount;
    public Object result;
    public int resumeState;
    public final HermesDelegateService owner;
    public EventFlow eventFlow;
    public PerpetualDepositQuote auxQuote;
    public HexArgument hexArgument;
    public PerpMarket market;
    public WalletRepository walletRepository;
    public LocaleTable localeTable;

    public PlaceOrderContinuation(HermesDelegateService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // Setting the sign bit marks this call as a resumption rather than a new call, which is
        // the Kotlin suspend convention.
        this.resumeState |= Integer.MIN_VALUE;
        // The four leading arguments are null, so on re-entry only this continuation carries data,
        // through its fields, result and flagged state.
        return this.owner.placeOrder(null, null, null, null, this);
    }
}
