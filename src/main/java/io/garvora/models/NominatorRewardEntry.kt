package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * individual nominator
 */
@Serializable
data class NominatorRewardEntry (
    val address: String,
    val weight: kotlin.Double,
    val reward: kotlin.Long,
    @SerialName("effective_stake")
    val effectiveStake: kotlin.Long,
    val stake: kotlin.Long

)
