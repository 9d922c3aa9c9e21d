/*
 * Decodes a JSON object with a single string field, bonus_charges.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if bonus_charges is absent, since it has no default.
 */
@Serializable

data class VerifyPurchasePromo200Response (

    @SerialName(value = "bonus_charges")
    val bonusCharges: String

)
