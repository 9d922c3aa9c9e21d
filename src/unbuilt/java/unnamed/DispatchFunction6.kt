/*
 * Implements one bound reducer reference whose invoke runs one of several unrelated
 * state-transition bodies, chosen by the kind byte. Each branch casts p0 to a current state and p1
 * to an event or command, then returns the next state without changing either argument. Only some
 * branches read the bound receiver: the display, review and size-change reducers. The third
 * argument is never read. Events a branch does not list, including a null event, reach an else arm
 * that throws NoWhenBranchMatchedException.
 */
package unnamed
import unnamed.AmountSide as AssetSource

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Every constructor argument except kind goes unchanged to BoundReducerReference. kind is read on
 * each invoke, so one class can serve several reducers.
 */
class DispatchFunction6(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Byte
) : BoundReducerReference(arity, receiver, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    /**
     * The casts are unchecked against kind, so a receiver or argument of the wrong type fails with
     * ClassCastException instead of falling through to another branch.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            // Forwards to the bound DisplayReducer, so that reducer alone decides the result.
            0 -> {
                val state = p0 as DisplayState
                val value = p1 as Boolean
                val reducer = receiver as DisplayReducer
                return reducer.reduce(state, value)
            }
            // A null command matches no is-check and reaches the else arm, so this branch throws
            // on null rather than keeping the state.
            1 -> {
                val state = p0 as SerializationConfig
                val command = p1 as Command?
                return when (command) {
                    is ResetCommand -> Starting(widgetOpenedAt = null)
                    is NoopCommand, is KeepCommand -> state
                    is SetLongCommand -> Starting(widgetOpenedAt = command.value)
                    is SetTextCommand -> TransactionStarted(senderAddress = command.value)
                    is EmptyValue -> {
                        // Only Starting and NumberValue carry an opened-at value. For example,
                        // Starting(widgetOpenedAt = 5) gives NumberValue(5), and any other state
                        // gives NumberValue(null).
                        val openedAt = (state as? Starting)?.widgetOpenedAt
                            ?: (state as? NumberValue)?.value
                        NumberValue(value = openedAt)
                    }
                    is ProgressState -> {
                        val lastOrderId = command.value
                        // The showSellButton flag comes from the state being replaced, before the
                        // new state exists.
                        val required = MoonPayPaymentViewModel.isUserActionRequired(state)
                        FormattedValue(
                            formattedBalance = lastOrderId,
                            showSellButton = required
                        )
                    }
                    is TransactionProcessing -> RawValue(value = command.value)
                    is SetLabelCommand -> LabelValue(value = command.value)
                    is StillProcessingState -> {
                        val transactionId = command.transactionId
                        val pollsUntil = command.pollsUntil
                        StillProcessing(
                            transactionId = transactionId,
                            pollsUntil = pollsUntil
                        )
                    }
                    is LoadingState2 -> {
                        val value = command.value
                        val required = MoonPayPaymentViewModel.isUserActionRequired(state)
                        ParsedValue(usdcBalance = value, showSellButton = required)
                    }
                    is StatusCommand -> {
                        val status = command.value
                        val txHash = command.message
                        // Only a Cancelled status with no message becomes Cancelled. A Cancelled
                        // status with a message, like any other status, becomes FailedTransaction,
                        // with the message stored as failureReason.
                        if (status == TransactionStatus.Cancelled && txHash == null) {
                            Cancelled
                        } else {
                            val showSellButton = MoonPayPaymentViewModel.isUserActionRequired(state)
                            FailedTransaction(
                                status = status,
                                failureReason = txHash,
                                showSellButton = showSellButton
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Amount-input reducer. The input is either in size mode (inSize) or margin mode, and
            // leverage, price and rules come from the event parameters.
            2 -> {
                val input = p0 as AmountInput5
                val event = p1 as InputEvent
                return when (event) {
                    is SetValue2 -> {
                        // The text is stripped of separators and limited to fractionDigits. If the
                        // result equals the current text, the same instance is returned, so no new
                        // object is produced.
                        val validated = NumberFormatter.formatWithDigits(input.fractionDigits, NumberFormatter.stripSeparators(event.value))
                        if (validated == input.text) input else AmountInput5(validated, input.inSize, input.fractionDigits)
                    }
                    is AmountInputEvent -> {
                        val parameters = event.value
                        val leverage = parameters.leverage
                        // A null, zero or negative price returns the input unchanged. This also
                        // guards the later divide by price.
                        val price = parameters.price?.takeIf { it.signum() > 0 } ?: return input
                        val rules = parameters.rules ?: return input
                        val precision = rules.precision
                        // The input without its pendingSync is attached to every result built
                        // below as the new pendingSync, so the following AmountInputEvent can work
                        // from it.
                        val detached = input.copy(pendingSync = null)
                        // If a pending input was saved earlier, it is recomputed under the new
                        // parameters instead of the current input, and the current input becomes
                        // the pending one.
                        input.pendingSync?.let { pendingSync ->
                            return PerpsCreateOrderFeature.withLeverage(pendingSync, parameters).copy(pendingSync = detached)
                        }
                        // maxMargin is set only by the percent path further down, so a non-null
                        // value means the amount came from a percentage.
                        val maxMargin = input.maxMargin
                        val enteredAmount = input.text.toBigDecimalOrNull()?.takeIf { it.signum() > 0 }
                        // In size mode the result is a margin-mode text built on
                        // EMPTY_AMOUNT_INPUT. In margin mode the result is a size-mode input.
                        val next = if (input.inSize) {
                            if (maxMargin != null) {
                                // The margin is truncated to cents, for example 12.349 becomes
                                // 12.34. A zero margin leaves the text empty.
                                val scaled = maxMargin.setScale(2, RoundingMode.DOWN)
                                val text = scaled.takeIf { it.signum() > 0 }?.let(NumberFormatter::formatPlain) ?: ""
                                PerpsCreateOrderFeature.EMPTY_AMOUNT_INPUT.copy(text = text, maxMargin = scaled)
                            } else {
                                // margin = size * price / leverage
                                val margin = enteredAmount?.let {
                                    // For example, size 0.5 at price 30000 with leverage 10 gives
                                    // 15000 / 10 = 1500, divided at scale decimals + precision
                                    // rounding up, then cut to two places. A leverage of zero
                                    // makes divide throw ArithmeticException.
                                    DecimalMath.scaleTo(it, rules)
                                        .multiply(price)
                                        .divide(BigDecimal(leverage), rules.decimals + precision, RoundingMode.UP)
                                        .setScale(2, RoundingMode.DOWN)
                                }
                                // A missing or non-positive entry, or a margin that truncates to
                                // zero, gives empty text.
                                val text = margin?.takeIf { it.signum() > 0 }?.let(NumberFormatter::formatPlain) ?: ""
                                PerpsCreateOrderFeature.EMPTY_AMOUNT_INPUT.copy(text = text)
                            }
                        } else {
                            if (maxMargin != null) {
                                // The margin is kept in maxMargin and the text is left empty, and
                                // withLeverage works out the size from them.
                                PerpsCreateOrderFeature.withLeverage(
                                    AmountInput5("", true, precision, maxMargin = maxMargin),
                                    parameters
                                )
                            } else {
                                // size = margin * leverage / price
                                val size = enteredAmount?.let {
                                    // For example, margin 100 with leverage 5 at price 25 gives
                                    // 500 / 25 = 20, cut to precision digits rounding down before
                                    // scaleTo applies the rules.
                                    DecimalMath.scaleTo(
                                        it.multiply(BigDecimal(leverage)).divide(price, precision, RoundingMode.DOWN),
                                        rules
                                    )
                                }
                                // tooSmall marks a positive margin whose size rounds to zero. For
                                // example, margin 1 with leverage 1 at price 30000 divides to
                                // 0.000 at precision 3. With no entered amount, the text is empty
                                // and tooSmall is false.
                                AmountInput5(
                                    text = size?.let(NumberFormatter::formatPlain) ?: "",
                                    inSize = true,
                                    fractionDigits = precision,
                                    tooSmall = size != null && size.signum() == 0
                                )
                            }
                        }
                        // The converted input replaces the current one, and the pre-event input
                        // rides along as pendingSync.
                        next.copy(pendingSync = detached)
                    }
                    is PercentInputEvent -> {
                        // A null amount leaves the input as it is.
                        val parameters = event.parameters
                        val amount = event.amount ?: return input
                        // In margin mode the amount becomes the text directly, and maxMargin is
                        // parsed back from that formatted text, so both show the same digits.
                        if (!input.inSize) {
                            val formatted = NumberFormatter.formatWithDigits(input.fractionDigits, NumberFormatter.formatPlain(amount))
                            return AmountInput5(formatted, false, input.fractionDigits, maxMargin = formatted.toBigDecimalOrNull())
                        }
                        val price = parameters.price
                        val rules = parameters.rules
                        // Size mode needs a positive price and rules to convert. Without them the
                        // input stays unchanged.
                        if (price == null || price.signum() <= 0 || rules == null) {
                            return input
                        }
                        // The margin is cut down to decimals + precision digits before
                        // withLeverage derives the size, and the text stays empty.
                        val margin = amount.setScale(rules.decimals + rules.precision, RoundingMode.DOWN)
                        PerpsCreateOrderFeature.withLeverage(
                            AmountInput5("", true, input.fractionDigits, maxMargin = margin),
                            parameters
                        )
                    }
                    is ModeInputEvent -> PerpsCreateOrderFeature.withLeverage(input, event.value)
                    // Only the saved pending input is dropped. Text and mode stay as they are.
                    ResetInputEvent -> input.copy(pendingSync = null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Limit-price reducer. isSigned decides whether the text holds a price or a signed
            // percentage of a reference.
            3 -> {
                val state = p0 as PerpsLimitInput
                val result = p1 as ChangeValue?
                return when (result) {
                    is ValueFormatter -> {
                        val raw = result.value
                        // Typing a price reformats it to the event's digit count and clears any
                        // quick-fill choice.
                        if (!state.isSigned) {
                            state.copy(text = NumberFormatter.formatWithDigits(result.digits, NumberFormatter.stripSeparators(raw)), quickFill = null)
                        } else {
                            // Either the Unicode minus sign or an ASCII hyphen counts as negative.
                            // A plus sign is kept only when no minus is present, and at most one
                            // sign leads the two-decimal digits.
                            val sign = if (raw.contains("\u2212") || raw.contains("-")) {
                                "-"
                            } else {
                                if (raw.contains("+")) "+" else ""
                            }
                            val formatWithDigits = NumberFormatter.formatWithDigits(2, NumberFormatter.stripSeparators(raw))
                            val cleared = "$sign$formatWithDigits"
                            state.copy(text = cleared, quickFill = null)
                        }
                    }
                    is PercentChange -> {
                        val value = result.value
                        // Switching modes converts the current text through toOrderAmount before
                        // the text is rebuilt for the other mode.
                        val amount = PerpsLimitViewModel.toOrderAmount(state, value, result.decimals)
                        val signed = state.isSigned
                        // When leaving percentage mode, the text becomes the plain order amount,
                        // or empty if it cannot be derived.
                        val text = if (signed) {
                            amount?.let(NumberFormatter::formatPlain) ?: ""
                        } else {
                            // For example, amount 210 against reference 200 gives 10 ×
                            // PERCENT_BASE / 200, rounded half-up to two places. A null or
                            // non-positive reference gives no percentage.
                            val percent = if (amount != null && value != null && value.signum() > 0) {
                                amount.subtract(value).multiply(PerpsLimitViewModel.PERCENT_BASE).divide(value, 2, RoundingMode.HALF_UP)
                            } else {
                                null
                            }
                            // Only a positive percentage gets an explicit plus sign. Zero and
                            // negative values are shown as formatPlain returns them.
                            percent?.let { NumberFormatter.formatPlain(it) }?.let { plain ->
                                if (percent.signum() > 0) "+$plain" else plain
                            } ?: ""
                        }
                        // The mode flips on every PercentChange, and quickFill is left untouched
                        // here.
                        state.copy(text = text, isSigned = !signed)
                    }
                    is QuickFill -> {
                        val percent = result.percent
                        // In percentage mode the chosen percent is the text itself.
                        if (state.isSigned) {
                            val plain = NumberFormatter.formatPlain(percent)
                            state.copy(text = if (percent.signum() > 0) "+$plain" else plain, quickFill = percent)
                        } else {
                            // In price mode the price is reference × (PERCENT_BASE + percent) /
                            // PERCENT_BASE, rounded half-up to the event's decimals. Without a
                            // reference the text is empty, but quickFill is still recorded.
                            val reference = result.reference
                            val quickFillValue = reference?.let {
                                val base = PerpsLimitViewModel.PERCENT_BASE
                                NumberFormatter.formatPlain(
                                    it.multiply(base.add(percent)).divide(base, result.decimals, RoundingMode.HALF_UP)
                                )
                            }
                            state.copy(text = quickFillValue ?: "", quickFill = percent)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // A string reducer: p0 is the previous text, and a null state throws.
            4 -> {
                val value = p0 as String
                val state = p1 as ResultValue?
                return when (state) {
                    is TextResult -> NumberFormatter.formatWithDigits(2, NumberFormatter.stripSeparators(state.text))
                    is DecimalResult -> {
                        val amount = state.value
                        // A DecimalResult with no value keeps the previous text unchanged.
                        if (amount != null) {
                            NumberFormatter.formatWithDigits(2, NumberFormatter.formatPlain(amount))
                        } else {
                            value
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Review-screen reducer. requestVersion goes up by one on every event that changes the
            // amount or its source, and NoopEvent leaves it alone.
            5 -> {
                val state = p0 as ScreenState2
                val event = p1 as ScreenEvent2
                val feature = receiver as PerpsReviewFeature
                return when (event) {
                    is ScreenEventA -> {
                        ScreenState2(state.requestVersion + 1, event.source, state.amount)
                    }
                    is ScreenEventB -> {
                        // The amount is adjusted against the order type and range only when the
                        // feature's mode is an IconAction. Otherwise the entered amount is used as
                        // given.
                        val requestedArgs = (feature.mode as? IconAction)?.let { closeTrigger ->
                            AmountMath.resolveAmount(
                                event.amount,
                                closeTrigger.orderType,
                                parseDecimalRange(closeTrigger.rangeFrom, closeTrigger.rangeTo, null, null)
                            )
                        } ?: event.amount
                        ScreenState2(state.requestVersion + 1, LifecycleState2.USER, PayloadWrapper(requestedArgs))
                    }
                    is ScreenEventC -> {
                        ScreenState2(state.requestVersion + 1, LifecycleState2.USER, PayloadWrapper(event.amount))
                    }
                    // The version, source and amount are kept, true is passed as the fourth
                    // constructor argument, and parseSourceTrailingZeros is copied.
                    NoopEvent -> {
                        ScreenState2(
                            state.requestVersion,
                            state.source,
                            state.amount,
                            true,
                            state.parseSourceTrailingZeros
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // This reducer can return null: NoMessageEvent clears the state entirely.
            6 -> {
                val state = p0 as EmptyState2
                val event = p1 as MessageEvent
                return when (event) {
                    NoMessageEvent -> null
                    is Failure4 -> {
                        // Content that is not a ContentSource leaves the state as it is.
                        val source = event.content as? ContentSource ?: return state
                        // only two content kinds, selected by enum ordinal, produce a new state
                        when (source.type.ordinal) {
                            // The match is on raw ordinals, so reordering that enum's constants
                            // changes which content produces which state.
                            11 -> MessageState()
                            12 -> {
                                // An order type that fails to parse keeps the current state.
                                val orderType = parseOrderType(source.rawOrderType)
                                if (orderType != null) {
                                    val unscaled = source.unscaledAmount
                                    val scale = source.scale
                                    // For example, unscaled 12345 with scale 2 gives 123.45. If
                                    // either part is missing, the amount is null but the state is
                                    // still built.
                                    val amount = if (unscaled != null && scale != null) {
                                        BigDecimal.valueOf(unscaled, scale)
                                    } else {
                                        null
                                    }
                                    ResultState2(PerpsAutoCloseFix(orderType, amount, event.amount), event.items)
                                } else {
                                    state
                                }
                            }
                            else -> state
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Button-state reducer.
            7 -> {
                val buttonState = p0 as ButtonState
                val event = p1 as ButtonEvent
                return when (event) {
                    is EnabledEvent -> {
                        // Enabling keeps the current button, and disabling always yields
                        // VisibleButton.
                        if (event.enabled) {
                            buttonState
                        } else {
                            VisibleButton
                        }
                    }
                    is ToggleEvent -> when {
                        // string resource id
                        event.failed -> TextResButton(2131953020)
                        // Selection is considered only when failed is false, so failure takes
                        // priority.
                        event.selected -> ChoiceDefault
                        else -> {
                            // When the event is neither failed nor selected, only ActiveButton and
                            // ChoiceDefault survive, and every other state becomes HiddenButton.
                            when (buttonState) {
                                ActiveButton, ChoiceDefault -> buttonState
                                else -> HiddenButton
                            }
                        }
                    }
                    is TextResIdEvent -> {
                        // The button shows the resource id carried by the event.
                        TextResButton(event.textRes)
                    }
                    PressEvent -> {
                        // Pressing activates the button whatever its state.
                        ActiveButton
                    }
                    ReleaseEvent -> {
                        // Releasing hides only a ChoiceDefault button. Every other state stays as
                        // it is.
                        when (buttonState) {
                            ChoiceDefault -> HiddenButton
                            else -> buttonState
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Size-change reducer that reads the mode of the bound PerpsSizeChangeFeature.
            8 -> {
                val state = p0 as SizeChangeInput
                val event = p1 as RowEvent
                val sizeChangeFeature = receiver as PerpsSizeChangeFeature
                return when (event) {
                    is SetValue -> {
                        // Typed text is stripped of separators and limited to two decimals.
                        val clamped = NumberFormatter.formatWithDigits(2, NumberFormatter.stripSeparators(event.value))
                        state.copy(text = clamped)
                    }
                    RowToggleEvent -> {
                        // Toggling changes only the unit flag. The text is not converted.
                        state.copy(inSize = !state.inSize)
                    }
                    is RowAmountEvent -> {
                        val amount = event.value
                        // An amount is applied only in ADD mode. A null amount or any other mode
                        // leaves the state unchanged.
                        if (amount != null && sizeChangeFeature.mode == OrderType4.ADD) {
                            state.copy(text = NumberFormatter.formatWithDigits(2, NumberFormatter.formatPlain(amount)))
                        } else {
                            state
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Asset-pair reducer. Assets are compared by id, and the third constructor argument is
            // true only on the swapping paths.
            9 -> {
                val state = p0 as AssetPair
                val event = p1 as SelectionEvent?
                return when (event) {
                    is DefaultSelection -> {
                        // Defaults only fill sides that are still empty, so assets the user
                        // already chose are kept.
                        AssetPair(state.sell ?: event.sell, state.buy ?: event.buy)
                    }
                    is ToSelection -> when (val selection = event.value) {
                        is SelectSellAction -> {
                            val asset = selection.value
                            if (asset.id == state.buy?.id) {
                                // picking the current buy asset swaps both sides
                                AssetPair(asset, state.sell, true)
                            } else {
                                AssetPair(asset, state.buy)
                            }
                        }
                        is SwapSelection -> {
                            val asset = selection.value
                            // This mirrors the sell case: choosing the current sell asset as the
                            // buy side swaps the two.
                            if (asset.id == state.sell?.id) {
                                AssetPair(state.buy, asset, true)
                            } else {
                                AssetPair(state.sell, asset)
                            }
                        }
                        is SwapSelection2 -> {
                            // An explicit swap exchanges both sides even when one of them is null.
                            AssetPair(state.buy, state.sell, true)
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The balance is looked up by asset id. A null asset or a missing entry gives
            // EmptyBalance(null), and a map value of another type throws ClassCastException.
            10 -> {
                val asset = p0 as AssetSource?
                val balances = p1 as Map<*, *>
                return asset?.let { balances[it.id] as ValueSupplier5? } ?: EmptyBalance(null)
            }
            else -> {
                // This arm repeats kind 10, so any kind outside 0 to 10 also performs the balance
                // lookup.
                val asset = p0 as AssetSource?
                val balances = p1 as Map<*, *>
                return asset?.let { balances[it.id] as ValueSupplier5? } ?: EmptyBalance(null)
            }
        }
    }
}
