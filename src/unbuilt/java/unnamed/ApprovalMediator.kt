/*
 * Prepares signing plans, checks whether one step of a prepared plan may still be signed against
 * fresh market data, and signs and relays that step. prepareApproval registers a derived key
 * snapshot with planStore. validateApproval runs an ordered series of checks and records an
 * ApprovedState approval in the store. approveAndSubmit sends the step through sendToRelay, which
 * calls signPlan to spend that approval, persist the bundle and mark it SENDING. When the relay
 * rejects the nonce, approveAndSubmit resets the nonce, re-approves and retries once. planStore's
 * shared state is changed only by compare-and-set loops or its own register, consume and prune
 * calls.
 */
package unnamed
import unnamed.NumericKind as PositionSide
import unnamed.BoundsStatus as ErrorCode3

import kotlinx.coroutines.withContext

class ApprovalMediator {
    /**
     * Derives the key snapshot from which prepareApproval builds each plan's signer entry.
     */
    val client = Eip712Encoding(18)
    /**
     * Signs the requests that signPlan builds once an approval has been consumed.
     */
    val signer = TagKey(21)
    /**
     * Holds plans, issued approvals and signers in one atomically swapped state that every method
     * here reads or updates.
     */
    val planStore = TypedValueHolder(27)

    /**
     * Returns the registered entry's key, or a null key with the error, so callers never see an
     * exception from preparation.
     */
    fun prepareApproval(accountRef: Long, calls: String): FetchResult =
        try {
            // The snapshot's key pair supplies the public key that becomes the entry's passkeyId,
            // Base64-encoded.
            val snapshot = client.derive(accountRef, 3, calls)
            // The returned key is what callers later pass back as the approval token to find this
            // plan.
            planStore.register(
                SignerEntry(
                    SigningKey(
                        accountRef = accountRef,
                        signingAddress = RandomIds.next().toString(),
                        passkeyId = Base64.encode(snapshot.keyPair.publicKey.value),
                    ),
                    snapshot,
                ),
            ).let { FetchResult(it.key, null) }
        } catch (error: OrderException) {
            // Domain errors pass through unchanged so their specific code reaches the caller.
            FetchResult(null, error)
        } catch (error: Throwable) {
            // Any other failure, including one from derive or register, is reported as
            // SigningFailed with the original as cause.
            FetchResult(
                null,
                OrderException(
                    code = ErrorCode3.SigningFailed,
                    message = error.message ?: ErrorCode3.SigningFailed.name,
                    cause = error,
                ),
            )
        }

