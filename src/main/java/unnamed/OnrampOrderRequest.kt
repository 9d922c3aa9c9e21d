package unnamed

import kotlinx.serialization.Serializable

/**
 * Body that OnrampClient sends (MerchantRegistry builds it): the wallet that receives, the fiat paid,
 * the asset bought and its network, and the amount when one is chosen.
 */
@Serializable
data class OnrampOrderRequest(
    val wallet: String,
    val fiat: String,
    val asset: String? = null,
    val network: String? = null,
    val amount: String? = null,
)
