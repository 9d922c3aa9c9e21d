/*
 * Serializable response holding a participants list; because it has no default, decoding needs the
 * participants key present.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class CreatePromoCampaignByUser200Response (

    @SerialName(value = "participants")
    val participants: kotlin.collections.List<CreatePromoCampaignByUser200ResponseParticipantsInner>

)
