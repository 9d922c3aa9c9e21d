/*
 * Serializable body pairing a name with a participant list; neither field has a default, so
 * decoding JSON that lacks either key fails.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class CreatePromoCampaignByUserRequest (

    @SerialName(value = "name") val name: kotlin.String,

    @SerialName(value = "participants") val participants: kotlin.collections.List<CreatePromoCampaignByUserRequestParticipantsInner>

) {


}
