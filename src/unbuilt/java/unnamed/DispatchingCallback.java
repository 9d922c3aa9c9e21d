/*
 * Adapts one callback to many call sites, with the tag byte picking how an incoming value is
 * converted before it reaches the wrapped callback. Most tags cast the argument, wrap it in an
 * action or event, forward it and return Unit. Tags 16 to 24 hand the callback and argument to
 * static helpers and return their results. Tag 10 returns a disposable, and tag 27 logs an
 * analytics event before forwarding. An argument of the wrong type for the tag fails with
 * ClassCastException.
 */
package unnamed;

import android.net.Uri;

import com.walletconnect.android.internal.common.json_rpc.domain.relay.RelayJsonRpcInteractor;
import com.walletconnect.android.relay.RelayClient;
import com.walletconnect.android.verify.domain.ResolveAttestationIdUseCase;
import com.walletconnect.android.verify.model.VerifyContext;
import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback implements Function1 {
    public final byte tag;
    public final Function1 callback;

    /**
     * The view model argument is not stored, and this constructor always uses tag 27, the
     * asset-click path.
     */
    public DispatchingCallback(TradeViewModel tradeViewModel, Function1 function1) {
        this.tag = (byte) 27;
        this.callback = function1;
    }

    public DispatchingCallback(Function1 function1, byte b) {
        this.tag = b;
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.tag;
        Function1 function1 = this.callback;
        switch (b) {
            case 0:
                ChartTimeframe a = (ChartTimeframe) obj;
                // Tags 0 and 3 behave the same, wrapping the timeframe in an ItemWrapper.
                function1.invoke(new ItemWrapper(a));
                return Unit.INSTANCE;
            case 1:
                PerpsLimitOrder it = (PerpsLimitOrder) obj;
                function1.invoke(new CancelLimitOrderAction(it.id));
                return Unit.INSTANCE;
            case 2:
                PriceSample it2 = (PriceSample) obj;
                function1.invoke(new DataWrapper(it2));
                return Unit.INSTANCE;
            case 3:
                ChartTimeframe a2 = (ChartTimeframe) obj;
                function1.invoke(new ItemWrapper(a2));
                return Unit.INSTANCE;
            case 4:
                String a3 = (String) obj;
                function1.invoke(new SetAmount(a3));
                return Unit.INSTANCE;
            case 5:
                // Unboxing a null Integer here throws NullPointerException.
                function1.invoke(new IndexSelectedAction(((Integer) obj).intValue()));
                return Unit.INSTANCE;
            case 6:
                PerpsAutoCloseDraft draft = (PerpsAutoCloseDraft) obj;
                function1.invoke(new AutoCloseDraftAction(draft));
                return Unit.INSTANCE;
            case 7:
                // The button's own action object is forwarded with no new wrapper.
                function1.invoke(((BannerEntity.Button) obj).action);
                return Unit.INSTANCE;
            case 8:
                String a4 = (String) obj;
                function1.invoke(new SetAmount4(a4));
                return Unit.INSTANCE;
            case 9:
                IndexedSelection selection = (IndexedSelection) obj;
                // The selection index picks a FilterOption entry, and an index outside the entries
                // throws IndexOutOfBoundsException.
                function1.invoke(FilterOption.entries.get(selection.index));
                return Unit.INSTANCE;
            case 10:
                // The argument is ignored: the callback gets true right away, and the returned
                // SwitchDisposable holds the same callback with tag 15.
                function1.invoke(Boolean.TRUE);
                return new SwitchDisposable(function1, (byte) 15);
            case 11:
                int intValue = ((Integer) obj).intValue();
                // Uses the same index lookup as tag 9, against the ModeOption entries.
                function1.invoke(ModeOption.entries.get(intValue));
                return Unit.INSTANCE;
            case 12:
                Pricing state = (Pricing) obj;
                function1.invoke(new AmountStateAction(state));
                return Unit.INSTANCE;
            case 13:
                Pricing state2 = (Pricing) obj;
                function1.invoke(new CashOutSideValue(state2));
                return Unit.INSTANCE;
            case 14:
                PerpsAutoCloseDraft draft2 = (PerpsAutoCloseDraft) obj;
                function1.invoke(new AutoCloseDraftEvent(draft2));
                return Unit.INSTANCE;
            case 15:
                String a5 = (String) obj;
                function1.invoke(new ErrorEvent(a5));
                return Unit.INSTANCE;
            case 16:
                // The callback and throwable go straight to a static helper whose result is
                // returned instead of Unit. Tags 17 to 24 follow the same pattern with other
                // helpers and VerifyContext arguments.
                return RelayClient.j(function1, (Throwable) obj);
            case 17:
                return RelayJsonRpcInteractor.u(function1, (Throwable) obj);
            case 18:
                return RelayJsonRpcInteractor.F(function1, (Throwable) obj);
            case 19:
                return ResolveAttestationIdUseCase.e(function1, (VerifyContext) obj);
            case 20:
                return ResolveAttestationIdUseCase.g(function1, (VerifyContext) obj);
            case 21:
                return ResolveAttestationIdUseCase.d(function1, (VerifyContext) obj);
            case 22:
                return ResolveAttestationIdUseCase.c(function1, (VerifyContext) obj);
            case 23:
                return ResolveAttestationIdUseCase.h(function1, (VerifyContext) obj);
            case 24:
                return ResolveAttestationIdUseCase.i(function1, (VerifyContext) obj);
            case 25:
                MoonTabItem a6 = (MoonTabItem) obj;
                // The tab's tabId indexes the MarketListKey entries, so it must be a valid entry
                // position.
                function1.invoke(MarketListKey.entries.get(a6.tabId));
                return Unit.INSTANCE;
            case 26:
                ShelvesRaffleCellItem shelvesRaffleCellItem = (ShelvesRaffleCellItem) obj;
                // Uri.encode escapes the raffle id before it is appended to the fixed link prefix,
                // so an id of "a b" yields the prefix followed by a%20b.
                function1.invoke("tonkeeper://raffle/" + Uri.encode(shelvesRaffleCellItem.raffleId));
                return Unit.INSTANCE;
            case 27:
                // Builds two event properties, the current screen route under from and the asset
                // address under asset, and sends them as trade_click_asset before the item itself
                // is forwarded.
                Pair[] pairArr = new Pair[2];
                MarketItem item = (MarketItem) obj;
                SerializerCompanion companion = AnalyticsTracker2.INSTANCE;
                // The tracker is looked up from the app component graph on every click instead of
                // being held in a field.
                AnalyticsTracker analytics = (AnalyticsTracker) AppComponents.get().graph.analytics;
                ScreenRoute screenRoute = ScreenRoutes.current();
                String str2 = item.asset.address;
                pairArr[0] = TuplesKt.to("from", screenRoute.route);
                pairArr[1] = TuplesKt.to("asset", str2);
                HashMap map = MapsKt.hashMapOf(pairArr);
                analytics.sink.track("trade_click_asset", map);
                function1.invoke(item);
                return Unit.INSTANCE;
            case 28:
                Throwable it15 = (Throwable) obj;
                function1.invoke(new ErrorResult7(it15));
                return Unit.INSTANCE;
            // Tag 28 and any tag not listed treat the argument as a Throwable and forward it
            // wrapped in ErrorResult7.
            default:
                Throwable it16 = (Throwable) obj;
                function1.invoke(new ErrorResult7(it16));
                return Unit.INSTANCE;
        }
    }
}
