/*
 * Draws a trading order-entry screen with Jetpack Compose by calling the Composer API directly.
 * renderOrderScreen collects every field of a PerpsCreateOrderFeature from its flows and keeps a
 * remembered reference to the feature's sendAction. It hands the plain values to
 * renderOrderDetails, which lays out a screen padded by system bar and keyboard insets and opens
 * order-type, leverage and auto-close sheets driven by three remembered boolean states.
 * renderStatusContent maps a WalletBalance2 to a status line, reusing renderAmountItem for rows
 * that pair a message with a retry action, and createRangeOrNull guards the PriceRange given to
 * the auto-close sheet. Each composable wraps its body in a restart group, packs per-parameter
 * change bits into dirty masks to decide whether to skip, and registers a restart object holding
 * its arguments so the runtime can call it again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.compose.foundation.layout.WindowInsets

import unnamed.PerpsAutoCloseDraft
import unnamed.PerpsAutoCloseDraft as PriceDetails
import unnamed.Pricing as PricingSide

import java.math.BigDecimal
import java.util.WeakHashMap

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.MutableState
object TradeOrderScreens {

    @JvmField
    val ZERO_VALUE: Int

    init {
        ZERO_VALUE = 0
        CurrencyInfo(40, 2, 6, BigDecimal("0.1"), BigDecimal("0.00001"), BigDecimal("0.0001"), BigDecimal("10"), BigDecimal("0.05"), 500, 250, BigDecimal("66141.70"), true)
    }

    @JvmStatic
    fun renderAmountItem(
        message: String,
        color: Long,
        onRetry: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // Each composable opens a restart group keyed by a fixed integer and must close it with
        // endRestartGroup on every path, including the skip path, or the slot table falls out of
        // step.
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(1749016708)
        // dirty packs three bits per parameter above a force bit in bit 0: 4 in a slot means the
        // value differs from the last composition and 2 that it is the same. When the caller
        // already filled a slot in changed, that answer is kept instead of comparing again.
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(message)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(color)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onRetry)) 256 else 128)
        }
        // Bits 1, 4 and 7 are the "same" marks of the three slots and bit 0 forces execution, so
        // the body runs unless all three are unchanged; for example 2 | 16 | 128 = 146 skips,
        // while a new color gives 2 | 32 | 128 and runs.
        if (composerImpl.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            // Row layout node: message, retry label and clickable action
            val alignment = UiConstants.centerVertically
            val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, alignment, composerImpl, 48)
            val keyHash = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val modifierCompanion = Modifier
            val modifier = composerImpl.materialize(modifierCompanion)
            // A new layout node is created only while the composer is inserting, which is the
            // first composition at this spot; otherwise the existing node is reused and only
            // updated.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeFactories.layoutNode)
            } else {
                composerImpl.useNode()
            }
            // The measure policy, composition locals and key hash are set before updateNode and
            // the modifier after it; everything emitted below becomes a child of the row until
            // endNode.
            NodeUpdater.set(composerImpl, measurePolicy, UiConstants.setMeasurePolicy)
            NodeUpdater.set(composerImpl, localMap, UiConstants.setCompositionLocalMap)
            NodeUpdater.set(composerImpl, keyHash, UiConstants.setCompositeKeyHash)
            NodeUpdater.updateNode(composerImpl)
            NodeUpdater.set(composerImpl, modifier, UiConstants.setModifier)
            // Forwards the message slot (bits 1-3) unchanged and moves the color slot from bits
            // 4-6 to bits 19-21, the slot of label's color argument, so label need not compare
            // them again; a changed color's 32 becomes 32 shl 15 = 0x100000.
            TextComponents.label(message, null, null, 0, 0L, 0L, color, composerImpl, (dirty and 0xe) or ((dirty shl 15) and 0x380000), 62)
            Spacers.spacer(composerImpl, modifierCompanion.width(Dp(4.0f)))
            // Between the message and the action sits a secondary-colored label from a string
            // resource, set off by a 4dp spacer on each side.
            val retryLabel = StringResources.string(composerImpl, 2131953084)
            val colorsLocal = ThemeDefaults.defaultStyle
            TextComponents.label(retryLabel, null, null, 0, 0L, 0L, (composerImpl.consume(colorsLocal) as AppColors).textColors.secondary, composerImpl, 0, 62)
            Spacers.spacer(composerImpl, modifierCompanion.width(Dp(4.0f)))
            // Only the trailing accent text is clickable; tapping it calls onRetry, and the rest
            // of the row ignores taps.
            val clickableModifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, onRetry, 15)
            val actionLabel = StringResources.string(composerImpl, 2131952890)
            val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).body1
            StyledText.text(actionLabel, clickableModifier, (composerImpl.consume(colorsLocal) as AppColors).textColors.accent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064)
            composerImpl.endNode()
        } else {
            composerImpl.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when the body read state that can change; the
        // RestartTask then calls this method again with the same arguments and the original
        // changed bits.
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(RestartTask(message, color, onRetry, changed, 1.toByte()))
        }
    }

    /**
     * Yields a PriceRange only when both inputs are present and strictly positive; null, zero or a
     * negative value in either gives null. For example, amount 0.5 with price 66000 gives
     * PriceRange(0.5, 66000), while amount 0 gives null. renderOrderDetails relies on this, so the
     * auto-close sheet gets no range until a positive position amount exists.
     */
    @JvmStatic
    fun createRangeOrNull(
        amount: BigDecimal?,
        price: BigDecimal?
    ): PriceRange? {
        if (amount == null || amount.signum() <= 0 || price == null || price.signum() <= 0) {
            return null
        }

        return PriceRange(amount, price)
    }

    @JvmStatic
    fun renderStatusContent(
        balance: WalletBalance2?,
        label: String,
        onFailedAction: () -> Unit,
        onRetry: () -> Unit,
        onEmptyAction: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-573726540)
        // Unlike renderAmountItem, every parameter is compared on each call whatever the caller
        // put in changed; the five slots sit at bits 1-3, 4-6, 7-9, 10-12 and 13-15.
        val dirty = changed or (if (composerImpl.changed(balance)) 4 else 2) or (if (composerImpl.changed(label)) 32 else 16) or
            (if (composerImpl.changedInstance(onFailedAction)) 256 else 128) or
            (if (composerImpl.changedInstance(onRetry)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onEmptyAction)) 16384 else 8192)
        // 0x2493 picks the force bit and the "same" bit of each of the five slots, and 9362
        // (0x2492) is all five marked same with no force, the only case that skips.
        if (composerImpl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // Null is tested first, then Loading, Empty, FailedState, Done and BalanceState. Each
            // branch sits in its own replace group with a distinct key, so switching branches
            // drops the old branch's slots instead of reusing them.
            if (balance == null) {
                composerImpl.startReplaceGroup(-1595384430)
                // A missing balance shows a formatted message containing label, with a retry
                // action. (dirty shr 3) and 0x380 moves onRetry's slot from bits 10-12 to bits
                // 7-9, renderAmountItem's onRetry slot; a changed onRetry's 2048 becomes 256.
                renderAmountItem(
                    StringResources.format(2131952866, arrayOf<Any?>(label), composerImpl),
                    (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary, onRetry, composerImpl, (dirty shr 3) and 0x380
                )
                composerImpl.endReplaceGroup()
            } else if (balance == WalletBalance2.Loading) {
                composerImpl.startReplaceGroup(-1595377352)
                composerImpl.endReplaceGroup()
            } else {
                val isEmpty = balance == WalletBalance2.Empty
                val modifierCompanion = Modifier
                if (isEmpty) {
                    composerImpl.startReplaceGroup(2082967953)
                    // An empty wallet shows only a clickable accent text that calls onEmptyAction.
                    val clickableModifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, onEmptyAction, 15)
                    val actionLabel = StringResources.string(composerImpl, 2131953009)
                    val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).body1
                    StyledText.text(actionLabel, clickableModifier, (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.accent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064)
                    composerImpl.endReplaceGroup()
                } else if (balance is FailedState) {
                    composerImpl.startReplaceGroup(-1595365613)
                    val alignment = UiConstants.centerVertically
                    val measurePolicy = RowLayout.measurePolicy(Arrangement.Start, alignment, composerImpl, 48)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifier = composerImpl.materialize(modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeFactories.layoutNode)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composerImpl, measurePolicy, UiConstants.setMeasurePolicy)
                    NodeUpdater.set(composerImpl, localMap, UiConstants.setCompositionLocalMap)
                    NodeUpdater.set(composerImpl, keyHash, UiConstants.setCompositeKeyHash)
                    NodeUpdater.updateNode(composerImpl)
                    NodeUpdater.set(composerImpl, modifier, UiConstants.setModifier)
                    // The title depends only on whether the failure's error equals
                    // ServiceUnavailableError; any other error gets the other resource. The action
                    // text beside it calls onFailedAction.
                    val title = StringResources.string(composerImpl, if (balance.error == ServiceUnavailableError) 2131953172 else 2131953016)
                    val colorsLocal = ThemeDefaults.defaultStyle
                    TextComponents.label(title, null, null, 0, 0L, 0L, (composerImpl.consume(colorsLocal) as AppColors).statusColors.primary, composerImpl, 0, 62)
                    Spacers.spacer(composerImpl, modifierCompanion.width(Dp(4.0f)))
                    val clickableModifier = ClickableModifiers.clickable(modifierCompanion, false, null, null, onFailedAction, 15)
                    val actionLabel = StringResources.string(composerImpl, 2131953106)
                    val textStyle = (composerImpl.consume(AppTheme.localTypography) as TypographyStyles).body1
                    StyledText.text(actionLabel, clickableModifier, (composerImpl.consume(colorsLocal) as AppColors).textColors.accent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064)
                    composerImpl.endNode()
                    composerImpl.endReplaceGroup()
                } else if (balance == WalletBalance2.Done) {
                    composerImpl.startReplaceGroup(-1595340241)
                    TextComponents.label(StringResources.string(composerImpl, 2131953088), null, null, 0, 0L, 0L, (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary, composerImpl, 0, 62)
                    composerImpl.endReplaceGroup()
                } else if (balance is BalanceState) {
                    composerImpl.startReplaceGroup(2084271534)
                    val args = arrayOfNulls<Any>(1)
                    // The balance amount is formatted and inserted into a string resource;
                    // canRetry then decides between a row with the retry action and a plain label
                    // in the status color.
                    args[0] = NumberFormatter.format(balance.amount)
                    val message = StringResources.format(2131953079, args, composerImpl)
                    if (balance.canRetry) {
                        composerImpl.startReplaceGroup(2084405485)
                        renderAmountItem(message, (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary, onRetry, composerImpl, (dirty shr 3) and 0x380)
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2084601808)
                        TextComponents.label(message, null, null, 0, 0L, 0L, (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary, composerImpl, 0, 62)
                        composerImpl.endReplaceGroup()
                    }
                    // Closes the outer BalanceState group; the inner group for the chosen retry or
                    // plain variant was already closed above.
                    composerImpl.endReplaceGroup()
                } else {
                    // Any value not matched above must be BalanceUnavailable; anything else makes
                    // composition throw instead of drawing nothing.
                    if (balance != BalanceUnavailable) {
                        throw ComposeErrors.unexpectedState(composerImpl, -1595383244, false)
                    }
                    composerImpl.startReplaceGroup(-1595315794)
                    renderAmountItem(
                        StringResources.string(composerImpl, 2131953074),
                        (composerImpl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.primary, onRetry, composerImpl, (dirty shr 3) and 0x380
                    )
                    composerImpl.endReplaceGroup()
                }
            }
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart object stores the original changed value, not dirty, so comparisons are
            // redone when it runs.
            scope.updateScope(StatusRestartTask(balance, label, onFailedAction, onRetry, onEmptyAction, changed, 14.toByte()))
        }
    }

    /**
     * Draws the order form from plain values and owns the three sheet-visibility states. changed,
     * changed1 and changed2 carry the caller's slot bits for parameters 0-9, 10-19 and 20-28. In
     * defaults, bits 0x800, 0x1000 and 0x2000 mark autoCloseDraft, entryPrice and autoCloseLimits
     * as to be treated as null.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderOrderDetails(
        side: PricingSide,
        marketName: String?,
        price: BigDecimal?,
        orderType: OrderType,
        limitPrice: BigDecimal?,
        currencyInfo: CurrencyInfo?,
        amountInput: String?,
        amountInQuote: Boolean,
        sliderValue: Int,
        leverage: Int,
        priceDetails: PriceDetails?,
        autoCloseDraft: PerpsAutoCloseDraft?,
        entryPrice: BigDecimal?,
        autoCloseLimits: AutoCloseLimits?,
        isSubmitting: Boolean,
        margin: BigDecimal,
        positionSize: BigDecimal,
        positionAmount: BigDecimal?,
        errorMessage: String?,
        walletBalance: WalletBalance2?,
        activeField: Int?,
        canSubmit: Boolean,
        autoCloseFix: PerpsAutoCloseFix?,
        onAutoCloseSaved: () -> Unit,
        onAction: (Any?) -> Unit,
        onBack: () -> Unit,
        onAmountChanged: (Any?) -> Unit,
        onDepositClick: () -> Unit,
        onPriceEdit: () -> Unit,
        composer: Composer?,
        changed: Int,
        changed1: Int,
        changed2: Int,
        defaults: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-1878850890)
        // Enums are compared by ordinal, so two equal constants never count as a change.
        var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(side.ordinal)) 4 else 2) or changed else changed
        dirty = if ((changed and 0x30) == 0) dirty or (if (composerImpl.changed(marketName)) 32 else 16) else dirty
        // price and currencyInfo are always compared, even when the caller already filled their
        // slots.
        val priceChanged = composerImpl.changed(price)
        dirty = dirty or (if (priceChanged) 256 else 128)
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(orderType.ordinal)) 2048 else 1024)
        }
        dirty = if ((changed and 0x6000) == 0) dirty or (if (composerImpl.changed(limitPrice)) 16384 else 8192) else dirty
        val currencyInfoChanged = composerImpl.changed(currencyInfo)
        dirty = dirty or (if (currencyInfoChanged) 131072 else 65536)
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composerImpl.changed(amountInput)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composerImpl.changed(amountInQuote)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composerImpl.changed(sliderValue)) 67108864 else 33554432)
        }
        dirty = if ((changed and 0x30000000) == 0) dirty or (if (composerImpl.changed(leverage)) 536870912 else 268435456) else dirty

        var dirty1: Int
        if ((changed1 and 6) == 0) {
            dirty1 = (if (composerImpl.changed(priceDetails)) 4 else 2) or changed1
        } else {
            dirty1 = changed1
        }
        // Parameters left out by the caller fall back to null
        val noAutoCloseDraft = defaults and 0x800
        // A defaulted parameter gets both low bits of its slot set, which the skip test reads as
        // unchanged, so an omitted value never forces a run; autoCloseDraft's slot becomes 0x30.
        if (noAutoCloseDraft != 0) {
            dirty1 = dirty1 or 0x30
        } else {
            dirty1 = dirty1 or (if (composerImpl.changed(autoCloseDraft)) 32 else 16)
        }
        val noEntryPrice = defaults and 0x1000
        if (noEntryPrice != 0) {
            dirty1 = dirty1 or 0x180
        } else {
            dirty1 = dirty1 or (if (composerImpl.changed(entryPrice)) 256 else 128)
        }
        val noAutoCloseLimits = defaults and 0x2000
        if (noAutoCloseLimits != 0) {
            dirty1 = dirty1 or 0xc00
        } else {
            dirty1 = dirty1 or (if (composerImpl.changed(autoCloseLimits)) 2048 else 1024)
        }
        // isSubmitting honors the caller's slot, but margin, positionSize and positionAmount are
        // always compared.
        dirty1 = (if ((changed1 and 0x6000) == 0) dirty1 or (if (composerImpl.changed(isSubmitting)) 16384 else 8192) else dirty1) or
            (if (composerImpl.changed(margin)) 131072 else 65536) or
            (if (composerImpl.changed(positionSize)) 1048576 else 524288) or
            (if (composerImpl.changed(positionAmount)) 8388608 else 4194304)
        if ((changed1 and 0x6000000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(errorMessage)) 67108864 else 33554432)
        }
        if ((changed1 and 0x30000000) == 0) {
            dirty1 = dirty1 or (if (composerImpl.changed(walletBalance)) 536870912 else 268435456)
        }

        var dirty2: Int
        if ((changed2 and 6) == 0) {
            dirty2 = changed2 or (if (composerImpl.changed(activeField)) 4 else 2)
        } else {
            dirty2 = changed2
        }
        if ((changed2 and 0x30) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changed(canSubmit)) 32 else 16)
        }
        if ((changed2 and 0x180) == 0) {
            // If the caller set bit 0x200, autoCloseFix is compared by identity; otherwise by
            // equality.
            dirty2 = dirty2 or (if (if ((changed2 and 0x200) == 0) composerImpl.changed(autoCloseFix) else composerImpl.changedInstance(autoCloseFix)) 256 else 128)
        }
        if ((changed2 and 0xc00) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(onAutoCloseSaved)) 2048 else 1024)
        }
        if ((changed2 and 0x6000) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(onAction)) 16384 else 8192)
        }
        if ((0x30000 and changed2) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(onBack)) 131072 else 65536)
        }
        if ((changed2 and 0x180000) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(onAmountChanged)) 1048576 else 524288)
        }
        if ((changed2 and 0xc00000) == 0) {
            dirty2 = dirty2 or (if (composerImpl.changedInstance(onDepositClick)) 8388608 else 4194304)
        }
        dirty2 = if ((changed2 and 0x6000000) == 0) dirty2 or (if (composerImpl.changedInstance(onPriceEdit)) 67108864 else 33554432) else dirty2

        val autoCloseDraftValue: PerpsAutoCloseDraft?
        val entryPriceValue: BigDecimal?
        val autoCloseLimitsValue: AutoCloseLimits?
        if (composerImpl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x12492493) != 306783378 || (0x2492493 and dirty2) != 38347922, dirty and 1)
        ) {
            // Defaulted parameters are replaced by null here; these resolved values, not the raw
            // arguments, are what the restart object stores below.
            autoCloseDraftValue = if (noAutoCloseDraft != 0) null else autoCloseDraft
            if (noEntryPrice != 0) {
                entryPriceValue = null
            } else {
                entryPriceValue = entryPrice
            }
            autoCloseLimitsValue = if (noAutoCloseLimits != 0) null else autoCloseLimits
            // Each sheet flag is created once, on first composition, while the slot still holds
            // Composer.Empty, and is read back from the same slot afterwards; the three
            // rememberedValue calls must keep this order because slots are matched by position.
            var storedOrderTypeSheet = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (storedOrderTypeSheet === empty) {
                storedOrderTypeSheet = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(storedOrderTypeSheet)
            }
            val orderTypeSheetVisible = storedOrderTypeSheet as MutableState<Any?>
            var storedLeverageSheet = composerImpl.rememberedValue()
            if (storedLeverageSheet === empty) {
                storedLeverageSheet = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(storedLeverageSheet)
            }
            val leverageSheetVisible = storedLeverageSheet as MutableState<Any?>
            var storedAutoCloseSheet = composerImpl.rememberedValue()
            if (storedAutoCloseSheet === empty) {
                storedAutoCloseSheet = androidx.compose.runtime.mutableStateOf(false)
                composerImpl.updateRememberedValue(storedAutoCloseSheet)
            }
            val autoCloseSheetVisible = storedAutoCloseSheet as MutableState<Any?>
            // Without currency info, prices are rounded and scaled with 2 decimals.
            val decimals: Int
            if (currencyInfo != null) {
                decimals = currencyInfo.decimals
            } else {
                decimals = 2
            }
            // A missing mark price shows an em dash in place of a dollar amount.
            val formattedUsd = if (price != null) NumberFormatter.formatCurrency("USD", price) else "\u2014"
            val sideLabel = StringResources.string(composerImpl, if (side == PricingSide.LONG) 2131953017 else 2131953183)
            // Any order type other than Market gets the second label.
            val orderTypeLabel = StringResources.string(composerImpl, if (orderType == OrderType.Market) 2131953091 else 2131953089)
            val priceLabel: String
            // The limit-price label needs both a Limit order and a limit price; a Limit order with
            // no price yet falls back to the mark-price label.
            if (orderType == OrderType.Limit && limitPrice != null) {
                composerImpl.startReplaceGroup(-831318859)
                priceLabel = StringResources.format(2131953081, arrayOf<Any?>(NumberFormatter.round(limitPrice.toDouble(), decimals)), composerImpl)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-831165316)
                priceLabel = StringResources.format(2131953073, arrayOf<Any?>(formattedUsd), composerImpl)
                composerImpl.endReplaceGroup()
            }
            val annotatedString: CharSequence
            // Take profit and stop loss are each formatted only when present, so either part of
            // the message can be null on its own; with no price details at all, a fixed string
            // resource is used instead.
            if (priceDetails != null) {
                composerImpl.startReplaceGroup(-831019616)
                val takeProfit = priceDetails.takeProfit
                val takeProfitText = if (takeProfit != null) NumberFormatter.formatScaled(decimals, takeProfit) else null
                val stopLoss = priceDetails.stopLoss
                annotatedString = PriceMessages.buildAnnotatedMessage(takeProfitText, if (stopLoss != null) NumberFormatter.formatScaled(decimals, stopLoss) else null, composerImpl)
                composerImpl.endReplaceGroup()
            } else {
                annotatedString = ComposeGroups.groupedString(composerImpl, -830785008, 2131953085, composerImpl, false)
            }
            val amountHint: String
            // The amount hint shows margin when the amount is entered in the quote currency, and
            // position size otherwise.
            if (amountInQuote) {
                composerImpl.startReplaceGroup(-830687761)
                amountHint = StringResources.format(2131953077, arrayOf<Any?>(NumberFormatter.format(margin)), composerImpl)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-830589677)
                amountHint = StringResources.format(2131953087, arrayOf<Any?>(NumberFormatter.format(positionSize)), composerImpl)
                composerImpl.endReplaceGroup()
            }
            val focusController = composerImpl.consume(LocalFocusManager) as FocusController
            // The effect lambda is rebuilt in three cases: autoCloseFix's slot reads changed
            // (256), or it is flagged for identity comparison and the instance differs; the focus
            // manager changes; or onAction's slot reads changed (16384). Otherwise the remembered
            // lambda is reused.
            val effectInputsChanged = ((dirty2 and 0x380) == 256 || (dirty2 and 0x200) != 0 && composerImpl.changedInstance(autoCloseFix)) or composerImpl.changed(focusController)
            val actionFlags = dirty2 and 0xe000
            val effectChanged = effectInputsChanged or (actionFlags == 16384)
            val storedEffect = composerImpl.rememberedValue()
            val effect: Any?
            if (!effectChanged && storedEffect !== empty) {
                effect = storedEffect
            } else {
                effect = EffectLambda(12.toByte(), null, autoCloseFix, focusController, onAction, autoCloseSheetVisible)
                composerImpl.updateRememberedValue(effect)
            }
            // The effect is launched with autoCloseFix as its key and captures the auto-close
            // sheet flag, the focus manager and onAction.
            Effects.launched(composerImpl, autoCloseFix, effect as Function2<Any?, Any?, Any?>)
            val insetsCache = WindowInsets.Companion
            // The screen is padded by the union of status bar, navigation bar and keyboard insets,
            // so content stays clear of all three.
            val statusBars = InsetsScaffold.windowInsets(composerImpl).statusBars
            val navigationBars = InsetsScaffold.windowInsets(composerImpl).navigationBars
            val barInsets = UnionInsets(statusBars, navigationBars)
            val ime = InsetsScaffold.windowInsets(composerImpl).ime
            val allInsets = UnionInsets(barInsets, ime)
            // The first lambda gets the header labels, market name, onBack and the order-type
            // sheet flag. The second gets the form values and callbacks together with the leverage
            // and auto-close sheet flags; the sheets themselves are drawn below, after the screen.
            InsetsScaffold.screen(
                InsetsModifiers.padding(Modifier, allInsets),
                composableLambda(composerImpl, 1783510875, true, OrderScreenLambda(focusController, onBack, sideLabel, marketName, orderTypeSheetVisible, orderType, onPriceEdit, priceLabel, orderTypeLabel)),
                composableLambda(composerImpl, -2024841492, true, OrderFormContent(
                        canSubmit, onAmountChanged, priceDetails, amountInput, amountHint, marketName, sliderValue, onAction,
                        autoCloseDraftValue, decimals, activeField, amountInQuote, walletBalance, errorMessage, onDepositClick,
                        focusController, onPriceEdit, leverage, currencyInfo, price, isSubmitting, leverageSheetVisible,
                        autoCloseSheetVisible, annotatedString
                    )),
                composerImpl, 432, 0
            )
            // The order-type sheet is drawn while its flag is true. Its selection callback is
            // rebuilt when onPriceEdit (bits 25-27 reading 67108864), limitPrice (bits 13-15
            // reading 16384) or onAction changes.
            if (orderTypeSheetVisible.value as Boolean) {
                composerImpl.startReplaceGroup(-823124009)
                val selectionChanged = (if ((dirty2 and 0xe000000) == 67108864) 1 else 0) or (if ((dirty and 0xe000) == 16384) 1 else 0) or
                    (if (actionFlags == 16384) 1 else 0)
                var orderTypeCallback = composerImpl.rememberedValue()
                if (!(selectionChanged == 0 && orderTypeCallback !== empty)) {
                    orderTypeCallback = PriceLambda(limitPrice, onPriceEdit, onAction, 19.toByte())
                    composerImpl.updateRememberedValue(orderTypeCallback)
                }
                val onOrderTypeSelected = orderTypeCallback as Function1<Any?, Unit>
                var dismissCallback = composerImpl.rememberedValue()
                // The dismiss callback captures only the sheet flag, whose instance never changes,
                // so it is created once.
                if (dismissCallback === empty) {
                    dismissCallback = DismissLambda(orderTypeSheetVisible, 29.toByte())
                    composerImpl.updateRememberedValue(dismissCallback)
                }
                // (dirty shr 9) and 0xe moves orderType's slot from bits 10-12 into the sheet's
                // first slot.
                OrderTypeSheet.show(orderType, onOrderTypeSelected, dismissCallback as Function0<Unit>, composerImpl, ((dirty shr 9) and 0xe) or 0x180)
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-822734804)
                composerImpl.endReplaceGroup()
            }
            // The leverage sheet needs currency info as well as its flag; while currencyInfo is
            // null the flag can be true and nothing is drawn.
            if ((leverageSheetVisible.value as Boolean) && currencyInfo != null) {
                composerImpl.startReplaceGroup(-822683685)
                // The reference price is the limit price when one is set, and the mark price
                // otherwise.
                val referencePrice = if (limitPrice == null) price else limitPrice
                // The leverage callback captures only onAction, so it is rebuilt only when
                // onAction's slot reads changed (16384).
                val actionChanged = if (actionFlags == 16384) 1 else 0
                var leverageCallback = composerImpl.rememberedValue()
                if (actionChanged != 0 || leverageCallback === empty) {
                    leverageCallback = ActionLambda(onAction, 5.toByte())
                    composerImpl.updateRememberedValue(leverageCallback)
                }
                val onLeverageSelected = leverageCallback as Function1<Any?, Unit>
                var hideCallback = composerImpl.rememberedValue()
                if (hideCallback === empty) {
                    hideCallback = HideLambda(leverageSheetVisible, 0.toByte())
                    composerImpl.updateRememberedValue(hideCallback)
                }
                // The flags move leverage from bits 28-30 to the first slot, currencyInfo from
                // bits 16-18 to the second, side from bits 1-3 to the third and price from bits
                // 7-9 to the fourth; 0x180000 sets both low bits of the hide callback's slot.
                LeverageSheet.show(
                    leverage, currencyInfo, side, price, referencePrice, onLeverageSelected, hideCallback as Function0<Unit>, composerImpl,
                    ((dirty shr 27) and 0xe) or 0x180000 or ((dirty shr 12) and 0x70) or ((dirty shl 6) and 0x380) or ((dirty shl 3) and 0x1c00)
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-822359828)
                composerImpl.endReplaceGroup()
            }
            // The auto-close sheet needs a mark price and currency info besides its flag.
            if ((autoCloseSheetVisible.value as Boolean) && price != null && currencyInfo != null) {
                composerImpl.startReplaceGroup(-822272501)
                val currencyDecimals = currencyInfo.decimals
                val referencePrice = if (limitPrice == null) price else limitPrice
                // The limit price wins over the mark price for both the first and third inputs.
                // Leverage is turned into a BigDecimal, and the bounds come from autoCloseLimits
                // or are null when it is absent.
                val autoCloseInput = AutoCloseInput(
                    if (limitPrice == null) price else limitPrice, BigDecimal(leverage), referencePrice, entryPriceValue,
                    if (autoCloseLimitsValue != null) autoCloseLimitsValue.lowerBound else null,
                    if (autoCloseLimitsValue != null) autoCloseLimitsValue.upperBound else null
                )
                val resolvedDetails = AutoCloseSheet.resolveDetails(priceDetails, autoCloseFix)
                // The range exists only once a positive position amount and price are known; see
                // createRangeOrNull.
                val priceRange = createRangeOrNull(positionAmount, if (limitPrice == null) price else limitPrice)
                val actionChanged = if (actionFlags == 16384) 1 else 0
                var changeCallback = composerImpl.rememberedValue()
                if (actionChanged != 0 || changeCallback === empty) {
                    changeCallback = ActionLambda(onAction, 6.toByte())
                    composerImpl.updateRememberedValue(changeCallback)
                }
                val onAutoCloseChanged = changeCallback as Function1<Any?, Unit>
                // Confirm captures onAction, onAutoCloseSaved and the sheet flag, so it is rebuilt
                // when onAction changes or when onAutoCloseSaved's slot (bits 10-12) reads 2048.
                val confirmChanged = (if (actionFlags == 16384) 1 else 0) or (if ((dirty2 and 0x1c00) != 2048) 0 else 1)
                var confirmCallback = composerImpl.rememberedValue()
                if (confirmChanged != 0 || confirmCallback === empty) {
                    confirmCallback = ConfirmLambda(onAction, onAutoCloseSaved, autoCloseSheetVisible, 12.toByte())
                    composerImpl.updateRememberedValue(confirmCallback)
                }
                // side moves from bits 1-3 to the second slot and limitPrice from bits 13-15 to
                // bits 25-27, its slot in this call. The trailing 128 is bit 7 of the sheet's
                // defaults mask, matching the null passed as its eighth argument.
                AutoCloseSheet.show(
                    currencyDecimals, side, autoCloseInput, resolvedDetails, priceRange, onAutoCloseChanged, confirmCallback as Function0<Unit>,
                    null, limitPrice, composerImpl, ((dirty shl 3) and 0x70) or ((dirty shl 12) and 0xe000000), 128
                )
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-821348980)
                composerImpl.endReplaceGroup()
            }
        } else {
            // On skip the raw arguments are kept for the restart object, so defaults are resolved
            // again from the same mask on the next run.
            composerImpl.skipToGroupEnd()
            autoCloseDraftValue = autoCloseDraft
            entryPriceValue = entryPrice
            autoCloseLimitsValue = autoCloseLimits
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // The restart object keeps the original changed, changed1, changed2 and defaults, so a
            // restart re-checks parameters just as the first call did.
            scope.updateScope(OrderDetailsRestart(
                side, marketName, price, orderType, limitPrice, currencyInfo, amountInput, amountInQuote, sliderValue, leverage,
                priceDetails, autoCloseDraftValue, entryPriceValue, autoCloseLimitsValue, isSubmitting, margin, positionSize,
                positionAmount, errorMessage, walletBalance, activeField, canSubmit, autoCloseFix, onAutoCloseSaved, onAction,
                onBack, onAmountChanged, onDepositClick, onPriceEdit, changed, changed1, changed2, defaults
            ))
        }
    }

    /**
     * Each feature flow is collected into state, and every recomposition reads the latest values
     * and passes them on. A focus effect and a remembered bound reference to the feature's
     * sendAction are set up before the call to renderOrderDetails.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderOrderScreen(
        feature: PerpsCreateOrderFeature,
        autoCloseFix: PerpsAutoCloseFix?,
        onAutoCloseSaved: () -> Unit,
        focusRequest: Int?,
        onFocusConsumed: () -> Unit,
        onBack: () -> Unit,
        onAmountChanged: (Any?) -> Unit,
        onDepositClick: () -> Unit,
        onPriceEdit: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(2139486027)
        // The slots filled here are compared on every call regardless of changed; focusRequest's
        // slot is at bits 10-12.
        val dirty = changed or (if (composerImpl.changed(feature)) 4 else 2) or (if (composerImpl.changed(autoCloseFix)) 32 else 16) or
            (if (composerImpl.changed(focusRequest)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onBack)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onAmountChanged)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onDepositClick)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onPriceEdit)) 67108864 else 33554432)
        if (composerImpl.shouldExecute((0x2492493 and dirty) != 38347922, dirty and 1)) {
            // Twenty flows are collected into one state each; every collectAsState call holds its
            // own slots, so their order must not change between compositions.
            val markPriceState = FlowStates.collectAsState(feature.markPrice, composerImpl)
            val orderTypeState = FlowStates.collectAsState(feature.orderType, composerImpl)
            val limitPriceState = FlowStates.collectAsState(feature.limitPrice, composerImpl)
            val currencyInfoState = FlowStates.collectAsState(feature.currencyInfo, composerImpl)
            val amountInputState = FlowStates.collectAsState(feature.amountInput, composerImpl)
            val amountInQuoteState = FlowStates.collectAsState(feature.amountInQuote, composerImpl)
            val sliderValueState = FlowStates.collectAsState(feature.sliderValue, composerImpl)
            val leverageState = FlowStates.collectAsState(feature.leverage, composerImpl)
            val priceDetailsState = FlowStates.collectAsState(feature.priceDetails, composerImpl)
            val autoCloseDraftState = FlowStates.collectAsState(feature.autoCloseDraft, composerImpl)
            val entryPriceState = FlowStates.collectAsState(feature.entryPrice, composerImpl)
            val autoCloseLimitsState = FlowStates.collectAsState(feature.autoCloseLimits, composerImpl)
            val isSubmittingState = FlowStates.collectAsState(feature.isSubmitting, composerImpl)
            val marginState = FlowStates.collectAsState(feature.margin, composerImpl)
            val positionSizeState = FlowStates.collectAsState(feature.positionSize, composerImpl)
            val positionAmountState = FlowStates.collectAsState(feature.positionAmount, composerImpl)
            val errorMessageState = FlowStates.collectAsState(feature.errorMessage, composerImpl)
            val walletBalanceState = FlowStates.collectAsState(feature.walletBalance, composerImpl)
            val canSubmitState = FlowStates.collectAsState(feature.canSubmit, composerImpl)
            val activeFieldState = FlowStates.collectAsState(feature.activeField, composerImpl)
            val featureFlags = dirty and 0xe
            // The focus effect is rebuilt when focusRequest's slot reads changed (2048) or
            // feature's reads changed (4), then launched with focusRequest as its key.
            val focusEffectChanged = (if ((dirty and 0x1c00) == 2048) 1 else 0) or (if (featureFlags == 4) 1 else 0)
            var focusEffect = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (focusEffectChanged != 0 || focusEffect === empty) {
                val effect = FocusEffect(focusRequest, feature, onFocusConsumed, null, 0.toByte())
                composerImpl.updateRememberedValue(effect)
                focusEffect = effect
            }
            Effects.launched(composerImpl, focusRequest, focusEffect as Function2<Any?, Any?, Any?>)
            val side = feature.side
            val marketName = feature.marketName
            val price = markPriceState.value as BigDecimal?
            val orderType = orderTypeState.value as OrderType
            val limitPrice = limitPriceState.value as BigDecimal?
            val currencyInfo = currencyInfoState.value as CurrencyInfo?
            val amountInput = amountInputState.value as String?
            val amountInQuote = amountInQuoteState.value as Boolean
            // Slider and leverage values arrive as Number and are narrowed to Int.
            val sliderValue = (sliderValueState.value as Number).toInt()
            val leverage = (leverageState.value as Number).toInt()
            val priceDetails = priceDetailsState.value as PriceDetails?
            val autoCloseDraft = autoCloseDraftState.value as PerpsAutoCloseDraft?
            val entryPrice = entryPriceState.value as BigDecimal?
            val autoCloseLimits = autoCloseLimitsState.value as AutoCloseLimits?
            val isSubmitting = isSubmittingState.value as Boolean
            val margin = marginState.value as BigDecimal
            val positionSize = positionSizeState.value as BigDecimal
            val positionAmount = positionAmountState.value as BigDecimal?
            val errorMessage = errorMessageState.value as String?
            val walletBalance = walletBalanceState.value as WalletBalance2?
            val activeField = activeFieldState.value as Int?
            val canSubmit = canSubmitState.value as Boolean
            // Rebuilding the reference only when feature changes keeps onAction the same instance
            // across recompositions, so the callbacks in renderOrderDetails that are keyed on
            // onAction's slot are not rebuilt.
            val featureChanged = if (featureFlags == 4) 1 else 0
            var sendAction = composerImpl.rememberedValue()
            if (featureChanged != 0 || sendAction === empty) {
                // Bound reference to the feature's sendAction
                val reference = ActionReference(
                    1, feature, PerpsCreateOrderFeature::class.java, "sendAction",
                    "sendAction(Lcom/peldevex/mvi/contract/MviAction;)V", 0, 22.toByte()
                )
                composerImpl.updateRememberedValue(reference)
                sendAction = reference
            }
            // changed and changed1 are 0, so every value read from state is compared inside. In
            // changed2, autoCloseFix and onAutoCloseSaved shift left by 3 into slots 2-3, while
            // onBack, onAmountChanged, onDepositClick and onPriceEdit already sit at the same bits
            // in both signatures.
            renderOrderDetails(
                side, marketName, price, orderType, limitPrice, currencyInfo, amountInput, amountInQuote, sliderValue, leverage,
                priceDetails, autoCloseDraft, entryPrice, autoCloseLimits, isSubmitting, margin, positionSize, positionAmount,
                errorMessage, walletBalance, activeField, canSubmit, autoCloseFix, onAutoCloseSaved, sendAction as Function1<Any?, Unit>,
                onBack, onAmountChanged, onDepositClick, onPriceEdit, composerImpl, 0, 0,
                ((dirty shl 3) and 0x1f80) or (0x70000 and dirty) or (0x380000 and dirty) or (0x1c00000 and dirty) or (0xe000000 and dirty), 0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // Restarts with the original arguments and changed bits, so the flows are read again
            // on the next run.
            scope.updateScope(OrderScreenLambda(
                feature, autoCloseFix, onAutoCloseSaved, focusRequest, onFocusConsumed, onBack, onAmountChanged, onDepositClick,
                onPriceEdit, changed
            ))
        }
    }
}
