/*
 * Holds a chain name, a UUID and optional signed batches, authorization and proof as a
 * serializable SendRequest.
 */
package io.quarazo.models

import java.util.UUID
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The UUID is serialized only if a contextual serializer is registered in the format's module;
 * fields that default to null may be absent from the input.
 */
@Serializable
data class EvmSendRequest(
    val chain: String,
    @Contextual val uuid: UUID,
    val combined: EvmSignedBatch? = null,
    val fee: EvmSignedBatch? = null,
    val user: EvmSignedBatch? = null,
    val authorization: EvmSignedAuthorization? = null,
    val proof: String? = null,
) : SendRequest
