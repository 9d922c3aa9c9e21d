/*
 * Turns a planned perps trade into a stored operation record and per-step operations, and converts
 * failures to and from compact colon-separated strings. newOrderRecord fills the record using
 * feeText and toDecimalValue, while newOperation builds one step and gets its order index from
 * stepOrderIndex, which reads auto-close prices through pricesFromPayload. failureToString writes
 * the prefixed form that parseFailureState reads back, and parseFailureState turns any unknown
 * prefix into Interrupted. The object holds no mutable state, only the shared sets and decimal
 * constants.
 */
package unnamed
import unnamed.NumericKind as PositionSide

import java.math.BigDecimal
import unnamed.MarginType as AccountType

object OrderUtils {

    /**
     * Of the types newOperation can produce, LEVERAGE and ORDER_MODIFY are the two left out.
     */
    val TRACKED_OPERATION_TYPES = setOf(AccountType.OPEN, AccountType.CLOSE, AccountType.ADD, AccountType.MARGIN, AccountType.AUTO_CLOSE, AccountType.ORDER_CANCEL)
    /**
     * PLANNED, the status newOperation assigns, is not in this set.
     */
    val IN_FLIGHT_STATUSES = setOf(OrderStatus.SIGNED, OrderStatus.SENDING, OrderStatus.SENT, OrderStatus.UNKNOWN, OrderStatus.ACCEPTED)

    /**
     * Each constant is unscaled 1 at the given scale, so this is 0.000001 and the next three are
     * 0.000000001.
     */
    val MICRO_STEP:         BigDecimal = BigDecimal.valueOf(1, 6)
    val NANO_STEP:          BigDecimal = BigDecimal.valueOf(1, 9)
    val MIN_TOLERANCE:      BigDecimal = BigDecimal.valueOf(1, 9)
    val RELATIVE_TOLERANCE: BigDecimal = BigDecimal.valueOf(1, 9)

    /**
     * Returns null unless the fee is a KnownFee. facadeInfo is read as an unscaled long at the
     * payload's price decimals.
     */
    fun feeText(plan: PerpsPlannedTrade): String? {
        val fee = plan.context.fee as? KnownFee ?: return null
        // The sign is dropped, so the text is always non-negative.
        return BigDecimal.valueOf(fee.facadeInfo, plan.plan.payload.precision().priceDecimals).abs().toPlainString()
    }

    // Step actions by ordinal: 0 leverage, 1 open, 2 close, 3 add, 4 auto-close, 5 margin, 6 order cancel, 7 order modify.
    fun stepOrderIndex(plan: PerpsPlannedTrade, step: PerpetualStep): Long {
        val payload = plan.payload
        // A payload that does not match the action, or an action with no index, yields 0.
        return when (step.action.ordinal) {
            // Ordinals 0 (leverage) and 5 (margin) have no branch and fall through to 0.
            1 -> (payload as? OpenTx)?.exchangeAccountIndex
            2 -> (payload as? CloseTx)?.exchangeAccountIndex
            3 -> (payload as? AddTx)?.exchangeAccountIndex
            // Auto-close takes the take-profit trigger price. If there is none, the result is 0.
            4 -> pricesFromPayload(payload).firstOrNull()
            // An OrderCancel2 payload supplies its nonce. Otherwise the step id picks which
            // replaced auto-close order index to use.
            6 -> if (payload is OrderCancel2) payload.expectedOutputNonce else {
                val stepId = step.stepId
                val autoClose = autoCloseOrders(payload)
                when (stepId) {
                    "cancelTakeProfit" -> autoClose?.replacedTakeProfitOrderIndex
                    "cancelStopLoss" -> autoClose?.replacedStopLossOrderIndex
                    else -> null
                }
            }
            7 -> (payload as? ModifyTx)?.orderIndex
            else -> null
        } ?: 0L
    }

    /**
     * Any event that is not a TypedEvent never matches, whatever the type number.
     */
    fun matchesEventType(event: EventState, eventType: Int): Boolean =
        event is TypedEvent && event.type == eventType

