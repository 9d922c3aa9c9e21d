/*
 * Suspend lambda taking four values plus a continuation, with two bodies chosen by variant.
 * Variant 0 builds a ChainCurrencyState from a string, chains and a currency's code. Any other
 * variant builds a ContinueState from a context, a pending operation and a pending transfer.
 * invoke creates a fresh instance holding three of the arguments in its fields and runs
 * invokeSuspend on it immediately; neither body has a suspension point.
 */
package unnamed;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.blockchain.model.legacy.WalletCurrency;

import kotlin.Unit;

public final class MultiArgSuspendLambda extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    // Selects which of the two lambda bodies this instance runs
    public final byte variant;

    /**
     * arity is passed on to SuspendLambda; both invoke paths pass 5.
     */
    public MultiArgSuspendLambda(int arity, Continuation continuation, byte variant) {
        super(arity, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.variant) {
            case 0: {
                String str = (String) first;
                Chains chains = (Chains) second;
                WalletCurrency walletCurrency = (WalletCurrency) third;
                ((Boolean) fourth).booleanValue();
                Continuation continuation = (Continuation) fifth;
                // Each call stores its arguments in a new instance bound to the caller's
                // continuation, leaving this instance's fields untouched.
                MultiArgSuspendLambda lambda = new MultiArgSuspendLambda(5, continuation, (byte) 0);
                lambda.firstArg = str;
                lambda.secondArg = chains;
                lambda.thirdArg = walletCurrency;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // The session state is cast, so a wrong type throws, but it is not stored; only
                // the other three values are kept.
                SessionState sessionState = (SessionState) first;
                ContinueContext continueContext = (ContinueContext) second;
                PendingOperation pendingOperation = (PendingOperation) third;
                PendingTransfer pendingTransfer = (PendingTransfer) fourth;
                Continuation continuation = (Continuation) fifth;
                MultiArgSuspendLambda lambda = new MultiArgSuspendLambda(5, continuation, (byte) 1);
                lambda.firstArg = continueContext;
                lambda.secondArg = pendingOperation;
                lambda.thirdArg = pendingTransfer;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                String str = (String) this.firstArg;
                Chains chains = (Chains) this.secondArg;
                WalletCurrency walletCurrency = (WalletCurrency) this.thirdArg;
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if result carries a failure; invoke always passes Unit, so that path is
                // not taken from it.
                ResultKt.throwOnFailure(result);
                // Only the currency's code goes into the state, not the whole currency.
                String code = walletCurrency.code;
                return new ChainCurrencyState(str, chains, code);
            }
            default: {
                ContinueContext continueContext = (ContinueContext) this.firstArg;
                PendingOperation pendingOperation = (PendingOperation) this.secondArg;
                PendingTransfer pendingTransfer = (PendingTransfer) this.thirdArg;
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True if either pending item is non-null; for example, a transfer with no
                // operation still counts as pending.
                boolean hasPending = pendingOperation != null || pendingTransfer != null;
                Long contextValue;
                // A null context gives a null value rather than 0.
                if (continueContext != null) {
                    long value = continueContext.value;
                    contextValue = new Long(value);
                } else {
                    contextValue = null;
                }
                return new ContinueState(hasPending, contextValue);
            }
        }
    }
}
