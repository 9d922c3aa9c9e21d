/*
 * Coroutine body that fetches a battery balance once and maps it to a BatteryBalanceEntity, or
 * yields null. create copies the three captured dependencies into a fresh instance, and invoke
 * runs it at once with Unit. The body never suspends: it makes the request through
 * BlockingUtils.execute with an ActionThunk built from the API client, wallet key, auth headers
 * and DefaultApi.UnitsGetBalance.ton.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.peldevex.icu.Coins;
import com.peldevex.wallet.data.battery.entity.BatteryBalanceEntity;

import io.quarazo.apis.DefaultApi;
import io.quarazo.models.Balance;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class FetchBatteryBalanceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DelegateWrapper apiProvider;
    public final WalletKey apiClient;
    public final AuthHeaders network;

    public FetchBatteryBalanceJob(
            DelegateWrapper apiProvider,
            AuthHeaders network,
            WalletKey apiClient,
            Continuation continuation
    ) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.apiProvider = apiProvider;
        this.network = network;
        this.apiClient = apiClient;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FetchBatteryBalanceJob(apiProvider, network, apiClient, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchBatteryBalanceJob) create(
                (CoroutineScope) scope,
                (Continuation) continuation
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value holds a failure, before any request starts.
        ResultKt.throwOnFailure(obj);
        ApiClient client = (ApiClient) this.apiProvider.delegate;
        DefaultApi.UnitsGetBalance ton = DefaultApi.UnitsGetBalance.ton;
        // These getClass calls serve only to throw NullPointerException early when a value is
        // null.
        client.getClass();
        AuthHeaders value = this.network;
        value.getClass();
        ton.getClass();
        // When the headers report unavailability, no request is made and the job returns null.
        Balance balance = value.isUnavailable() ? null : (Balance) BlockingUtils.execute(
                new ActionThunk((byte) 2, client, this.apiClient, value, ton, false)
        );

        if (balance == null) {
            return null;
        }

        String balanceString = balance.getBalance();
        // Both strings are parsed as BigDecimal and wrapped as Coins with the same first argument,
        // 20; a malformed string throws NumberFormatException.
        Coins value1 = new Coins(20, new BigDecimal(balanceString));
        String reservedString = balance.getReserved();
        Coins reservedCoins = new Coins(20, new BigDecimal(reservedString));
        return new BatteryBalanceEntity(value1, reservedCoins);
    }
}
