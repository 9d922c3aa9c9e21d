/*
 * Turns perps trade state into review rows, error string resources and transaction actions, and
 * holds no state of its own. Take-profit and stop-loss strings become BigDecimal values in
 * parseDecimalRange; resolveRange picks either that parsed range or the one already on a RefKind
 * payload, and formatRangeRow renders it. Amount rows go through formatAmount, which scales raw
 * Long units by the asset's decimals. resolveInvalidAutoClose extracts the failing order type that
 * getErrorStringRes needs for status ordinal 12, and createTransactionItem pairs a response string
 * with the mode source to build the action.
 */
package unnamed

import java.math.BigDecimal

import com.peldevex.tonkeeper.R
/** Builds review rows, validation messages and transaction actions. */
object TransactionRowFactory {

    val HUNDRED = BigDecimal(100)

    /** Parses take-profit/stop-loss values; returns `null` when both prices are absent. */
    @Suppress("LongParameterList")
    fun parseDecimalRange(takeProfit: String?, stopLoss: String?, takeProfitSlippageBps: String?, stopLossSlippageBps: String?): PriceDetails? {
        // If only one price is given, the other field stays null; a non-numeric string makes the
        // BigDecimal constructor throw NumberFormatException.
        if (takeProfit == null && stopLoss == null) return null
        return PriceDetails(
            takeProfitPrice = takeProfit?.let(::BigDecimal),
            stopLossPrice = stopLoss?.let(::BigDecimal),
            takeProfitSlippageBps = takeProfitSlippageBps?.let(::BigDecimal),
            stopLossSlippageBps = stopLossSlippageBps?.let(::BigDecimal),
        )
    }

    /** Formats a take-profit + stop-loss range for row display. */
    fun formatRangeRow(range: PriceDetails?, decimals: Int): PerpsReviewRow? {
        // A null range is treated the same as a range with neither price set, and no row is
        // produced.
        val tp = range?.takeProfitPrice
        val sl = range?.stopLossPrice
        if (tp == null && sl == null) return null
        return PerpsReviewRow(
            labelResId = R.string.perps_review_take_profit_stop_loss,
            value = DefaultValue(
                take_profit = tp?.let { NumberFormatter.format(decimals, it) },
                stop_loss = sl?.let { NumberFormatter.format(decimals, it) },
            ),
        )
    }

    /** Builds a timestamp row for [timestampMillis]. */
    fun timestampRow(timestampMillis: Long): PerpsReviewRow {
        return PerpsReviewRow(
            labelResId = R.string.perps_review_timestamp,
            value = TextContent(NumberFormatter.formatTimestamp(timestampMillis)),
        )
    }

    /** Resolves the take-profit/stop-loss range from open and recurring modes. */
    fun resolveRange(modeState: ScreenPayload, modeSource: ModeSource): PriceDetails? {
        return when (modeState) {
            // Only an IconAction source yields a range here; any other source gives null, and
            // slippage is always left null on this path.
            ScreenPayloadEmpty -> {
                (modeSource as? IconAction)?.let {
                    parseDecimalRange(it.takeProfitPrice, it.stopLossPrice, null, null)
                }
            }
            is RefKind -> modeState.takeProfitStopLoss
            else -> {
                // Any other payload type counts as unreachable; null is returned only if fail()
                // returns normally.
                Unreachable.fail()
                null
            }
        }
    }

    /**
     * Builds the amount row with an optional second amount and a warning tone when [isMaxUsed].
     */
    fun buildAmountRow(amount: Long?, expectedAmount: Long?, isMaxUsed: Boolean, asset: TokenDecimals): PerpsReviewRow {
        // The note appears only when expectedAmount is non-null, and a null amount renders as a
        // dash through formatAmount.
        return PerpsReviewRow(
            labelResId = R.string.perps_review_amount,
            value = TextContent(formatAmount(amount, asset)),
            note = expectedAmount?.let { TextContent(formatAmount(it, asset)) },
            tone = if (isMaxUsed) StatusTone.WARNING else StatusTone.NEUTRAL,
        )
    }

