/*
 * Serializable description of one exchangeable asset on a network: display names and images,
 * decimal precision, a stablecoin flag, and the cash and crypto payment methods it offers. The
 * address is optional.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ExchangeLayoutAsset(
    val symbol: String,
    val assetId: String,
    val network: String,
    val networkName: String,
    val networkImage: String,
    val image: String,
    val decimals: Int,
    val stablecoin: Boolean,
    val cashMethods: List<ExchangeLayoutPaymentMethod>,
    val cryptoMethods: List<ExchangeLayoutPaymentMethod>,
    val address: String? = null,
)
