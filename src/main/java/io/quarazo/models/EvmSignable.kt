/*
 * Pairs EVM typed data, kept as raw JSON elements under a contextual serializer, with its digest
 * string.
 */
package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName
import kotlinx.serialization.json.JsonElement

@Serializable
data class EvmSignable(
    @Contextual @SerialName("typed_data") val typedData: Map<String, JsonElement>,
    val digest: String,
)
