/*
 * Carries a masterchain block identifier and a list of proof links.
 */
package io.garvora.models

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if either JSON key is absent.
 */
@Serializable

data class GetRawShardBlockProof200Response (

    @SerialName(value = "masterchain_id") @Required val masterchainId: BlockRaw,

    @Required val links: kotlin.collections.List<GetRawShardBlockProof200ResponseLinksInner>

)