    /**
     * One-sided check: true when the receiver plus a tolerance reaches target, where the tolerance
     * is |target| × 1e-9 but at least 1e-9. For target 1000 the tolerance is 0.000001, so
     * 999.9999995 passes and 999.999 fails. Any value above target always passes.
     */
    fun BigDecimal.isCloseEnough(target: BigDecimal): Boolean =
        add(target.abs().multiply(RELATIVE_TOLERANCE).max(MIN_TOLERANCE)) >= target

    /**
     * A missing, blank or unparsable expected amount all give null.
     */
    fun PerpsOperationRecord.parseOptionalAmount(): BigDecimal? =
        expectedBaseAmount?.takeIf { it.isNotBlank() }?.toBigDecimalOrNull()

    /**
     * Reads a different long field for each payload type, and any other payload type gives null.
     */
    fun PerpsPlannedTrade.toDecimalValue(): BigDecimal? {
        val upperLimit = plan.payload
        val value = when (upperLimit) {
            is OpenPosition  -> upperLimit.lowerLimit
            is AddPosition2  -> upperLimit.feeResolver
            is Close       -> upperLimit.tokenRegistryId
            else        -> return null
        }
        // The long is an unscaled value. For example, 12345 with 2 price decimals gives 123.45.
        return BigDecimal.valueOf(value, upperLimit.precision().priceDecimals)
    }

    /**
     * With base "10.5" and expected "2", add = true gives 12.5 and add = false gives 8.5.
     */
    fun PerpsOperationRecord.resolveTradeBundles(add: Boolean): BigDecimal? {
        // Returns null if either amount is missing or unparsable.
        val base = baseAmount?.toBigDecimalOrNull() ?: return null
        val amount = parseOptionalAmount() ?: return null
        return if (add) base.add(amount) else base.subtract(amount)
    }

    /**
     * ReasonUnknown writes "approval_cancelled", which parseFailureState does not list, so it
     * reads back as Interrupted.
     */
    internal fun failureToString(result: AuthResult): String = when (result) {
        is OrderRejected        -> "order_rejected:${result.status}"
        is SendRefused       -> "send_refused:${result.reason.name}:${result.code}"
        is AuthFailure          -> "send_failed:${result.error}"
        is NonceUnavailable  -> "nonce_unavailable:${result.error}"
        is PlannerRejection   -> "planner:${result.kind.name}"
        ReasonNone    -> "operation_in_progress"
        StaleInput          -> "stale_input"
        Interrupted         -> "interrupted"
        Unresolved          -> "unresolved"
        ReasonUnknown    -> "approval_cancelled"
    }

    // Matched by the ordinal of the exception's code.
    internal fun toFailureState(error: CodedException): AuthResult = when (error.code.ordinal) {
        // Ordinal 0 is treated as a network-style failure.
        0 -> AuthFailure(
            error = OfflineError
        )
        // Ordinal 10 becomes a nonce failure rather than a send failure.
        10 -> NonceUnavailable(
            error = Credential
        )
        3 -> AuthFailure(
            error = ServiceUnavailableError
        )
        // For the message "RATE_LIMITED:42" this gives reason RATE_LIMITED and code "42". A null
        // message splits to a single empty part, giving OTHER and an empty code.
        4 -> {
            // Expects "REASON:code". Limit 2 keeps extra colons in the code. Without a colon the
            // code is empty.
            val parts = (error.message ?: "").split(":", limit = 2)
            // A name that matches no ErrorCode entry falls back to OTHER instead of throwing.
            val reason = ErrorCode.entries.firstOrNull {
                it.name == parts.first()
            } ?: ErrorCode.OTHER
            SendRefused(
                reason      = reason,
                code        = if (parts.size > 1) parts[1] else ""
            )
        }
        // Ordinals 5 and 6 share the same result. Every other ordinal, 1 and 2 included, gets
        // AuthFailure(Credential).
        5,
        6 -> AuthFailure(
            error = UnauthorizedError
        )
        else                                        -> AuthFailure(Credential)
    }

