/*
 * Serializable request body whose JSON holds one required "transactions" array of entry objects.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IosBatteryPurchaseRequest(

    @SerialName("transactions")
    val transactions: List<IosBatteryPurchaseRequestTransactionsInner>,

    )
