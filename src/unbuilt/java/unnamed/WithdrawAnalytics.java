/*
 * Turns withdraw-flow steps into named events with string-keyed HashMap payloads and forwards each
 * through track to the MapCallback client. Each public method checks its required references for
 * null with getClass, builds the map from FromSource and WithdrawOption keys plus raw strings, and
 * picks a fixed event name; no call order is enforced.
 */
package unnamed;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Withdrawal Analytics Tracker */
public final class WithdrawAnalytics {

    /**
     * Receives every event; this class keeps no other state.
     */
    public final MapCallback client;

    public WithdrawAnalytics(MapCallback client) {
        this.client = client;
    }

    /**
     * Forwards name and map as given; every public helper ends here.
     */
    public final void track(String eventName, HashMap params) {
        this.client.onEvent(eventName, params);
    }

    public final void trackWithdrawStarted(FromSource from, String availableOptions) {
        // availableOptions is not checked and may be stored as a null value, which HashMap
        // accepts.
        from.getClass();
        track("withdraw_started", kotlin.collections.MapsKt.hashMapOf(TuplesKt.to("from", from.key), TuplesKt.to("available_options", availableOptions)));
    }

    public final void trackWithdrawOption(FromSource from, WithdrawOption withdrawOption) {
        from.getClass();
        withdrawOption.getClass();
        track("withdraw_option_click", kotlin.collections.MapsKt.hashMapOf(TuplesKt.to("from", from.key), TuplesKt.to("withdraw_option", withdrawOption.key)));
    }

    public final void trackWithdrawClick(FromSource from, WithdrawOption withdrawOption, String sellAsset) {
        from.getClass();
        withdrawOption.getClass();
        sellAsset.getClass();
        track("withdraw_click_fiat_asset", kotlin.collections.MapsKt.hashMapOf(TuplesKt.to("from", from.key), TuplesKt.to("withdraw_option", withdrawOption.key), TuplesKt.to("sell_asset", sellAsset)));
    }

    public final void trackSendConfirm(FromSource from, WithdrawOption withdrawOption, String sellAsset, String stablecoinSymbol, String buyAsset, double amount, FeeType feeAsset) {
        from.getClass();
        withdrawOption.getClass();
        sellAsset.getClass();
        stablecoinSymbol.getClass();
        buyAsset.getClass();
        Pair[] pairArr = new Pair[7];
        pairArr[0] = TuplesKt.to("from", from.key);
        pairArr[1] = TuplesKt.to("withdraw_option", withdrawOption.key);
        pairArr[2] = TuplesKt.to("sell_asset", sellAsset);
        pairArr[3] = TuplesKt.to("stablecoin_symbol", stablecoinSymbol);
        pairArr[4] = TuplesKt.to("buy_asset", buyAsset);
        // Boxed to Double, so 12.5 becomes Double 12.5 in the map.
        pairArr[5] = TuplesKt.to("amount", Double.valueOf(amount));
        // feeAsset has no getClass check, yet reading its key throws NullPointerException when it
        // is null.
        pairArr[6] = TuplesKt.to("fee_asset", feeAsset.key);
        track("withdraw_send_confirm", kotlin.collections.MapsKt.hashMapOf(pairArr));
    }

    /**
     * Sends the same seven keys as trackSendConfirm under a different event name.
     */
    public final void trackSendSuccess(FromSource from, WithdrawOption withdrawOption, String sellAsset, String stablecoinSymbol, String buyAsset, double amount, FeeType feeAsset) {
        from.getClass();
        withdrawOption.getClass();
        sellAsset.getClass();
        stablecoinSymbol.getClass();
        buyAsset.getClass();
        Pair[] pairArr = new Pair[7];
        pairArr[0] = TuplesKt.to("from", from.key);
        pairArr[1] = TuplesKt.to("withdraw_option", withdrawOption.key);
        pairArr[2] = TuplesKt.to("sell_asset", sellAsset);
        pairArr[3] = TuplesKt.to("stablecoin_symbol", stablecoinSymbol);
        pairArr[4] = TuplesKt.to("buy_asset", buyAsset);
        pairArr[5] = TuplesKt.to("amount", Double.valueOf(amount));
        pairArr[6] = TuplesKt.to("fee_asset", feeAsset.key);
        track("withdraw_send_success", kotlin.collections.MapsKt.hashMapOf(pairArr));
    }

}
