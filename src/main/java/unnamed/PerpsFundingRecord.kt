/*
 * Immutable snapshot of one funding operation for a wallet. It records the request kind, stage and
 * route, the beneficiary, and the source asset with its decimals and source and target amounts as
 * strings. It also keeps the quote and execution ids, the transaction hashes and the step list,
 * plus an optional link signature and deadline, deposit id, credited amount, account index and
 * failure reason. Most optional fields default to null, stepsReadable to true, statusAcknowledged
 * to false and revision to 0.
 */
package unnamed

data class PerpsFundingRecord(
    val operationId: String,
    val walletId: String,
    val kind: RequestType,
    val stage: FundingState,
    val route: TransferRoute,
    val beneficiary: String,
    val sourceAssetId: String,
    val sourceSymbol: String,
    val sourceDecimals: Int,
    val sourceAmount: String,
    val targetAmount: String,
    val quoteId: String?,
    val executionId: String?,
    val sourceTxHash: String? = null,
    val l1TxHash: String? = null,
    val steps: List<String>,
    val stepsReadable: Boolean = true,
    val linkSignature: String?,
    val linkDeadline: Long?,
    val registration: ActionDetails? = null,
    val depositId: String? = null,
    val creditedAmount: String? = null,
    val accountIndex: Long?,
    val failureReason: String? = null,
    val pendingStep: FeeInfo? = null,
    val estimatedDurationSeconds: Long? = null,
    val statusAcknowledged: Boolean = false,
    val revision: Int = 0,
    val createdAt: Long,
    val updatedAt: Long,
)
