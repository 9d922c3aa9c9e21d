/*
 * Record of one step in an operation, holding identifiers, an optional required step id, key
 * index, nonce, transaction type, hash, info and expiry, order references, submission time,
 * status, error and update time.
 */
package unnamed

public data class PerpsOperationStepEntity(
    public val operationId: String,
    public val stepId: String,
    public val kind: String,
    public val requiresStepId: String?,
    public val attemptId: String,
    public val apiKeyIndex: Int,
    public val nonce: Long?,
    public val accountIndex: Long?,
    public val txType: Int?,
    public val txHash: String?,
    public val txInfo: String?,
    public val clientOrderIndex: Long,
    public val planId: String?,
    public val txExpiry: Long?,
    public val orderRefs: String?,
    public val submittedAt: Long,
    public val status: String,
    public val error: String?,
    public val updatedAt: Long
)
