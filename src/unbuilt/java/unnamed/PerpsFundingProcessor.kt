/*
 * Moves perps funding records through a deposit service in two steps. submitRegistration sends a
 * REGISTRATION_PENDING record to registerAction, and awaitFundingConfirmation later polls a
 * REGISTERED_PENDING record by its deposit id. Each remote call runs on Dispatchers.IO, and
 * checkRecordedDeposit checks the answer. The result is then written through
 * FundingSubmitter.submit, with the record's revision as expectedRevision and a copy lambda that
 * sets the new state. Companion extensions map a DepositRecord's status and progress onto
 * FundingState and FeeInfo.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Registers perps funding records with the deposit service and polls the
 * deposit status of records that are already registered.
 */
class PerpsFundingProcessor(
    val depositLookup: AssetRepository,
    val submitter: FundingSubmitter,
) {
    /**
     * Sends the registration of a record that is awaiting it and stores the
     * answer. A refusal with a known code is stored on the record instead of
     * being thrown.
     */
    suspend fun submitRegistration(record: PerpsFundingRecord): PerpsFundingRecord? {
        val executionId = record.executionId
        // Any other status is rejected, so a record that is already registered or failed cannot be
        // registered again.
        if (record.status != FundingState.REGISTRATION_PENDING) {
            throw IllegalArgumentException("perps funding: ${record.operationId} is not awaiting registration")
        }

        // The hash is normalized, so " 0xAB " becomes "0xab" and a blank value becomes null.
        val transactionHash = record.l1TxHash?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }
        // At least one identifier is needed, and a blank execution id counts as missing.
        if (transactionHash == null && executionId.isNullOrBlank()) {
            throw IllegalArgumentException(
                "perps funding: ${record.operationId} has neither an L1 hash nor an execution id",
            )
        }

        // Details stored by an earlier attempt are sent again unchanged.
        val details = record.registration ?: ActionDetails(
            operationId = record.operationId,
            sourceAssetId = record.sourceAssetId.trim(),
            targetAmount = DecimalAmounts.toPlainString(DecimalAmounts.toDecimal(record.targetAmount)),
            l1TxHash = transactionHash,
            executionId = executionId?.trim()?.takeIf { it.isNotEmpty() },
            sourceTxHash = record.sourceTxHash?.trim()?.takeIf { it.isNotEmpty() },
        )

        val deposit = try {
            val request = RegistrationRequest(
                operationId = details.operationId,
                sourceAssetId = details.sourceAssetId,
                targetAmount = details.targetAmount,
                executionId = details.executionId,
                l1TxHash = details.l1TxHash,
                sourceTxHash = details.sourceTxHash,
            )
            // The repository call is moved off the caller's dispatcher onto the IO pool.
            withContext(Dispatchers.IO) {
                depositLookup.registerAction(request, record.walletId)
            }
        } catch (error: Throwable) {
            // Cancellation is rethrown first so that a cancelled coroutine is never recorded as a
            // refused registration.
            if (error is CancellationException) {
                throw error
            }
            val apiError = ErrorMapper.toApiError(error)
            // Only a BatteryWalletCreate error whose code is in refusalCodes is stored; every
            // other error is rethrown below.
            if (apiError is ApiError.BatteryWalletCreate && ErrorMapper.refusalCodes.contains(apiError.code)) {
                AppLogger.logErrorWithArgs(
                    error,
                    "perps funding: registration of ${record.operationId} refused (${apiError.code})",
                )
                // The refusal is saved as FAILED, keeping the details that were sent and putting
                // the code in lastError.
                return submitter.submit(
                    record.operationId,
                    expectedRevision = record.revision,
                ) {
                    copy(
                        status = FundingState.FAILED,
                        registration = details,
                        lastError = apiError.code,
                    )
                }
            }
            throw error
        }

        // No deposit id is recorded yet, so only a non-blank answered id and a matching hash are
        // checked.
        checkRecordedDeposit(deposit, record.operationId, transactionHash, null)

        return submitter.submit(
            record.operationId,
            expectedRevision = record.revision,
        ) {
            // An unsettled answer leaves the record REGISTERED_PENDING: completed becomes
            // CREDITED, while pending stays REGISTERED_PENDING with its progress as the stage.
            copy(
                status = deposit.toFundingState(FundingState.REGISTERED_PENDING),
                stage = deposit.toFundingStage(),
                depositId = deposit.depositId?.trim()?.takeIf { value -> value.isNotEmpty() },
                registration = details,
            )
        }
    }

    /** Asks for the deposit of a registered record and stores its status. */
    suspend fun awaitFundingConfirmation(record: PerpsFundingRecord): PerpsFundingRecord? {
        if (record.status != FundingState.REGISTERED_PENDING) {
            throw IllegalArgumentException("perps funding: ${record.operationId} is not registered")
        }

        // error() throws IllegalStateException when registration never stored a deposit id.
        val depositId = record.depositId ?: error("perps funding: ${record.operationId} has no deposit id")

        val deposit = withContext(Dispatchers.IO) {
            depositLookup.getActionStatusByDepositId(depositId, record.walletId)
        }

        // Here the answered deposit id must equal the stored one.
        checkRecordedDeposit(deposit, record.operationId, record.l1TxHash, depositId)

        return submitter.submit(
            record.operationId,
            expectedRevision = record.revision,
        ) {
            // Passing the current status keeps it while the deposit is unsettled, and the stage
            // turns null once the deposit leaves pending.
            copy(
                status = deposit.toFundingState(status),
                stage = deposit.toFundingStage(),
            )
        }
    }

    companion object {
        /** The deposit's transaction hash, trimmed and lower-cased, or null when empty. */
        @JvmStatic
        fun DepositRecord.normalizeTxHash(): String? {
            return txHash?.trim()?.lowercase()?.takeIf { value -> value.isNotEmpty() }
        }

        /** The progress step of a pending deposit; null for any other deposit. */
        @JvmStatic
        fun DepositRecord.toFundingStage(): FeeInfo? {
            // Progress only matters while pending, so settled deposits clear the stage.
            if (status != DepositStatus.pending) {
                return null
            }
            return when (progress) {
                DepositProgress.sending -> FeeInfo.SENDING
                DepositProgress.converting -> FeeInfo.CONVERTING
                DepositProgress.adding -> FeeInfo.ADDING
                else -> null
            }
        }

        /** The funding state for the deposit's status, or [currentStatus] when the status settles nothing. */
        @JvmStatic
        fun DepositRecord.toFundingState(currentStatus: FundingState): FundingState = when (status) {
            // Both failed and expired map to FAILED, and any other status, such as pending, keeps
            // the caller's state.
            DepositStatus.completed -> FundingState.CREDITED
            DepositStatus.burn_confirmation_required -> FundingState.UNCONFIRMED
            DepositStatus.failed, DepositStatus.expired -> FundingState.FAILED
            DepositStatus.refunded -> FundingState.REFUNDED
            else -> currentStatus
        }

        /** Fails when the answer carries no deposit id or belongs to another deposit or transaction. */
        @JvmStatic
        fun checkRecordedDeposit(
            deposit: DepositRecord,
            operationId: String,
            l1TxHash: String?,
            recordedDepositId: String?,
        ) {
            // A blank or missing answered id fails here, so a stored record always carries a
            // non-blank deposit id for later polling.
            val answered = deposit.depositId?.trim()?.takeIf { value -> value.isNotEmpty() }
                ?: error("perps funding: $operationId was recorded without a deposit id")
            if (recordedDepositId != null && answered != recordedDepositId) {
                error("perps funding: $operationId answered with another deposit")
            }
            val answeredHash = deposit.txHash
            // The hash check is skipped when either side is null and ignores case, so "0xAB"
            // matches "0xab".
            if (l1TxHash != null && answeredHash != null && !answeredHash.equals(l1TxHash, ignoreCase = true)) {
                error("perps funding: $operationId answered with another transaction")
            }
        }
    }
}
