package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency

/** An asset of the layout that pays for another, as the currency the deposit screens show. */
data class LayoutEntry(val summary: ExchangeSummary, val cashMethods: WalletCurrency)

/** Look-ups in a ramp layout ([ExchangeLayout]) that the deposit method screen makes. */
object ExchangeLayouts {

    /** The layout's assets paid for in the given way, in layout order. */
    fun getCurrencies(layout: ExchangeLayout, type: RampAssetType): List<ExchangeSummary> =
        layout.items.filter { it.type == type }

    /** The asset with this symbol (and network, when given; "native" is a chain's own coin), case-insensitively. */
    fun find(layout: ExchangeLayout, symbol: String?, network: String?): WalletCurrency? {
        if (symbol == null) return null
        return layout.items.firstOrNull { item ->
            item.symbol.equals(symbol, true) && (network == null || item.network.equals(network, true))
        }?.let(::toCurrency)
    }

    fun findById(layout: ExchangeLayout, id: String): WalletCurrency? =
        layout.items.firstOrNull { it.id.equals(id, true) }?.let(::toCurrency)

    /** The crypto assets that pay for the asset [code] on [network] (null: the chain's own coin), itself left out. */
    fun filterByNetwork(layout: ExchangeLayout, code: String, network: String?): List<LayoutEntry> =
        getCurrencies(layout, RampAssetType.crypto)
            .filterNot { it.symbol.equals(code, true) && it.network.equals(network ?: "native", true) }
            .map { LayoutEntry(it, toCurrency(it)) }

    fun toCurrency(item: ExchangeSummary): WalletCurrency {
        val native = item.network.equals("native", true)
        val chainName = if (native) item.symbol.uppercase() else item.network.uppercase()
        val chain = when (chainName) {
            "TRON", "TRX" -> WalletCurrency.Chain.TRON(item.address ?: "TRX", item.decimals)
            "ETH", "ETHEREUM" -> WalletCurrency.Chain.ETHEREUM(item.address ?: "ETH", item.decimals)
            else -> WalletCurrency.Chain.TON(item.address ?: "TON", item.decimals)
        }
        return WalletCurrency(item.symbol, item.name, chain = chain, iconUrl = item.image)
    }
}
