/*
 * Carries perpetuals operations from the first check to final settlement. open refuses a new
 * operation while another one of the same account is busy, then ensures approval, checks the first
 * step, stores the operation and launches runPlan in scope. runPlan submits every step under a
 * per-wallet mutex through executeSteps, then polls account events until each step is confirmed,
 * failed or left unresolved, and applyOutcome records the result. Unresolved and failing legs lead
 * to scheduleRecovery and recover, which resend, watch or verify stored legs and settle operations
 * once every leg is accepted or dead. Failed and attention-needing operation IDs are published
 * through two MutableStateFlows, which clearOperationState prunes.
 */
package unnamed
import unnamed.BoundsStatus as PlanFailureReason

import androidx.room.coroutines.createFlow
import java.math.BigDecimal
import unnamed.MarginType as PerpsOrderKind
import unnamed.ErrorKind2 as PerpsOperationStatus
import java.math.BigInteger
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.min
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Builds its collaborators from the constructor arguments. Runs, recoveries and leg watchers are
 * all launched in scope, so cancelling that scope also cancels them.
 */
class PerpsOperationCoordinator(
    val client: PerpsClient,
    val repository: PerpsOperationRepository,
    val refreshTrigger: PerpsRefreshTrigger,
    val planService: PerpsPlanService,
    approvalApi: PerpsApprovalApi,
    val clock: PerpsClock,
    val pollingRunner: PerpsPollingRunner,
    val analytics: PerpsAnalytics,
    val scope: CoroutineScope,
) {
    /**
     * The gateway reads wall-clock time from System.currentTimeMillis rather than from clock. The
     * same instance serves approvals and is handed to the step engine on every submit.
     */
    val gateway = PerpsOrderGateway(client, repository) { System.currentTimeMillis() }
    /**
     * Approval checks and renewals go through the same gateway, and clock supplies their time.
     */
    val approvals = PerpsApprovalService(approvalApi, gateway, clock)
    val verifier = PerpsLegVerifier(client)
    /**
     * The watcher gets two callbacks: one runs a resuming recover for a wallet, and the other
     * drops an operation ID from both published sets.
     */
    val planWatcher = PerpsReplanWatcher(
        planService,
        { walletId: String -> recover(walletId, true) },
        { operationId: String -> clearOperationState(operationId) },
    )

    /** One lock per wallet, so the plans of a wallet run one at a time. */
    val walletLocks = ConcurrentHashMap<String, Mutex>()

    /** "operationId/stepId" keys of legs that are watched in the background. */
    val watchedLegs: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Holds activeOperationIds and pendingEvents, which open, recover and settleIfDone consult,
     * and publishes completion events.
     */
    val events = PerpsEventPublisher(client, scope)
    /**
     * Keeps one recovery job per wallet ID. scheduleRecovery keeps an entry while its job is
     * active and replaces it once the job has finished.
     */
    val cleanupJobs = ConcurrentHashMap<String, Job>()
    /**
     * IDs of operations reported as failed. reportFailure adds to it and clearOperationState
     * removes from it; transient IDs are never added.
     */
    val failedOperationIdsState = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Exposes the same MutableStateFlow instance, not a read-only view of it.
     */
    val failedOperationIds = failedOperationIdsState
    /**
     * Operation IDs already flagged for attention. The result of add decides whether
     * attentionOperationIdsState is updated, so markNeedsAttention and markStepUnresolved publish
     * an ID only the first time they add it.
     */
    val attentionIds: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
    /**
     * Published set of operations that need attention. markNeedsAttention and markStepUnresolved
     * add to it; clearOperationState and recordStepFailure remove from it.
     */
    val attentionOperationIdsState = MutableStateFlow<Set<String>>(emptySet())
    val attentionOperationIds = attentionOperationIdsState

    /** Sends a signed leg again when its nonce, payload and signature were stored. */
    suspend fun resendLeg(walletId: String, leg: PerpsLeg): PerpsLegStatus {
        val nonce = leg.nonce
        var payload = leg.signedPayload
        // A blank payload or signature is treated like a missing one, so the leg falls through to
        // the UNKNOWN path at the end.
        if (payload == null || payload.isBlank()) {
            payload = null
        }
        var signature = leg.signature
        if (signature == null || signature.isBlank()) {
            signature = null
        }
        // A leg is resent only when its nonce, payload and signature are all present; otherwise
        // control drops straight to markLegUnknown.
        if (nonce != null && payload != null && signature != null) {
            // The leg is marked SENDING before the network call, so a crash during the send leaves
            // a status that later code counts as in flight. If this write fails, the leg is not
            // sent at all.
            val marked = runSafely {
                repository.updateLegStatus(leg.operationId, leg.stepId, PerpsLegStatus.SENDING)
            }
            if (marked) {
                val response = try {
                    gateway.resend(walletId, nonce, payload, signature)
                } catch (e: Throwable) {
                    if (e is CancellationException) {
                        throw e
                    }
                    PerpsLogger.error(e)
                    null
                }
                // Any response other than Accepted leads to UNKNOWN, and so does any exception
                // other than cancellation, which is logged and turned into null. SENT is returned
                // even if storing the SENT status fails.
                if (response == SubmitResponse.Accepted) {
                    runSafely {
                        repository.updateLegStatus(leg.operationId, leg.stepId, PerpsLegStatus.SENT)
                    }
                    return PerpsLegStatus.SENT
                }
            }
        }
        // Reached when data is missing, when the SENDING write failed, or when the send failed or
        // was not accepted; the caller gets UNKNOWN in each case.
        markLegUnknown(leg.operationId, leg.stepId)
        return PerpsLegStatus.UNKNOWN
    }

    /**
     * Returns true only when every step was submitted and then confirmed as completed or
     * recovered. Submission runs under the wallet lock, so two plans of one wallet never submit at
     * the same time. Confirmation polling runs after the lock is released, so another plan may
     * start submitting meanwhile. The plan polled is the one executeSteps returned, which may be a
     * re-plan of plan.
     */
    suspend fun runPlan(
        plan: PerpsOperationPlan,
        operationId: String,
        onProgress: (Any?) -> Unit,
    ): Boolean {
        val mutex = walletMutex(plan.wallet.walletId)
        // A null from executeSteps means the operation already stopped and was failed or marked
        // unresolved there, so nothing is polled.
        val executed = mutex.withLock {
            ensureSubAccount(plan.stepPlan.subAccount)
            executeSteps(plan, operationId, onProgress)
        } ?: return false
        // Steps are confirmed in order. The first outcome that is neither completed nor recovered
        // is recorded by applyOutcome and then ends the loop, so later steps stay unconfirmed.
        for (step in executed.stepPlan.steps) {
            val outcome = executeStep(executed, operationId, step)
            applyOutcome(executed.wallet.walletId, operationId, step.stepId, outcome)
            if (outcome != StepCompleted && outcome != StepRecovered) {
                return false
            }
        }
        return true
    }

    /**
     * Builds what a step needs for confirmation and hands it to the matching poller. Every branch
     * shares a deadline of now plus 300000 ms, which is five minutes.
     */
    suspend fun executeStep(
        plan: PerpsOperationPlan,
        operationId: String,
        step: PerpsStep,
    ): StepOutcome {
        val walletId = plan.wallet.walletId
        val accountIndex = plan.wallet.accountIndex
        val now = System.currentTimeMillis()
        val deadlineMs = now + 300000L
        val intent = plan.intent
        // The branch is chosen by step.type ordinal. Ordinals 1, 2, 3, 6 and 7 go through a leg
        // and resumeLeg, 4 waits for order cancellations and 5 waits for a margin change. Any
        // other ordinal counts as completed without polling.
        when (step.type.ordinal) {
            1, 2, 3, 6, 7 -> {
                val leg = buildLeg(plan, operationId, step, now)
                // A leg with zero or negative quantity has nothing to confirm.
                if (leg.quantity <= 0L) {
                    return StepCompleted
                }
                val record = buildRecord(plan, operationId, now)
                return resumeLeg(walletId, record, leg, deadlineMs)
            }
            4 -> {
                val stepId = step.stepId
                val orderIds = intentOrderIds(intent)
                return pollCancellations(walletId, accountIndex, operationId, stepId, orderIds, now, deadlineMs)
            }
            5 -> {
                // Without a MarginIntent or an OpenPosition there is no margin to watch, so the
                // step counts as completed.
                val marginIntent = (intent as? MarginIntent) ?: return StepCompleted
                val position = (plan.accountState.position as? OpenPosition) ?: return StepCompleted
                val decimals = plan.stepPlan.marketSpec.precision.decimals
                val legs = repository.getLegs(walletId)
                // A stored leg for this step, if one exists, supplies the submission time for
                // judging events; when there is no such leg the time is null.
                val existing = legs.firstOrNull { it.operationId == operationId && it.stepId == step.stepId }
                val submittedAtMs = existing?.submittedAtMs
                val stepId = step.stepId
                // Unit values are scaled by the market decimals; for example, 12345 units with 2
                // decimals become 123.45.
                val currentMargin = BigDecimal.valueOf(position.marginUnits, decimals)
                val amount = BigDecimal.valueOf(marginIntent.amountUnits, decimals)
                return pollMarginChange(
                    walletId,
                    accountIndex,
                    operationId,
                    stepId,
                    currentMargin,
                    amount,
                    marginIntent.isAdd,
                    submittedAtMs,
                    now,
                    deadlineMs,
                )
            }
            else -> return StepCompleted
        }
    }

    /**
     * Polls for the effect of one leg until the gateway decides its outcome, choosing the branch
     * by leg.kind ordinal. Ordinals 1 to 3 track fills, 4 tracks cancellations and 5 tracks a
     * margin change. Ordinals 6 and 7 pass an action to the gateway and track its result. Any
     * other ordinal returns StepCompleted at once.
     */
    suspend fun resumeLeg(
        walletId: String,
        record: PerpsOperationRecord,
        leg: PerpsLeg,
        deadlineMs: Long,
    ): StepOutcome {
        val kind = leg.kind
        when (kind.ordinal) {
            1, 2, 3 -> {
                val accountIndex = record.accountIndex
                val operationId = record.operationId
                val stepId = leg.stepId
                val quantity = leg.quantity
                val price = limitPriceOf(record)
                val orderKind = record.kind
                // For OPEN_LIMIT records limitPrice is null and isLimitOpen is true; every other
                // order kind passes the record's limit price.
                val limitPrice = if (orderKind != PerpsOrderKind.OPEN_LIMIT) price else null
                val isLimitOpen = orderKind == PerpsOrderKind.OPEN_LIMIT
                // A CLOSE leg closes the position when the record is a CLOSE order. Otherwise it
                // does so only when the remaining size worked out from the record is zero or
                // negative, and an unknown (null) size counts as not closing. Legs of other kinds
                // never close the position.
                val closesPosition = if (kind == LegKind.CLOSE) {
                    if (orderKind != PerpsOrderKind.CLOSE) {
                        val remaining = remainingPositionSize(record, false)
                        remaining != null && remaining.signum() <= 0
                    } else {
                        true
                    }
                } else {
                    false
                }
                // The verifier may be null; it is passed to trackFill unchanged.
                val verify = verifier.verifierFor(record, leg)
                val createdAtMs = leg.createdAtMs
                // Only events of the record's account are passed to trackFill, and the leg's
                // createdAtMs and deadlineMs bound the tracking window.
                return poll(
                    walletId,
                    { event -> event.accountIndex == accountIndex },
                    { event ->
                        gateway.trackFill(
                            event,
                            walletId,
                            accountIndex,
                            operationId,
                            stepId,
                            quantity,
                            limitPrice,
                            isLimitOpen,
                            closesPosition,
                            verify,
                            createdAtMs,
                            deadlineMs,
                        )
                    },
                )
            }
            4 -> return pollCancellations(
                walletId,
                record.accountIndex,
                record.operationId,
                leg.stepId,
                legOrderIds(leg),
                leg.createdAtMs,
                deadlineMs,
            )
            5 -> {
                val accountIndex = record.accountIndex
                val operationId = record.operationId
                val stepId = leg.stepId
                val baseMargin = record.baseMargin
                // Without a stored base margin nothing is polled and the leg falls through to
                // StepCompleted. The same happens when the stored margin or amount cannot be
                // parsed.
                if (baseMargin != null) {
                    val currentMargin = baseMargin.toBigDecimalOrNull() ?: return StepCompleted
                    val amount = record.amount.toBigDecimalOrNull() ?: return StepCompleted
                    return pollMarginChange(
                        walletId,
                        accountIndex,
                        operationId,
                        stepId,
                        currentMargin,
                        amount,
                        record.kind == PerpsOrderKind.MARGIN_ADD,
                        leg.submittedAtMs,
                        leg.createdAtMs,
                        deadlineMs,
                    )
                }
            }
            // The cancel action is handed to the gateway, which decides when to run it; pollStep
            // skips polling when the quantity is not positive.
            6 -> return pollStep(
                walletId,
                record.accountIndex,
                record.operationId,
                leg.stepId,
                leg.quantity,
                { gateway.cancelLeg(record, leg) },
                leg.createdAtMs,
                deadlineMs,
            )
            7 -> {
                // Unlike ordinal 5, an amount that cannot be parsed leaves this step unresolved,
                // so recovery looks at it again.
                val amount = record.amount.toBigDecimalOrNull() ?: return StepUnresolved
                return pollStep(
                    walletId,
                    record.accountIndex,
                    record.operationId,
                    leg.stepId,
                    leg.quantity,
                    { gateway.adjustMargin(walletId, record, leg, amount) },
                    leg.createdAtMs,
                    deadlineMs,
                )
            }
            else -> {}
        }
        return StepCompleted
    }

    /**
     * The monotonic mark is taken before the switch to Dispatchers.IO, so the elapsed time that
     * settleIfDone later reports for the operation includes the dispatch wait.
     */
    suspend fun execute(plan: PerpsOperationPlan, onProgress: (Any?) -> Unit): Any? {
        val startMark = TimeSource.Monotonic.markNow()
        return withContext(Dispatchers.IO) {
            open(plan, onProgress, startMark)
        }
    }

    /** A failure only stands when the leg can't have reached the exchange. */
    suspend fun failureUnlessInFlight(
        walletId: String,
        operationId: String,
        stepId: String,
        failure: PerpsFailure,
    ): StepOutcome {
        val legs = repository.getLegs(walletId)
        val leg = legs.firstOrNull { it.operationId == operationId && it.stepId == stepId }
        val status = leg?.status
        // A missing leg (null status), or a leg in any status other than these three, fails the
        // step outright. A leg that is SENDING, SENT or UNKNOWN may have reached the exchange, so
        // the step stays unresolved for recovery to decide.
        if (status != PerpsLegStatus.SENDING && status != PerpsLegStatus.SENT && status != PerpsLegStatus.UNKNOWN) {
            return StepFailed(failure)
        }
        return StepUnresolved
    }

    /**
     * Under contention getOrPut may build a spare Mutex, but the map keeps only one per wallet, so
     * every caller for that wallet gets the same lock.
     */
    fun walletMutex(walletId: String): Mutex = walletLocks.getOrPut(walletId) { Mutex() }

    /** Runs [block]; logs and reports false when it fails, cancellation excepted. */
    suspend fun runSafely(block: suspend () -> Unit): Boolean {
        try {
            block()
        } catch (e: Throwable) {
            // Cancellation is rethrown so that a cancelled coroutine stops instead of being logged
            // and reported as a plain failure.
            if (e is CancellationException) {
                throw e
            }
            PerpsLogger.error(e)
            return false
        }
        return true
    }

    /**
     * The recovered flag tells the repository whether the outcome was StepRecovered. A failed
     * write is logged and otherwise ignored.
     */
    suspend fun markLegAccepted(operationId: String, stepId: String, recovered: Boolean) {
        runSafely { repository.markLegAccepted(operationId, stepId, recovered) }
    }

    /**
     * Removes the ID from both published sets; the stored operation and its legs are not changed.
     */
    fun clearOperationState(operationId: String) {
        failedOperationIdsState.update { it - operationId }
        attentionOperationIdsState.update { it - operationId }
    }

    suspend fun applyOutcome(
        walletId: String,
        operationId: String,
        stepId: String,
        outcome: StepOutcome,
    ) {
        // Completed and recovered outcomes mark the leg accepted and try to settle the operation,
        // and failures go to failStep.
        if (outcome == StepCompleted || outcome == StepRecovered) {
            markLegAccepted(operationId, stepId, outcome == StepRecovered)
            settleIfDone(walletId, operationId)
            return
        }
        if (outcome is StepFailed) {
            failStep(walletId, operationId, stepId, outcome.failure)
            return
        }
        // Any other outcome, that is StepUnresolved, flags the leg and schedules a recovery pass
        // for the wallet.
        markStepUnresolved(operationId, stepId)
        scheduleRecovery(walletId)
    }

    suspend fun poll(
        walletId: String,
        matches: (PerpsAccountEvent) -> Boolean,
        onEvent: suspend (PerpsAccountEvent) -> StepOutcome?,
    ): StepOutcome {
        val runner = pollingRunner
        // coroutineScope gives the runner a scope that belongs to this call, so poll returns only
        // after everything the runner launched in it has finished.
        return coroutineScope {
            runner.poll(this, walletId, 1000L, 5000L, matches, onEvent)
        }
    }

    /**
     * Only PerpsNetworkException is swallowed, so a network failure here does not stop the plan.
     * Any other exception propagates out of runPlan's locked block.
     */
    suspend fun ensureSubAccount(subAccount: PerpsSubAccount) {
        try {
            gateway.ensureSubAccount(subAccount)
        } catch (e: PerpsNetworkException) {
            PerpsLogger.error(e)
        }
    }

    /** Settles the operation once every leg is accepted or dead. */
    suspend fun settleIfDone(walletId: String, operationId: String) {
        val legs = repository.getLegs(walletId).filter { it.operationId == operationId }
        // An empty leg list passes this check and is then failed below with the UnknownFailure
        // text.
        if (!legs.all { it.status == PerpsLegStatus.ACCEPTED || it.status == PerpsLegStatus.DEAD }) {
            return
        }
        // A DEAD leg fails the operation with the reason of the first dead leg, or with the
        // UnknownFailure text when that reason is null. For example, legs ACCEPTED and DEAD("x")
        // fail the operation with "x".
        if (legs.isEmpty() || !legs.all { it.status == PerpsLegStatus.ACCEPTED }) {
            val dead = legs.firstOrNull { it.status == PerpsLegStatus.DEAD }
            val reason = dead?.failureReason ?: describeFailure(UnknownFailure)
            failOperation(operationId, reason)
            return
        }
        // When every leg is accepted, a leg whose failureReason is "partial_fill" makes the
        // operation PARTIALLY_FILLED; otherwise it SUCCEEDED.
        val status = if (legs.any { it.failureReason == "partial_fill" }) {
            PerpsOperationStatus.PARTIALLY_FILLED
        } else {
            PerpsOperationStatus.SUCCEEDED
        }
        // The refresh is requested even when the settle write failed.
        val settled = runSafely { repository.settleOperation(operationId, status) }
        refreshTrigger.requestRefresh()
        // Only a stored SUCCEEDED settle publishes a completion event, and removing the pending
        // entry means it is published at most once per operation. Wallet kind ordinal 0 gives an
        // open event, 1 a close event and any other ordinal no event.
        if (settled && status == PerpsOperationStatus.SUCCEEDED) {
            val pending = events.pendingEvents.remove(operationId)
            if (pending != null) {
                val elapsedMs = pending.startMark.elapsedNow().inWholeMilliseconds
                val eventId = UUID.randomUUID().toString()
                val event = when (pending.wallet.kind.ordinal) {
                    0 -> OpenCompletedEvent(eventId, elapsedMs)
                    1 -> CloseCompletedEvent(eventId, elapsedMs)
                    else -> null
                }
                if (event != null) {
                    events.scope.launch { events.publish(pending, event) }
                }
            }
        }
        PerpsLogger.info("Perps operation $operationId settled: ${status.label}")
    }

    /**
     * Runs after recovery has worked on an operation's legs; failure is the first failure seen in
     * that pass, or null.
     */
    suspend fun settleAfterRecovery(walletId: String, operationId: String, failure: PerpsFailure?) {
        val legs = repository.getLegs(walletId).filter { it.operationId == operationId }
        // An empty leg list, or legs that are all accepted or dead, go to settleIfDone, which
        // settles or fails the operation.
        if (legs.isEmpty() || legs.all { it.status == PerpsLegStatus.ACCEPTED || it.status == PerpsLegStatus.DEAD }) {
            settleIfDone(walletId, operationId)
            return
        }
        // With no failure and no UNKNOWN leg, the remaining legs are left to resolve later and the
        // operation stays as it is; otherwise it is flagged for attention.
        if (failure == null && legs.none { it.status == PerpsLegStatus.UNKNOWN }) {
            return
        }
        markNeedsAttention(operationId)
    }

    /** Runs the steps of [plan] in order; null when the operation stopped on a step. */
    suspend fun executeSteps(
        plan: PerpsOperationPlan,
        operationId: String,
        onProgress: (Any?) -> Unit,
    ): PerpsOperationPlan? {
        var current = plan
        var snapshot = PlanSnapshot(plan.market, plan.accountState)
        val completed = ArrayList<CompletedStep>()
        val handled = LinkedHashSet<String>()
        var iterations = 0
        var approvalRenewed = false
        var staleRetries = 0
        while (true) {
            // Steps are taken in plan order, skipping IDs already handled. When none remain, the
            // current plan, possibly a re-plan, is returned for runPlan to poll.
            val step = current.stepPlan.steps.firstOrNull { it.stepId !in handled } ?: return current
            // Every pass counts, including stale and re-plan passes, and the 33rd pass fails the
            // step with StepUnavailable.
            iterations++
            if (iterations > 32) {
                failStep(plan.wallet.walletId, operationId, step.stepId, StepUnavailable)
                return null
            }
            // The context carries the latest snapshot and the steps completed so far, so the
            // engine judges each step against what has already run.
            val context = StepContext(snapshot.market, snapshot.account, completed)
            val readiness = planService.stepEngine.evaluate(
                current.stepPlan,
                step.stepId,
                context,
                System.currentTimeMillis(),
            )
            when (readiness) {
                is ReadyStep -> {
                    when (val outcome = submitStep(current, operationId, step, context, readiness.signedStep)) {
                        StepCompleted, StepRecovered -> {
                            // The step is recorded with the event publisher and also kept as a
                            // CompletedStep for the evaluation of later steps.
                            val value = stepValue(current, step)
                            val stepPlan = current.stepPlan
                            val stepId = step.stepId
                            events.recordStep(operationId, step, value)
                            // A leverage step keeps the leverage from a LeverageIntent or an
                            // OpenPositionIntent, or 0 when the intent is neither. Other steps
                            // keep their ID and the plan version.
                            val done = if (step.type == StepType.Leverage) {
                                val intent = current.intent
                                val leverage = (intent as? LeverageIntent)?.leverage
                                    ?: ((intent as? OpenPositionIntent)?.leverage ?: 0)
                                CompletedLeverageStep(stepPlan.planId, stepPlan.subAccount, leverage)
                            } else {
                                CompletedOrderStep(stepPlan.planId, stepPlan.subAccount, stepId, stepPlan.version)
                            }
                            completed.add(done)
                            handled.add(stepId)
                        }
                        // An unresolved submit ends this run: the leg is flagged and a recovery
                        // pass for the wallet takes over.
                        StepUnresolved -> {
                            events.recordStep(operationId, step, stepValue(current, step))
                            markStepUnresolved(operationId, step.stepId)
                            scheduleRecovery(plan.wallet.walletId)
                            return null
                        }
                        is StepFailed -> {
                            val failure = outcome.failure
                            // Only the first integrator-not-approved failure triggers a renewal. A
                            // null renewal result means the renewal worked, and because the step
                            // was not marked handled, the loop evaluates it again.
                            if (!approvalRenewed &&
                                failure is IntegratorFailure &&
                                failure.status == IntegratorStatus.INTEGRATOR_NOT_APPROVED
                            ) {
                                PerpsLogger.info(
                                    "Perps operation $operationId: integrator not approved, renewing the approval",
                                )
                                val renewal = approvals.renewApproval(
                                    plan.wallet.walletId,
                                    current.stepPlan.subAccount,
                                    current.approval,
                                    onProgress,
                                )
                                approvalRenewed = true
                                // Any non-null renewal result ends the operation.
                                if (renewal != null) {
                                    // A renewal without its own failure reports the original one.
                                    val reported = if (renewal == ApprovalNotRenewed) failure else renewal
                                    failStep(plan.wallet.walletId, operationId, step.stepId, reported)
                                    return null
                                }
                            } else {
                                // Also reached by a second integrator-not-approved failure after a
                                // renewal has already been tried.
                                failStep(plan.wallet.walletId, operationId, step.stepId, failure)
                                return null
                            }
                        }
                    }
                }
                is AlreadyDoneStep -> handled.add(step.stepId)
                is StaleStep -> {
                    // A stale step gets up to 10 retries, one second apart, and each retry
                    // refreshes the snapshot. A failed refresh keeps the old snapshot, and the
                    // 11th stale result fails the step.
                    if (staleRetries >= 10) {
                        failStep(plan.wallet.walletId, operationId, step.stepId, StepUnavailable)
                        return null
                    }
                    staleRetries++
                    delay(1000L)
                    val refreshed = planService.refreshSnapshot(current)
                    if (refreshed is LoadSuccess) {
                        snapshot = refreshed.value as PlanSnapshot
                    }
                }
                is ReplanStep -> {
                    // Replacing current also replaces the step list, while handled keeps the IDs
                    // that were already handled.
                    val replanned = replan(current, plan, operationId, completed, readiness)
                    if (replanned == null) {
                        failStep(plan.wallet.walletId, operationId, step.stepId, ReplanFailed)
                        return null
                    }
                    current = replanned
                    snapshot = PlanSnapshot(replanned.market, replanned.accountState)
                }
                is BlockedStep -> {
                    failStep(plan.wallet.walletId, operationId, step.stepId, StepUnavailable)
                    return null
                }
            }
        }
    }

    /**
     * The engine submits the signed step through the gateway, and a normal return counts as
     * completed. Errors that may have left the request in flight are resolved through
     * failureUnlessInFlight; all others become a definite outcome.
     */
    suspend fun submitStep(
        plan: PerpsOperationPlan,
        operationId: String,
        step: PerpsStep,
        context: StepContext,
        signedStep: SignedStep,
    ): StepOutcome {
        val now = System.currentTimeMillis()
        try {
            analytics.trackSubmit(plan.wallet.walletId, analyticsKindOf(plan.intent))
            val engine = planService.stepEngine
            // Each submission gets a fresh request ID.
            val requestId = UUID.randomUUID().toString()
            // The expiry is clock time plus 599000 ms, capped at 281474976710655, which is 2^48
            // minus 1.
            val expiresAtMs = min(clock.now() + 599000L, 281474976710655L)
            engine.submit(
                plan.stepPlan,
                step.stepId,
                context,
                signedStep,
                plan.account.credentials,
                gateway,
                requestId,
                now,
                expiresAtMs,
            )
            return StepCompleted
        } catch (e: PerpsNetworkException) {
            PerpsLogger.error(e)
            val failure = failureOf(e)
            val kind = e.kind
            // These six network kinds are checked against the stored leg through
            // failureUnlessInFlight; any other network kind fails the step at once.
            if (kind != NetworkErrorKind.Offline &&
                kind != NetworkErrorKind.Timeout &&
                kind != NetworkErrorKind.ServerUnavailable &&
                kind != NetworkErrorKind.ProtocolFailure &&
                kind != NetworkErrorKind.SubmitUnknown &&
                kind != NetworkErrorKind.Unknown
            ) {
                return StepFailed(failure)
            }
            return failureUnlessInFlight(plan.wallet.walletId, operationId, step.stepId, failure)
        } catch (e: PlanRejectedException) {
            PerpsLogger.error(e)
            val reason = e.reason
            // Rejection reason ordinal 20 becomes an integrator RESIGN_REQUIRED failure with the
            // exception message, or an empty string when there is none. Ordinal 22 leaves the step
            // unresolved, and every other reason becomes a RuleFailure with its detail and hint.
            return when (reason.ordinal) {
                20 -> StepFailed(IntegratorFailure(IntegratorStatus.RESIGN_REQUIRED, e.message ?: ""))
                22 -> StepUnresolved
                else -> StepFailed(RuleFailure(reason, e.detail, e.hint))
            }
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            PerpsLogger.error(e)
            // Any other error is handled like an ambiguous network error, with UnknownFailure as
            // the failure.
            return failureUnlessInFlight(plan.wallet.walletId, operationId, step.stepId, UnknownFailure)
        }
    }

    /**
     * Decides between abandoning the whole operation and failing only this leg. When no other leg
     * of the operation is SENDING, SENT or UNKNOWN, the operation is abandoned and reported.
     * Otherwise only this leg is failed, the operation is flagged, and a recovery pass is
     * scheduled so the legs still in flight get resolved.
     */
    suspend fun failStep(
        walletId: String,
        operationId: String,
        stepId: String,
        failure: PerpsFailure,
    ) {
        val legs = repository.getLegs(walletId)
        val otherInFlight = legs.any {
            it.operationId == operationId &&
                it.stepId != stepId &&
                (it.status == PerpsLegStatus.SENDING ||
                    it.status == PerpsLegStatus.SENT ||
                    it.status == PerpsLegStatus.UNKNOWN)
        }
        if (!otherInFlight) {
            val message = describeFailure(failure)
            runSafely { repository.abandonOperation(operationId, stepId, message) }
            reportFailure(operationId, message)
            return
        }
        recordStepFailure(operationId, stepId, failure)
        markNeedsAttention(operationId)
        scheduleRecovery(walletId)
    }

    /**
     * Marks the stored operation failed, then reports it even if that write failed.
     */
    suspend fun failOperation(operationId: String, message: String) {
        runSafely { repository.failOperation(operationId, message) }
        reportFailure(operationId, message)
    }

    /**
     * Returns OpenBlocked, OpenFailed, OpenRejected or OpenStarted; only the OpenStarted path
     * creates an operation.
     */
    suspend fun open(
        plan: PerpsOperationPlan,
        onProgress: (Any?) -> Unit,
        startMark: TimeSource.Monotonic.ValueTimeMark,
    ): Any? {
        val wallet = plan.wallet
        // A non-resuming recovery runs first, so operations left from earlier runs are settled or
        // resolved before deciding what blocks.
        recover(wallet.walletId, false)
        val legsByOperation = repository.getLegs(wallet.walletId).groupBy { it.operationId }
        val active = withContext(Dispatchers.IO) {
            repository.loadActiveOperations(wallet.walletId)
        }
        // An operation of the same account with a recent in-flight leg blocks a new open.
        val blocking = active.firstOrNull { record ->
            val busy = if (!events.activeOperationIds.contains(record.operationId)) {
                /**
                 * An operation that is not currently running blocks only through a leg of a
                 * blocking kind that is in flight and was submitted within the last 60000 ms. For
                 * example, a leg submitted at t still blocks at t+60000 but no longer at t+60001.
                 * A running operation always blocks, and only records with the same account index
                 * count.
                 */
                val legs = legsByOperation[record.operationId] ?: emptyList()
                legs.any { leg ->
                    val submittedAtMs = leg.submittedAtMs
                    leg.kind in BLOCKING_LEG_KINDS &&
                        submittedAtMs != null &&
                        leg.status in IN_FLIGHT_LEG_STATUSES &&
                        clock.now() <= submittedAtMs + 60000L
                }
            } else {
                true
            }
            record.accountIndex == wallet.accountIndex && busy
        }
        if (blocking != null) {
            val operationId = blocking.operationId
            PerpsLogger.info("Perps open blocked by $operationId (${blocking.status.label})")
            return OpenBlocked(operationId)
        }
        // A plan without steps fails before approval is touched.
        val firstStep = plan.stepPlan.steps.firstOrNull() ?: return OpenFailed(UnknownFailure)
        val approvalFailure = approvals.ensureApproval(
            wallet.walletId,
            plan.stepPlan.subAccount,
            plan.approval,
            onProgress,
        )
        if (approvalFailure != null) {
            return OpenFailed(approvalFailure)
        }
        // The first step is evaluated with an empty completed list. Ready and already-done results
        // go on, stale and re-plan results are rejected with their reason, and a blocked step
        // fails.
        val readiness = planService.stepEngine.evaluate(
            plan.stepPlan,
            firstStep.stepId,
            StepContext(plan.market, plan.accountState, emptyList()),
            System.currentTimeMillis(),
        )
        when (readiness) {
            is ReadyStep, is AlreadyDoneStep -> Unit
            is StaleStep -> return OpenRejected(PlanFailureReason.StaleInput)
            is ReplanStep -> return OpenRejected(readiness.reason)
            is BlockedStep -> return OpenFailed(StepUnavailable)
        }
        val planId = plan.stepPlan.planId
        val now = System.currentTimeMillis()
        // NonCancellable keeps the stored operation, its pending event and the launched run
        // together: once the row exists, the run starts even if the caller was cancelled.
        return withContext(NonCancellable) {
            val operationId = repository.createOperation(plan, planId, now)
            events.pendingEvents[operationId] = PendingPerpsEvent(wallet, startMark)
            // runPlan runs in scope, so open returns right after the launch without waiting for
            // the plan to finish.
            scope.launch { runPlan(plan, operationId, onProgress) }
            OpenStarted(operationId)
        }
    }

    /**
     * The stored operation becomes unknown; a transient ID is stored but not published.
     */
    suspend fun markNeedsAttention(operationId: String) {
        runSafely { repository.markOperationUnknown(operationId) }
        if (!isTransientOperationId(operationId) && attentionIds.add(operationId)) {
            attentionOperationIdsState.update { it + operationId }
        }
    }

    suspend fun markStepUnresolved(operationId: String, stepId: String) {
        runSafely { repository.markLegUnresolved(operationId, stepId) }
        if (!isTransientOperationId(operationId) && attentionIds.add(operationId)) {
            attentionOperationIdsState.update { it + operationId }
        }
    }

    /**
     * A transient ID still triggers a refresh and is logged, but it is never put into the failed
     * set.
     */
    fun reportFailure(operationId: String, message: String) {
        if (!isTransientOperationId(operationId)) {
            failedOperationIdsState.update { it + operationId }
        }
        refreshTrigger.requestRefresh()
        PerpsLogger.warn("Perps operation $operationId failed: $message")
    }

    /**
     * Stores the failure text on the leg and logs it; a failed write does not stop the warning.
     */
    suspend fun recordStepFailure(operationId: String, stepId: String, failure: PerpsFailure) {
        val message = describeFailure(failure)
        runSafely { repository.failLeg(operationId, stepId, message) }
        attentionIds.add(operationId)
        attentionOperationIdsState.update { it - operationId }
        PerpsLogger.warn("Perps step $operationId/$stepId failed: $message")
    }

    suspend fun markLegUnknown(operationId: String, stepId: String) {
        runSafely { repository.markLegUnknown(operationId, stepId) }
    }

    fun observeOperation(operationId: String): Flow<PerpsOperationStatus?> {
        val dao = repository.dao
        // Room's createFlow reruns readOperation outside a transaction each time the
        // perps_operation table changes.
        val rows = createFlow(dao.database, false, arrayOf("perps_operation")) { connection ->
            dao.readOperation(connection, operationId)
        }
        // A missing row maps to null rather than ending the flow.
        return rows.map { record -> record?.status }
    }

    suspend fun pollStep(
        walletId: String,
        accountIndex: Int,
        operationId: String,
        stepId: String,
        quantity: Long,
        action: suspend () -> Unit,
        startedAtMs: Long,
        deadlineMs: Long,
    ): StepOutcome {
        // A non-positive quantity completes without polling; otherwise trackStep gets the action
        // and the time window for each event of the account.
        if (quantity <= 0L) {
            return StepCompleted
        }
        return poll(
            walletId,
            { event -> event.accountIndex == accountIndex },
            { event -> gateway.trackStep(event, operationId, stepId, action, startedAtMs, deadlineMs) },
        )
    }

    suspend fun pollCancellations(
        walletId: String,
        accountIndex: Int,
        operationId: String,
        stepId: String,
        orderIds: List<Long>,
        startedAtMs: Long,
        deadlineMs: Long,
    ): StepOutcome {
        // Non-positive IDs are dropped and duplicates merged; for example, [0, 7, 7, 9] leaves {7,
        // 9}, and a list with no positive ID completes at once. The same mutable set is passed to
        // every trackCancellations call.
        val pending = orderIds.filter { it > 0L }.toMutableSet()
        if (pending.isEmpty()) {
            return StepCompleted
        }
        return poll(
            walletId,
            { event -> event.accountIndex == accountIndex },
            { event ->
                gateway.trackCancellations(
                    event,
                    walletId,
                    accountIndex,
                    operationId,
                    stepId,
                    pending,
                    startedAtMs,
                    deadlineMs,
                )
            },
        )
    }

    suspend fun pollMarginChange(
        walletId: String,
        accountIndex: Int,
        operationId: String,
        stepId: String,
        currentMargin: BigDecimal,
        amount: BigDecimal,
        isAdd: Boolean,
        submittedAtMs: Long?,
        startedAtMs: Long,
        deadlineMs: Long,
    ): StepOutcome {
        // The tolerance is the absolute amount times MARGIN_TOLERANCE_RATIO, and never below
        // MIN_MARGIN_TOLERANCE.
        val tolerance = amount.abs().multiply(MARGIN_TOLERANCE_RATIO).max(MIN_MARGIN_TOLERANCE)
        return poll(
            walletId,
            { event -> event.accountIndex == accountIndex },
            { event ->
                gateway.trackMargin(
                    event,
                    walletId,
                    accountIndex,
                    operationId,
                    stepId,
                    currentMargin,
                    amount,
                    tolerance,
                    isAdd,
                    submittedAtMs,
                    startedAtMs,
                    deadlineMs,
                )
            },
        )
    }

    fun scheduleRecovery(walletId: String) {
        // compute runs atomically per key, so concurrent calls for one wallet start at most one
        // recovery while a job is active. A finished or cancelled job is replaced by a new
        // resuming recover.
        cleanupJobs.compute(walletId) { _, job ->
            if (job != null && job.isActive) job else scope.launch { recover(walletId, true) }
        }
    }

    /**
     * Resolves each pending leg in turn and stores its outcome. A null outcome means a background
     * watcher owns the leg, and only the first failure is passed to settleAfterRecovery.
     */
    suspend fun recoverLegs(
        walletId: String,
        record: PerpsOperationRecord,
        legs: List<PerpsLeg>,
        resume: Boolean,
    ) {
        var firstFailure: PerpsFailure? = null
        for (leg in legs) {
            when (val outcome = recoverLeg(walletId, record, leg, resume)) {
                StepCompleted -> markLegAccepted(record.operationId, leg.stepId, false)
                StepRecovered -> markLegAccepted(record.operationId, leg.stepId, true)
                StepUnresolved -> markLegUnknown(record.operationId, leg.stepId)
                is StepFailed -> {
                    recordStepFailure(record.operationId, leg.stepId, outcome.failure)
                    firstFailure = firstFailure ?: outcome.failure
                }
                null -> Unit
            }
        }
        settleAfterRecovery(walletId, record.operationId, firstFailure)
    }

    /** Picks up the open operations of a wallet; true while any operation is still active. */
    suspend fun recover(walletId: String, resume: Boolean): Boolean {
        val unsettled = withContext(Dispatchers.IO) {
            repository.loadUnsettledOperations(walletId)
        }
        // Skips operations that are currently running and those with a leg watched in the
        // background (keys starting with "operationId/"), so recovery does not race them. Of the
        // rest, only IN_PROGRESS and UNKNOWN operations are worked on.
        val open = unsettled.filter { record ->
            if (events.activeOperationIds.contains(record.operationId)) {
                false
            } else {
                val prefix = record.operationId + "/"
                if (watchedLegs.any { it.startsWith(prefix) }) {
                    false
                } else {
                    record.status == PerpsOperationStatus.IN_PROGRESS ||
                        record.status == PerpsOperationStatus.UNKNOWN
                }
            }
        }
        if (open.isNotEmpty()) {
            PerpsLogger.info("Perps recover $walletId: ${open.size} open operation(s), resume=$resume")
            val legsByOperation = repository.getLegs(walletId).groupBy { it.operationId }
            for (record in open) {
                val operationId = record.operationId
                val legs = legsByOperation[operationId] ?: emptyList()
                // A dead leg adds the ID to attentionIds without publishing it.
                if (legs.any { it.status == PerpsLegStatus.DEAD }) {
                    attentionIds.add(operationId)
                }
                // Legs that are neither accepted nor dead are the ones to recover; when none are
                // left, the operation only needs settling.
                val pending = legs.filter { it.status != PerpsLegStatus.ACCEPTED && it.status != PerpsLegStatus.DEAD }
                if (pending.isEmpty()) {
                    settleIfDone(walletId, operationId)
                } else {
                    recoverLegs(walletId, record, pending, resume)
                }
            }
        }
        // Reloaded after recovery, so the result reflects what is still active, including
        // operations skipped above.
        val active = withContext(Dispatchers.IO) {
            repository.loadActiveOperations(walletId)
        }
        return active.isNotEmpty()
    }

    /** Null when the leg is left to a background watcher. */
    suspend fun recoverLeg(
        walletId: String,
        record: PerpsOperationRecord,
        leg: PerpsLeg,
        resume: Boolean,
    ): StepOutcome? {
        val storedStatus = leg.status
        // A leg still PLANNED fails outright.
        if (storedStatus == PerpsLegStatus.PLANNED) {
            return StepFailed(UnknownFailure)
        }
        // A stored status with ordinal 1 is resent, and ordinal 2 is stored and treated as
        // UNKNOWN; every other status is kept.
        val status = when (storedStatus.ordinal) {
            1 -> resendLeg(walletId, leg)
            2 -> {
                markLegUnknown(record.operationId, leg.stepId)
                PerpsLegStatus.UNKNOWN
            }
            else -> leg.status
        }
        // A non-margin leg with a non-positive quantity is completed if it was sent and failed
        // otherwise.
        if (leg.kind != LegKind.MARGIN && leg.quantity <= 0L) {
            if (status == PerpsLegStatus.SENT) {
                return StepCompleted
            }
            return StepFailed(UnknownFailure)
        }
        // When resuming, a SENT leg still within its grace period goes to a background watcher
        // instead of being polled here.
        if (resume && status == PerpsLegStatus.SENT && !isPastGrace(leg, clock)) {
            val key = "${record.operationId}/${leg.stepId}"
            // The key makes the watcher unique per leg: a second call finds the key taken and
            // leaves the leg alone.
            if (!watchedLegs.add(key)) {
                return null
            }
            // The watcher applies its own outcome, and the finally block removes its key even on
            // failure or cancellation, so recover can pick the operation up again.
            scope.launch {
                try {
                    val outcome = resumeLeg(walletId, record, leg, System.currentTimeMillis())
                    applyOutcome(walletId, record.operationId, leg.stepId, outcome)
                } finally {
                    watchedLegs.remove(key)
                }
            }
            return null
        }
        // Otherwise the leg is polled here, and any outcome other than unresolved is returned as
        // it is.
        val outcome = resumeLeg(walletId, record, leg, System.currentTimeMillis())
        if (outcome != StepUnresolved) {
            return outcome
        }
        // An unresolved poll falls back to the verifier, if there is one, and true means
        // completed.
        val verify = verifier.verifierFor(record, leg)
        val verified: Boolean? = verify?.invoke()
        if (verified == true) {
            return StepCompleted
        }
        // false counts only once the grace period has passed: the history check can then still
        // turn it into StepRecovered, otherwise the leg has expired. A null verifier, or false
        // within the grace period, goes on to the age check.
        if (verified == false && isPastGrace(leg, clock)) {
            if (verifier.verifyByHistory(record, leg) == true) {
                return StepRecovered
            }
            return StepFailed(StepExpired)
        }
        // Legs younger than a day stay unresolved.
        if (System.currentTimeMillis() - leg.createdAtMs < 86400000L) {
            return StepUnresolved
        }
        // Older legs that could not be verified expire.
        return StepFailed(StepExpired)
    }

    /** Plans the operation again; null when it can't be re-planned or no longer matches the review. */
    suspend fun replan(
        current: PerpsOperationPlan,
        original: PerpsOperationPlan,
        operationId: String,
        completed: List<CompletedStep>,
        readiness: ReplanStep,
    ): PerpsOperationPlan? {
        // Re-planning is allowed only before any step has completed, and only for the reasons in
        // REPLANNABLE_REASONS.
        if (!completed.isEmpty() || !REPLANNABLE_REASONS.contains(readiness.reason)) {
            PerpsLogger.warn("Perps operation $operationId cannot be re-planned: ${readiness.message}")
            return null
        }
        val intent = current.intent
        // Only a LeverageIntent is passed to the planner; any other intent is passed as null.
        val leverageIntent: PerpsIntent? = if (intent is LeverageIntent) intent else null
        val result = planService.plan(current.wallet, current.account, null, operationId, leverageIntent)
        val candidate = when (result) {
            is LoadSuccess -> result.value as PerpsOperationPlan
            is LoadFailure -> {
                PerpsLogger.warn("Perps operation $operationId re-plan failed: ${result.error}")
                return null
            }
        }
        val candidateSpec = candidate.stepPlan.marketSpec
        val originalSpec = original.stepPlan.marketSpec
        val candidateSummary = summarizeMarket(candidateSpec)
        val originalSummary = summarizeMarket(originalSpec)
        // The limit tolerance is 10^(decimals−2): for example 10^4 with 6 decimals and 1 with 2
        // decimals. With fewer than 2 decimals it is zero; amounts always use zero tolerance.
        val priceTolerance = if (candidateSpec.precision.decimals >= 2) {
            BigInteger.TEN.pow(candidateSpec.precision.decimals - 2)
        } else {
            BigInteger.ZERO
        }
        // The candidate must match the reviewed plan on several points. It needs the same spec
        // class and precision, must not newly reduce a position, must have the same assets,
        // amounts and limits within tolerance, and must show the same exposure on both sides. zip
        // pairs amounts and limits only up to the shorter list.
        val matchesReview = candidateSpec.javaClass == originalSpec.javaClass &&
            candidateSpec.precision == originalSpec.precision &&
            (!candidateSummary.reducesPosition || originalSummary.reducesPosition) &&
            candidateSummary.assets == originalSummary.assets &&
            candidateSummary.amounts.zip(originalSummary.amounts)
                .all { (candidateAmount, originalAmount) ->
                    withinTolerance(candidateAmount, originalAmount, BigInteger.ZERO)
                } &&
            candidateSummary.limits.zip(originalSummary.limits)
                .all { (candidateLimit, originalLimit) ->
                    withinTolerance(candidateLimit, originalLimit, priceTolerance)
                } &&
            listOf(PlanSide.Open, PlanSide.Close)
                .all { side -> sideExposure(candidate, side) == sideExposure(original, side) }
        if (!matchesReview) {
            PerpsLogger.warn("Perps operation $operationId: the re-plan drifted from the review")
            return null
        }
        val now = System.currentTimeMillis()
        // The new plan replaces the stored one, and if that write fails the re-plan is dropped.
        val stored = runSafely { repository.replaceOperationPlan(operationId, candidate, now) }
        if (!stored) {
            return null
        }
        return candidate
    }

    companion object {
        /** Plan failures that planning the operation again may resolve. */
        val REPLANNABLE_REASONS: Set<PlanFailureReason> = setOf(
            PlanFailureReason.StaleInput,
            PlanFailureReason.PlanExpired,
            PlanFailureReason.UnusableSnapshot,
            PlanFailureReason.InvalidRules,
        )
    }
}
