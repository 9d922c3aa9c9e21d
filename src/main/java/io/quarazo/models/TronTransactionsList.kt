/*
 * Serializable wrapper whose transactions list of TronTransactionsListTransactionsInner maps to
 * the key transactions.
 */
package io.quarazo.models

import kotlinx.serialization.Serializable

@Serializable
data class TronTransactionsList (

    val transactions: kotlin.collections.List<TronTransactionsListTransactionsInner>

)
