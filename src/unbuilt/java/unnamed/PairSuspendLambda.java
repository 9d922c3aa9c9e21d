/*
 * Suspend lambda with two variants, each of which picks an account value from a QuoteBundle and
 * falls back to a Pair. invoke builds a new lambda that holds the bundle and the pair, then runs
 * its invokeSuspend at once, so the invoked instance itself only serves as a factory. Variant 0
 * returns the bundle's accountWithDetails, or else the pair's second element. Variant 1 returns
 * the bundle's accountItem, or else the pair's first element. Either variant can return null.
 */
package unnamed;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Pair;
import kotlin.Unit;

public final class PairSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public QuoteBundle state;
    public Pair pair;
    public final byte variant;

    public PairSuspendLambda(final int n, final Continuation continuation, final byte variant) {
        super(n, continuation);
        this.variant = variant;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int variant = this.variant;
        final QuoteBundle bundle = (QuoteBundle)o;
        final Pair pair = (Pair)o2;
        final Continuation continuation = (Continuation)o3;
        switch (variant) {
            default: {
                // Any non-zero variant produces a variant 1 lambda, which matches the default
                // branch of invokeSuspend.
                final PairSuspendLambda lambda = new PairSuspendLambda(3, continuation, (byte)1);
                lambda.state = bundle;
                lambda.pair = pair;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final PairSuspendLambda lambda = new PairSuspendLambda(3, continuation, (byte)0);
                lambda.state = bundle;
                lambda.pair = pair;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int variant = this.variant;
        AccountItem2 accountItem = null;
        AccountWithDetails accountWithDetails = null;
        switch (variant) {
            default: {
                final QuoteBundle state = this.state;
                final Pair pair = this.pair;
                // A failed result passed in as o is thrown here instead of a value being returned.
                ResultKt.throwOnFailure(o);
                // A null bundle, or a null accountItem inside it, falls through to the pair; a
                // null pair gives null.
                if (state != null) {
                    accountItem = state.accountItem;
                    if (accountItem != null) {
                        return accountItem;
                    }
                }
                if (pair != null) {
                    accountItem = (AccountItem2)pair.getFirst();
                }
                return accountItem;
            }
            case 0: {
                final QuoteBundle state = this.state;
                final Pair pair = this.pair;
                ResultKt.throwOnFailure(o);
                if (state != null) {
                    final AccountWithDetails details = state.accountWithDetails;
                    if (details != null) {
                        return details;
                    }
                }
                if (pair != null) {
                    // The cast is unchecked, so a pair whose second element has another type fails
                    // with ClassCastException.
                    accountWithDetails = (AccountWithDetails)pair.getSecond();
                }
                return accountWithDetails;
            }
        }
    }
}
