/*
 * Builds the reactive state of an amount entry form. User actions are folded into amount text,
 * parsed into a number, and combined with balance, position, market, leverage and settings to
 * produce errors, a margin preview and a button state. Nearly every derived stream goes through
 * cacheState with an initial value, so readers get a value before upstream emits. Confirmation
 * visibility is driven on its own by show and hide actions.
 */
package unnamed
import unnamed.Pricing as AmountHolder2

import java.math.BigDecimal
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.take

class FormState(
    id: Int,
    contextKey: String,
    val config: AmountHolder2,
    val isReadOnly: Boolean,
    assetRepository: AssetRepository,
    perpsOrderService: PerpsOrderService,
    cacheRepository: CacheRepository,
    balanceSource: Dispatcher2,
    accountRef: AccountRef,
) : StateViewModel(
    id,
    contextKey,
    assetRepository,
    perpsOrderService,
    cacheRepository,
    balanceSource,
    accountRef,
    { null },
    { isReadOnly },
), ActionHandler {

    // Read-only forms follow the live value, editable ones keep the first non-null one
    val kaltLet = if (isReadOnly) {
        current
    } else {
        current.filterNotNull().take(1).cacheState(initial = null)
    }

    // Start requests give a command directly, while start responses are paired with the latest
    // market and position to build one. reduceAmount folds each command into the running amount
    // text, starting from an empty string.
    val scrollCommand = merge(
        actions.filterIsInstance<PerpsSelectStartRequest>().map { it.command },
        withLatestFrom(
            withLatestFrom(actions.filterIsInstance<PerpsSelectStartResponse>(), market) { response, market ->
                response to market
            },
            kaltLet,
        ) { (response, market), position -> toAmountCmd(response, market, position) },
    ).runningFold("", ::reduceAmount).cacheState(initial = "")

    val amountState = scrollCommand.cacheState(initial = "")

    // Empty or non-numeric text counts as zero: "1.5" gives 1.5, and "abc" gives 0.
    val validAmount = amountState.map { it.toBigDecimalOrNull() ?: BigDecimal.ZERO }.cacheState(initial = BigDecimal.ZERO)

    // Holds the amountError result rather than a boolean. It stays null until all four sources
    // have emitted.
    val canSubmit = combine(
        balanceState, validAmount, positionState, settings,
    ) { balance, amount, position, settings ->
        amountError(balance, amount, position, settings)
    }.cacheState(initial = null)

    val marginLimit = combine(market, kaltLet) { market, position ->
        marginError(market, position)
    }.cacheState(initial = null)

    val isSubmitDisabled = errorText(marginLimit)

    // Left uncached, and in this class only previewState reads it.
    val currentState = combine(
        validAmount, market, kaltLet, leverageState, canSubmit,
    ) { amount, market, position, leverage, error ->
        MarginPreview(amount, market, position, leverage, error)
    }

    val previewState = combine(processing, currentState, accountRef.account) { processing, preview, account ->
        buttonState(processing, preview, account)
    }.cacheState(initial = EmptyPreview)

    // ShowConfirm exposes its request and HideConfirm clears it to null, so the latest of these
    // actions wins.
    val aprState = merge(
        actions.filterIsInstance<ShowConfirm>().map { it.request },
        actions.filterIsInstance<HideConfirm>().map { null },
    ).cacheState(initial = null)

    // True only when a preview exists and the amount is above zero, so an amount of 0 gives false.
    val anyFlow = combine(previewState, validAmount) { preview, amount ->
        preview != EmptyPreview && amount > BigDecimal.ZERO
    }.cacheState(initial = false)

    companion object {
        private val ONE = BigDecimal("1")
    }
}
