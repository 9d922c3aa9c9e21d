package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The staking pools endpoint's answer: the pools and their implementations by name. */
@Serializable
data class GetStakingPools200Response(
    @SerialName(value = "pools") val pools: List<PoolInfo>,
    @SerialName(value = "implementations") val implementations: Map<String, PoolImplementation>,
)
