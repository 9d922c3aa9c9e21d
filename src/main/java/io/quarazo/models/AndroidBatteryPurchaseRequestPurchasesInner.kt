package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param promo Optional field
 */
@Serializable

data class AndroidBatteryPurchaseRequestPurchasesInner (

    @SerialName(value = "token")
    val token: kotlin.String,

    @SerialName(value = "product_id")
    val productId: kotlin.String,

    /* Optional field */
    @SerialName(value = "promo")
    val promo: kotlin.String? = null

)
