/*
 * Serializable pair of asset id and payment method type with an optional fiat value; its toString
 * labels it Amount.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Amount2(
    val assetId: String,
    val paymentMethodType: String,
    val fiat: String? = null
) : CryptoAssetSource {

    override fun toString(): String =
        "Amount(assetId=$assetId, paymentMethodType=$paymentMethodType, fiat=$fiat)"
}