    /**
     * Returns a status instead of throwing: RequiresPrepare, AwaitingRefresh, StepObsolete or
     * MissingReceipt when signing must wait or stop, and ApprovedState when the step may be signed
     * until validUntil.
     */
    fun validateApproval(
        approvalToken: ApprovalToken,
        accountRef: String,
        input: PerpsSigningValidationContext,
        nowMs: Long,
    ): StatusBase {
        // A lookup error or a missing plan returns at once, before any approval is recorded and
        // before prune runs.
        val plan = try {
            planStore.find(approvalToken)
        } catch (error: OrderException) {
            return RequiresPrepare(error.code, error.message ?: error.code.name)
        } ?: return RequiresPrepare(
            ErrorCode3.UnknownPlan,
            "the plan was not prepared by this mediator, or its lifetime has passed",
        )
        // The approval's address is drawn before any check, so each call produces a different one.
        val address = RandomIds.next().toString()
        val signingContext = plan.token
        val scope = signingContext.scope
        val payload = plan.details
        // Every check returns its status from this labelled block, so recording and pruning below
        // run for every outcome after the plan lookup.
        val status: StatusBase = run check@{
            if (scope.mode == "review-only") {
                return@check RequiresPrepare(ErrorCode3.ScopeMismatch, "review-only plan cannot be signed")
            }
            val context = input.context
            val receipts = input.receipts
            val rules = input.rules
            val observation = context.observation
            // Scopes are compared by their derived keys, not by object equality.
            if (OrderChecks.scopeKey(context.scope) != OrderChecks.scopeKey(scope)) {
                return@check RequiresPrepare(ErrorCode3.ScopeMismatch, "scope mismatch")
            }
            // Rejects a negative current time or one above this upper bound before any freshness
            // check uses it.
            if (nowMs < 0L || nowMs > 9223372036854655807L) {
                return@check RequiresPrepare(ErrorCode3.InvalidInput, "freshness policy or current time is invalid")
            }
            // The rules must be valid and both the rules and the context observation fresh at
            // nowMs, and any failure keeps its own error code.
            try {
                PlanRules.requireValid(rules)
                PlanRules.requireFresh(rules.observation, nowMs, "rules")
                PlanRules.requireFresh(observation, nowMs, "context")
            } catch (error: OrderException) {
                return@check RequiresPrepare(error.code, error.message ?: error.code.name)
            }
            val orders = context.orders
            val position = context.position
            if (context.openOrdersState is OpenOrdersUnavailable) {
                return@check RequiresPrepare(ErrorCode3.IncompleteContext, "open orders are unavailable")
            }
            val expectations = payload.expectations
            val leverage = expectations.leverage
            val marginMode = expectations.marginMode
            val steps = payload.steps
            val snapshot = payload.snapshot
            if (context.marketId != payload.marketId) {
                return@check RequiresPrepare(
                    ErrorCode3.ScopeMismatch,
                    "trading context market does not match the plan",
                )
            }
            if (rules.marketId != payload.marketId || rules.quoteAsset != "USDC") {
                return@check RequiresPrepare(ErrorCode3.ScopeMismatch, "market rules no longer match the plan")
            }
            if (!rules.status.equals("active", ignoreCase = true)) {
                return@check RequiresPrepare(ErrorCode3.TradingDisabled, "market is no longer active")
            }
            // The rules digest was captured when the plan was prepared, so any later change to the
            // market rules forces a new prepare.
            if (PlanRules.digest(rules) != payload.rulesDigest) {
                return@check RequiresPrepare(ErrorCode3.InvalidRules, "plan inputs changed")
            }
            // The accountRef argument is matched against step ids, and only a step that belongs to
            // this plan can be approved.
            val step = steps.firstOrNull { it.id == accountRef }
                ?: return@check RequiresPrepare(ErrorCode3.InvalidPlan, "step is not a member of the plan")
            val isExit = step is ExitStep
            var expiresAt = signingContext.expiresAtMs
            // Exit steps stay signable for a grace period after the plan was issued.
            if (isExit) {
                // For example, with issuedAtMs 1,000,000 and expiresAtMs 1,050,000, an exit step
                // stays signable until 1,120,000.
                expiresAt = maxOf(expiresAt, TimeMath.saturatingAdd(signingContext.issuedAtMs, 120000L))
            }
            if (nowMs > expiresAt) {
                return@check RequiresPrepare(ErrorCode3.PlanExpired, "plan expired")
            }

            // The disabled-opening check wins over the flatness check, and the position block runs
            // only when both pass.
            val positionCheck: StatusBase? = when {
                expectations.opensPosition && !context.openingEnabled ->
                    RequiresPrepare(ErrorCode3.TradingDisabled, "opening is disabled")
                expectations.requiresFlat && position !is FlatPosition ->
                    RequiresPrepare(ErrorCode3.ConflictingPosition, "position is no longer flat")
                else -> run positions@{
                    val positionId = expectations.positionId
                    val side = expectations.side
                    val size = expectations.size
                    val minSize = expectations.minSize
                    val margin = expectations.margin
                    // Position details are compared only when the plan fixed at least one of them,
                    // and then an open position must exist.
                    if (positionId != null || side != null || size != null || minSize != null || margin != null) {
                        val open = position as? OpenPosition
                            ?: return@positions RequiresPrepare(ErrorCode3.NoPosition, "the position is gone")
                        val openSize = open.size
                        if (positionId != null && open.id != positionId) {
                            return@positions RequiresPrepare(
                                ErrorCode3.PositionChanged,
                                "the position is not the one the plan reviewed",
                            )
                        }
                        if (side != null && open.side != side) {
                            return@positions RequiresPrepare(ErrorCode3.PositionChanged, "the position flipped side")
                        }
                        if (size != null && openSize != size.toLong()) {
                            return@positions RequiresPrepare(
                                ErrorCode3.PositionChanged,
                                "the position size moved since the review",
                            )
                        }
                        // The minimum size applies only to reduce steps: with minSize 5 and an
                        // open size of 3, the step must be prepared again.
                        if (minSize != null && step is ReduceStep && openSize < minSize.toLong()) {
                            return@positions RequiresPrepare(
                                ErrorCode3.PositionChanged,
                                "the position no longer covers the approved size",
                            )
                        }
                        if (margin != null && open.margin != margin.toLong()) {
                            return@positions RequiresPrepare(ErrorCode3.PositionChanged, "the allocated margin moved")
                        }
                    }
                    // Leverage decision: if this step sets leverage and its receipt exists while a
                    // known reading still differs, the reading is stale, so wait. If it sets
                    // leverage without a receipt but the reading already matches, refuse. A step
                    // that does not set leverage needs a matching known reading, or a receipt when
                    // the reading is unverified.
                    if (leverage != null) {
                        val leverageValue = leverage.toInt()
                        val leverageState = context.leverageState
                        val known = leverageState is KnownLeverage
                        val current = leverageState as? KnownLeverage
                        // matches is false whenever the plan has no margin mode, even if the
                        // leverage number agrees.
                        val matches = current != null && marginMode != null &&
                            current.marginMode == marginMode && current.leverage == leverageValue
                        val hasReceipt = PlanRules.hasLeverageReceipt(plan, leverageValue, marginMode, receipts)
                        val setsLeverage = expectations.setsLeverage
                        val leverageCheck: StatusBase? = if (setsLeverage && hasReceipt && known && !matches) {
                            AwaitingRefresh("the applied leverage is not in this reading of the settings yet")
                        } else if (setsLeverage && !hasReceipt && matches) {
                            RequiresPrepare(
                                ErrorCode3.UnsupportedLeverage,
                                "leverage already matches without this plan's receipt",
                            )
                        } else if (!setsLeverage) {
                            if (known && !matches) {
                                RequiresPrepare(
                                    ErrorCode3.UnsupportedLeverage,
                                    "current leverage contradicts the approved settings",
                                )
                            } else if (leverageState is UnverifiedLeverage && !hasReceipt) {
                                RequiresPrepare(ErrorCode3.UnsupportedLeverage, "approved leverage is not authoritative")
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (leverageCheck != null) {
                            return@positions leverageCheck
                        }
                    }
                    val debit = step.debit
                    // For example, an approved debit of 150 against an available balance of 100
                    // returns InsufficientBalance.
                    if (debit != null && context.availableBalance < debit.toLong()) {
                        return@positions RequiresPrepare(
                            ErrorCode3.InsufficientBalance,
                            "available balance is below the approved debit",
                        )
                    }
                    val orderId = step.orderId
                    if (orderId != null) {
                        val orderIdValue = orderId.toLong()
                        // The step's order is matched by exchange id or by client order id.
                        val resting = orders.firstOrNull {
                            it.id == orderIdValue || it.clientOrderId == orderIdValue
                        }
                        // An order still being placed may not be resting yet, so the caller should
                        // read the orders again instead of preparing.
                        if (resting?.status == OrderStatus.InProgress) {
                            return@positions AwaitingRefresh(
                                "order $orderIdValue is still being placed in this reading of the resting orders",
                            )
                        }
                        if (resting == null || !PlanRules.restingStatuses.contains(resting.status)) {
                            // A cancel whose order has already gone has nothing left to do, so it
                            // is reported obsolete rather than failed.
                            if (step.isCancel) {
                                return@positions StepObsolete(step.id)
                            }
                            return@positions RequiresPrepare(
                                ErrorCode3.OrderNotFound,
                                "order $orderIdValue is no longer resting",
                            )
                        }
                    }
                    null
                }
            }
            if (positionCheck != null) {
                return@check positionCheck
            }

            val requiredReceipt = step.requiredReceipt
            if (requiredReceipt != null) {
                // A leverage receipt is checked the same way as in the leverage decision above,
                // while any other kind needs a scoped receipt matching the kind, owner, scope key
                // and account.
                val satisfied = if (requiredReceipt == "leverage") {
                    leverage != null && PlanRules.hasLeverageReceipt(plan, leverage.toInt(), marginMode, receipts)
                } else {
                    receipts.any { receipt ->
                        receipt is ScopedReceipt &&
                            receipt.kind == requiredReceipt &&
                            receipt.owner == signingContext.owner &&
                            OrderChecks.scopeKey(receipt.scope) == OrderChecks.scopeKey(scope) &&
                            receipt.account == signingContext.account
                    }
                }
                if (!satisfied) {
                    return@check MissingReceipt(requiredReceipt)
                }
            }

            val replacedOrderId = step.replacesOrderId
            if (replacedOrderId != null) {
                val ownOrderId = step.orderId
                // Finds the order that replaces the step's target, skipping the step's own order
                // so that it cannot count as its own replacement.
                val replacement = orders.firstOrNull {
                    (it.id == replacedOrderId || it.clientOrderId == replacedOrderId) &&
                        (ownOrderId == null || it.id != ownOrderId) &&
                        it.clientOrderId != ownOrderId
                }
                val replacementStatus = replacement?.status
                // A replacement in a final non-resting state cannot protect anything, so the plan
                // is refused; a missing or in-progress one may still appear, so the caller waits.
                if (!PlanRules.restingStatuses.contains(replacementStatus)) {
                    if (replacementStatus != null && replacementStatus != OrderStatus.InProgress) {
                        return@check RequiresPrepare(
                            ErrorCode3.OrderNotFound,
                            "the replacement leg is already $replacementStatus, so it protects nothing to cancel against",
                        )
                    }
                    return@check AwaitingRefresh("the replacement leg is not in this reading of the resting orders yet")
                }
            }

            // Side of the order the plan places; closing and reducing intents trade against the position.
            val orderSide = when (val intent = signingContext.intent) {
                is OpenIntent -> intent.side
                is CloseIntent -> if (intent.side == PositionSide.Long) PositionSide.Short else PositionSide.Long
                is ReduceIntent -> if (intent.side == PositionSide.Long) PositionSide.Short else PositionSide.Long
                is CancelIntent, is LeverageIntent -> null
                is AdjustIntent -> intent.side
                is NoopIntent -> null
            }
            // This flag is true if any step in the plan is reduce-only, not just the step being
            // checked.
            val reducesExposure = steps.any { it.reducesOnly }
            // Only non-exit steps need a current market snapshot, and its fingerprint must equal
            // the one stored with the plan.
            if (!isExit) {
                val marketSnapshot = input.marketSnapshot
                if (marketSnapshot == null) {
                    return@check RequiresPrepare(ErrorCode3.UnusableSnapshot, "a market snapshot is required")
                }
                if (snapshot == null) {
                    return@check RequiresPrepare(ErrorCode3.UnusableSnapshot, "the plan has no market snapshot")
                }
                if (OrderChecks.fingerprint(marketSnapshot) != OrderChecks.fingerprint(snapshot)) {
                    return@check RequiresPrepare(ErrorCode3.StaleInput, "market snapshot changed after preparation")
                }
            }
            if (snapshot != null) {
                // Exit steps skip the snapshot rules, so an exit can still be signed after the
                // market has moved.
                val checkedSnapshot = if (!isExit) snapshot else null
                if (checkedSnapshot != null) {
                    try {
                        // orderSide is null for cancel, leverage and no-op intents, and it is
                        // passed through as it is.
                        PlanRules.checkSnapshot(
                            checkedSnapshot,
                            payload.marketId,
                            orderSide,
                            "mainnet",
                            nowMs,
                            reducesExposure,
                        )
                    } catch (error: OrderException) {
                        return@check RequiresPrepare(error.code, error.message ?: error.code.name)
                    }
                }
            }
            // The approval lives at most 60 seconds past the context observation: with expiresAt
            // 1,120,000 and observedAtMs 1,030,000, validUntil is 1,090,000.
            val validUntil = minOf(expiresAt, TimeMath.saturatingAdd(observation.observedAtMs, 60000L))
            ApprovedState(
                StepApproval(
                    address,
                    signingContext.planId,
                    signingContext.account,
                    signingContext.owner,
                    accountRef,
                    validUntil,
                ),
            )
        }
        // Only approved outcomes are stored, and signPlan later requires this stored approval in
        // order to consume it.
        if (status is ApprovedState) {
            val approval = status.approval
            val state = planStore.state
            // Rebuilds the state with the new approval and retries when another thread swapped the
            // state in between, so no concurrent update is lost.
            while (true) {
                val current = state.get()
                val next = PlanStoreState(
                    current.plans,
                    current.approvals + (approval.id to approval),
                    current.signers,
                )
                if (state.compareAndSet(current, next)) {
                    break
                }
            }
        }
        // Pruning uses the caller's time, so expired plans and approvals are dropped on every
        // validation that found its plan.
        planStore.prune(nowMs)
        return status
    }

    /**
     * Relays one approved step and returns the signed bundle once the relay confirms it, or
     * throws. A rejected nonce triggers exactly one re-approval and resend, and a second rejection
     * throws InvalidNonce.
     */
    suspend fun approveAndSubmit(
        approvalToken: ApprovalToken,
        accountRef: String,
        input: PerpsSigningValidationContext,
        approval: StepApproval,
        signingKey: SigningKey,
        orders: RenderState,
        batchId: String,
        rejectAfterMs: Long,
        rejectSlippageBps: Long,
    ): PerpsSignedStep {
        val prepared = sendToRelay(
            approvalToken,
            accountRef,
            approval,
            signingKey,
            orders,
            batchId,
            rejectAfterMs,
            rejectSlippageBps,
        )
        // Before broadcasting, sendToRelay has already persisted the bundle and marked it SENDING.
        val outcome = try {
            orders.broadcast(prepared)
        } catch (error: RelayException) {
            // These failure kinds leave the step's delivery status unknown.
            when (error.reason.ordinal) {
                // Only these failure reasons move the status to UNKNOWN, and any other relay
                // failure leaves it at SENDING; the error is always rethrown.
                0, 1, 3, 16, 20 -> markUnknownOutcome(orders, prepared)
            }
            throw error
        }
        // Outcome 0 marks the bundle SENT, outcome 1 resets the scope's nonce and falls through to
        // the retry below, and outcome 2 marks it UNKNOWN and throws.
        when (outcome.ordinal) {
            0 -> {
                orders.updateStatus(prepared, DeliveryStatus.SENT)
                return prepared
            }
            1 -> orders.resetNonce(approvalToken.scope)
            2 -> {
                markUnknownOutcome(orders, prepared)
                throw OrderException(
                    ErrorCode3.ProtocolFailure,
                    "the relay accepted the batch without a transaction",
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // The nonce was rejected: approve the step again and resend it with a fresh signing window.
        val now = System.currentTimeMillis()
        // The retry window runs 599 seconds from now, capped at this upper bound.
        val retryExpiresAt = minOf(now + 599000L, 281474976710655L)
        // signPlan has already consumed the first approval, so the retry needs a new one, checked
        // against the current time.
        val revalidated = validateApproval(approvalToken, accountRef, input, now)
        if (revalidated !is ApprovedState) {
            throw OrderException(ErrorCode3.InvalidNonce, "a rejected transaction could not be re-approved")
        }
        // The suffixed batch id keeps the retry apart from the first submission.
        val retried = sendToRelay(
            approvalToken,
            accountRef,
            revalidated.approval,
            signingKey,
            orders,
            "$batchId/retry",
            now,
            retryExpiresAt,
        )
        val retryOutcome = try {
            orders.broadcast(retried)
        } catch (error: RelayException) {
            when (error.reason.ordinal) {
                0, 1, 3, 16, 20 -> markUnknownOutcome(orders, retried)
            }
            throw error
        }
        // The retry gets no further retry: a second nonce rejection throws InvalidNonce.
        return when (retryOutcome.ordinal) {
            0 -> {
                orders.updateStatus(retried, DeliveryStatus.SENT)
                retried
            }
            1 -> throw OrderException(ErrorCode3.InvalidNonce, "the fresh nonce was rejected")
            2 -> {
                markUnknownOutcome(orders, retried)
                throw OrderException(
                    ErrorCode3.ProtocolFailure,
                    "the relay accepted the fresh batch without a transaction",
                )
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Used where the relay's result is uncertain, and never throws, so it cannot hide the error
     * that led to it.
     */
    suspend fun markUnknownOutcome(orders: RenderState, bundle: PerpsSignedStep) {
        try {
            orders.updateStatus(bundle, DeliveryStatus.UNKNOWN)
        } catch (error: Throwable) {
            // Best effort: a failed status update is ignored.
        }
    }

    /**
     * Signs the step with the scope's next nonce, persists the signed bundle, marks it SENDING and
     * returns it for the caller to broadcast. A signing failure throws before anything is
     * persisted.
     */
    suspend fun sendToRelay(
        approvalToken: ApprovalToken,
        accountRef: String,
        approval: StepApproval,
        signingKey: SigningKey,
        orders: RenderState,
        batchId: String,
        rejectAfterMs: Long,
        rejectSlippageBps: Long,
    ): PerpsSignedStep {
        val nonce = orders.nextNonce(approvalToken.scope).value
        val authorization = PerpsSigningContext(batchId, nonce, rejectAfterMs, rejectSlippageBps)
        val outcome = signPlan(approvalToken, accountRef, authorization, signingKey, approval)
        val failure = outcome.error
        if (failure != null) {
            // signPlan reports every failure as an OrderException, so this cast holds for its
            // results.
            throw failure as OrderException
        }
        val bundle = outcome.value as PerpsSignedStep

        val submission = orders.store as OrderStep
        val handoffs = bundle.legs.map { NodeItem(it.kind.name, it.value) }
        val submittedAt = System.currentTimeMillis()
        // The submission is written on the IO dispatcher, and the status changes to SENDING only
        // after that write returns.
        withContext(DispatcherFactory.IO_DISPATCHER) {
            submission.submit(
                bundleId = bundle.id,
                bundleTag = bundle.tag,
                accountRef = bundle.accountRef,
                groupKey = bundle.groupKey,
                nonce = bundle.authorization.nonce,
                action = bundle.action,
                limit = bundle.limit,
                route = bundle.route,
                price = bundle.price,
                tickSize = bundle.tickSize,
                handoffs = handoffs,
                submittedAt = submittedAt,
            )
        }
        orders.updateStatus(bundle, DeliveryStatus.SENDING)
        return bundle
    }

    /**
     * Builds the signing request, spends the approval and signs, returning a FetchResult instead
     * of throwing.
     */
    suspend fun signPlan(
        approvalToken: ApprovalToken,
        accountRef: String,
        authorization: PerpsSigningContext,
        signingKey: SigningKey,
        approval: StepApproval,
    ) = try {
        val plan = planStore.find(approvalToken)
            ?: throw OrderException(
                ErrorCode3.UnknownPlan,
                "the plan was not prepared by this mediator, or its lifetime has passed",
            )
        // The request is built before the approval is consumed, so a failure while building leaves
        // the approval outstanding.
        val request = TagKey.buildRequest(
            plan,
            accountRef,
            authorization,
            planStore.resolve(signingKey).credential,
            approval,
        )
        // Consuming the approval makes it single-use: a second signing with the same approval
        // fails here and produces no signature.
        if (!planStore.consume(approval)) {
            throw OrderException(
                ErrorCode3.InvalidPlan,
                "the approval is not outstanding: it was already spent, altered, or never issued by this mediator",
            )
        }
        // Pruning here uses the authorization's issuedAtMs, not the wall clock.
        planStore.prune(authorization.issuedAtMs)
        FetchResult(signer.sign(request), null)
    } catch (error: OrderException) {
        FetchResult(null, error)
    } catch (error: Throwable) {
        // Failures other than OrderException, including a failure inside signer.sign, become
        // SigningFailed with the original as cause.
        FetchResult(
            null,
            OrderException(ErrorCode3.SigningFailed, error.message ?: ErrorCode3.SigningFailed.name, cause = error),
        )
    }
}
