/*
 * Sends withdraw-flow ramp analytics events. Each track method except trackProviderSelected builds
 * an array of Pairs from source.value, withdrawOption.value and its own arguments, turns it into a
 * HashMap with hashMapOf, and passes it with a fixed event name to the tracker. The tracker comes
 * from AnalyticsLocator for the stored UTM parameters. The three fields are final and set once in
 * the three-argument constructor, which the two-argument constructor delegates to.
 */
package unnamed;

import com.peldevex.bus.core.contract.UtmParameters;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;

/**
 * Withdraw-flow ramp events. Every event carries "from" (the source) and "withdraw_option".
 */
public final class WithdrawRampAnalytics implements RampAnalytics {
    /**
     * Its value fills "withdraw_option" in each map and is also passed whole to
     * trackWithdrawClick.
     */
    public final SellProvider withdrawOption;
    public final WithdrawSource source;
    /**
     * Read only by getTracker, so these parameters decide which tracker receives each event.
     */
    public final UtmParameters utmParameters;

    /**
     * The withdraw option defaults to SendTokens.
     */
    public WithdrawRampAnalytics(WithdrawSource source, UtmParameters utmParameters) {
        this(source, SellProvider.SendTokens, utmParameters);
    }

    /**
     * The tracker is looked up for the UTM parameters on every call.
     */
    public final WithdrawAnalytics getTracker() {
        // The cast throws ClassCastException if the located withdrawTracker is not a
        // WithdrawAnalytics.
        return (WithdrawAnalytics) AnalyticsLocator.getInstance().forUtm(this.utmParameters).withdrawTracker;
    }

    @Override // unnamed.RampAnalytics
    public final void trackViewFiatPaymentMethod(String assetSellTicker, String assetBuyTicker, List paymentMethods) {
        // available_options is the list of payment methods joined by WalletMapper.joinOptions.
        Pair[] paymentMethodsPair = {TuplesKt.to("from", this.source.value), TuplesKt.to("withdraw_option", this.withdrawOption.value), TuplesKt.to("sell_asset", assetSellTicker), TuplesKt.to("buy_asset", assetBuyTicker), TuplesKt.to("available_options", WalletMapper.joinOptions(paymentMethods))};
        // hashMapOf builds a HashMap, so key order is not kept; the five keys are distinct, so no
        // entry overwrites another.
        getTracker().track("withdraw_view_fiat_payment_method", kotlin.collections.MapsKt.hashMapOf(paymentMethodsPair));
    }

    @Override // unnamed.RampAnalytics
    public final void trackProviderSelected(String providerName) {
        // Provider selection goes through trackWithdrawClick instead of a named track call.
        getTracker().trackWithdrawClick(this.source, this.withdrawOption, providerName);
    }

    @Override // unnamed.RampAnalytics
    public final void trackFiatPaymentMethodClick(String assetSellTicker, String assetBuyTicker, String paymentMethodTicker) {
        // Unlike the view event, this click sends the one chosen method under "payment_method"
        // instead of a joined list.
        Pair[] pairArr = {TuplesKt.to("from", this.source.value), TuplesKt.to("withdraw_option", this.withdrawOption.value), TuplesKt.to("sell_asset", assetSellTicker), TuplesKt.to("buy_asset", assetBuyTicker), TuplesKt.to("payment_method", paymentMethodTicker)};
        getTracker().track("withdraw_click_fiat_payment_method", kotlin.collections.MapsKt.hashMapOf(pairArr));
    }

    @Override // unnamed.RampAnalytics
    public final void trackViewRampInsertAmount(String assetSellTicker, String assetBuyTicker, String paymentMethodTicker, String providerName) {
        // Six entries: the click event's five plus provider_name.
        Pair[] properties2 = {TuplesKt.to("from", this.source.value), TuplesKt.to("withdraw_option", this.withdrawOption.value), TuplesKt.to("sell_asset", assetSellTicker), TuplesKt.to("buy_asset", assetBuyTicker), TuplesKt.to("payment_method", paymentMethodTicker), TuplesKt.to("provider_name", providerName)};
        getTracker().track("withdraw_view_ramp_insert_amount", kotlin.collections.MapsKt.hashMapOf(properties2));
    }

    @Override // unnamed.RampAnalytics
    public final void trackRampInsertAmountContinue(String assetSellTicker, String assetBuyTicker, String paymentMethodTicker, String providerName, double sellValue) {
        // amount is sent boxed as a Double.
        Pair[] properties2 = {TuplesKt.to("from", this.source.value), TuplesKt.to("withdraw_option", this.withdrawOption.value), TuplesKt.to("sell_asset", assetSellTicker), TuplesKt.to("buy_asset", assetBuyTicker), TuplesKt.to("payment_method", paymentMethodTicker), TuplesKt.to("provider_name", providerName), TuplesKt.to("amount", Double.valueOf(sellValue))};
        // Seven entries; for example, a sellValue of 25.0 is stored as the Double 25.0 under
        // "amount".
        getTracker().track("withdraw_click_ramp_insert_amount_continue", kotlin.collections.MapsKt.hashMapOf(properties2));
    }

    @Override // unnamed.RampAnalytics
    public final void trackContinueToRampProvider(String assetSellTicker, String assetBuyTicker, String paymentMethodTicker, String providerName, double sellValue, String providerSellId) {
        // All five strings are checked for null before the event is built. tx_id carries
        // providerSellId.
        StringUtils2.checkNotNull(assetSellTicker, assetBuyTicker, paymentMethodTicker, providerName, providerSellId);
        // Eight entries, the most of any event here, and the only one with tx_id.
        Pair[] properties2 = {TuplesKt.to("from", this.source.value), TuplesKt.to("withdraw_option", this.withdrawOption.value), TuplesKt.to("sell_asset", assetSellTicker), TuplesKt.to("buy_asset", assetBuyTicker), TuplesKt.to("payment_method", paymentMethodTicker), TuplesKt.to("provider_name", providerName), TuplesKt.to("amount", Double.valueOf(sellValue)), TuplesKt.to("tx_id", providerSellId)};
        getTracker().track("withdraw_continue_to_ramp_provider", kotlin.collections.MapsKt.hashMapOf(properties2));
    }

    @Override // unnamed.RampAnalytics
    public final void trackViewFiatChooseAsset(ArrayList paymentMethods) {
        // Only three entries: this event has no sell_asset or buy_asset keys.
        Pair[] pairArr = {TuplesKt.to("from", this.source.value), TuplesKt.to("withdraw_option", this.withdrawOption.value), TuplesKt.to("available_options", WalletMapper.joinOptions(paymentMethods))};
        getTracker().track("withdraw_view_fiat_choose_asset", kotlin.collections.MapsKt.hashMapOf(pairArr));
    }

    /**
     * The fields are stored as given with no null check; a null source or withdrawOption throws
     * NullPointerException later, when an event reads its value.
     */
    public WithdrawRampAnalytics(WithdrawSource source, SellProvider withdrawOption, UtmParameters utmParameters) {
        this.source = source;
        this.withdrawOption = withdrawOption;
        this.utmParameters = utmParameters;
    }
}
