/*
 * Serializable set of optional quote payload fields. Every field defaults to null, so decoding
 * accepts JSON that omits any of them. Four snake_case JSON keys map to camelCase properties
 * through SerialName.
 */
package unnamed
import kotlinx.serialization.json.JsonElement

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * data is kept as a raw JsonElement, so its structure is not decoded here.
 */
@Serializable
data class QuotePayloadMeta(
    val to: String? = null,
    val value: String? = null,
    val data: JsonElement? = null,
    @SerialName("to_account_index")
    val toAccountIndex: Long? = null,
    @SerialName("asset_index")
    val assetIndex: Int? = null,
    @SerialName("from_route_type")
    val fromRouteType: Int? = null,
    @SerialName("to_route_type")
    val toRouteType: Int? = null,
    val amount: String? = null,
    val usdcFee: String? = null,
    val memo: String? = null,
    val chainId: Long? = null,
    val address: String? = null,
    val nonce: Long? = null,
    val body: String? = null,
    val bounce: Boolean? = null,
    val mode: Int? = null,
    val gas: String? = null,
    val authorization: EIP7702AuthorizationTemplate? = null,
) {
}
