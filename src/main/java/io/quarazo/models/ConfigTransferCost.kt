/*
 * Serializable transfer cost config: a default cost as text, plus a list of per-jetton entries.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfigTransferCost(
    @SerialName(value = "default") val default: String,
    val jettons: List<ConfigTransferCostJettonsInner>
)
