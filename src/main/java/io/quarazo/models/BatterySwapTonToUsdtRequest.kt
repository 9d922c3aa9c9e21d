/*
 * Serializable request body holding one amount, as text, under the JSON key amount.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BatterySwapTonToUsdtRequest (

    @SerialName(value = "amount")
    val amount: kotlin.String

)
