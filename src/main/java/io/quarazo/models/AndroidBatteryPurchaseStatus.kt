/*
 * Serializable status payload that holds a list of Android battery purchase entries under the JSON
 * key "purchases".
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable

data class AndroidBatteryPurchaseStatus (

    @SerialName(value = "purchases")
    val purchases: kotlin.collections.List<AndroidBatteryPurchaseStatusPurchasesInner>

)
