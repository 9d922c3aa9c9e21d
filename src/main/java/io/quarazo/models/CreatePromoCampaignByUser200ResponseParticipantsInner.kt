/*
 * Serializable record for one participant: user_id is required, while balance_increased and error
 * default to null, so JSON without those keys still decodes.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreatePromoCampaignByUser200ResponseParticipantsInner(

    @SerialName(value = "user_id") val userId: Long,

    @SerialName(value = "balance_increased") val balanceIncreased: String? = null,

    @SerialName(value = "error") val error: String? = null

)
