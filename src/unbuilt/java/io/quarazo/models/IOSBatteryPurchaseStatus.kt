package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Status of iOS battery purchase transactions
 *
 * @param transactions Per-transaction results
 */
@Serializable

data class IOSBatteryPurchaseStatus (
    @SerialName(value = "transactions") val transactions: kotlin.collections.List<IOSBatteryPurchaseStatusTransactionsInner>
)
