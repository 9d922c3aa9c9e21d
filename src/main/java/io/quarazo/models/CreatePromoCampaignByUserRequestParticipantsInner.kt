/*
 * Required user_id and amount for one participant; amount is carried as a JSON string, not a
 * number.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePromoCampaignByUserRequestParticipantsInner(

    @SerialName(value = "user_id") val userId: Long,

    @SerialName(value = "amount") val amount: String

)
