/*
 * Turns a ramp screen's three untyped callback arguments into one navigation step, with the
 * constructor's kind byte fixing which branch every invoke call takes. Each branch casts the
 * arguments to the types it expects and hands one new route object to navigator.navigate. An
 * argument of the wrong type fails its cast instead of being skipped, and invoke always returns
 * Unit.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset

/**
 * Ramp screen callbacks that open the next route through [navigator]; [kind] selects the callback.
 */
class RampRouteOpener(
    navigator: RouteNavigator,
    kind: Byte,
) : (Any?, Any?, Any?) -> Any? {
    val kind: Byte = kind
    val navigator: RouteNavigator = navigator

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val asset = o as RampAsset
                val method = o1 as String
                val currency = o2 as WalletCurrency
                navigator.navigate(RampMethodRoute(asset, method, currency))
            }
            1 -> {
                val asset = o as RampAsset
                val method = o1 as String
                // The asset must be a RampAsset.Currency here, or the cast fails; its currency
                // code becomes the route's second argument, and the third callback argument is not
                // read.
                navigator.navigate(RampCurrencyRoute(asset, (asset as RampAsset.Currency).currency.code, method))
            }
            2 -> {
                val asset = o as RampAsset
                val method = o1 as String
                val currency = o2 as WalletCurrency
                // Same as kind 0, except that a method string equal to "p2p" skips navigation.
                if (method != "p2p") navigator.navigate(RampMethodRoute(asset, method, currency))
            }
            3 -> {
                val provider = o as ProviderEntry
                val option = o1 as PaymentOption
                val method = o2 as String
                navigator.navigate(Amount2(provider.id, option.type.id, method))
            }
            4 -> {
                val asset = o as RampAsset
                val method = o1 as String
                val currency = o2 as WalletCurrency
                navigator.navigate(Amount5(asset, method, currency))
            }
            5 -> {
                val asset = o as RampAsset
                val method = o1 as String
                // Only this branch accepts a null wallet currency.
                val currency = o2 as WalletCurrency?
                navigator.navigate(
                    RampAmountRoute(
                        asset,
                        (asset as RampAsset.Currency).currency.code,
                        method,
                        currency,
                    )
                )
            }
            else -> {
                val asset = o as RampAsset
                val method = o1 as String
                val currency = o2 as WalletCurrency
                // Every kind of 6 or above lands here; it matches kind 4, except that the method
                // "p2p" navigates nowhere.
                if (method != "p2p") navigator.navigate(Amount5(asset, method, currency))
            }
        }
        return Unit
    }
}
