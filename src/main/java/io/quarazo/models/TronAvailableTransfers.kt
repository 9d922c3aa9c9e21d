package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tron Available Transfers data class
 */
@Serializable
data class TronAvailableTransfers(
    @SerialName("available_transfers") val availableTransfers: Int,
    val type: String,
    @SerialName("next_reset_date") val nextResetDate: Long? = null,
)
