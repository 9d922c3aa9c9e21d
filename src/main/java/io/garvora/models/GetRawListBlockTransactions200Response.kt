/*
 * Serializable response model holding a raw block id, request count, incomplete flag, transaction
 * id entries and a proof string.
 */
package io.garvora.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property reads the snake_case JSON key in its SerialName; none has a default, so decoding
 * fails when any key is missing.
 */
@Serializable
data class GetRawListBlockTransactions200Response(
    @SerialName(value = "id") val id: BlockRaw,
    @SerialName(value = "req_count") val reqCount: Int,
    @SerialName(value = "incomplete") val incomplete: Boolean,
    @SerialName(value = "ids") val ids: List<GetRawListBlockTransactions200ResponseIdsInner>,
    @SerialName(value = "proof") val proof: String,
)