    /**
     * Splits the record's error string and dispatches on its first part. For example,
     * "send_refused:RATE_LIMITED:a:b" gives reason RATE_LIMITED with code "a:b", and
     * "order_rejected" alone gives an empty status.
     */
    internal fun parseFailureState(record: PerpsOperationRecord): AuthResult? {
        // A null or blank error means the record holds no failure.
        val raw = record.error?.takeIf { it.isNotBlank() } ?: return null
        // Limit 3 keeps any colons after the second one inside the last part, so a send_refused
        // code can contain colons.
        val parts = raw.split(":", limit = 3)
        // Unknown error names map to Credential, unknown reasons to OTHER, and unknown planner
        // kinds to InvalidPlan.
        val error = when (parts.first()) {
            "send_failed"            -> AuthFailure(
                error = when (parts.getOrNull(1)) {
                    "Network"            -> OfflineError
                    "ServiceUnavailable" -> ServiceUnavailableError
                    else                 -> Credential
                }
            )
            "nonce_unavailable"  -> NonceUnavailable(
                error = when (parts.getOrNull(1)) {
                    "Network"            -> OfflineError
                    "ServiceUnavailable" -> ServiceUnavailableError
                    else                 -> Credential
                }
            )
            "order_rejected"        -> OrderRejected(
                status = if (parts.size > 1) parts[1] else ""
            )
            "send_refused"       -> {
                // The second part names the reason. If it is missing or unknown, the result is
                // OTHER.
                val reason = ErrorCode.entries.firstOrNull {
                    it.name == parts.getOrNull(1)
                } ?: ErrorCode.OTHER
                SendRefused(
                    reason = reason,
                    code   = if (parts.size > 2) parts[2] else ""
                )
            }
            "planner"         -> {
                val kind = BoundsStatus.entries.firstOrNull {
                    it.name == parts.getOrNull(1)
                } ?: BoundsStatus.InvalidPlan
                // The string stores only the kind, so the other two arguments cannot be recovered
                // and are null.
                PlannerRejection(kind, null, null)
            }
            "operation_in_progress" -> ReasonNone
            "unresolved"            -> Unresolved
            "stale_input"           -> StaleInput
            else                    -> Interrupted
        }
        return error
    }

    /**
     * With expiredAt set, the operation times out only when now is strictly more than 60,000 ms
     * past it. Without expiredAt, it uses the system clock instead of now and times out at
     * 86,400,000 ms (24 hours) after startTime, inclusive.
     */
    fun isTimedOut(operation: PerpsOperation, now: Clock2): Boolean =
        operation.expiredAt?.let { now.currentTime() > it + 60_000L }
            ?: (System.currentTimeMillis() - operation.startTime >= 24L * 60 * 60 * 1_000)

    fun isRateLimited(error: AuthResult): Boolean =
        error is SendRefused && error.reason == ErrorCode.RATE_LIMITED

    /**
     * True only when the reason is in the TransactionStatusUtils.REJECTED_REASONS set.
     */
    fun matchesRefusal(error: SendRefused): Boolean =
        error.reason in TransactionStatusUtils.REJECTED_REASONS

    /**
     * With no order refs the list holds the single clientOrderIndex, which may be null, so the
     * result is never empty.
     */
    fun expectedOrderIds(operation: PerpsOperation): List<Any?> =
        operation.orderRefs.map(PerpsOrderRef::orderIndex).ifEmpty { listOf(operation.clientOrderIndex) }

    /**
     * A payload with no auto-close orders gives [null, null] rather than an empty list.
     */
    fun pricesFromPayload(payload: TxPayload): List<Long?> {
        val orders = autoCloseOrders(payload)
        // Always two entries, take-profit first, then stop-loss. Missing orders stay as nulls so
        // the positions keep their meaning.
        return listOf(
            orders?.takeProfit?.triggerPrice,
            orders?.stopLoss?.triggerPrice
        )
    }

