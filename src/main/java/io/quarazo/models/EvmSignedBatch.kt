package io.quarazo.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName

/**
 * Typed data of a batch together with the signature over it.
 */
@kotlinx.serialization.Serializable
data class EvmSignedBatch(
    @Contextual @SerialName("typed_data") val typedData: kotlin.collections.Map<kotlin.String, kotlinx.serialization.json.JsonElement>, 
    val signature: kotlin.String, 
)
