/*
 * Serializable record of one crypto purchase choice: asset, fiat, payment method, provider and
 * wallet mode.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class BuyCryptoPurchase(
    val assetId: String,
    val fiat: String,
    val paymentMethod: String,
    val provider: String,
    val mode: WalletVariant,
)
