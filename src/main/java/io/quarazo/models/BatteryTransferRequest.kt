package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request a transfer. Optionally include a comment.
 * @param amount Amount to send
 * @param comment Optional comment to include with the transfer
 */

@Serializable
data class BatteryTransferRequest (

    /* Amount to send */
    @SerialName(value = "amount")
    val amount: kotlin.String,

    /* Optional comment to include with the transfer */
    @SerialName(value = "comment")
    val comment: kotlin.String? = null

)
