package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Recursive trace node used to describe the transaction flow tree.
 */
@Serializable
data class TONTransactionTraceNode(
    val children: List<TONTransactionTraceNode>,
    @Contextual
    val txHash: TONHex? = null,
    @Contextual
    val inMsgHash: TONHex? = null,
)
