/*
 * Turns limit-price intents into a chain of cached state flows. Wallet, market and asset balance
 * flows give a reference price and a decimal count. Edit, submit and quick-fill intents become
 * commands that are folded over the input. The input and the reference then yield the preview
 * price, its display text and whether the order can be submitted. Each cached flow has a fallback
 * value that it uses on error.
 */
package unnamed
import unnamed.Pricing as PositionSide

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold

/**
 * Limit price input for a perps order: tracks the typed value, derives the limit
 * price from it ([previewState]) and the text shown for it ([summaryState]).
 */
internal class PerpsLimitViewModel(
    val marketId: Int,
    symbol: String,
    val side: PositionSide,
    currentPrice: BigDecimal?,
    val marketData: MarketData?,
    val perpsService: PerpsService,
    assetBalanceService: AssetBalanceService,
    walletRepository: WalletRepository,
) : ActionDispatcher5(), Holder4 {

    /** Preset percentages, negated for long positions. */
    val presets: List<BigDecimal> = PRESET_PERCENTS.map { if (side == PositionSide.LONG) it.negate() else it }

    val balanceState: StateFlow<BigDecimal?>
    val decimalsState: StateFlow<Int>
    val assetBalanceState: StateFlow<BigDecimal?>
    val availableState: StateFlow<BigDecimal?>
    val inputState: StateFlow<PerpsLimitInput>
    val previewState: StateFlow<BigDecimal?>
    val summaryState: StateFlow<String>
    val submitState: StateFlow<Submission?>
    val canSubmitState: StateFlow<Boolean>

    companion object {
        val HUNDRED = BigDecimal(100)
        val PRESET_PERCENTS: List<BigDecimal> = listOf(0, 1, 2, 5).map { BigDecimal(it) }

        // Typed text is rounded HALF_UP to maxDecimals. In quick-fill mode the number is a percent
        // offset from available: with available 200, n -5 and 2 decimals, 200 × 95 / 100 gives
        // 190.00. Unparsable text, quick fill without a reference, and non-positive totals all
        // return null. For example, an offset of -100 gives 0 and so null.
        fun toOrderAmount(
            input: PerpsLimitInput,
            available: BigDecimal?,
            maxDecimals: Int,
        ): BigDecimal? {
            val n = input.text.toBigDecimalOrNull() ?: return null
            val total = if (!input.quickFill) {
                n.setScale(maxDecimals, RoundingMode.HALF_UP)
            } else if (available == null) {
                return null
            } else {
                // Percentage offset from the reference value
                available.multiply(HUNDRED + n).divide(HUNDRED, maxDecimals, RoundingMode.HALF_UP)
            }
            return if (total.signum() > 0) total else null
        }
    }

    init {
        // The starting text is the formatted current price, or empty when no price is given, with
        // quick fill off.
        val initialInput = PerpsLimitInput(currentPrice?.let { formatDecimal(it) } ?: "", false, null)

        // Mark price of the market observed for each distinct non-null wallet address; errors
        // become null.
        balanceState = cacheState(
            transformStateLatest(
                walletRepository.balances.map { it?.address }.filterNotNull().distinctUntilChanged(),
            ) { address -> perpsService.observeMarket(address) }
                .map { it?.markPrice },
            errorValue = null,
        )
        // The decimal count follows the mark price's scale, so 1234.567 gives 3. It falls back to
        // 2 when no price is known.
        decimalsState = cacheState(balanceState.map { it?.scale() ?: 2 }, errorValue = 2)
        assetBalanceState = cacheState(
            assetBalanceService.observe(flowOf(AssetKey(parseSymbol(symbol)))).map { it[symbol] },
            errorValue = null,
        )
        // The asset balance value takes precedence, and the mark price is used when it is null.
        availableState = cacheState(
            combine(assetBalanceState, balanceState) { assetPrice, markPrice -> assetPrice ?: markPrice },
            errorValue = null,
        )

        // Each intent type is paired with the current decimals, and for submit and quick fill also
        // with the reference, to form a LimitCmd.
        val typedEdits = actions
            .filterIsInstance<PerpsLimitIntent.ValueEdited>()
            .withCurrent(decimalsState) { edit, decimals -> LimitCmd.Edit(edit.text, decimals) }
        val submittedIntents = actions
            .filterIsInstance<PerpsLimitIntent.Submitted>()
            .withCurrent(availableState) { _, reference -> reference }
            .withCurrent(decimalsState) { reference, decimals -> LimitCmd.UseReference(reference, decimals) }
        val amountPressed = actions
            .filterIsInstance<PerpsLimitIntent.QuickFillPressed>()
            .withCurrent(availableState) { pressed, reference -> pressed.percent to reference }
            .withCurrent(decimalsState) { (percent, reference), decimals ->
                LimitCmd.Offset(percent, reference, decimals)
            }
        // runningFold emits initialInput first, then one reduced input per command from any of the
        // three streams.
        inputState = cacheState(
            merge(typedEdits, submittedIntents, amountPressed).runningFold(initialInput, this::reduceInput),
            errorValue = initialInput,
        )

        previewState = cacheState(
            combine(inputState, availableState, decimalsState) { input, reference, decimals ->
                toOrderAmount(input, reference, decimals)
            },
            errorValue = null,
        )
        // Input and available only trigger a recompute here; when there is no preview price, the
        // text is a dash.
        summaryState = cacheState(
            combine(inputState, previewState, availableState, decimalsState) { _, price, _, decimals ->
                price?.setScale(decimals, RoundingMode.HALF_UP)?.toPlainString() ?: "—"
            },
            errorValue = "—",
        )
        // Submission is ready only when the text is non-empty and a preview price exists.
        submitState = cacheState(
            combine(inputState, previewState, availableState) { input, price, _ ->
                if (input.text.isEmpty() || price == null) null else Submission.Ready(price)
            },
            errorValue = null,
        )
        canSubmitState = cacheState(
            combine(previewState, submitState) { price, submission -> price != null && submission != null },
            errorValue = false,
        )
    }

    /**
     * Each command decides how it rewrites the input.
     */
    private fun reduceInput(input: PerpsLimitInput, cmd: LimitCmd): PerpsLimitInput = cmd.applyTo(input)
}
