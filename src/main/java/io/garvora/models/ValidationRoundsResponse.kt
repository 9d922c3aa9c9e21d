/*
 * Decodes a response with its timing and a list of rounds, each decoded as a ValidationRound.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ValidationRoundsResponse(
    @SerialName("response_time_ms") val responseTimeMs: Long,
    val rounds: List<ValidationRound>,
)
