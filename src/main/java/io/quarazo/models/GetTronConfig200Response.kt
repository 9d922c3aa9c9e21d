package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Tron configuration response.
 *
 * @param safetyMarginPercent Safety margin as a percentage
 */
@Serializable

data class GetTronConfig200Response (
    @SerialName(value = "safety_margin_percent") val safetyMarginPercent: kotlin.String
)
