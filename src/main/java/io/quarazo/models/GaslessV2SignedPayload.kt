package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * meta is contextual, so the serializers module must supply one for JsonElement values.
 */
@Serializable
data class GaslessV2SignedPayload(
    @SerialName("type")
    val type: kotlin.String,
    @SerialName("chain_id")
    val chainId: kotlin.String,
    @SerialName("payload_id")
    val payloadId: kotlin.String,
    @Contextual
    @SerialName("meta")
    val meta: Map<String, JsonElement>,
)
