/*
 * Pairs one block identifier with its proof text, both required during decoding.
 */
package io.garvora.models

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable

data class GetRawShardBlockProof200ResponseLinksInner (

    @Required val id: BlockRaw,

    @Required val proof: kotlin.String

)
