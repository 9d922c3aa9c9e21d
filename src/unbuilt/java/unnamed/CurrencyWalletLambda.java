/*
 * Coroutine lambda of four arguments that packs a view state, a text value and a currency's code
 * into a kotlin.Triple without suspending. Each invoke builds a fresh instance that holds the
 * three arguments and the given continuation, then runs invokeSuspend on it. invokeSuspend reads
 * those fields back and builds the triple.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import kotlin.Unit;

/** Combines a text value, a view state and a currency into one triple; the variant picks the argument order. */
public final class CurrencyWalletLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public String text;
    public ViewState2 state;
    public WalletCurrency currency;
    /**
     * Both invoke and invokeSuspend read this: 0 selects the state-first layout, and any other
     * value selects the text-first layout.
     */
    public final byte variant;

    public CurrencyWalletLambda(int arity, CoroutineContinuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (variant) {
            case 0:
                {
                    ViewState2 viewState = (ViewState2) first;
                    String value = (String) second;
                    WalletCurrency walletCurrency = (WalletCurrency) third;
                    CoroutineContinuation continuation = (CoroutineContinuation) fourth;
                    // The copy gets arity 4 and the same variant, and the receiver's own fields
                    // are left untouched, so one instance can serve repeated calls.
                    CurrencyWalletLambda lambda = new CurrencyWalletLambda(4, continuation, (byte) 0);
                    lambda.state = viewState;
                    lambda.text = value;
                    lambda.currency = walletCurrency;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    String value = (String) first;
                    ViewState2 viewState = (ViewState2) second;
                    WalletCurrency walletCurrency = (WalletCurrency) third;
                    CoroutineContinuation continuation = (CoroutineContinuation) fourth;
                    CurrencyWalletLambda lambda = new CurrencyWalletLambda(4, continuation, (byte) 1);
                    lambda.text = value;
                    lambda.state = viewState;
                    lambda.currency = walletCurrency;
                    return lambda.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (variant) {
            case 0:
                {
                    ViewState2 state = this.state;
                    String text = this.text;
                    WalletCurrency currency = this.currency;
                    // invoke always passes Unit, so on that path this check does not throw; a
                    // failure result would throw before any triple is built.
                    ResultKt.throwOnFailure(result);
                    // Only the currency's code goes into the triple, not the currency object; a
                    // null currency fails here with a NullPointerException.
                    return new kotlin.Triple(state, text, currency.getCode());
                }
            default:
                {
                    String text = this.text;
                    ViewState2 state = this.state;
                    WalletCurrency currency = this.currency;
                    ResultKt.throwOnFailure(result);
                    return new kotlin.Triple(text, state, currency.getCode());
                }
        }
    }
}
