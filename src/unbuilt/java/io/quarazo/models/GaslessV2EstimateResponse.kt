/*
 * Holds a parsed gasless estimate response: chain, sender, creation and expiry timestamps, and a
 * list of estimations.
 */
package io.quarazo.models

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GaslessV2EstimateResponse(
    @SerialName("chain_id")
    val chainId: String,
    @SerialName("sender_address")
    val senderAddress: String,
    @Contextual
    @SerialName("created_at")
    val createdAt: OffsetDateTime,
    @Contextual
    @SerialName("expires_at")
    val expiresAt: OffsetDateTime,
    val estimations: List<GaslessV2Estimation>
)
