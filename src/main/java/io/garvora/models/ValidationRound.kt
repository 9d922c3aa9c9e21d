/*
 * Holds one validation round decoded from JSON, with snake_case keys mapped to camelCase
 * properties through SerialName.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only electionId, startBlock and finished must be present, and every other key may be absent and
 * then decodes as null.
 */
@Serializable
data class ValidationRound(
    @SerialName("election_id") val electionId: Long,
    @SerialName("start_block") val startBlock: Int,
    val finished: Boolean,
    @SerialName("start_utime") val startUtime: Long? = null,
    @SerialName("end_utime") val endUtime: Long? = null,
    @SerialName("end_block") val endBlock: Int? = null,
    @SerialName("prev_election_id") val prevElectionId: Long? = null,
    @SerialName("next_election_id") val nextElectionId: Long? = null,
    @SerialName("total_stake") val totalStake: Long? = null,
    val bonuses: Long? = null,
)
