/*
 * Maps chains and currencies to icon URIs for display: a few well-known cases use bundled
 * drawables turned into URI strings with the given Context, other chains get null, and other
 * currencies fall back to their own iconUri.
 */
package unnamed

import android.content.Context
import com.peldevex.blockchain.model.legacy.WalletCurrency

import com.peldevex.tonkeeper.R
object CurrencyIcons {

    fun chainIcon(chain: WalletCurrency.Chain, context: Context): String? {
        return when (chain) {
            is WalletCurrency.Chain.TON -> Preconditions4.getResourceUri(R.drawable.cryptocurrency_icons_duotone_ton, context)
            is WalletCurrency.Chain.ETHEREUM -> Preconditions4.getResourceUri(R.drawable.cryptocurrency_icons_duotone_eth, context)
            is WalletCurrency.Chain.ETC -> Preconditions4.getResourceUri(R.drawable.cryptocurrency_icons_duotone_eth, context)
            is WalletCurrency.Chain.TRON -> Preconditions4.getResourceUri(R.drawable.cryptocurrency_icons_duotone_tron, context)
            else -> null
        }
    }

    fun currencyIcon(currency: WalletCurrency, context: Context): String {
        // BTC is matched by equality against one value and USDT only by its code string, so every
        // currency whose code is USDT gets the same bundled icon.
        if (currency == WalletCurrency.BTC) {
            return Preconditions4.getResourceUri(R.drawable.cryptocurrency_icons_duotone_btc, context)
        }
        if (currency.code == "USDT") {
            return Preconditions4.getResourceUri(R.drawable.cryptocurrency_icons_duotone_usdt, context)
        }
        return currency.iconUri
    }
}
