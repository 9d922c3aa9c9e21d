package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Complete list of transaction history
 *
 * @param totalPurchases Total number of transactions in history
 * @param purchases List of all transactions in history
 */
@Serializable

data class Purchases (

    /* Total number of transactions in history */
    @SerialName("total_purchases")
    val totalPurchases: kotlin.Int,

    /* List of all transactions in history */
    @SerialName("purchases")
    val purchases: kotlin.collections.List<PurchasesPurchasesInner>

)
