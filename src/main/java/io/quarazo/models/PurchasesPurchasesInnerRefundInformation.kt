/*
 * Holds a purchase's refund state, decoded with kotlinx.serialization: three required flags plus
 * two optional blocks that share one amount type.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing boolean key fails decoding, while a missing refunded or refundable key decodes as
 * null.
 */
@Serializable
data class PurchasesPurchasesInnerRefundInformation (

    @SerialName("fully_refunded")
    val fullyRefunded: Boolean,

    @SerialName("partially_refunded")
    val partiallyRefunded: Boolean,

    @SerialName("pending_refund")
    val pendingRefund: Boolean,

    @SerialName("refunded")
    val refunded: PurchasesPurchasesInnerRefundInformationRefunded? = null,

    @SerialName("refundable")
    val refundable: PurchasesPurchasesInnerRefundInformationRefunded? = null

) {

}
