/*
 * Moves a perps withdrawal request through its stages. It verifies the signed attempt through the
 * chain transport, looks up hashes with the L2 API, then polls L1 withdrawals or swap status until
 * the request is claimable, failed or expired. processRequest picks the handler by stage, and each
 * state change goes through runner.update with the request's operation id and revision. Two
 * concurrent maps keyed by operation id hold the last poll time and the cached execution
 * timestamp. forget clears both once a poll reaches an outcome.
 */
package unnamed
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

import java.math.BigDecimal
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException

class WithdrawalReconciler(
    private val transport: ChainClient,

    private val runner: TransactionRunner,
    private val api: ApiService,
    private val lighterApi: LighterApi,
    private val throttle: Throttle,
    private val clock: Clock2,
) {
    /**
     * Wall-clock time of the last L1 or swap-status poll for each operation. reconcile and
     * reconcileCrosschain skip polling within 30 seconds of it.
     */
    private val lastLookupMillis = ConcurrentHashMap<String, Long>()
    /**
     * Holds the executedAt value from lighterApi.lookup for each operation, so fetchInclusionBlock
     * calls the API once per request until forget.
     */
    private val amountCache = ConcurrentHashMap<String, Long>()

    /**
     * Passes the caller's revision as expectedRevision and stores the given hash with the attempt.
     */
    suspend fun submitSignedAttempt(
        request: WithdrawalRequest,
        attempt: SignedAttempt,
        txHash: String?,
    ): WithdrawalRequest {
        val updated = runner.update(
            operationId = request.operationId,
            expectedRevision = request.revision,
        ) { current -> current.markSubmitted(attempt, txHash) }
        // Runs only after the update returns, so a throwing update never triggers the throttle.
        throttle.trigger()
        return updated
    }

    /**
     * Stages not listed return null. CREATED verifies without allowing a nonce re-sign, and both
     * SIGNING and SUBMITTING resolve through lookupHash.
     */
    suspend fun processRequest(request: WithdrawalRequest): WithdrawalRequest? = when (request.stage) {
        WithdrawalStage.CREATED -> verifyExecution(request, allowNonceResign = false).source
        WithdrawalStage.SIGNING -> lookupHash(request)
        WithdrawalStage.SUBMITTING -> lookupHash(request)
        WithdrawalStage.SUBMITTED ->
            when (request.route) {
                // Swaps are polled for swap status. Any other route in SUBMITTED is marked
                // confirmed at once, and reconcile then polls it from CONFIRMED.
                ResolvedRoute.CROSSCHAIN_SWAP -> reconcileCrosschain(request)
                else -> runner.update(request.operationId, request.revision) { it.markConfirmed() }
            }
        WithdrawalStage.CONFIRMED -> reconcile(request)
        else -> null
    }

    /**
     * Dropping both entries lets a later pass for the same operation poll and look up again
     * immediately.
     */
    fun forget(request: WithdrawalRequest) {
        lastLookupMillis.remove(request.operationId)
        amountCache.remove(request.operationId)
    }

    /**
     * Uses sourceTxHash, or else the first step's hash. It returns null when neither exists or the
     * lookup has no executedAt, and a null is not cached, so the next call asks again.
     */
    suspend fun fetchInclusionBlock(request: WithdrawalRequest): Long? {
        amountCache[request.operationId]?.let { return it }

        val hash = request.sourceTxHash
            ?: request.steps.firstOrNull()?.txHash
            ?: return null
        val timestamp = lighterApi.lookup(hash).executedAt ?: return null
        amountCache[request.operationId] = timestamp
        return timestamp
    }

    /**
     * Resubmits the first signed step and returns the updated request with a status. The status is
     * null when nothing was signed, NoSignature on an error result, and otherwise the transport's
     * refusal or pending status.
     */
    suspend fun verifyExecution(request: WithdrawalRequest, allowNonceResign: Boolean): ResourcePair {
        val step = request.steps.firstOrNull()
            ?: return ResourcePair(failWithdrawal(request, null, "nothing_signed", null), null)

        // Every later update in this method is applied to entered, so it carries the verifying
        // revision rather than the caller's.
        val entered = runner.update(request.operationId, request.revision) { it.markVerifying(step) }

        // Transaction type expected on the ledger: 12 for cross-chain swaps, 13 otherwise
        val expectedType = when (request.route) {
            ResolvedRoute.CROSSCHAIN_SWAP -> 12
            else -> 13
        }

        val probe = NetworkRequest2(
            txType = expectedType,
            txInfo = step.signedData,
            txHash = step.txHash ?: "",
        )
        val verdict = withContext(Dispatchers2.io) {
            transport.submitTransactions(listOf(probe), request.walletId)
        }

        // An error result carries a list whose last row is compared with the probe. Hashes are
        // compared trimmed, lowercased and without "0x", so "0xABc" matches " abc". A match means
        // the ledger already holds this transaction, and the step is recorded as submitted with
        // the ledger's hash.
        if (verdict is ErrorResult) {
            val ledgerRow = (verdict.value as List<*>).lastOrNull() as ReceiptInfo?
            if (ledgerRow != null &&
                ledgerRow.txType == expectedType &&
                (ledgerRow.txHash ?: "").trim().lowercase(Locale.ROOT).removePrefix("0x") ==
                (probe.txHash ?: "").trim().lowercase(Locale.ROOT).removePrefix("0x")
            ) {
                return ResourcePair(submitSignedAttempt(entered, step, ledgerRow.txHash), null)
            }
            AppLogger.logErrorMessages("perps withdraw: ${request.operationId} answered with ${ledgerRow?.txType}/${ledgerRow?.txHash}")
            // Any other error result is recorded as sent, with NoSignature as the status.
            return ResourcePair(settleSigned(entered, step), NoSignature)
        }
        if (verdict !is DataResource) {
            throw NoWhenBranchMatchedException()
        }
        val status = verdict.value

        if (status is RefusedStatus) {
            val reason = status.reason
            // Only callers passing true get the untouched verifying request back so they can
            // re-sign. processRequest and checkExpiry both pass false.
            if (allowNonceResign && reason == ErrorCode.RESIGN_REQUIRED) {
                return ResourcePair(entered, status)
            }
            // Checks the caller's stage, not entered's. A single-step refusal that is rate limited
            // during a source stage counts as sent. Any other single-step refusal fails with text
            // such as "send_refused:NAME:code".
            if (reason != ErrorCode.RESIGN_REQUIRED && request.steps.size <= 1) {
                if (reason in rateLimitedErrors &&
                    (request.stage == WithdrawalStage.SOURCE_SENDING || request.stage == WithdrawalStage.SOURCE_UNKNOWN)
                ) {
                    return ResourcePair(settleSigned(entered, step), status)
                }
                val reasonText = "send_refused:${reason.name}:${status.code}"
                return ResourcePair(failWithdrawal(entered, step, reasonText, null), status)
            }
            // A re-sign refusal that was not allowed, or any refusal with several steps, goes to a
            // hash lookup, since another step may already have landed.
            return ResourcePair(lookupHashStatus(entered, step), status)
        }

        // Only NoSignature and PendingStatus get past this check, and both are recorded as sent.
        if (status != NoSignature && status !is PendingStatus) {
            throw NoWhenBranchMatchedException()
        }

        return ResourcePair(settleSigned(entered, step), status)
    }

    /**
     * KNOWN records the found step as submitted, MISSING fails with "l2_failed", and UNREACHABLE
     * defers to checkExpiry. If the lookup throws, the request comes back unchanged so a later
     * pass retries.
     */
    suspend fun lookupHash(request: WithdrawalRequest): WithdrawalRequest {
        val latest = request.steps.firstOrNull()
            ?: return failWithdrawal(request, null, "nothing_signed", null)
        val hash = latest.txHash
            ?: return failWithdrawal(request, latest, "hash_unknown", null)

        val answer = try {
            findSignature(request, latest, hash)
        } catch (t: Throwable) {
            // Rethrown so that coroutine cancellation ends the caller instead of being logged as a
            // lookup failure.
            if (t is CancellationException) throw t
            AppLogger.logErrorWithArgs(t, "perps withdraw: ${request.operationId} lookup failed")
            return request
        }
        val step = answer.first
        return when (answer.second) {
            KnownState.KNOWN -> submitSignedAttempt(request, step, checkNotNull(step.txHash))
            KnownState.MISSING -> failWithdrawal(request, latest, "l2_failed", null)
            KnownState.UNREACHABLE -> checkExpiry(request, latest)
        }
    }

    /**
     * Reads ExpiredAt from the signed payload's JSON and fails when it is missing or unparseable.
     * Past ExpiredAt plus a 60_000 grace on clock.currentTime, the attempt fails. For example,
     * ExpiredAt 1_000_000 expires once the clock passes 1_060_000. Otherwise it waits 30 seconds
     * after the last update and then verifies again.
     */
    private suspend fun checkExpiry(request: WithdrawalRequest, step: SignedAttempt): WithdrawalRequest {
        val expiresAt = try {
            labels.parse(step.signedData).jsonObject
                .get("ExpiredAt")
                ?.let { it.jsonPrimitive.longOrNull }
        } catch (e: SerializationException) {
            AppLogger.logError(e)
            null
        }

        if (expiresAt == null) return failWithdrawal(request, step, "expiry_unknown", null)

        if (clock.currentTime() > expiresAt + 60_000L) {
            return failWithdrawal(request, step, "expired", null)
        }
        val sinceUpdate = System.currentTimeMillis() - request.updatedAt
        if (sinceUpdate < 30_000L) return request

        return verifyExecution(request, allowNonceResign = false).source
    }

    /**
     * Same resolution as lookupHash, but a thrown lookup or an UNREACHABLE state records the
     * attempt as sent instead of returning it unchanged or checking expiry.
     */
    suspend fun lookupHashStatus(
        request: WithdrawalRequest,
        register: SignedAttempt,
    ): WithdrawalRequest {
        val hash = register.txHash
            ?: return failWithdrawal(request, register, "hash_unknown", null)

        val answer = try {
            findSignature(request, register, hash)
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            AppLogger.logErrorWithArgs(t, "perps withdraw: ${request.operationId} lookup failed")
            return settleSigned(request, register)
        }
        val step = answer.first
        return when (answer.second) {
            KnownState.KNOWN -> submitSignedAttempt(request, step, checkNotNull(step.txHash))
            KnownState.MISSING -> failWithdrawal(request, register, "l2_failed", null)
            KnownState.UNREACHABLE -> settleSigned(request, register)
        }
    }

    /**
     * Checks the other steps first, skipping the same stepId and steps without a hash, and returns
     * the first one that is KNOWN. Only then is the given hash's own state returned. Each check is
     * a separate API call.
     */
    private suspend fun findSignature(
        request: WithdrawalRequest,
        register: SignedAttempt,
        hash: String,
    ): Pair<SignedAttempt, KnownState> {
        for (other in request.steps) {
            if (other.stepId == register.stepId) continue
            val otherHash = other.txHash ?: continue
            if (lighterApi.lookup(otherHash).state == KnownState.KNOWN) {
                return other to KnownState.KNOWN
            }
        }
        return register to lighterApi.lookup(hash).state
    }

    /**
     * Polls at most once per 30 seconds per operation. With a last poll at 100_000 and now
     * 120_000, the request returns unchanged.
     */
    suspend fun reconcile(request: WithdrawalRequest): WithdrawalRequest {
        val now = System.currentTimeMillis()
        val lastLookup = lastLookupMillis[request.operationId] ?: 0L
        if (now - lastLookup < 30_000) return request

        val inclusionBlock = fetchInclusionBlock(request)
        val items = withContext(Dispatchers2.io) {
            transport.fetchWithdrawals(request.walletId)
        }
        // Set only after the fetch returns, so a throwing fetch leaves the next attempt
        // unthrottled.
        lastLookupMillis[request.operationId] = now

        val match =
            if (inclusionBlock != null) {
                // Target amount in base units with six decimals
                val wanted = BigDecimal(ZeroHolder.parseUnits(request.targetAmount), 6)
                // Keeps items within one second of the execution time whose amount equals wanted
                // by compareTo, so scale is ignored (5.0 equals 5.000000). The last survivor wins.
                // With no execution time there is no match.
                items
                    .filter { item ->
                        val t = item.timestamp?.toInstant()?.toEpochMilli() ?: return@filter false
                        abs(t - inclusionBlock) < 1_000L
                    }
                    .filter { item -> DecimalParser.parse(item.amount)?.compareTo(wanted) == 0 }
                    .lastOrNull()
            } else null

        AppLogger.debug(
            "perps withdraw ${request.operationId}: executed at $inclusionBlock, ${items.size} item(s), match=${match?.id} status=${match?.status}",
        )

        val status = match?.status
        // Keeps the text before any '(' lowercased, so "Completed (L1)" becomes "completed". A
        // status in neither set falls through to the age check.
        val normalized = status?.substringBefore('(')?.trim()?.lowercase()
        return when {
            // Requires api to be an ApiClient2 at runtime, or the cast throws after the request is
            // already marked claimable.
            match != null && normalized in claimableStatuses -> {
                forget(request)
                val settled = runner.update(request.operationId, request.revision) {
                    it.markClaimable(match, clock.currentTime())
                }
                (api as ApiClient2).refresh()
                settled
            }
            match != null && normalized in failedStatuses -> {
                forget(request)
                val lastTx = request.steps.firstOrNull()
                val failed = failWithdrawal(request, lastTx, "l1_$normalized", match)
                throttle.trigger()
                failed
            }
            // 3 * 60 * 60 * 1000 is 10_800_000 ms, three hours after creation without a claimable
            // or failed match.
            now - request.createdAt > 3 * 60 * 60 * 1000L -> {
                forget(request)
                runner.update(request.operationId, request.revision) { it.markExpired() }
            }
            else -> request
        }
    }

    /**
     * Fails at once without an executionId. Otherwise it uses the same 30-second gate as reconcile
     * and maps the swap outcome. DELIVERING gives up after 1_200_000 ms (20 minutes), and UNKNOWN
     * after three hours.
     */
    suspend fun reconcileCrosschain(request: WithdrawalRequest): WithdrawalRequest? {
        val executionId = request.executionId
            ?: return failWithdrawal(request, request.steps.firstOrNull(), "execution_unknown", null)
        val now = System.currentTimeMillis()
        val lastLookup = lastLookupMillis[request.operationId] ?: 0L
        if (now - lastLookup < 30_000) return request

        val result = withContext(Dispatchers2.io) {
            transport.fetchSwapStatus(executionId, request.walletId)
        }
        lastLookupMillis[request.operationId] = now

        return when (result.outcome) {
            SwapOutcome.SETTLED -> {
                forget(request)
                val settled = runner.update(request.operationId, request.revision) {
                    it.markSwapSettled(result)
                }
                (api as ApiClient2).refresh()
                settled
            }
            SwapOutcome.FAILED -> {
                forget(request)
                val lastTx = request.steps.firstOrNull()
                val failed = failWithdrawal(request, lastTx, result.failureReason ?: "swap_failed", null)
                throttle.trigger()
                failed
            }
            SwapOutcome.REFUNDED -> {
                forget(request)
                val refunded = runner.update(request.operationId, request.revision) {
                    it.markSwapRefunded(result)
                }
                throttle.trigger()
                refunded
            }
            SwapOutcome.DELIVERING -> {
                if (now - request.createdAt > 20 * 60 * 1000L) {
                    forget(request)
                    val lastTx = request.steps.firstOrNull()
                    failWithdrawal(request, lastTx, "never_delivered", null)
                } else request
            }
            SwapOutcome.UNKNOWN -> {
                if (now - request.createdAt > 3 * 60 * 60 * 1000L) {
                    forget(request)
                    runner.update(request.operationId, request.revision) { it.markSwapExpired() }
                } else request
            }
        }
    }

    /**
     * Each failure in this class passes through here. The reason is logged and stored with the
     * clock's current time under the caller's revision.
     */
    suspend fun failWithdrawal(
        request: WithdrawalRequest,
        register: SignedAttempt?,
        reason: String,
        l1Tx: ActivityItem2?,
    ): WithdrawalRequest {
        AppLogger.logErrorMessages("perps withdraw: ${request.operationId} failed: $reason")
        return runner.update(request.operationId, request.revision) {
            it.markFailed(register, l1Tx, reason, clock.currentTime())
        }
    }

    /**
     * Records the given attempt as sent under the caller's revision.
     */
    suspend fun settleSigned(request: WithdrawalRequest, latest: SignedAttempt): WithdrawalRequest =
        runner.update(request.operationId, request.revision) { it.markSent(latest) }

    /**
     * Marks the first step sent with NoSignature without contacting the transport, or fails with
     * "nothing_signed" when there are no steps.
     */
    suspend fun resolveSigner(request: WithdrawalRequest): ResourcePair =
        when (val latest = request.steps.firstOrNull()) {
            null -> ResourcePair(failWithdrawal(request, null, "nothing_signed", null), null)
            else -> ResourcePair(settleSigned(request, latest), NoSignature)
        }

    companion object {
        /**
         * Compared against the normalized lowercase status in reconcile.
         */
        private val claimableStatuses = ArrayUtils.setOf("claimable", "completed")
        private val failedStatuses = ArrayUtils.setOf("failed", "refunded")
        /**
         * Refusal reasons under which a single-step attempt during a source stage counts as sent
         * rather than failed.
         */
        private val rateLimitedErrors = ArrayUtils.setOf(ErrorCode.WITHDRAWAL_RATE_LIMITED, ErrorCode.RATE_LIMITED)
        /**
         * Parses signed payloads in checkExpiry.
         */
        private val labels: Labels = Codecs.create { allowStructuredMapKeys = true }
    }
}
