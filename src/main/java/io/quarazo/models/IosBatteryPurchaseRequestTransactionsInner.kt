/*
 * One transaction entry with a required "id"; "promo" defaults to null, so JSON without that key
 * still decodes.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IosBatteryPurchaseRequestTransactionsInner(

    @SerialName("id")
    val id: String,

    @SerialName("promo")
    val promo: String? = null

)
