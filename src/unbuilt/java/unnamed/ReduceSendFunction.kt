/*
 * Applies one SendCmd to an immutable SendNode and returns the updated copy, or the same node when
 * a command's guard fails. The incoming attempt, updateCount, requestedParams and quotedParams are
 * read once at the start, so every branch compares against the values from before this call.
 * Commands that name an attempt id change nothing unless it equals the current attempt's id. The
 * continuation parameter is never read, and each path returns a SendNode directly.
 */
package unnamed
import kotlin.coroutines.Continuation

import java.math.BigDecimal

/**
 * The constructor arguments are passed unchanged to nk; the companion's INSTANCE is the one place
 * in this class that supplies them.
 */
public class ReduceSendFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    nk(arity, owner, name, signature, flags),
    Function3<SendNode, SendCmd, Continuation<in SendNode>, Any?> {

    public companion object {
        @JvmField
        public val INSTANCE: ReduceSendFunction = ReduceSendFunction(3, ViewUtils3::class.java, "reduceSend", "reduceSend(Lcom/peldevex/swap/screens/swap/SendNode;Lcom/peldevex/swap/screens/swap/SendCmd;)Lcom/peldevex/swap/screens/swap/SendNode;", 5)
    }

    /**
     * Each command branch either returns its own copy or falls through to the final return of
     * state.
     */
    public override fun invoke(node: SendNode, cmd: SendCmd, continuation: Continuation<in SendNode>): Any? {
        var state: SendNode = node
        val attempt: SendAttempt? = state.attempt
        val updateCount: Int = state.updateCount
        var requestedParams: SwapParams? = state.requestedParams
        val quotedParams: SwapParams? = state.quotedParams
        when (cmd) {
            is ContinueState -> {
                // A Retryable attempt only has its retryCount raised by one, for example 2 to 3;
                // skip and queryId play no part then.
                if (attempt != null && attempt.status == RetryPolicy3.Retryable) {
                    state = state.copy(attempt = attempt.copy(retryCount = attempt.retryCount + 1))
                } else if (!cmd.skip && attempt != null && attempt.status == RetryPolicy3.Review) {
                    val queryId: Long? = cmd.queryId
                    val condition: SendCondition? = attempt.condition
                    var updated: SendAttempt = attempt
                    var queryMatches = false
                    if (queryId != null) {
                        // queryMatches becomes true only when both ids are non-null and equal, for
                        // example a requestRef that parses to 42 and a cmd.queryId of 42.
                        val attemptQueryId: Long? = IdParser.parse(attempt.requestRef)
                        if (attemptQueryId != null && attemptQueryId == queryId) {
                            queryMatches = true
                        }
                    }
                    // The checks run in order, so a kind that is blocking gets needsReview even if
                    // it also equals DefaultConditionKind.
                    if (condition == NoCondition) {
                        updated = attempt.copy(confirmed = true)
                    } else if (condition is ReadyState2) {
                        val kind: ConditionKind = condition.kind
                        if (kind.isBlocking()) {
                            updated = attempt.copy(needsReview = true)
                        } else if (kind == DefaultConditionKind) {
                            updated = attempt.copy(confirmed = true)
                        } else if (queryMatches && attempt.autoSend) {
                            val conditionQueryId: Long? = condition.queryId
                            if (conditionQueryId != null && conditionQueryId == queryId) {
                                updated = attempt.copy(status = RetryPolicy3.Working, sending = true)
                            }
                        }
                    }
                    // When no branch changed it, updated still equals attempt and is written back
                    // unchanged.
                    state = state.copy(attempt = updated)
                }
                // statusDetails is cleared for every ContinueState, even with no attempt or with
                // skip set.
                return state.copy(statusDetails = null)
            }

            is ApproveCmd -> {
                // Approval in any other status, or with no attempt, falls through to the unchanged
                // node at the end.
                if (attempt != null && (attempt.status == RetryPolicy3.Review || attempt.status == RetryPolicy3.Retryable)) {
                    return state.copy(attempt = attempt.copy(confirmed = true))
                }
            }

            is CancelCmd -> {
                // With no attempt this keeps attempt null but still returns a fresh copy.
                return state.copy(attempt = attempt?.copy(confirmed = false))
            }

            is QuotedRequest -> {
                val params: SwapParams? = cmd.params
                // Explicit params win; otherwise an existing requestedParams is kept, and only if
                // that is null does quotedParams fill in, for example params null, requested null,
                // quoted Q gives Q.
                if (params == null) {
                    if (requestedParams == null) {
                        requestedParams = quotedParams
                    }
                } else {
                    requestedParams = params
                }
                // The id comes from the resolved params, while requote below is given the raw
                // cmd.params, which may be null.
                val paramsId: String? = requestedParams?.id

                if (attempt == null) {
                    state = ViewUtils3.requote(state, params, paramsId) { created ->
                        created.copy(requestRef = cmd.requestRef)
                    }
                } else if (attempt.status == RetryPolicy3.Review) {
                    // A review attempt carries over either its confirmed flag or its autoSend
                    // flag, never both; attempts in other statuses are not requoted.
                    state = if (attempt.confirmed) {
                        ViewUtils3.requote(state, params, paramsId) { requoted ->
                            requoted.copy(requestRef = cmd.requestRef, confirmed = attempt.confirmed)
                        }
                    } else {
                        ViewUtils3.requote(state, params, paramsId) { requoted ->
                            requoted.copy(requestRef = cmd.requestRef, autoSend = attempt.autoSend)
                        }
                    }
                }

                // The request reference and resolved params are stored whatever the attempt's
                // state.
                return state.copy(requestRef = cmd.requestRef, requestedParams = requestedParams)
            }

            is SwapUpdateCmd -> {
                if (attempt != null) {
                    val currentStatus: RetryPolicy3 = attempt.status
                    val queryId: Long? = cmd.queryId
                    val patch: Patch = cmd.patch
                    val newStatus: RetryPolicy3 = patch.status

                    // A patch for another attempt id changes nothing and falls through.
                    if (attempt.id == patch.attemptId) {
                        val review = RetryPolicy3.Review
                        // A Review patch on an attempt already in Review is ignored completely, so
                        // updateCount is not raised.
                        if (newStatus != review || currentStatus != review) {
                            // An Ended patch with a query id triggers a requote instead of an
                            // ordinary update. This needs an attempt that is neither Blocked nor
                            // Done and a node requestRef that parses to that same id.
                            if (newStatus == RetryPolicy3.Ended && currentStatus != RetryPolicy3.Blocked &&
                                currentStatus != RetryPolicy3.Done && queryId != null
                            ) {
                                val requestRef = state.requestRef
                                if (requestRef != null) {
                                    val requestQueryId: Long? = IdParser.parse(requestRef)
                                    if (requestQueryId != null && requestQueryId == queryId) {
                                        // Prefer the quoted params while they still match the requested ones
                                        val requoteParams: SwapParams? = if (requestedParams == null) {
                                            quotedParams
                                        } else if (quotedParams != null && ViewUtils3.isSameRequest(quotedParams, requestedParams)) {
                                            quotedParams
                                        } else {
                                            requestedParams
                                        }
                                        // The requoted attempt keeps the old confirmed flag, takes
                                        // the patch details and raises updateCount by one.
                                        return ViewUtils3.requote(state, requoteParams, requoteParams?.id) { requoted ->
                                            requoted.copy(confirmed = attempt.confirmed)
                                        }.copy(statusDetails = patch.details, updateCount = updateCount + 1)
                                    }
                                }
                            }

                            // previousAttempt holds the old attempt only on a Requoted transition
                            // and is cleared otherwise.
                            val previous: SendAttempt? = if (newStatus == RetryPolicy3.Requoted) attempt else null
                            var updated: SendAttempt? = null
                            // Ordinals 4 and 5 drop the attempt, 6 sends it back to review
                            when (newStatus.ordinal) {
                                // updated stays null here, so the copy below sets attempt to null.
                                4, 5 -> {}
                                6 -> updated = attempt.copy(status = review, needsReview = true)
                                else -> updated = attempt.copy(status = newStatus)
                            }
                            // Each applied patch raises updateCount by exactly one, for example 3
                            // to 4.
                            return state.copy(
                                attempt = updated,
                                statusDetails = patch.details,
                                updateCount = updateCount + 1,
                                previousAttempt = previous
                            )
                        }
                    }
                }
            }

            is DisposableId -> {
                if (attempt != null && attempt.id == cmd.attemptId) {
                    // Only the matching attempt is removed; other commands with a stale id change
                    // nothing.
                    return state.copy(attempt = null)
                }
            }

            is SetRouteCmd -> {
                if (attempt != null) {
                    val change: AttemptFlag = cmd.change
                    if (attempt.id == change.attemptId) {
                        // Only the autoSend flag changes; status and confirmation stay as they
                        // were.
                        return state.copy(attempt = attempt.copy(autoSend = change.value))
                    }
                }
            }

            is FeePlanned -> {
                if (attempt != null) {
                    val update: AttemptCondition = cmd.update
                    if (attempt.id == update.attemptId) {
                        // The condition set here is the one ContinueState later reads to decide
                        // between confirming, review and auto-send.
                        return state.copy(attempt = attempt.copy(condition = update.condition))
                    }
                }
            }

            is SetMessageCmd -> {
                if (attempt != null) {
                    val update: AttemptMessage = cmd.update
                    if (attempt.id == update.attemptId) {
                        val message: String? = update.message
                        // A null message clears the attempt's message but keeps the old needs; a
                        // non-null one rebuilds needs from the attempt's details. This branch does
                        // not return, so it reaches the final return.
                        state = state.copy(
                            attempt = attempt.copy(message = message),
                            needs = if (message != null) Needs(attempt.details, message) else state.needs
                        )
                    }
                }
            }

            is ResetCmd -> {
                // Clears needsReview while keeping the attempt; with no attempt it stays null.
                return state.copy(attempt = attempt?.copy(needsReview = false))
            }

            is CompleteCmd -> {
                // Only an unconfirmed attempt in Review is dropped; confirmed or non-review
                // attempts survive completion.
                val base: SendNode = if (attempt != null && attempt.status == RetryPolicy3.Review && !attempt.confirmed) {
                    state.copy(attempt = null)
                } else {
                    state
                }
                // Request tracking and the previous attempt are always cleared.
                return base.copy(requestRef = null, requestedParams = null, previousAttempt = null)
            }

            is CheckTokenCmd -> {
                when (attempt?.status) {
                    null -> {}
                    RetryPolicy3.Retryable -> {
                        // same stays null when there are no quoted params, which drops the attempt
                        // below.
                        var same: Boolean? = null
                        if (quotedParams != null) {
                            val params: SwapParams = cmd.params
                            val amount: AmountInput = params.amount
                            var amountMatches = false
                            // Precision and pair must both match before any amount comparison.
                            if (quotedParams.precision == params.precision && ViewUtils3.isSamePair(quotedParams, params)) {
                                val quotedAmount: AmountInput = quotedParams.amount
                                if (quotedAmount.isSend == amount.isSend) {
                                    // Commas become decimal points and compareTo ignores scale, so
                                    // "1,50" equals "1.5". Text that does not parse fails the
                                    // match and drops the attempt.
                                    val quotedValue: BigDecimal? = quotedAmount.text.replace(',', '.').toBigDecimalOrNull()
                                    val newValue: BigDecimal? = amount.text.replace(',', '.').toBigDecimalOrNull()
                                    if (quotedValue != null && newValue != null && quotedValue.compareTo(newValue) == 0) {
                                        amountMatches = true
                                    }
                                } else {
                                    // When direction differs, the amounts count as equal only if
                                    // the new amount's conversion was made from the quoted text,
                                    // for example sourceText "10" equals the quoted "10" and
                                    // convertedText equals the new text.
                                    val conversion: AmountConversion? = amount.conversion
                                    if (conversion != null && conversion.isSend == amount.isSend &&
                                        conversion.convertedText == amount.text && conversion.sourceText == quotedAmount.text
                                    ) {
                                        amountMatches = true
                                    }
                                }
                            }
                            same = amountMatches
                        }
                        if (same != true) {
                            state = state.copy(attempt = null)
                        }
                    }

                    RetryPolicy3.Requoted -> {
                        // Without quoted params the Requoted attempt is kept and the params are
                        // applied.
                        state = if (quotedParams != null && !ViewUtils3.isSameRequest(quotedParams, cmd.params)) {
                            state.copy(attempt = null)
                        } else {
                            ViewUtils3.applyParams(state, cmd.params)
                        }
                    }

                    else -> state = ViewUtils3.applyParams(state, cmd.params)
                }
                // statusDetails is cleared after every CheckTokenCmd, whatever happened to the
                // attempt.
                return state.copy(statusDetails = null)
            }
        }
        // Reached by commands whose guards failed and by SetMessageCmd.
        return state
    }
}
