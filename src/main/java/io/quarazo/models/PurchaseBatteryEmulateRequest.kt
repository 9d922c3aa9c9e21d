/*
 * Serializable request body whose snake_case JSON keys map onto camelCase properties.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only promo is optional; decoding JSON without it yields null.
 */
@Serializable
data class PurchaseBatteryEmulateRequest(
    @SerialName("chain_id") val chainId: String,
    @SerialName("sender_address") val senderAddress: String,
    @SerialName("asset_id") val assetId: String,
    val amount: String,
    val promo: String? = null
)
