/*
 * Serializable request body that carries a list of Android battery purchases under the JSON key
 * "purchases".
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class AndroidBatteryPurchaseRequest (

    @SerialName(value = "purchases")
    val purchases: kotlin.collections.List<AndroidBatteryPurchaseRequestPurchasesInner>

)
