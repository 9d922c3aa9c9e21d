/*
 * Serializable status snapshot with two required lists, pending transactions and busy wallets,
 * read from the snake_case keys pending_transactions and busy_wallets.
 */
package io.quarazo.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Status(
    @SerialName("pending_transactions")
    val pendingTransactions: List<StatusPendingTransactionsInner>,
    @SerialName("busy_wallets")
    val busyWallets: List<StatusBusyWalletsInner>,
)
