/*
 * Holds one perps funding operation as an immutable record: wallet, kind, stage and route, source
 * asset with its decimals, source and target amounts kept as strings, and optional quote,
 * execution, transaction, link, registration and deposit data. It also carries a revision number
 * and creation and update timestamps.
 */
package unnamed

data class PerpsFundingEntity(
    val operationId: String,
    val walletId: String,
    val kind: String,
    val stage: String,
    val route: String,
    val beneficiary: String,
    val sourceAssetId: String,
    val sourceSymbol: String,
    val sourceDecimals: Int,
    val sourceAmount: String,
    val targetAmount: String,
    val quoteId: String?,
    val executionId: String?,
    val sourceTxHash: String?,
    val l1TxHash: String?,
    val stepsJson: String,
    val linkSignature: String?,
    val linkDeadline: Long?,
    val registrationJson: String?,
    val depositId: String?,
    val creditedAmount: String?,
    val accountIndex: Long?,
    val failureReason: String?,
    val pendingStep: String?,
    val estimatedDurationSeconds: Long?,
    val statusAcknowledged: Boolean,
    val revision: Int,
    val createdAt: Long,
    val updatedAt: Long,
)
