package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * rewards stats
 */
@Serializable
data class RewardsStats (
    /**
     * rewards as a percentage
     */
    val apy: List<List<Double>>,
    @SerialName("total_stake")
    val totalStake: List<List<Double>>

)
