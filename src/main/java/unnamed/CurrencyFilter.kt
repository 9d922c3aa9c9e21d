package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/** Look-ups of a currency in a ramp layout. */
object CurrencyFilter {

    /** The layout's id of the currency paid with ([payFrom]), or null when the layout doesn't take it. */
    fun findCurrencyCode(layout: ExchangeLayout, payFrom: WalletCurrency): String? =
        layout.items.firstOrNull { item ->
            item.symbol.equals(payFrom.code, true) && item.network.equals(payFrom.network() ?: "native", true)
        }?.id
}
