package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// — GASLESS V2 MODELS —

@Serializable
data class GaslessV2Chain(
    @SerialName("chain_id")
    val chainId: String,
    @SerialName("payload_types")
    val payloadTypes: List<String>,
    val assets: List<GaslessV2Asset>
)
