package unnamed

import com.peldevex.blockchain.model.legacy.TokenEntity
import com.peldevex.bus.core.contract.UtmParameters

/**
 * What the receive screen (QrAssetFragment) is opened with, from its arguments: the token to receive
 * (null: TON, with the network switch), whether buying is offered, the wallet (null: the selected
 * one), where the screen was opened from, and the link's utm values for analytics.
 */
class QrAssetData(
    val token: TokenEntity?,
    val enabled: Boolean,
    val walletId: String?,
    val source: String,
    val analyticsContext: UtmParameters,
)
