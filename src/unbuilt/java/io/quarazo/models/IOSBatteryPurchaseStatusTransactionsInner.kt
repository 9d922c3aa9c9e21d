package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Result for a single transaction
 */
@Serializable

data class IOSBatteryPurchaseStatusTransactionsInner (
    @SerialName(value = "transaction_id") val transactionId: kotlin.String,
    @SerialName(value = "success") val success: kotlin.Boolean,
    @SerialName(value = "error") val error: IOSBatteryPurchaseStatusTransactionsInnerError? = null
)
