/*
 * Describes network fee amounts for an asset, serialized as JSON with snake_case keys for three
 * fields.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Swap amounts are required, while perps defaults to null when absent.
 */
@Serializable
data class NetworkFee(
    @SerialName("asset_id") val assetId: String,
    @SerialName("fee_asset_id") val feeAssetId: String,
    @SerialName("fee_decimals") val feeDecimals: Int,
    val swap: NetworkFeeAmounts,
    val perps: NetworkFeeAmounts? = null,
)
