/*
 * Builds the Compose screens and pieces of a payment flow: amount and fee rows in USD, a source
 * card and price icon, a list of sources with its loading, error and empty states, an option card,
 * and text labels for amount statuses. PaymentScreen collects the view model's flows, derives the
 * fee, blocking and balance flags, and hands them to the screen content lambda. It also shows a
 * source picker sheet when asked to. AmountStateSection picks a card per amount state and
 * delegates to ContentCard or AmountRow, ListState delegates to ItemCard, and statusText uses
 * formatAmountText. Every composable follows the same protocol: open a restart group, build a
 * dirty mask, run or skip the body, then register a restart lambda with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import unnamed.PaymentAmountState as AmountState

import androidx.compose.runtime.State

import unnamed.TextComponent as odk
import kotlin.Lazy

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.text.TextStyle
import unnamed.TextComponent as odk
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.style.TextAlign
val SmallSize: Long = jr3.i(44)
val LargeSize: Long = jr3.i(56)
val CompactPadding = 24f
val ExpandedPadding = 36f
/**
 * Passed into the derived text styles that InfoRow and AmountRow remember from the theme's base
 * style.
 */
val ZeroPadding: sba = sba(0, pba.b, 0)

fun ClickableLabel(onClick: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(-2074460583)
    // Only onClick is compared here; the modifier's bits in dirty come only from the caller's
    // changed value.
    val dirty = (if (ni.changedInstance(onClick)) 4 else 2) or changed
    // The mask 0x13 keeps bit 0 plus the "same" bits 2 and 16. A value of exactly 18 means both
    // parameters are unchanged with no forced run, so the body is skipped.
    if (ni.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        // The click handler is attached to the caller's modifier, so the whole label area is what
        // reacts to taps.
        val clickableModifier = ClickableModifiers.clickable(modifier, false, null, null, onClick, 15)
        val label = StringResources.stringResource(ni, 2131951651)
        val style = (ni.consume(dkl.a) as ckl).j
        // The label is drawn in the theme's link colour with text style j from the dkl.a local, so
        // it reads as a tappable link.
        odk.text(label, clickableModifier, (ni.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.link, null, 0L, null,
            null, 0L, null, 0L, 0, false, 1, 0, null, style, ni, 0, 24576, 114680)
    } else {
        ni.skipToGroupEnd()
    }
    // A null scope means nothing read during this run can trigger recomposition, so no restart
    // lambda is needed.
    val scope = ni.endRestartGroup()
    if (scope != null) {
        // The restart lambda captures the original arguments so Compose can re-run only this
        // function later.
        scope.updateScope(hq(onClick, modifier, changed, 2.toByte()))
    }
}

fun AmountStateSection(state: AmountState, composer: Composer, changed: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(-1034586143)
    // A result of 4 means the state differs from the last composition and 2 means it is equal; the
    // caller's bits are ORed on top.
    val dirty = (if (ni.changed(state)) 4 else 2) or changed
    if (ni.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Every branch opens its own replace group with a distinct key, so switching between
        // states replaces that subtree rather than reusing the slots of another branch.
        if (state == HiddenState) {
            ni.startReplaceGroup(-2099834331)
            // The hidden state emits an empty group and shows nothing.
            ni.endReplaceGroup()
        } else if (state == PendingState) {
            ni.startReplaceGroup(-2099832277)
            // The pending state shows the fixed rzn.b content inside the standard card.
            ContentCard(rzn.b, ni, 6)
            ni.endReplaceGroup()
        } else if (state is FailedState) {
            ni.startReplaceGroup(-2099816071)
            // The failed state's card content is a lambda bound to this state, so the card redraws
            // whenever a different failure arrives.
            ContentCard(composableLambda(ni, -1663640426, true, fl0(state, 19.toByte())), ni, 6)
            ni.endReplaceGroup()
        } else {
            // Any state other than hidden, pending, failed or ready throws instead of drawing
            // something.
            if (state !is ReadyState) {
                throw ComposeErrors.noWhenBranchMatched(ni, -2099834837, false)
            }
            ni.startReplaceGroup(-2099799720)
            val youGetUsd = state.youGetUsd
            val feeUsd = state.feeUsd
            val activatesAccount = state.activatesAccount
            // The c and e members of rkn.e(ni) are both read on every run; together with density
            // they key the remembered state below.
            val primaryInsets = rkn.e(ni).c
            val secondaryInsets = rkn.e(ni).e
            val density = ni.consume(LocalDensity) as Density
            // `or` rather than `||` makes every changed() call run, which keeps the composer's
            // comparison slots in step on every pass.
            val insetsChanged = ni.changed(primaryInsets) or ni.changed(secondaryInsets) or ni.changed(density)
            var cachedState = ni.rememberedValue()
            // The derived state is rebuilt only when an inset object or the density changes, or on
            // first composition.
            if (insetsChanged || cachedState === Composer.Empty) {
                cachedState = j1j.b(q8b(primaryInsets, density, secondaryInsets, 13.toByte()))
                ni.updateRememberedValue(cachedState)
            }
            // The Boolean held in the remembered State is negated and becomes AmountRow's showFee.
            // A true value therefore hides the fee and its note.
            AmountRow(youGetUsd, feeUsd, activatesAccount, !((cachedState as State<*>).value as Boolean), ni, 0)
            ni.endReplaceGroup()
        }
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        // The restart lambda re-runs this section with the same state and changed bits.
        scope.updateScope(a8b(state, changed, 8.toByte()))
    }
}

fun ContentCard(content: ComposableLambda, composer: Composer, changed: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(-38755463)
    // Only the caller's changed bits decide skipping, since the content lambda is never compared
    // here.
    if (ni.shouldExecute((changed and 3) != 2, changed and 1)) {
        // A full-width row with 32 and 12 passed as padding and a 24 minimum height. Children are
        // centred and spaced 4 dp apart.
        val modifier = SizeModifiers.minHeight(PaddingModifiers.padding(Modifier.fillMaxWidth(1.0f), 32.0f, 12.0f), 24.0f, 2)
        val verticalAlignment = Alignment.CenterVertically
        val horizontalAlignment = Alignment.CenterHorizontally
        // The value 54 passed as changed marks both arrangement and alignment as static for
        // rowMeasurePolicy.
        val measurePolicy = LayoutKeys.rowMeasurePolicy(Arrangement.spacedBy(Dp(4.0f), horizontalAlignment), verticalAlignment, ni, 54)
        val compositeKeyHash = java.lang.Long.hashCode(ni.compositeKeyHashCode)
        val localMap = ni.currentCompositionLocalMap
        val materializedModifier = ni.materialize(modifier)
        // A node is created on first insertion and reused on later passes. The properties below
        // are then written in a fixed order: policy, locals, key hash, reconcile, modifier.
        ni.startReusableNode()
        if (ni.inserting) {
            ni.createNode(NodeFactories.Constructor)
        } else {
            ni.useNode()
        }

        // Set composable properties
        NodeUpdater.set(ni, measurePolicy, LayoutKeys.setMeasurePolicy)
        NodeUpdater.set(ni, localMap, LayoutKeys.setLocalMap)
        NodeUpdater.set(ni, compositeKeyHash, LayoutKeys.setKeyHash)
        NodeUpdater.reconcile(ni)
        NodeUpdater.set(ni, materializedModifier, LayoutKeys.setModifier)
        // Content is invoked before endNode so its children attach to this row.
        content.invoke(pfh.a, ni, 54)
        ni.endNode()
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        scope.updateScope(t9(content, changed, 11.toByte()))
    }
}

fun InfoRow(title: String, value: String, note: String?, composer: Composer, changed: Int, defaults: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(465659942)
    // title's bits sit at 4/2 and value's at 32/16. note's bits at 256/128 are added below.
    val baseDirty = changed or (if (ni.changed(title)) 4 else 2) or (if (ni.changed(value)) 32 else 16)
    // Bit 4 of defaults means the caller left note to its default.
    val noteDefaulted = defaults and 4
    val dirty: Int
    var noteText: String?
    if (noteDefaulted != 0) {
        // A defaulted note sets both 256 and 128, so the skip test treats it as unchanged.
        dirty = baseDirty or 0x180
        noteText = note
    } else {
        noteText = note
        dirty = baseDirty or (if (ni.changed(note)) 256 else 128)
    }
    // The mask 0x93 keeps bit 0 plus the "same" bits 2, 16 and 128 of the three parameters. The
    // body is skipped only when the masked value is exactly 146.
    if (ni.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (noteDefaulted != 0) {
            // A defaulted note resolves to null, which means no note line is shown.
            noteText = null
        }
        val baseStyle = (ni.consume(dkl.a) as ckl).i
        val styleChanged = ni.changed(baseStyle)
        var cachedStyle = ni.rememberedValue()
        if (styleChanged || cachedStyle === Composer.Empty) {
            // The derived style is cached and recomputed only when the base style i from the theme
            // local changes.
            cachedStyle = TextStyle.a(baseStyle, 0L, 0L, null, null, 0L, 0L, null, ZeroPadding, 0, 15728639)
            ni.updateRememberedValue(cachedStyle)
        }
        val textStyle = cachedStyle as TextStyle
        val baseModifier = Modifier
        // The outer column is full width with 16 padding. It holds a title/value row and then the
        // optional note.
        val columnModifier = PaddingModifiers.padding(baseModifier.fillMaxWidth(1.0f), 16.0f)
        val columnPolicy = LayoutKeys.columnMeasurePolicy(Arrangement.Top, Alignment.Start, ni, 0)
        val compositeKeyHash = java.lang.Long.hashCode(ni.compositeKeyHashCode)
        val localMap = ni.currentCompositionLocalMap
        val materializedModifier = ni.materialize(columnModifier)
        ni.startReusableNode()
        val inserting = ni.inserting
        val nodeFactory = NodeFactories.Constructor
        if (inserting) {
            ni.createNode(nodeFactory)
        } else {
            ni.useNode()
        }
        val setMeasurePolicy = LayoutKeys.setMeasurePolicy
        NodeUpdater.set(ni, columnPolicy, setMeasurePolicy)
        val setLocalMap = LayoutKeys.setLocalMap
        NodeUpdater.set(ni, localMap, setLocalMap)
        val setCompositeKeyHash = LayoutKeys.setKeyHash
        NodeUpdater.set(ni, compositeKeyHash, setCompositeKeyHash)
        NodeUpdater.reconcile(ni)
        val setModifier = LayoutKeys.setModifier
        NodeUpdater.set(ni, materializedModifier, setModifier)
        // The inner row spaces its title and value 8 dp apart and centres them vertically.
        val rowPolicy = LayoutKeys.rowMeasurePolicy(Arrangement.spacedBy(Dp(8.0f)), Alignment.CenterVertically, ni, 54)
        val rowKeyHash = java.lang.Long.hashCode(ni.compositeKeyHashCode)
        val rowLocalMap = ni.currentCompositionLocalMap
        val rowModifier = ni.materialize(baseModifier)
        ni.startReusableNode()
        if (ni.inserting) {
            ni.createNode(nodeFactory)
        } else {
            ni.useNode()
        }
        NodeUpdater.set(ni, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(ni, rowLocalMap, setLocalMap)
        NodeUpdater.set(ni, rowKeyHash, setCompositeKeyHash)
        val titleModifier = gz0.f(ni, rowModifier, setModifier, 1.0f, true)
        val themeLocal = ThemeDefaults.defaultStyle
        // dirty and 0xe forwards title's own changed bits unchanged, because title already sits in
        // the first parameter position.
        odk.text(title, titleModifier, (ni.consume(themeLocal) as AppColors).textColors.secondary, null, 0L, null, null, 0L, null,
            0L, 2, false, 1, 0, null, textStyle, ni, dirty and 0xe, 24960, 110584)
        // Shifting right by 3 moves value's bits into the first parameter slot. For example, 32
        // becomes 4, so "different" is passed through.
        ValueLabel.render(value, null, 0L, 0, null, ni, dirty shr 3 and 0xe, 30)
        ni.endNode()
        // The note is drawn below the row in the secondary colour, and only when it is non-null.
        // Shifting right by 6 moves its bits (256 becomes 4) into the first slot.
        if (noteText != null) {
            ni.startReplaceGroup(-2057714439)
            odk.text(noteText, null, (ni.consume(themeLocal) as AppColors).textColors.secondary, null, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, textStyle, ni, dirty shr 6 and 0xe, 0, 131066)
            ni.endReplaceGroup()
        } else {
            ni.startReplaceGroup(-2057569018)
            ni.endReplaceGroup()
        }
        ni.endNode()
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives noteText, the value resolved in this pass, together with the
        // original defaults mask.
        scope.updateScope(r9(3.toByte(), changed, defaults, title, value, noteText))
    }
}

fun AmountRow(amount: BigDecimal?, fee: BigDecimal?, activatesAccount: Boolean, showFee: Boolean, composer: Composer, changed: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(-394474628)
    // amount uses bits 4/2 and fee uses bits 32/16. The Boolean flags are compared only when the
    // caller passed no information for them.
    var dirty = (if (ni.changed(amount)) 4 else 2) or changed or (if (ni.changed(fee)) 32 else 16)
    // If the caller already set bits in 0x180 for activatesAccount, its comparison is skipped.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (ni.changed(activatesAccount)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (ni.changed(showFee)) 2048 else 1024)
    }
    // The mask 0x493 keeps bit 0 plus the "same" bits 2, 16, 128 and 1024 of the four parameters,
    // so the row is skipped only when the masked value equals 1170.
    if (ni.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The remembered values below are read in a fixed slot order: amount, fee, then style.
        // Adding or reordering a read shifts every later slot.
        val amountChanged = (dirty and 0xe) == 4
        var cachedAmount = ni.rememberedValue()
        val empty = Composer.Empty
        if (amountChanged || cachedAmount === empty) {
            cachedAmount = DecimalFormats.formatCurrency("USD", amount)
            ni.updateRememberedValue(cachedAmount)
        }
        val amountText = cachedAmount as String
        // The fee text is recomputed only when fee's bits report "different" (32) or on the first
        // pass.
        val feeChanged = (dirty and 0x70) == 32
        var cachedFee = ni.rememberedValue()
        if (feeChanged || cachedFee === empty) {
            if (fee != null) {
                // The fee is rounded half-up to cents. For example, 1.236 becomes 1.24 and 0.005
                // becomes 0.01, but 0.004 rounds to 0.00 with signum 0, so 0.004 itself is passed
                // to the formatter.
                val roundedFee = fee.setScale(2, RoundingMode.HALF_UP)
                // A fee that rounds to zero is shown unrounded
                cachedFee = DecimalFormats.formatCurrency("USD", if (roundedFee.signum() == 0) fee else roundedFee)
            } else {
                cachedFee = null
            }
            ni.updateRememberedValue(cachedFee)
        }
        var feeText = cachedFee as String?
        if (feeText == null || !showFee) {
            // Even a computed fee string is dropped when showFee is false, and that also removes
            // the note below.
            feeText = null
        }
        val baseStyle = (ni.consume(dkl.a) as ckl).j
        val styleChanged = ni.changed(baseStyle)
        var cachedStyle = ni.rememberedValue()
        // The note style is derived from the theme's base style j and recomputed only when that
        // base style changes.
        if (styleChanged || cachedStyle === empty) {
            cachedStyle = TextStyle.a(baseStyle, 0L, 0L, null, null, 0L, 0L, null, ZeroPadding, 0, 15728639)
            ni.updateRememberedValue(cachedStyle)
        }
        val noteStyle = cachedStyle as TextStyle
        val baseModifier = Modifier
        // Only one side of the column is padded, using the value 16.
        val columnModifier = PaddingModifiers.padding(baseModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
        val columnPolicy = LayoutKeys.columnMeasurePolicy(Arrangement.Top, Alignment.Start, ni, 0)
        val compositeKeyHash = java.lang.Long.hashCode(ni.compositeKeyHashCode)
        val localMap = ni.currentCompositionLocalMap
        val materializedModifier = ni.materialize(columnModifier)
        ni.startReusableNode()
        if (ni.inserting) {
            ni.createNode(NodeFactories.Constructor)
        } else {
            ni.useNode()
        }
        NodeUpdater.set(ni, columnPolicy, LayoutKeys.setMeasurePolicy)
        NodeUpdater.set(ni, localMap, LayoutKeys.setLocalMap)
        NodeUpdater.set(ni, compositeKeyHash, LayoutKeys.setKeyHash)
        NodeUpdater.reconcile(ni)
        NodeUpdater.set(ni, materializedModifier, LayoutKeys.setModifier)
        // The card content lambda receives the amount text, the fee text (possibly null) and
        // activatesAccount.
        kcb.a(null, null, 0L, null, null, null, null, composableLambda(ni, -1516292414, true, y7e(amountText, feeText, activatesAccount)),
            ni, 12582912, 127)
        // The centred explanatory note appears only while a fee is shown.
        if (feeText != null) {
            ni.startReplaceGroup(-1226764578)
            // The note is full width, with 32 horizontal padding, 12 above and 16 below.
            val noteModifier = PaddingModifiers.padding(baseModifier.fillMaxWidth(1.0f), 32.0f, 12.0f, 32.0f, 16.0f)
            odk.text(StringResources.stringResource(ni, 2131952915), noteModifier, (ni.consume(ThemeDefaults.defaultStyle) as AppColors).textColors.secondary,
                null, 0L, null, null, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, noteStyle, ni, 48, 0, 130040)
            ni.endReplaceGroup()
        } else {
            ni.startReplaceGroup(-1226368336)
            ni.endReplaceGroup()
        }
        ni.endNode()
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        scope.updateScope(gjd(amount, fee, activatesAccount, showFee, changed))
    }
}

fun OptionCard(
        title: String,
        subtitle: String?,
        ruleDescription: String?,
        tradeQty: Int,
        onTradeQtyChange: (Int) -> Unit,
        onSecondaryAction: (() -> Unit)?,
        onItemClick: () -> Unit,
        label: String?,
        enabled: Boolean,
        expanded: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
) {
        val ni = composer as Composer
        ni.startRestartGroup(-1216352751)
        // Each parameter takes a 3-bit slot. For example, title uses 4/2, subtitle 32/16 and
        // onTradeQtyChange 16384/8192, with the "changed" bit twice the "same" bit.
        val baseDirty = changed or (if (ni.changed(title)) 4 else 2) or (if (ni.changed(subtitle)) 32 else 16) or
                (if (ni.changed(ruleDescription)) 256 else 128) or (if (ni.changed(tradeQty)) 2048 else 1024) or
                (if (ni.changedInstance(onTradeQtyChange)) 16384 else 8192) or (if (ni.changedInstance(onSecondaryAction)) 131072 else 65536) or
                (if (ni.changedInstance(onItemClick)) 1048576 else 524288) or (if (ni.changed(label)) 8388608 else 4194304)
        val enabledDefaulted = defaults and 0x100
        val enabledDirty: Int
        // A defaulted enabled sets both of its bits, so it counts as unchanged when deciding
        // whether to skip.
        if (enabledDefaulted != 0) {
                enabledDirty = baseDirty or 0x6000000
        } else {
                enabledDirty = baseDirty or (if (ni.changed(enabled)) 67108864 else 33554432)
        }
        val expandedDefaulted = defaults and 0x200
        val dirty: Int
        // The same rule applies to expanded, whose slot is bits 0x30000000.
        if (expandedDefaulted != 0) {
                dirty = enabledDirty or 0x30000000
        } else {
                dirty = enabledDirty or (if (ni.changed(expanded)) 536870912 else 268435456)
        }
        var isEnabled = enabled
        var isExpanded = expanded
        // The mask keeps the "same" bit of all ten parameters plus bit 0. The value 306783378
        // means that every parameter is unchanged and no run is forced.
        if (ni.shouldExecute((0x12492493 and dirty) != 306783378, dirty and 1)) {
                // When the caller leaves enabled or expanded to their defaults, both become true.
                if (enabledDefaulted != 0) {
                        isEnabled = true
                }
                if (expandedDefaulted != 0) {
                        isExpanded = true
                }
                // The card has a fixed height of 156 dp.
                val sizeModifier = Modifier.height(Dp(156.0f))
                var semanticsBlock = ni.rememberedValue()
                // The fsd function is created once and kept for the life of this call site,
                // because it has no keys.
                if (semanticsBlock === Composer.Empty) {
                        semanticsBlock = fsd(7.toByte())
                        ni.updateRememberedValue(semanticsBlock)
                }
                // The card content lambda captures every parameter, including the resolved enabled
                // and expanded values.
                kcb.a(n4i.a(sizeModifier, false, semanticsBlock as Function1<*, *>), null, 0L, null, null, null, null,
                        composableLambda(ni, -1599482815, true, w7e(title, label, subtitle, ruleDescription, onSecondaryAction, isExpanded,
                                tradeQty, onTradeQtyChange, isEnabled, onItemClick, 0.toByte())),
                        ni, 12582912, 126)
        } else {
                ni.skipToGroupEnd()
        }
        val scope = ni.endRestartGroup()
        if (scope != null) {
                // The restart lambda passes the resolved isEnabled and isExpanded values along
                // with the original defaults mask.
                scope.updateScope(x7e(title, subtitle, ruleDescription, tradeQty, onTradeQtyChange, onSecondaryAction, onItemClick,
                        label, isEnabled, isExpanded, changed, defaults))
        }
}

fun PaymentScreen(
        viewModel: depositPaymentRawFlow,
        isActive: Boolean,
        onBack: () -> Unit,
        onNavigate: (Any?) -> Unit,
        onDone: () -> Unit,
        onAction: () -> Unit,
        onHelp: () -> Unit,
        composer: Composer,
        changed: Int
) {
        val ni = composer as Composer
        ni.startRestartGroup(-968596996)
        // The seven parameters take bits from 4/2 for viewModel up to 1048576/524288 for onHelp.
        // Only viewModel and isActive are compared by equality; the callbacks are compared by
        // instance.
        val dirty = changed or (if (ni.changed(viewModel)) 4 else 2) or (if (ni.changed(isActive)) 32 else 16) or
                (if (ni.changedInstance(onBack)) 256 else 128) or (if (ni.changedInstance(onNavigate)) 2048 else 1024) or
                (if (ni.changedInstance(onDone)) 16384 else 8192) or (if (ni.changedInstance(onAction)) 131072 else 65536) or
                (if (ni.changedInstance(onHelp)) 1048576 else 524288)
        // The mask 0x92493 keeps bit 0 plus each parameter's "same" bit, and 599186 means that all
        // seven are unchanged.
        if (ni.shouldExecute((dirty and 0x92493) != 599186, dirty and 1)) {
                // Each view-model flow is collected into a State read during composition. A new
                // emission therefore recomposes this function.
                val sourcesState = ieo.b(viewModel.sources, ni)
                val selectionState = ieo.b(viewModel.selectedSource, ni)
                val amountInputState = ieo.b(viewModel.amountInput, ni)
                val inputErrorState = ieo.b(viewModel.inputError, ni)
                val feeInfoState = ieo.b(viewModel.feeInfo, ni)
                val feeDismissedState = ieo.b(viewModel.feeDismissed, ni)
                val submitState = ieo.b(viewModel.submitState, ni)
                val confirmState = ieo.b(viewModel.confirmState, ni)
                val amountStateFlow = ieo.b(viewModel.amountState, ni)
                val limitState = ieo.b(viewModel.limitState, ni)
                val loadState = ieo.b(viewModel.loadState, ni)
                val feeAppliedState = ieo.b(viewModel.feeApplied, ni)
                var cachedPickerVisible = ni.rememberedValue()
                val empty = Composer.Empty
                // The picker starts hidden. Its MutableState is created once and survives
                // recomposition.
                if (cachedPickerVisible === empty) {
                        cachedPickerVisible = androidx.compose.runtime.mutableStateOf(false)
                        ni.updateRememberedValue(cachedPickerVisible)
                }
                val pickerVisible = cachedPickerVisible as MutableState<Any?>
                // Wrapping the callbacks in State lets long-running effects call the newest
                // lambdas without restarting.
                val latestOnNavigate = AppUtils.rememberUpdatedState(onNavigate, ni)
                val latestOnBack = AppUtils.rememberUpdatedState(onBack, ni)
                val latestOnDone = AppUtils.rememberUpdatedState(onDone, ni)
                // A value of 4 in viewModel's slot means a different view model, and every
                // view-model-bound lambda below is rebuilt.
                val viewModelChanged = (dirty and 0xe) == 4
                val activationChanged = ((dirty and 0x70) == 32) or viewModelChanged
                var activationEffect = ni.rememberedValue()
                // The activation effect block is rebuilt when isActive (bit 32) or the view model
                // changes.
                if (activationChanged || activationEffect === empty) {
                        activationEffect = i4e(isActive, viewModel, null)
                        ni.updateRememberedValue(activationEffect)
                }
                // This effect is keyed on both viewModel and isActive, so changing either one
                // cancels the effect and starts it again.
                AppUtils.launchedEffect(viewModel, isActive, activationEffect as Function2<*, *, *>, ni)
                // The State holders are remembered, so in practice only a new view model rebuilds
                // the events block.
                val eventsChanged = viewModelChanged or ni.changed(latestOnNavigate) or ni.changed(latestOnBack) or ni.changed(latestOnDone)
                var eventsEffect = ni.rememberedValue()
                if (eventsChanged || eventsEffect === empty) {
                        eventsEffect = v2b(13.toByte(), null, viewModel, latestOnNavigate, latestOnBack, latestOnDone)
                        ni.updateRememberedValue(eventsEffect)
                }
                // This effect is keyed only on the view model, so callback changes reach it
                // through the updated State holders instead of a restart.
                AppUtils.launchedEffect(ni, viewModel, eventsEffect as Function2<*, *, *>)
                val selected = selectionState.value as BannerInfo?
                val source = selected?.source
                val feeInfo = feeInfoState.value as FeeInfo?
                val amountState = amountStateFlow.value as AmountState
                // blocked is true only for a failed amount state whose reason
                // FailureReasons.isBlocking accepts.
                val blocked = amountState is FailedState && FailureReasons.isBlocking(amountState.reason)
                val status = AmountStatuses.fromState(amountState)
                // hasBalance needs a selected source with a balance strictly above zero, so a zero
                // balance counts as no balance.
                val hasBalance = source != null && source.balance().signum() > 0
                // For example, an enabled fee of 0 or a dismissed fee shows no notice.
                val showFeeNotice = feeInfo != null && feeInfo.enabled && feeInfo.amount.signum() > 0 &&
                        !(feeDismissedState.value as Boolean)
                // feeActive also needs the feeApplied flow to be true. It is therefore never true
                // without the notice.
                val feeActive = showFeeNotice && (feeAppliedState.value as Boolean)
                var cachedRetry = ni.rememberedValue()
                // The retry handler is bound to the view model and rebuilt only when the view
                // model changes.
                if (viewModelChanged || cachedRetry === empty) {
                        cachedRetry = v7e(viewModel, 0.toByte())
                        ni.updateRememberedValue(cachedRetry)
                }
                val onRetry = cachedRetry as Function0<*>
                val uriHandler = ni.consume(LocalUriHandler) as UriHandler
                // The mask 0x380000 isolates onHelp's slot, and 1048576 means a different
                // instance. A new help lambda or a new UriHandler rebuilds the click handler.
                val helpChanged = ni.changed(uriHandler) or ((dirty and 0x380000) == 1048576)
                var cachedHelp = ni.rememberedValue()
                if (helpChanged || cachedHelp === empty) {
                        cachedHelp = u2e(uriHandler, onHelp, 3.toByte())
                        ni.updateRememberedValue(cachedHelp)
                }
                val onHelpClick = cachedHelp as Function0<*>
                val background = bzo.e(Modifier, bzo.c)
                val primaryInsets = rkn.e(ni).c
                val secondaryInsets = rkn.e(ni).e
                // The surface is padded by the c and e members of rkn.e(ni). Its top bar closes
                // over onBack directly, while its body lambda receives every derived flag and
                // state.
                rkn.b(azo.h(background, jol(primaryInsets, secondaryInsets)), composableLambda(ni, 51533687, true, uq0(onBack, 19.toByte())),
                        composableLambda(ni, -536370810, true, a8e(feeActive, feeInfo, blocked, amountState, status, onHelpClick, onRetry, source, viewModel,
                                        selected, onAction, uriHandler, showFeeNotice, amountInputState, inputErrorState,
                                        loadState, hasBalance, submitState, feeDismissedState, sourcesState, pickerVisible,
                                        feeAppliedState, limitState, confirmState)), ni, 432, 0)
                val sourceList = (sourcesState.value as Lazy<Any?>).dataOrNull() as List<*>?
                if ((pickerVisible.value as Boolean) && sourceList != null) {
                        // The picker sheet appears only while it is flagged visible and the
                        // sources result holds data. It receives the selected source's id, so it
                        // can mark the current choice.
                        ni.startReplaceGroup(-1872611516)
                        val selectedId = source?.id()
                        var cachedSelect = ni.rememberedValue()
                        // The select handler is rebuilt per view model. The dismiss handler,
                        // created only once, is bound to the pickerVisible state.
                        if (viewModelChanged || cachedSelect === empty) {
                                cachedSelect = b8e(viewModel, 0.toByte())
                                ni.updateRememberedValue(cachedSelect)
                        }
                        val onSelect = cachedSelect as Function1<*, *>
                        var cachedDismiss = ni.rememberedValue()
                        if (cachedDismiss === empty) {
                                cachedDismiss = x2e(pickerVisible, 1.toByte())
                                ni.updateRememberedValue(cachedDismiss)
                        }
                        SourcePicker.sheet(sourceList, selectedId, onSelect, cachedDismiss as Function0<*>, ni, 3072)
                        ni.endReplaceGroup()
                } else {
                        ni.startReplaceGroup(-1872363578)
                        ni.endReplaceGroup()
                }
        } else {
                ni.skipToGroupEnd()
        }
        val scope = ni.endRestartGroup()
        if (scope != null) {
                scope.updateScope(c8e(viewModel, isActive, onBack, onNavigate, onDone, onAction, onHelp, changed))
        }
}

fun ItemCard(bannerInfo: BannerInfo, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(198609809)
    var dirty: Int
    // The view model is compared only when the caller's bits for it are 0. Otherwise those bits
    // are reused as they are.
    if ((changed and 6) == 0) {
        dirty = (if (ni.changed(bannerInfo)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The same rule applies to onDismiss in slot 0x30, and it is compared by instance.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ni.changedInstance(onDismiss)) 32 else 16)
    }
    // The body is skipped only when both parameters report "same" (2 and 16) and no run is forced.
    if (ni.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val source = bannerInfo.source
        // The card content lambda closes over the source, the whole banner and onDismiss.
        kcb.a(null, null, 0L, null, null, null, null, composableLambda(ni, -484651167, true, u9(source, bannerInfo, onDismiss, 18.toByte())),
            ni, 12582912, 127)
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        scope.updateScope(y40(bannerInfo, onDismiss, changed, 19.toByte()))
    }
}

fun PriceLabel(source: PerpsDepositSource, size: Float, composer: Composer, changed: Int, defaults: Int) {
    val ni = composer as Composer
    ni.startRestartGroup(-1763309244)
    var dirty: Int
    if ((changed and 6) == 0) {
        // When the caller sets bit 8, the source is compared by identity with changedInstance;
        // otherwise it is compared by equality.
        val sourceChanged = if ((changed and 8) == 0) ni.changed(source) else ni.changedInstance(source)
        dirty = (if (sourceChanged) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val sizeDefaulted = defaults and 2
    // A defaulted size sets both 32 and 16, so it never by itself forces the label to run.
    if (sizeDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (ni.changed(size)) 32 else 16)
    }
    var iconSize = size
    if (ni.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (sizeDefaulted != 0) {
            // A defaulted size resolves to 44.
            iconSize = 44.0f
        }
        val asset = source.details.asset
        // The badge URL is looked up from the source's asset; a null URL means no badge.
        val badgeUrl = AssetBadges.badgeUrl(asset, ni)
        val badge: ComposableLambda?
        if (badgeUrl != null) {
            // When a URL exists, the badge lambda draws it at the same size as the icon. Otherwise
            // badge stays null.
            ni.startReplaceGroup(999527459)
            badge = composableLambda(ni, 1059988256, true, v9(badgeUrl, iconSize, 2.toByte()))
            ni.endReplaceGroup()
        } else {
            ni.startReplaceGroup(999621730)
            ni.endReplaceGroup()
            badge = null
        }
        // The asset icon is drawn with the optional badge anchored at its end-bottom corner.
        BadgedIcon.render(null, BadgeAnchor.EndBottom, 0.0f, badge, composableLambda(ni, -600778434, true, vq0(asset, iconSize, 5.toByte())),
            ni, 24624, 5)
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        scope.updateScope(z7e(source, iconSize, changed, defaults))
    }
}

fun ListState(
    sourcesResult: Lazy<Any?>,
    selected: BannerInfo?,
    onRetry: () -> Unit,
    onEmptyAction: () -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val ni = composer as Composer
    ni.startRestartGroup(336578550)
    // The five parameters take bits 4/2 up to 16384/8192, with the three callbacks compared by
    // instance.
    val dirty = changed or (if (ni.changed(sourcesResult)) 4 else 2) or (if (ni.changed(selected)) 32 else 16) or
            (if (ni.changedInstance(onRetry)) 256 else 128) or (if (ni.changedInstance(onEmptyAction)) 2048 else 1024) or
            (if (ni.changedInstance(onDismiss)) 16384 else 8192)
    // The mask 0x2493 keeps bit 0 plus the five "same" bits, and 9362 means that all five are
    // unchanged.
    if (ni.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        // The cases are checked in order: a selection wins over every list state, then an
        // EmptyBalance result, then missing data, then an empty list.
        if (selected != null) {
            ni.startReplaceGroup(1329446596)
            // Shifting right by 9 moves onDismiss's bits from 0xE000 into slot 0x70, and shifting
            // right by 3 moves the selection's bits into slot 0xe. These are ItemCard's second and
            // first slots.
            ItemCard(selected, onDismiss, ni, (dirty shr 9 and 0x70) or (dirty shr 3 and 0xe))
            ni.endReplaceGroup()
        } else if (sourcesResult is EmptyBalance) {
            ni.startReplaceGroup(1329449268)
            // An EmptyBalance result shows a progress spinner of size 76, with no message.
            ProgressSpinner.render(null, 76.0f, ni, 48, 1)
            ni.endReplaceGroup()
        } else if (sourcesResult.dataOrNull() == null) {
            ni.startReplaceGroup(1329451489)
            // When there is no data, a message panel with onRetry as its action is shown. Shifting
            // left by 3 moves onRetry's bits from 0x380 to 0x1c00, the panel's fourth slot.
            MessagePanel.render(StringResources.stringResource(ni, 2131952927), StringResources.stringResource(ni, 2131953106), null, onRetry, ni, dirty shl 3 and 0x1c00)
            ni.endReplaceGroup()
        } else {
            val items = sourcesResult.dataOrNull() as Collection<*>?
            if (items != null && !items.isEmpty()) {
                // A non-empty list draws nothing here.
                ni.startReplaceGroup(-1736235700)
                ni.endReplaceGroup()
            } else {
                ni.startReplaceGroup(1329459326)
                // An empty or null list shows a panel whose action is onEmptyAction, whose bits
                // already sit at 0x1c00. It reuses the string resource that ClickableLabel uses as
                // its label.
                MessagePanel.render(StringResources.stringResource(ni, 2131952918), StringResources.stringResource(ni, 2131951651), null, onEmptyAction, ni, dirty and 0x1c00)
                ni.endReplaceGroup()
            }
        }
    } else {
        ni.skipToGroupEnd()
    }
    val scope = ni.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cq0(sourcesResult, selected, onRetry, onEmptyAction, onDismiss, changed, 15.toByte()))
    }
}

fun formatAmountText(amount: BigDecimal?, ni: Composer): String {
    // A non-null amount is formatted as USD and inserted into a format string inside its own
    // replace group.
    if (amount != null) {
        ni.startReplaceGroup(806398950)
        val amountText = StringResources.format(2131952912, arrayOf<Any?>(DecimalFormats.formatCurrency("USD", amount)), ni)
        ni.endReplaceGroup()
        return amountText
    }
    // A null amount falls back to a fixed string resource read with a separate group key.
    return ck4.i(ni, 806501219, 2131952911, ni, false)
}

/**
 * Returns a readable label for the given status.
 */
fun statusText(status: ErrorType2, ni: Composer): String {
    // Each status type gets its own group key. Amount statuses delegate to formatAmountText, and
    // range statuses use their min and max.
    if (status is BulkDiscloseModalPresenter2) {
        ni.startReplaceGroup(-1790292270)
        val formattedFee = formatAmountText(status.amount, ni)
        ni.endReplaceGroup()
        return formattedFee
    }
    if (status is IdealDevices3) {
        ni.startReplaceGroup(-1790289487)
        val rangeText = StatusTexts.rangeText(status.min, status.max, ni)
        ni.endReplaceGroup()
        return rangeText
    }
    if (status == BulkDiscloseModalPresenter3) {
        return ck4.i(ni, -1790285942, 2131952174, ni, false)
    }
    if (status == BulkDiscloseModalPresenter4) {
        return ck4.i(ni, -1790282641, 2131953172, ni, false)
    }
    if (status == IdealDevices4) {
        return ck4.i(ni, -1790279568, 2131952924, ni, false)
    }
    if (status == IdealDevices5) {
        return ck4.i(ni, -1790276294, 2131952917, ni, false)
    }
    // An unrecognised status throws instead of returning a default label.
    if (status != IdealDevices6) {
        throw ComposeErrors.noWhenBranchMatched(ni, -1790293633, false)
    }
    return ck4.i(ni, -1790272621, 2131952893, ni, false)
}

/**
 * Returns the selection's label, or a formatted label with its detail when the source has a limit.
 */
fun itemSubtitle(item: BannerInfo, ni: Composer): String {
    // The group is ended on both return paths, which keeps the composer's group nesting balanced.
    ni.startReplaceGroup(146294018)
    val limit = item.source.limit()
    val label = item.label
    // A null limit returns the bare label without any formatting.
    if (limit == null) {
        ni.endReplaceGroup()
        return label
    }
    val subtitle = StringResources.format(2131952926, arrayOf<Any?>(label, item.detail), ni)
    ni.endReplaceGroup()
    return subtitle
}