    /**
     * Builds the record with status IN_PROGRESS, no error, and now passed for both trailing
     * timestamps. The decimal amounts are stored as plain strings.
     */
    fun newOrderRecord(
        plan:           PerpsPlannedTrade,
        idempotencyKey: String,
        now:            Long
    ): PerpsOperationRecord {
        val request    = plan.request
        val bundle     = plan.plan
        val charges = plan.context
        val fee      = charges.fee as? KnownFee
        val marginInfo = charges.permission as? KnownMarginConfig
        val precision  = bundle.payload.precision().sizeDecimals
        val payload    = bundle.payload

        // The branch follows the request type, not the action. A close takes the payload quantity
        // at size decimals, and it is 0 when the payload is not a Close.
        val marginDelta = when (request) {
            is Open -> if (payload is OpenPosition) payload.toBigDecimal else request.marginQuote
            is CloseAction -> BigDecimal.valueOf((payload as? Close)?.quantity ?: 0L, precision)
            is ReduceAction -> request.amount
            is AddOperation -> request.marginDelta
            is Margin2 -> request.amountQuote
            is OrderModify2 ->
                if (payload is ModifyPosition) {
                    BigDecimal.valueOf(payload.amount, payload.asset.decimals) ?: BigDecimal.ZERO
                } else {
                    BigDecimal.ZERO
                }
            is AutoCloseRequest,
            is CancelOperation,
            is ModifyOperation,
            is AccountQuery -> BigDecimal.ZERO
        }

        // Open requests use the requested side's name. Other requests take the side from the known
        // fee.
        val side = when {
            request is Open -> request.side.name
            // Non-open requests without a known fee record an empty side.
            fee == null -> ""
            fee.side == PositionSide.Short -> "SHORT"
            else -> "LONG"
        }

        // Without an explicit leverage, it is derived from the margin requirement in basis points, rounded up.
        val leverage = if (request is Open) {
            request.leverage
        } else {
            val bps = marginInfo?.marginBps ?: 0
            // Rounds 10000 / bps up to a whole leverage: 500 bps gives 10499 / 500 = 20, and 300
            // bps gives 10299 / 300 = 34. Zero or missing bps gives 0, which avoids dividing by
            // zero.
            if (bps > 0) (bps + 9999) / bps else 0
        }

        // Arguments are positional, so their order must match the PerpsOperationRecord
        // constructor.
        return PerpsOperationRecord(
            idempotencyKey,
            request.action,
            request.marketId,
            request.category,
            side,
            marginDelta.toPlainString(),
            leverage,
            null,
            bundle.planId,
            plan.toDecimalValue()?.toPlainString(),
            feeText(plan),
            fee?.let { BigDecimal.valueOf(it.size, precision).toPlainString() },
            ErrorKind2.IN_PROGRESS,
            null,
            now,
            now
        )
    }

    /**
     * Each call gets a fresh request id from newRequestId, an empty order ref list and status
     * PLANNED, with now used for both timestamps.
     */
    fun newOperation(
        plan:        PerpsPlannedTrade,
        operationId: String,
        step:        PerpetualStep,
        now:         Long
    ): PerpsOperation {
        val stepId = step.stepId
        // Ordinals above 7 throw, since no operation type exists for them.
        val type = when (step.action.ordinal) {
            // The ordinal mapping matches the one stepOrderIndex relies on, so the two must change
            // together.
            0 -> AccountType.LEVERAGE
            1 -> AccountType.OPEN
            2 -> AccountType.CLOSE
            3 -> AccountType.ADD
            4 -> AccountType.AUTO_CLOSE
            5 -> AccountType.MARGIN
            6 -> AccountType.ORDER_CANCEL
            7 -> AccountType.ORDER_MODIFY
            else -> throw NoWhenBranchMatchedException()
        }
        // The order index comes from stepOrderIndex and is 0 when the step has none.
        return PerpsOperation(
            operationId,
            stepId,
            type,
            step.description,
            newRequestId(),
            plan.account.index,
            null,
            null,
            null,
            null,
            null,
            stepOrderIndex(plan, step),
            plan.plan.symbol,
            null,
            emptyList(),
            now,
            OrderStatus.PLANNED,
            null,
            now
        )
    }
}