    /** Computes a display multiplier from initial margin BPS (e.g. 500 BPS → 20x). */
    fun computeMultiplier(planned: PerpsPlannedTrade): Int? {
        // Margin modes other than KnownMarginConfig give null, so callers must handle a missing
        // multiplier.
        val config = planned.context.marginMode as? KnownMarginConfig ?: return null
        val initialMarginBps = config.initialMarginBps
        // Ceiling division of 10,000 by the BPS value: 500 gives 10499 / 500 = 20, and 300 gives
        // 10299 / 300 = 34. Zero or negative BPS yields 0 rather than dividing by zero.
        return if (initialMarginBps <= 0) 0 else (10_000 + initialMarginBps - 1) / initialMarginBps
    }

    /** Formats a nullable amount using the asset's decimals, or a dash when absent. */
    fun formatAmount(amount: Long?, asset: TokenDecimals): String {
        return if (amount != null) {
            // The Long is an unscaled value, so amount 1500000 with 6 decimals becomes 1.5 before
            // formatting to 6 places.
            NumberFormatter.formatWithScale(BigDecimal.valueOf(amount, asset.decimals).toDouble(), asset.decimals)
        } else {
            "—"
        }
    }

    /** Resolves which order types have invalid auto-close errors. */
    fun resolveInvalidAutoClose(evaluation: MessageSource): Set<OrderType> {
        // A non-empty result requires all three checks to pass: a ContentSource, an
        // InvalidAutoClose status, and an order type name that parses. The result holds at most
        // one type.
        val validation = evaluation as? ContentSource ?: return emptySet()
        if (validation.status != BoundsStatus.InvalidAutoClose) return emptySet()
        val orderType = parseOrderType(validation.orderTypeName) ?: return emptySet()
        return setOf(orderType)
    }

    /** Maps a bounds evaluation result (by status ordinal) to the corresponding error string resource. */
    fun getErrorStringRes(evaluation: MessageSource, invalidAutoCloseTypes: Set<OrderType>): Int {
        // The mapping is keyed on the enum's ordinal, so reordering or inserting BoundsStatus
        // constants silently changes which message each status gets.
        return when (evaluation) {
            is GenericError -> 2131953161
            is ContentSource -> when (evaluation.status.ordinal) {
                0, 13 -> 2131953126
                2, 3 -> 2131953088
                5 -> 2131953118
                6 -> 2131953074
                8 -> 2131953075
                11 -> 2131953138
                12 -> if (invalidAutoCloseTypes.size > 1) {
                    R.string.perps_review_invalid_auto_close_multiple
                } else {
                    // This branch expects at least one order type, because first() throws on an
                    // empty set.
                    getOrderTypeStringRes(invalidAutoCloseTypes.first())
                }
                24 -> 2131953134
                25 -> 2131953141
                26, 27 -> 2131953123
                else -> 2131953124
            }
            else -> 2131953124
        }
    }

    /** Creates a transaction action from the source state and transaction response. */
    fun createTransactionItem(source: ModeSource?, response: String, modeState: ScreenPayload): CloseIntent? {
        // Each source subtype maps to one action. Open copies take-profit/stop-loss only from a
        // RefKind payload, and the margin-change actions receive the whole modeState as their
        // range.
        when (source) {
            is OpenPositionMode -> {
                return Open(
                    txResponse = response,
                    marketIndex = source.marketIndex,
                    side = source.side,
                    amount = BigDecimal(source.quoteAmountUsd),
                    leverage = source.leverage,
                    takeProfitStopLoss = (modeState as? RefKind)?.takeProfitStopLoss,
                    expectedPositionSizeAssets = source.expectedPositionSizeAssets?.let(::BigDecimal),
                )
            }

            is CloseMode -> {
                return CloseAction(
                    txResponse = response,
                    close = source.action,
                )
            }

            is IconAction -> {
                // Any kind other than ADD, not only an explicit remove, produces a ReduceAction.
                return if (source.kind == MarginChangeKind.ADD) {
                    AddOperation(
                        txResponse = response,
                        marketIndex = source.marketIndex,
                        amount = BigDecimal(source.marginDelta),
                        range = modeState,
                    )
                } else {
                    ReduceAction(
                        txResponse = response,
                        marketIndex = source.marketIndex,
                        amount = BigDecimal(source.marginDelta),
                        range = modeState,
                    )
                }
            }

            is AmountParams -> {
                return MarginAdjustAction(
                    txResponse = response,
                    marketIndex = source.marketIndex,
                    amount = BigDecimal(source.amount),
                    isIncrease = source.add,
                )
            }

            else -> {
                // Null is returned for unexpected source types, including a null source, once
                // fail() returns.
                Unreachable.fail()
                return null
            }
        }
    }

}
