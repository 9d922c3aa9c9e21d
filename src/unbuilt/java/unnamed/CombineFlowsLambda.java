/*
 * Suspend lambda that takes five values plus a continuation. invoke casts the arguments and stores
 * the account item, the item list and the balance state in a fresh lambda instance. invokeSuspend
 * then packs those three into a Triple. The Unit and int arguments are only cast, which still
 * fails fast on a wrong type.
 */
package unnamed;
import kotlin.jvm.functions.Function6;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.Unit;

public final class CombineFlowsLambda extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {

    public AccountItem2 source;
    public List items;
    public BalanceState transform;

    public CombineFlowsLambda(SuspendContinuation continuation) {
        super(6, continuation);
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
        AccountItem2 sourceItem = (AccountItem2) arg1;
        List itemList = (List) arg2;
        Unit unitValue = (Unit) arg3;
        ((Number) arg4).intValue();
        BalanceState balanceState = (BalanceState) arg5;
        SuspendContinuation cont = (SuspendContinuation) arg6;
        // A new instance per call keeps each invocation's captured values in its own object rather
        // than in this one.
        CombineFlowsLambda lambda = new CombineFlowsLambda(cont);
        lambda.source = sourceItem;
        lambda.items = itemList;
        lambda.transform = balanceState;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        AccountItem2 source = this.source;
        List items = this.items;
        BalanceState transform = this.transform;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure. Since the body never suspends, the Triple is
        // returned directly instead of COROUTINE_SUSPENDED.
        ResultKt.throwOnFailure(arg1);
        return new kotlin.Triple(source, items, transform);
    }
}
