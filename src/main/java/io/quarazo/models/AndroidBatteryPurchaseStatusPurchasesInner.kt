/*
 * Holds one purchase entry's result for kotlinx serialization. The product_id key maps to
 * productId, and a missing error decodes as null.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidBatteryPurchaseStatusPurchasesInner(

    @SerialName(value = "product_id")
    val productId: kotlin.String,

    val token: kotlin.String,

    val success: kotlin.Boolean,

    val error: io.quarazo.models.AndroidBatteryPurchaseStatusPurchasesInnerError? = null
) {

}
