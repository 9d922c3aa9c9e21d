/*
 * A four-argument suspend lambda that turns an account, an amount input and an optional quote into
 * an amount value for SwapViewModel2. invoke builds a new instance with the given continuation and
 * the three arguments, then runs invokeSuspend at once. The body has no suspension point, so the
 * result comes back directly. switching_field selects one of two mirrored rules that decide which
 * side is parsed from the typed text and which is taken from the quote.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class ResolveLambda extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte switching_field;
    public final SwapViewModel2 viewModel;
    public AccountWithDetails account;
    public AmountInput3 input;
    public DisplayQuote quote;

    public ResolveLambda(SwapViewModel2 swapViewModel2, Continuation continuation, byte caseIdx) {
        super(4, continuation);
        this.switching_field = caseIdx;
        this.viewModel = swapViewModel2;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        Continuation cont;
        byte caseIdx = this.switching_field;

        if (caseIdx != 0) {
            cont = (Continuation) arg4;
            // A fresh instance per call keeps each call's account, input and quote separate from
            // other calls.
            ResolveLambda logicTest = new ResolveLambda(this.viewModel, cont, (byte) 1);
            logicTest.account = (AccountWithDetails) arg1;
            logicTest.input = (AmountInput3) arg2;
            logicTest.quote = (DisplayQuote) arg3;
            return logicTest.invokeSuspend(Unit.INSTANCE);
        }

        cont = (Continuation) arg4;
        ResolveLambda logicTest = new ResolveLambda(this.viewModel, cont, (byte) 0);
        logicTest.account = (AccountWithDetails) arg1;
        logicTest.input = (AmountInput3) arg2;
        logicTest.quote = (DisplayQuote) arg3;
        return logicTest.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte caseIdx = this.switching_field;
        Object resultObj = null;

        if (caseIdx != 0) {
            AccountWithDetails account = this.account;
            AmountInput3 input = this.input;
            DisplayQuote quote = this.quote;

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Rethrows if the lambda was resumed with a failure result; the Unit passed from
            // invoke goes straight through.
            ResultKt.throwOnFailure(result);

            // Side ordinal 0 parses the typed text, ordinal 1 reads the quote's amount, and any
            // other ordinal goes to Unreachable.fail().
            int ordinal = input.side.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.fail();
                } else if (quote != null && account != null) {
                    // Reached only when quote and account are non-null. Any missing link among
                    // asset, asset type or key type leaves the result null rather than throwing.
                    AmountSide assetSide = account.asset;
                    if (assetSide != null) {
                        AssetType assetType = assetSide.assetType();
                        if (assetType != null) {
                            KeyType keyType = assetType.keyType();
                            if (keyType != null) {
                                BigInteger amount = quote.quote.amount;
                                // getClass() forces a NullPointerException if the quote carries no
                                // amount.
                                amount.getClass();
                                resultObj =
                                        new FiatAmount(amount, keyType);
                            }
                        }
                    }
                }
            } else {
                resultObj = SwapViewModel2.parseAmountInput(account, input.text, input.inFiat);
            }

        } else {
            AccountWithDetails account = this.account;
            AmountInput3 input = this.input;
            DisplayQuote quote = this.quote;

            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);

            // Here the roles are swapped. Ordinal 1 parses the typed text, and ordinal 0 parses
            // the quote's buy amount, always as a non-fiat value.
            int ordinal = input.side.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Unreachable.fail();
                } else {
                    resultObj = SwapViewModel2.parseAmountInput(account, input.text, input.inFiat);
                }
            } else {
                // without a quote the buy amount falls back to an empty string
                String buyAmount = quote != null ? quote.buyAmount : null;
                if (buyAmount == null) {
                    buyAmount = "";
                }
                resultObj = SwapViewModel2.parseAmountInput(account, buyAmount, false);
            }
        }

        return resultObj;
    }

}
