/*
 * Plain immutable record of one submitted step in an operation, holding its identifiers,
 * transaction fields, order references, status and timestamps.
 */
package unnamed

/**
 * As a data class, equality compares every field, including the orderRefs list, and copy() yields
 * a changed record.
 */
internal data class PerpsStepRecord(
    val operationId: String,
    val stepId: String,
    val kind: uef,
    val requiresStepId: String?,
    val attemptId: String,
    val apiKeyIndex: Int,
    val nonce: Long?,
    val accountIndex: Long?,
    val txType: Int?,
    val txHash: String?,
    val txInfo: String?,
    val clientOrderIndex: Long,
    val planId: String?,
    val txExpiry: Long?,
    val orderRefs: List<PerpsOrderRefEntity>,
    val submittedAt: Long,
    val status: bff,
    val error: String?,
    val updatedAt: Long,
)
