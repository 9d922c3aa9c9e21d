/*
 * Handles one kind of flow value, chosen by the eventType byte given at construction. Codes 0 to 3
 * react to upstream signals: a string, a boolean, a Unit tick and a new AmountState. Any other
 * code treats each value as a ViewEvent from the screen. Every branch reads and writes state held
 * on TradeViewModel: quoteState, the loadingState counter, sendingFlag, depositStarted, inputState
 * and the current job. sendingFlag marks a continue click that is waiting for a quote, so the
 * AmountState branch can send a PositionCommand once a position arrives.
 */
package unnamed
import kotlin.Lazy

import java.math.RoundingMode
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TradeEventCollector(
    private val viewModel: TradeViewModel,
    private val eventType: Byte
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        // For code 0, any string cancels the running job and clears depositStarted and
        // sendingFlag, which abandons an in-progress deposit and any pending send.
        if (eventType == 0.toByte()) {
            // The cast only checks the type and throws ClassCastException on anything else; the
            // string itself is never read.
            value as String
            viewModel.job?.cancel()
            viewModel.job = null
            viewModel.depositStarted.value = false
            viewModel.sendingFlag.value = false
            return
        }

        if (eventType == 1.toByte()) {
            value as Boolean
            val currentState = viewModel.quoteState.value
            // For code 1, the boolean is ignored, and the loadingState counter is bumped only
            // while the current quote is a failure.
            if (currentState is FailedState) viewModel.loadingState.update { current -> current + 1 }
            return
        }

        if (eventType == 2.toByte()) {
            value as Unit
            // This cast throws if quoteState holds something other than an AmountState.
            val currentState = viewModel.quoteState.value as AmountState
            if (StateUtils.resolveKeyClass(currentState = currentState) != null) {
                viewModel.loadingState.update { current -> current + 1 }
            }
            return
        }

        if (eventType == 3.toByte()) {

            val state = value as AmountState

            // A failure whose error is not Unknown is reported before the pending-send decision
            // below.
            val failed = state is FailedState
            if (failed) {
                val error = state.error
                if (error != Unknown) DepositUtils.reportFailureReason(error)
            }

            val flag = viewModel.sendingFlag
            // Nothing is dispatched unless a continue click left sendingFlag set while connecting
            // or when its quote was due.
            if (flag.value) {

                when {
                    // A position ends the wait and records its request as quoteRequest, which
                    // later clear and continue events compare by identity. It then sends the
                    // PositionCommand.
                    state is PositionState -> {
                        flag.value = false
                        viewModel.quoteRequest = state.request
                        viewModel.actionBus.channel.trySend(PositionCommand(request = state.request))
                    }
                    state === IdleState || failed -> {
                        flag.value = false
                    }
                    // While still connecting, the flag stays set so the next state can finish the
                    // send.
                    state === ConnectingState -> {
                    }
                    else -> Unreachable.fail()
                }
            }
            return
        }

        value as ViewEvent
        val quoteState = viewModel.quoteState
        val loadingState = viewModel.loadingState
        val sendingFlag = viewModel.sendingFlag
        val depositStarted = viewModel.depositStarted
        val runningFoldState = viewModel.runningFoldState
        val inputState = viewModel.inputState

        // Every event except continue and clear cancels the running job and resets both flags, so
        // editing or submitting discards a pending send.
        if (value !is ContinueClickedEvent && value !is ClearEvent) {
            viewModel.job?.cancel()
            viewModel.job = null
            depositStarted.value = false
            sendingFlag.value = false
        }

        when (value) {

            is RecalculateEvent -> {
                // Flips the input between fiat and token units. A quote that can toggle supplies
                // the new text; otherwise the amount is converted locally with feeDecimal.
                inputState.update { old ->
                    val currentItem = runningFoldState.value
                    val quote = currentItem?.let { item ->
                        old.quote?.toggle(item.address, old.amount, (!old.isFiat), expectCalc = false)
                    }
                    if (quote != null) {
                        DepositInputState(
                            amount = quote.toggledText,
                            isFiat = (!old.isFiat),
                            quote = quote
                        )
                    } else {
                        val currentItemObj = currentItem
                        val feeDecimal = currentItemObj?.feeDecimal
                        val amountInput = old.amount.toBigDecimalOrNull()

                        var price = ""
                        // Converts only with a nonzero fee and a positive amount; otherwise the
                        // new amount is the empty string. Example: fiat 100 with feeDecimal 2.5
                        // and 18 decimals gives scale 8, so 100 / 2.5 = 40.00000000 rounded down.
                        // Token 3 × 2.5 gives 7.50.
                        if (feeDecimal != null && feeDecimal.signum() != 0 && amountInput != null && amountInput.signum() > 0) {
                            if (old.isFiat) {
                                // The fraction digits are capped at 8 even when the item has more
                                // decimals.
                                val coerceAtMost = minOf(currentItemObj!!.decimals, 8)
                                price = DecimalFormats.format(amountInput.divide(feeDecimal, coerceAtMost, RoundingMode.DOWN))
                            } else {
                                price = DecimalFormats.format(amountInput.multiply(feeDecimal).setScale(2, RoundingMode.DOWN))
                            }
                        }

                        DepositInputState(
                            amount = price,
                            isFiat = (!old.isFiat),
                            quote = currentItem?.let { DepositQuote(it.address, old.amount, price, (!old.isFiat)) }
                        )
                    }
                }
            }

            is InputChangedEvent -> {
                // copy keeps isFiat and quote, so the stored quote can lag behind the typed amount
                // until the next recalculation.
                inputState.update { old ->
                    old.copy(amount = value.amount)
                }
            }

            is SubmitEvent -> {
                val input = viewModel.transformedSource.value
                // Submit needs both a transformed input and a current item. It launches the
                // deposit flow with code 7 on bgScope and keeps the stateScope job so later events
                // can cancel it.
                if (input != null) {
                    val currentItem = runningFoldState.value
                    if (currentItem != null) {
                        depositStarted.value = true
                        viewModel.bgScope.launch {
                            runDepositFlow(viewModel = viewModel, spinnersFlow = null, eventType = 7.toByte())
                        }
                        viewModel.job = viewModel.stateScope.launch {
                            updateAmount(viewModel, currentItem, input)
                        }
                    }
                }
            }

            ContinueClickedEvent -> {
                // Analytics and dispatch are skipped entirely while a send is already pending.
                if (!sendingFlag.value) {
                    val currentItem = runningFoldState.value as ItemDetails?
                    val currentBalance = viewModel.formState.value as AccountBalance?

                    if (viewModel.submitState.value && currentItem != null && currentBalance != null) {
                        val inputState = inputState.value

                        // Only a fiat-denominated input is used directly as the deposit amount
                        val parsedInput = if (inputState.isFiat) inputState.amount.toBigDecimalOrNull() else null

                        val defaultSixFeeDecimal = DepositUtils.SIX_DECIMALS
                        val balanceAmount = currentBalance.amount
                        val depositList = (viewModel.depositState.value as LazyValue<List<ResolvedFee>>).get() ?: emptyList()

                        // The rate comes from the fiat input first. If there is none, it falls
                        // back to balance × feeDecimal; for example, a balance of 4 with
                        // feeDecimal 25 gives rateLamports 100.
                        var depositRate = parsedInput?.let { rateLamports ->
                            DepositUtils.computeRate(
                                options = depositList,
                                target = currentItem,
                                rateLamports = rateLamports
                            )
                        }
                        if (depositRate == null) {
                            val feeDecimal = currentItem.feeDecimal
                            if (feeDecimal != null && feeDecimal.signum() > 0) {
                                depositRate = DepositUtils.computeRate(
                                    options = depositList,
                                    target = currentItem,
                                    rateLamports = balanceAmount.multiply(feeDecimal)
                                )
                            }
                        }

                        // The bucket is mapped across enums by name through valueOf, which throws
                        // IllegalArgumentException if AmountBucket lacks that name.
                        val bucket = depositRate?.let { priceDecimal ->
                            AmountBucket.valueOf(NumberUtils.roundToBucket(priceDecimal.toDouble()).name)
                        }

                        val analytics = DepositUtils.analytics()
                        val props = hashMapOf<String, Any>()
                        props["asset"] = currentItem.address
                        if (bucket != null) {
                            props["amount_bucket"] = bucket.value
                        }
                        analytics.track(eventName = "perps_deposit_continue_clicked", payload = props)
                    }

                    val stateVal = quoteState.value
                    when {
                        stateVal is PositionState -> {
                            val request = stateVal.request
                            // The quote counts as due once now() reaches options minus 45000. A
                            // due quote, or the same request instance already sent, sets
                            // sendingFlag and bumps loadingState instead of sending again.
                            val time = request.source.options?.let { duration -> duration - 45000L }
                            if ((time != null && time <= viewModel.preferences.now()) || request === viewModel.quoteRequest) {
                                sendingFlag.value = true
                                loadingState.update { it + 1 }
                            } else {
                                // Otherwise the request is sent now and remembered, so a second
                                // click finds it identical.
                                viewModel.quoteRequest = request
                                viewModel.actionBus.channel.trySend(PositionCommand(request = request))
                            }
                        }
                        // While connecting, only the flag is set, and the AmountState branch sends
                        // once a position arrives.
                        stateVal === ConnectingState -> {
                            sendingFlag.value = true
                        }
                        stateVal is FailedState -> {
                            // A failed quote bumps loadingState only for errors that
                            // PositionFilter calls terminal.
                            if (PositionFilter.isTerminal(errorType = stateVal.error)) {
                                loadingState.update { it + 1 }
                            }
                        }
                        // IdleState falls through without action; any other unexpected state
                        // fails.
                        stateVal !== IdleState -> Unreachable.fail()
                    }
                }
            }

            ClearEvent -> {
                val clickedState = quoteState.value
                // Clear bumps loadingState only when the shown position is the very request
                // already sent.
                if (clickedState is PositionState && clickedState.request === viewModel.quoteRequest) {
                    loadingState.update { it + 1 }
                }
            }

            is RetryEvent -> {
            }

            CloseEvent -> {
            }
        }
    }

}
