/*
 * Suspension state for PerpsOrderService.submitOrder, holding the account, market, quote, price
 * and snapshot values that the order flow keeps across suspension points.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class OrderContinuation extends ContinuationImpl {

    public final PerpsOrderService owner;

    public Object resultValue;
    public int fieldLabel;
    public Object fieldZ;
    public AccountState2 accountState;
    public MarketInfo marketInfo;
    public List items;
    public Object previous;
    public Object current;
    public String name;
    public Object fieldY;
    public PerpsMarkQuote markQuote;
    public OwnerKey marketRef;
    public CurrencyUnit currencyUnit;
    public PriceSource priceSource;
    public TxPayload eventMeta;
    public long timestamp;
    public AccountState2 updatedAccountState;
    public OrderSnapshot orderSnapshot;

    public OrderContinuation(PerpsOrderService owner, Continuation cont) {
        super(cont);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        // Keeps the resumed value and sets the label's top bit before calling submitOrder again
        // with null arguments and this object as its continuation.
        this.fieldLabel |= Integer.MIN_VALUE;
        return owner.submitOrder(null, null, null, null, null, null, this);
    }
}
