/*
 * Holds a transaction's status with counts of its total, pending and on-chain messages.
 */
package io.ton.walletkit.api.generated

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class TONTransactionStatusResponse(
    @Contextual val status: TONTransactionStatus,
    val totalMessages: Int,
    val pendingMessages: Int,
    val onchainMessages: Int,
)
