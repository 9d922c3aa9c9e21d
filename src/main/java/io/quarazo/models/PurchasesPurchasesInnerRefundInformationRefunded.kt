/*
 * Pairs a string amount with an integer charges value, reused by both the refunded and refundable
 * fields.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PurchasesPurchasesInnerRefundInformationRefunded (

    @SerialName("amount")
    val amount: String,

    @SerialName("charges")
    val charges: Int

) {

}
