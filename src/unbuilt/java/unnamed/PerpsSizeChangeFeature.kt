/*
 * Drives a screen that grows or reduces an open perps position, turning user actions and market,
 * position and account flows into cached state: the amount entered, a size preview, an auto-close
 * estimate and edit, validation and a confirm dialog. Amount edits, unit toggles and fraction
 * picks are folded into one AmountInput. Its text is parsed into the amount from which the
 * preview, estimate, validation and canConfirm are recomputed. convertAmount holds the arithmetic
 * between an entered amount and a position size, and that arithmetic depends on mode.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold

/**
 * The second lambda passed to the base is true only when mode is REDUCE, so the base order
 * behaviour follows the same mode that convertAmount branches on.
 */
class PerpsSizeChangeFeature(
    assetIndex: Int,
    symbol: String,
    val config: PerpsPositionContext,
    val mode: PerpsSizeChangeMode,
    repository: PerpsOrderRepository,
    orderService: PerpsOrderService,
    cacheRepository: AssetCacheRepository,
    dispatcher: CoroutineDispatchers,
    accountRef: AccountRef
) : BasePerpsOrderFeature(
    assetIndex,
    symbol,
    repository,
    orderService,
    cacheRepository,
    dispatcher,
    accountRef,
    { it },
    { mode == PerpsSizeChangeMode.REDUCE }
), PerpsSizeChangeContract {

    val positionSummary = stateOf(
        combine(marketState, openPosition) { market, position ->
            PositionSummary(market, position, config)
        }
    )

    // Every command is folded by reduceAmount, starting from empty text that is not a size. A
    // fraction pick carries the latest market state and input mode along with the chosen fraction.
    val amountInput = cacheState(
        merge(
            actions.filterIsInstance<SizeChangeAction.AmountChanged>().map { AmountCmd.Text(it.text) },
            actions.filterIsInstance<SizeChangeAction.ToggleUnit>().map { AmountCmd.ToggleUnit },
            actions.filterIsInstance<SizeChangeAction.SelectFraction>()
                .withLatestFrom(marketState) { action, market -> action to market }
                .withLatestFrom(inputMode) { (action, market), inputMode ->
                    AmountCmd.Fraction(action.fraction, market, inputMode)
                }
        ).runningFold(AmountInput("", false), ::reduceAmount),
        initialValue = AmountInput("", false)
    )

    val amountText = cacheState(amountInput.map { it.text }, initialValue = "")

    val isSizeInput = cacheState(amountInput.map { it.isSize }, initialValue = false)

    // Empty or unparsable text counts as zero, so canConfirm stays false until a positive number
    // is typed.
    val amount = cacheState(
        amountText.map { it.toBigDecimalOrNull() ?: BigDecimal.ZERO },
        initialValue = BigDecimal.ZERO
    )

    val sizePreview = cacheState(
        combine(openPosition, amount, isSizeInput, markPrice, marketRules, ::preview),
        initialValue = null
    )

    val previewDisplay = cacheState(
        combine(sizePreview, accountRef.currency) { preview, currency ->
            preview?.let { PreviewDisplay(it, currency, accountRef) }
        },
        initialValue = null
    )

    val autoCloseEstimate = cacheState(
        combine(openPosition, amount, markPrice, marketRules, ::estimate),
        initialValue = null
    )

    // An edit action is converted using the latest auto-close state and the mode, while a clear
    // action resets the edit to NoAutoCloseEdit.
    val autoCloseEdit = cacheState(
        merge(
            actions.filterIsInstance<SizeChangeAction.EditAutoClose>()
                .withLatestFrom(autoCloseState) { action, autoClose -> action.toEdit(autoClose, mode) },
            actions.filterIsInstance<SizeChangeAction.ClearAutoClose>().map { NoAutoCloseEdit }
        ),
        initialValue = NoAutoCloseEdit
    )

    val repricedAutoCloseEdit = cacheState(
        combine(autoCloseEdit, autoCloseEstimate, openPosition, markPrice, priceDecimals, ::repricedEdit),
        initialValue = NoAutoCloseEdit
    )

    val autoCloseSettings = cacheState(autoCloseState.map { it?.settings }, initialValue = null)

    val autoCloseDisplay = cacheState(
        combine(repricedAutoCloseEdit, autoCloseState) { edit, autoClose -> AutoCloseDisplay(edit, autoClose) },
        initialValue = null
    )

    // Auto-close is offered only while no submit is in progress and an auto-close state exists.
    val autoCloseAvailable = cacheState(
        combine(isSubmitting, autoCloseState) { busy, autoClose -> !busy && autoClose != null },
        initialValue = false
    )

    val amountContext = combine(amount, marketState, inputMode) { amount, market, inputMode ->
        AmountContext(amount, market, inputMode)
    }

    val validation = cacheState(
        combine(balanceState, amountContext, accountRef.currency) { balance, context, currency ->
            AmountValidation.of(balance, context, currency, mode)
        },
        initialValue = AmountValidation.None
    )

    val confirmation = cacheState(
        merge(
            actions.filterIsInstance<SizeChangeAction.Confirm>().map { ConfirmDialog.Shown },
            actions.filterIsInstance<SizeChangeAction.DismissConfirm>().map { null }
        ),
        initialValue = null
    )

    val canConfirm = cacheState(
        combine(validation, amount) { validation, amount ->
            validation is AmountValidation.Valid && amount.signum() > 0
        },
        initialValue = false
    )

    /**
     * Reduce mode maps a value against the position's value onto its size;
     * otherwise the amount is multiplied by the leverage and, for a size, divided by the price.
     */
    fun convertAmount(
        position: PerpsOpenPosition,
        current: BigDecimal,
        amount: BigDecimal,
        inSize: Boolean,
        price: BigDecimal?,
        rules: PerpsMarketRules?
    ): BigDecimal? {
        // Size results use the market's size decimals, or six places when no rules are known.
        val scale = rules?.sizeDecimals ?: 6
        if (mode == PerpsSizeChangeMode.REDUCE) {
            val positionValue = position.positionValue?.takeIf { it.signum() > 0 } ?: return null
            // Reducing by the whole position value returns current unchanged, so a full close
            // loses nothing to rounding.
            if (isSameAmount(amount, positionValue)) {
                return current
            }
            val size = position.size?.takeIf { it.signum() > 0 } ?: return null
            // This is the share of the size that matches amount, rounded down: size 2, value 100
            // and amount 25 give 0.500000 at the default scale.
            var sizePart = size.multiply(amount).divide(positionValue, scale, RoundingMode.DOWN)
            if (rules != null) {
                // If alignment returns null, the unaligned share is kept.
                sizePart = alignToStep(sizePart, rules) ?: sizePart
            }
            if (inSize) {
                return sizePart
            }
            // Scales current by the same share, keeping at least two decimals: current 100.00 with
            // a share of 0.5 out of size 2 gives 25.00.
            return current.multiply(sizePart).divide(size, current.scale().coerceAtLeast(2), RoundingMode.DOWN)
        } else {
            val leverage = position.leverage ?: return null
            // Notional is the amount times leverage, for example 10 at leverage 5 gives 50.
            val notional = amount.multiply(BigDecimal(leverage))
            if (!inSize) {
                return notional
            }
            if (price != null && price.signum() > 0) {
                // A size is the notional divided by price and rounded down, so 50 at price 25
                // gives 2.000000. A missing or non-positive price falls through to null.
                return notional.divide(price, scale, RoundingMode.DOWN)
            }
        }
        return null
    }
}
