/*
 * Serializable request body whose snake_case JSON keys map onto Kotlin properties, carrying a list
 * of payloads.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because senderPublicKey defaults to null, decoding accepts JSON that has no sender_public_key
 * key.
 */
@Serializable
data class GaslessV2EmulateRequest(
    @SerialName("chain_id") val chainId: String,
    @SerialName("sender_address") val senderAddress: String,
    val type: String,
    @SerialName("gasless_asset") val gaslessAsset: String,
    val payloads: List<GaslessV2Payload>,
    @SerialName("sender_public_key") val senderPublicKey: String? = null,
)
