package unnamed

import com.peldevex.blockchain.model.legacy.WalletCurrency
import com.peldevex.deposit.screens.method.RampAsset
import kotlinx.serialization.Serializable
import unnamed.Selectable as RampRoute

/** Route for buying [to] by paying with the crypto currency [from]. */
@Serializable
data class BuyWithCrypto(
    val from: WalletCurrency,
    val to: RampAsset,
) : RampRoute
