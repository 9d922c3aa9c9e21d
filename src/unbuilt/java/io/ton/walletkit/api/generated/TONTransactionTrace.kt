package io.ton.walletkit.api.generated

import io.ton.walletkit.model.TONHex
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Represents a complete transaction trace with tree structure.
 */
@Serializable
data class TONTransactionTrace(
    /** Master chain block sequence number */
    val mcBlockSeqno: Int,
    /** Root node of the transaction tree */
    val trace: TONTransactionTraceNode,
    /** Map of transaction key → Transaction object */
    @Contextual
    val transactions: Map<String, TONTransaction>,
    /** Actions extracted from the trace */
    val actions: List<TONTransactionTraceAction>,
    /** Random seed for the trace */
    @Contextual
    val randSeed: TONHex,
    /** Whether the trace is incomplete */
    val isIncomplete: Boolean,
)
