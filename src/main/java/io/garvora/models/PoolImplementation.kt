package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** What the TON API tells of a pool implementation (a staking provider). */
@Serializable
data class PoolImplementation(
    @SerialName(value = "name") val name: String,
    @SerialName(value = "description") val description: String,
    @SerialName(value = "url") val url: String,
    @SerialName(value = "socials") val socials: List<String>,
)
