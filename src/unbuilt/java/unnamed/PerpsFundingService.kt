/*
 * Advances perps funding operations one step per pass. processFunding checkpoints, fetches a
 * processor's operations and hands each active, unblocked one to dispatch, which routes by kind
 * and stage to settleOrder, confirmExecution or the injected handlers. Most steps end in
 * api.submit with the operation id, its revision and a step-specific payload. The returned record
 * is compared with the old one to build a ProcessResult. Ids in blocked, held only while
 * runExclusive runs, are skipped.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Perps funding-flow orchestrator. One pass advances every unfinished operation by one step.
 */
class PerpsFundingService(
    val api: FundingSubmitter,
    val handler: PerpsFundingProcessor,
    val dataSource: AssetRepository,
    val chainClient: PerpsFundingLookup,
    val sendWarning: Throttle,
    val backoff: Dispatcher2,
    val withdrawHandler: CollectorOwner,
    val fetcher: SettingsStore,
    val scope: CoroutineScope,
) {

    /**
     * Maps an operation id to the millisecond time trackPending first stored for it; later calls
     * keep that value.
     */
    val pending = ConcurrentHashMap<String, Any>()
    /**
     * Ids whose runExclusive block is running; processFunding skips them, so a pass does not
     * advance an operation while that block works on it.
     */
    val blocked = ConcurrentHashMap.newKeySet<String>()

    /**
     * Uses the first step that is signed, sending or unknown. With no such step it submits
     * PathCheck(16). A signed step is submitted without asking the chain.
     */
    suspend fun settleOrder(record: PerpsFundingRecord): PerpsFundingRecord? {
        val step = record.steps.firstOrNull {
            it.status == SendStatus2.SIGNED ||
                it.status == SendStatus2.SENDING ||
                it.status == SendStatus2.UNKNOWN
        } ?: return api.submit(record.operationId, record.revision, PathCheck(16))

        if (step.status == SendStatus2.SIGNED) {
            return api.submit(
                record.operationId,
                record.revision,
                TransactionStatusMapper(step, 2),
            )
        }

        // The transaction status is only looked up on these chain kinds.
        val txHash = step.txHash
            ?.takeIf {
                // parseChain throws on an unknown chain, so this settle attempt fails and
                // processFunding logs it.
                val chain = parseChain(step.chainId)
                chain is ReceiptChain || chain is PolledChain || chain is ConfirmableChain
            }
        // A step with no hash, or on another chain kind, falls through to PathCheck(17).
        if (txHash != null) {
            val observed = resolveStatus(record, step, txHash)
            // Outcomes are matched by their declaration position.
            when (observed.ordinal) {
                0 -> {
                    return api.submit(
                        record.operationId,
                        record.revision,
                        TransactionHashMapper(step, txHash, 1),
                    )
                }
                1 -> {
                    return api.submit(
                        record.operationId,
                        record.revision,
                        TransactionStatusMapper(step, 1),
                    )
                }
                2 -> {
                    return api.submit(
                        record.operationId,
                        record.revision,
                        TransactionStatusMapper(step, 2),
                    )
                }
                // Nothing is submitted here, so the unchanged record is returned and the next pass
                // asks the chain again.
                3 -> return record
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return api.submit(
            record.operationId,
            record.revision,
            PathCheck(17),
        )
    }

    /** Advances each open funding operation of [processor] by one step. */
    suspend fun processFunding(processor: String): ProcessResult {
        // The time is taken before the checkpoint, so the checkpoint gets the pass's start time.
        val now = System.currentTimeMillis()
        withContext(DispatcherFactory.IO_DISPATCHER) {
            checkpoint(api, now)
        }
        val records = api.fetchOperations(processor)
        var anyActive = false
        var anyFailed = false
        var anyWaiting = false
        var anyStuck = false

        records
            .filter { it.stage.isActive() && it.operationId !in blocked }
            .forEach { record ->
                try {
                    /**
                     * A null from dispatch means nothing was done, and the record sets no flags.
                     */
                    val after = dispatch(record) ?: return@forEach
                    /**
                     * NEEDS_AUTHORIZATION is not counted as active, and ACCEPTED or AWAITING_L1
                     * are active but not waiting.
                     */
                    val active = after.stage.isActive() &&
                        after.stage != FundingState.NEEDS_AUTHORIZATION
                    val waiting = active &&
                        after.stage != FundingState.ACCEPTED &&
                        after.stage != FundingState.AWAITING_L1
                    anyActive = anyActive || active
                    anyWaiting = anyWaiting || waiting
                    /**
                     * A waiting record is stuck unless its stage is the one expected for its kind:
                     * REGISTERED_PENDING for ordinal 0, SOURCE_SENDING or SOURCE_UNKNOWN for
                     * ordinal 1.
                     */
                    anyStuck = anyStuck || (
                        waiting && when (after.kind.ordinal) {
                            0 -> after.stage != FundingState.REGISTERED_PENDING
                            1 -> after.stage != FundingState.SOURCE_SENDING &&
                                after.stage != FundingState.SOURCE_UNKNOWN
                            else -> throw NoWhenBranchMatchedException()
                        }
                        )
                    /**
                     * The warning fires only when this step moved the record into a final stage.
                     */
                    if (after.stage.isFinal() && !record.stage.isFinal()) {
                        sendWarning()
                    }
                } catch (failure: Throwable) {
                    // Cancellation is rethrown, so cancelling the coroutine stops the pass instead
                    // of being logged as a failure.
                    if (failure is CancellationException) throw failure
                    AppLogger.logErrorWithArgs(
                        failure,
                        "perps funding: ${record.operationId} at ${record.stage} did not advance",
                    )
                    // A failure sets every flag, which makes both derived results below false.
                    anyActive = true
                    anyFailed = true
                    anyWaiting = true
                    anyStuck = true
                }
            }
        // Example: one record ending in ACCEPTED gives active true and waiting false, so the third
        // value is true and the fourth false. A waiting record in its expected stage makes the
        // fourth true.
        return ProcessResult(
            anyActive,
            anyFailed,
            anyActive && !anyWaiting,
            anyWaiting && !anyStuck,
        )
    }

    suspend fun dispatch(
        record: PerpsFundingRecord,
    ): PerpsFundingRecord? {
        // Records whose steps cannot be read are skipped.
        if (!record.stepsReadable) return null
        // Withdrawals go to withdrawHandler whatever their stage.
        if (record.kind == RequestType.WITHDRAW) {
            return withdrawHandler.settleOrder(record)
        }
        // Stages are matched by their declaration position.
        return when (record.stage.ordinal) {
            1, 2, 3 -> settleOrder(record)
            4 -> confirmExecution(record)
            5 -> handler.submitRegistration(record)
            6 -> handler.awaitFundingConfirmation(record)
            0, 7, 8, 9, 10, 11, 12, 13, 14 -> null
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun resolveStatus(
        record: PerpsFundingRecord,
        step: PerpsFundingStep,
        txHash: String,
    ): ConfirmationState {
        // Age is measured from the record's last update.
        val age = System.currentTimeMillis() - record.updatedAt
        return when (
            chainClient.lookupFunding(
                record.walletId,
                record.sourceAssetId,
                parseChain(step.chainId),
                txHash,
            ).ordinal
        ) {
            0 -> ConfirmationState.SENT
            1 -> ConfirmationState.REVERTED
            2 -> when {
                // Example: a record updated 200 s ago has age 200_000, above 180_000, so ordinal 2
                // gives MISSING, while ordinal 3 still gives WAIT until 900_000.
                age > 180_000 -> ConfirmationState.MISSING
                else -> ConfirmationState.WAIT
            }
            3 -> when {
                age > 900_000 -> ConfirmationState.SENT
                else -> ConfirmationState.WAIT
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun <T> runExclusive(
        operationId: String,
        block: suspend () -> T,
    ): T {
        // The id is removed in finally, so it leaves blocked even when block throws.
        blocked.add(operationId)
        return try {
            block()
        } finally {
            blocked.remove(operationId)
        }
    }

    suspend fun confirmExecution(
        record: PerpsFundingRecord,
    ): PerpsFundingRecord? {
        val executionId = record.executionId
        // A missing execution id throws IllegalStateException, which processFunding logs as a
        // failed advance.
        if (executionId == null) {
            error("perps funding: ${record.operationId} has no execution id")
        }
        // The execution lookup runs on the IO dispatcher.
        val teeSigned = withContext(DispatcherFactory.IO_DISPATCHER) {
            dataSource.fetchExecution(executionId, record.walletId)
        }
        return api.submit(
            record.operationId,
            record.revision,
            ExecutionStamp(
                teeSigned,
                System.currentTimeMillis(),
                3,
            ),
        )
    }

    fun trackPending(operationId: String) {
        // compute is atomic per key, so concurrent calls keep one first-seen time.
        pending.compute(operationId) { _: String?, firstSeen: Any? -> firstSeen ?: System.currentTimeMillis() }
    }

    companion object {
        /**
         * Expects "chain/name". Parts after the second are ignored, and a string with no '/' makes
         * parts[1] throw.
         */
        fun parseChain(chainCoinId: String): Chain {
            val parts = chainCoinId.split('/')
            return WalletRegistry.findByChainAndName(parts[0], parts[1])
                ?: error("perps funding: unknown chain $chainCoinId")
        }
    }
}
