/*
 * Holds the starting values passed in together: the selected account token, the fiat currency, an
 * exchange flag, and a Tron swap URL with its title.
 */
package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.wallet.data.token.entities.AccountTokenEntity

data class InitData(
        val selectedToken: AccountTokenEntity,
        val fiatCurrency: WalletCurrency,
        val isExchange: Boolean,
        val tronSwapUrl: String,
        val tronSwapTitle: String
)
