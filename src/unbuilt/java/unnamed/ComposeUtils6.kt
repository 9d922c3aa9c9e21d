/*
 * Renders an amount-entry flow in Jetpack Compose through direct composer calls, and adds helpers
 * for futures, files, font cache files and option sets. showAmountInput remembers stable callbacks
 * and passes them, with shifted change flags, to showAmountField. showAmountField collects the
 * view model's state flow, launches an effect and places AmountFieldContent inside a scaffold.
 * showBalanceItem emits nested column and row nodes itself and uses one AmountScreenState to drive
 * showLabeledRow, showSubtitle, showEmptyState and an option sheet. Every composable here uses the
 * same order: start a restart group, build a dirty mask, run or skip the body, end the group, then
 * register a restart lambda with the original flags.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.concurrent.ExecutionException
import kotlinx.coroutines.suspendCancellableCoroutine

import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.State
/**
 * One shared OptionDefaults instance: buildKeyMap assigns this same object as the defaults of
 * every OptionSet it builds, so no set gets its own copy.
 */
val defaultParent = OptionDefaults(1.toByte())

/**
 * Owns one Dispatcher, created with each instance, and routes calls to it.
 */
class ComposeUtils6 {
    val dispatcher = Dispatcher()
    // Forwards all four arguments unchanged to the owned dispatcher.
    fun dispatch(target: DispatchTarget, payload: DispatchPayload, scope: DispatchScope, listener: DispatchListener) {
        dispatcher.dispatch(target, payload, scope, listener)
    }
}

/**
 * Each checked parameter owns a slot in dirty. The higher of its two bits means changed and the
 * lower means same, and a slot the caller already filled in changedFlags is not checked again. For
 * example, showBalanceItem forwards 8192 for an unchanged onAmountChange, so the 0x6000 test is
 * non-zero and changedInstance is skipped.
 */
fun showLabeledRow(
    changedFlags: Int,
    host: RecomposeHost,
    amountState: AmountState,
    title: String?,
    subtitle: String?,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    onAmountChange: (String) -> Unit,
    loading: Boolean
) {
    val composer = host as Composer
    // The group key must stay constant so the composer can match this call's slots across
    // recompositions; endRestartGroup below closes the group.
    composer.startRestartGroup(-1771408894)
    var dirty: Int
    if ((changedFlags and 6) == 0) {
        dirty = (if (composer.changed(amountState)) 4 else 2) or changedFlags
    } else {
        dirty = changedFlags
    }
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(title)) 32 else 16)
    }
    if ((changedFlags and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(loading)) 2048 else 1024)
    }
    if ((changedFlags and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAmountChange)) 16384 else 8192)
    }
    if ((0x180000 and changedFlags) == 0) {
        dirty = dirty or (if (composer.changedInstance(secondaryAction)) 1048576 else 524288)
    }
    // 0x82493 keeps the force bit and the same bits of amountState, title, subtitle, loading,
    // onAmountChange and secondaryAction. 533650 is 9362 plus 524288, the pattern when all six
    // report same, so any changed slot breaks the equality and the body runs.
    if (composer.shouldExecute((0x82493 and dirty) != 533650, dirty and 1)) {
        SurfaceContainer.show(
            null, null, 0L, null, null, null, null,
            composableLambda(composer, 436347346, true, AmountRowContent(loading, amountState, onAmountChange, title, secondaryAction, subtitle)),
            composer, 12582912, 127
        )
    } else {
        // Nothing relevant changed, so the previously emitted children are kept.
        composer.skipToGroupEnd()
    }
    // endRestartGroup returns null when the group read no snapshot state. Otherwise the restart
    // lambda re-invokes this function with the same arguments and the caller's original
    // changedFlags, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AmountRowRestart(
            amountState, title, subtitle, loading, onAmountChange, primaryAction, secondaryAction, changedFlags
        ))
    }
}

/**
 * Every parameter here is checked with changedInstance and ORed on top of changedFlags. When
 * state, amountState or one callback changes, only the remembered actions that capture it are
 * rebuilt, so the lambdas passed to children otherwise keep their identity.
 */
fun showBalanceItem(
    state: AmountScreenState,
    onOptionSelect: (String) -> Unit,
    onAmountChange: (String) -> Unit,
    onAction: () -> Unit,
    onContinue: (String) -> Unit,
    host: RecomposeHost,
    changedFlags: Int
) {
    val composer = host as Composer
    composer.startRestartGroup(20801759)
    val dirty = changedFlags or (if (composer.changedInstance(state)) 4 else 2) or
        (if (composer.changedInstance(onOptionSelect)) 32 else 16) or
        (if (composer.changedInstance(onAmountChange)) 256 else 128) or
        (if (composer.changedInstance(onAction)) 2048 else 1024) or
        (if (composer.changedInstance(onContinue)) 16384 else 8192)
    // 0x2493 keeps the force bit and the same bits of all five parameters. 9362 is
    // 2+16+128+1024+8192, so the body can be skipped only when every parameter reported same.
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val selected = state.selectedOption()
        val title = state.title
        val alternateTitle = state.alternateTitle
        val displayMode = state.displayMode
        val loading = state.loading
        val options = state.options
        val balance = state.balance
        // The row uses the selected option's currency and falls back to state.defaultCurrency when
        // nothing is selected; AmountStates.remember receives that currency.
        val currency = selected?.currency ?: state.defaultCurrency
        val amountState = AmountStates.remember(currency, composer, 0)
        val effectKey = state.effectKey
        // stateFlags == 4 means state's slot reported changed. The checks below OR it with
        // changedInstance(state), so either source rebuilds a remembered value.
        val stateFlags = dirty and 0xe
        val syncChanged = (stateFlags == 4 || composer.changedInstance(state)) or composer.changed(amountState)
        // Remembered slots are positional, so every rememberedValue call must happen in the same
        // order on each composition. EMPTY marks a slot being filled for the first time.
        var syncEffect = composer.rememberedValue()
        val empty = RecomposeHostDefaults.EMPTY
        if (syncChanged || syncEffect === empty) {
            syncEffect = AmountSyncEffect(state, amountState, null, 27.toByte())
            composer.updateRememberedValue(syncEffect)
        }
        // The effect is started with effectKey as its key; the lambda itself is rebuilt above when
        // state or amountState changes.
        Effects.launched(composer, effectKey, syncEffect as Function2<*, *, *>)
        // The shown option is the selected one, else the first option. It is null when options is
        // empty and nothing is selected.
        val shownOption = state.selectedOption() ?: options.firstOrNull() as AmountOption?
        var pickerVisible = composer.rememberedValue()
        if (pickerVisible === empty) {
            pickerVisible = androidx.compose.runtime.mutableStateOf(false)
            composer.updateRememberedValue(pickerVisible)
        }
        val pickerState = pickerVisible as State<Any?>
        val modifierBase = Modifier
        val fillModifier = SizeModifiers.fillSize(modifierBase, 1.0f)
        val alignStart = LayoutDefaults.alignStart
        val arrangementTop = Arrangement.Top
        // The outer column node is emitted by hand: after startNode, its policy, composition-local
        // map, key hash and modifier are written into the node, and the final endNode before the
        // picker sheet closes it.
        val columnPolicy = ColumnLayouts.policy(arrangementTop, alignStart, composer, 0)
        val keyHash = composer.compoundKeyHash.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fillModifier)
        composer.startNode()
        val inserting = composer.inserting
        val nodeFactory = NodeFactories.layoutNode
        // createNode runs only on first insertion. On recomposition useNode reuses the existing
        // layout node, so the setters below only update it.
        if (inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutDefaults.setPolicy
        NodeUpdater.set(composer, columnPolicy, setPolicy)
        val setLocalMap = LayoutDefaults.setLocalMap
        NodeUpdater.set(composer, localMap, setLocalMap)
        val setKeyHash = LayoutDefaults.setKeyHash
        NodeUpdater.set(composer, keyHash, setKeyHash)
        NodeUpdater.finishKeyHash(composer)
        val setModifier = LayoutDefaults.setModifier
        // The inner column's modifier combines the weighted result with vertical scrolling and a
        // nested-scroll interop connection, so the amount, balance and subtitle content scroll
        // inside the outer column.
        val scrollModifier = NestedScrollModifiers.nestedScroll(
            (ColumnWeights.weighted(composer, materialized, setModifier, 1.0f, true)).verticalScroll(ScrollModifiers.rememberScrollState(composer)),
            AppUtils.rememberNestedScrollInteropConnection(composer),
            null
        )
        val innerPolicy = ColumnLayouts.policy(arrangementTop, alignStart, composer, 0)
        val innerKeyHash = composer.compoundKeyHash.hashCode()
        val innerLocalMap = composer.currentCompositionLocalMap
        val innerModifier = composer.materialize(scrollModifier)
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, innerPolicy, setPolicy)
        NodeUpdater.set(composer, innerLocalMap, setLocalMap)
        KeyHashes.apply(innerKeyHash, composer, setKeyHash, composer)
        NodeUpdater.set(composer, innerModifier, setModifier)
        // The title follows displayMode, and alternate mode uses alternateTitle. The subtitle
        // falls back to state.fallbackSubtitle when the shown option has no details or no
        // subtitle.
        val rowTitle = if (DisplayModes.isAlternate(displayMode)) alternateTitle else title
        val subtitle = shownOption?.details?.subtitle ?: state.fallbackSubtitle
        val rowLoading = state.loading
        // (dirty and 0x1c00) == 2048 means onAction reported changed, and amountChangeFlags == 256
        // below means onAmountChange reported changed.
        val actionChanged = ((dirty and 0x1c00) == 2048) or
            (stateFlags == 4 || composer.changedInstance(state)) or composer.changed(amountState)
        val amountChangeFlags = dirty and 0x380
        val actionDirty = actionChanged or (amountChangeFlags == 256)
        var rowAction = composer.rememberedValue()
        if (actionDirty || rowAction === empty) {
            rowAction = AmountRowAction(state, onAction, amountState, onAmountChange, 27.toByte())
            composer.updateRememberedValue(rowAction)
        }
        val primaryAction = rowAction as () -> Unit
        // secondaryAction is rebuilt when amountState, state or onContinue changes; (dirty and
        // 0xe000) == 16384 means onContinue reported changed.
        val continueChanged = composer.changed(amountState) or (stateFlags == 4 || composer.changedInstance(state))
        val continueFlags = dirty and 0xe000
        val continueDirty = continueChanged or (continueFlags == 16384)
        var secondaryAction = composer.rememberedValue()
        if (continueDirty || secondaryAction === empty) {
            secondaryAction = DeferredAction(amountState, state, onContinue, 23.toByte())
            composer.updateRememberedValue(secondaryAction)
        }
        // (dirty shl 6) and 0xe000 moves onAmountChange's slot from bits 7–9 to bits 13–15, its
        // slot in showLabeledRow. An unchanged callback gives 128 shl 6 = 8192, which that
        // function reads as same without checking again; all other slots arrive empty and are
        // checked there.
        showLabeledRow(
            (dirty shl 6) and 0xe000, composer, amountState, rowTitle, subtitle,
            primaryAction, secondaryAction as () -> Unit, onAmountChange, rowLoading
        )
        // Each branch opens a replace group with its own key, even when empty, so the slot
        // contents of the two branches never mix when balance switches between null and non-null.
        if (balance == null) {
            composer.startReplaceGroup(-768798081)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-768798080)
            // exceedsBalance holds when j() is true on the amount and the amount compares greater
            // than balance.e(); it selects the error text below.
            val exceedsBalance = amountState.amount().j() && amountState.amount().compareTo(balance.e()) > 0
            val balanceChanged = composer.changed(balance)
            var formatted = composer.rememberedValue()
            // The formatted balance is rebuilt only when balance changes, and rounding is always
            // downward.
            if (balanceChanged || formatted === empty) {
                formatted = CoinFormatter.format(balance.c.i, balance.e(), RoundingMode.DOWN, 240)
                composer.updateRememberedValue(formatted)
            }
            val balanceText = formatted as CharSequence
            val rowModifier = PaddingModifiers.padding(modifierBase.fillMaxWidth(1.0f), 20.0f, 8.0f)
            val centerVertically = LayoutDefaults.alignCenterVertically
            // SpaceBetween places the max button and the balance text at opposite ends of the
            // full-width row.
            val rowPolicy = RowLayouts.policy(Arrangement.SpaceBetween, centerVertically, composer, 54)
            val rowKeyHash = composer.compoundKeyHash.hashCode()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(rowModifier)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, rowPolicy, setPolicy)
            NodeUpdater.set(composer, rowLocalMap, setLocalMap)
            KeyHashes.apply(rowKeyHash, composer, setKeyHash, composer)
            NodeUpdater.set(composer, rowMaterialized, setModifier)
            // The max action captures balance, amountState and onAmountChange, so it is rebuilt
            // when any of them changes.
            val maxChanged = composer.changedInstance(balance) or composer.changed(amountState) or
                (amountChangeFlags == 256)
            var maxAction = composer.rememberedValue()
            if (maxChanged || maxAction === empty) {
                maxAction = DeferredAction(balance, amountState, onAmountChange, 24.toByte())
                composer.updateRememberedValue(maxAction)
            }
            val onMaxClick = maxAction as () -> Unit
            IconButtons.show(StaticComposables.iconContent, null, null, onMaxClick, composer, 6, 6)
            // Over the balance, the row shows a fixed error-styled string; otherwise it shows the
            // formatted balance inside a label-styled string.
            if (exceedsBalance) {
                composer.startReplaceGroup(-616163494)
                TextViews.text(
                    StringResources.get(composer, 2131952174), null, null, 0, 0L, 0L,
                    (composer.consume(ThemeDefaults.defaultStyle) as ThemeTokens).errorText.body, composer, 0, 62
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-615916083)
                TextViews.text(
                    StringResources.format(2131951697, arrayOf<Any?>(balanceText), composer), null, null, 0, 0L, 0L,
                    (composer.consume(ThemeDefaults.defaultStyle) as ThemeTokens).secondaryText.label, composer, 0, 62
                )
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endReplaceGroup()
        }
        // Without a balance, a 24-unit gap takes the row's place. The helper receives the group
        // key and the following endReplaceGroup closes that group, so the two calls must stay
        // paired.
        if (balance == null) {
            Spacers.gapWithGroup(24.0f, -766926703, composer, composer, modifierBase)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-766867121)
            composer.endReplaceGroup()
        }
        // In the subtitle area, loading shows a shimmering placeholder, an option with details
        // shows a clickable subtitle, no options at all shows the empty state, and any other case
        // draws nothing.
        if (loading) {
            composer.startReplaceGroup(-766819071)
            val shimmerModifier = Shimmers.shimmer(
                (Shimmers.rememberProgress(false, composer, 7).value as Number).toFloat(),
                0.0f, 6, 126, 0L, 0L, composer, modifierBase
            )
            // 3120 is 2048+1024+32+16, which fills the label and onClick slots with the same
            // pattern, so showSubtitle checks only currency and the modifier here.
            showSubtitle(CurrencyKind.placeholder, "", shimmerModifier, null, composer, 3120, 0)
            composer.endReplaceGroup()
        } else if (shownOption != null && shownOption.details != null) {
            composer.startReplaceGroup(-766477792)
            val keyboard = composer.consume(LocalSoftwareKeyboardController) as KeyboardController
            val focus = composer.consume(LocalFocusManager) as FocusController
            val optionCurrency = shownOption.currency
            val meta = shownOption.meta
            val label = meta?.label
            // The open action captures the keyboard controller, the focus manager and pickerState.
            // pickerState never changes, so only the first two are checked.
            val openChanged = composer.changed(keyboard) or composer.changedInstance(focus)
            var openPicker = composer.rememberedValue()
            if (openChanged || openPicker === empty) {
                openPicker = DeferredAction(keyboard, focus, pickerState, 25.toByte())
                composer.updateRememberedValue(openPicker)
            }
            // defaultFlags 4 marks the modifier as omitted, so showSubtitle substitutes Modifier.
            showSubtitle(optionCurrency, label, null, openPicker as () -> Unit, composer, 0, 4)
            composer.endReplaceGroup()
        } else {
            if (options.isEmpty()) {
                composer.startReplaceGroup(-765933060)
                showEmptyState(composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-765884049)
                composer.endReplaceGroup()
            }
        }
        // Closes the inner scrolling column; the continue button below is emitted into the outer
        // column.
        composer.endNode()
        // This is recomputed here because exceedsBalance exists only inside the non-null balance
        // branch.
        val exceeds = balance != null && amountState.amount().j() && amountState.amount().compareTo(balance.e()) > 0
        val continueLabel = StringResources.get(composer, 2131951940)
        val continueEnabled: Boolean
        // Continue is enabled only when nothing is loading and the selected option has a
        // presetLabel. j() must also hold, no warning may be set, and the amount must not exceed
        // the balance. Finally, amount.c must compare equal to the preset amount's c; every other
        // case disables the button.
        if (!loading) {
            val presetLabel = state.selectedOption()?.details?.presetLabel
            if (presetLabel != null && amountState.amount().j() &&
                (amountState.warning as MutableState<Any?>).value as AmountWarning? == null && !exceeds
            ) {
                val amount = amountState.amount()
                val presetAmount = state.selectedOption()?.details?.presetAmount
                continueEnabled = amount.c.compareTo(presetAmount?.c) == 0
            } else {
                continueEnabled = false
            }
        } else {
            continueEnabled = false
        }
        // ContinueAction is rebuilt only when onContinue or state changes; it does not capture
        // amountState.
        val continueActionChanged = (continueFlags == 16384) or (stateFlags == 4 || composer.changedInstance(state))
        var continueAction = composer.rememberedValue()
        if (continueActionChanged || continueAction === empty) {
            continueAction = ContinueAction(state, onContinue, 8.toByte())
            composer.updateRememberedValue(continueAction)
        }
        Buttons.primary(continueLabel, null, continueEnabled, false, null, null, continueAction as () -> Unit, composer, 0, 58)
        // Closes the outer column opened at the top of the body.
        composer.endNode()
        // Reading pickerState.value during composition subscribes this restart scope, so toggling
        // the state recomposes this function and shows or hides the sheet.
        if (pickerState.value as Boolean) {
            composer.startReplaceGroup(1235421532)
            val pickerOptions = state.options
            val selectedKey = state.selectedKey
            val pickerTitle = if (DisplayModes.isAlternate(displayMode)) alternateTitle else title
            // (dirty and 0x70) == 32 means onOptionSelect reported changed. Together with
            // amountState and onAmountChange, these are the values OptionSelectHandler captures.
            val selectChanged = composer.changed(amountState) or (amountChangeFlags == 256) or ((dirty and 0x70) == 32)
            var onSelect = composer.rememberedValue()
            if (selectChanged || onSelect === empty) {
                onSelect = OptionSelectHandler(amountState, onAmountChange, onOptionSelect, 28.toByte())
                composer.updateRememberedValue(onSelect)
            }
            val selectHandler = onSelect as Function2<*, *, *>
            var onDismiss = composer.rememberedValue()
            // onDismiss captures only pickerState, which never changes, so it is created once and
            // kept.
            if (onDismiss === empty) {
                onDismiss = StateReset(pickerState, 20.toByte())
                composer.updateRememberedValue(onDismiss)
            }
            OptionSheets.show(pickerOptions, selectedKey, pickerTitle, selectHandler, onDismiss as () -> Unit, null, composer, 24576, 32)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1236012547)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(BalanceItemRestart(state, onOptionSelect, onAmountChange, onAction, onContinue, changedFlags))
    }
}

/**
 * onResult is checked here only when the caller left its slot, bits 19–21, empty. showAmountInput
 * fills that slot, so on that path the forwarded result is reused.
 */
fun showAmountField(
    viewModel: AmountViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onValueChange: (String) -> Unit,
    onAmountInput: (String) -> Unit,
    onExtraAction: () -> Unit,
    onResult: (String) -> Unit,
    host: RecomposeHost,
    changedFlags: Int
) {
    val composer = host as Composer
    composer.startRestartGroup(-742720739)
    val dirty = changedFlags or (if (composer.changed(viewModel)) 4 else 2) or
        (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onClose)) 256 else 128) or
        (if (composer.changedInstance(onValueChange)) 2048 else 1024) or
        (if (composer.changedInstance(onAmountInput)) 16384 else 8192)
    // A forwarded 524288 (same) or 1048576 (changed) makes this test non-zero and skips the check.
    val fullDirty = if ((changedFlags and 0x180000) == 0) {
        dirty or (if (composer.changedInstance(onResult)) 1048576 else 524288)
    } else {
        dirty
    }
    // 0x92493 also keeps 0x10000 and 0x80000, the same bits of onExtraAction and onResult, and
    // 599186 is 9362+65536+524288. onExtraAction is never checked here, so its bit comes only from
    // the caller's 0x30000.
    if (composer.shouldExecute((0x92493 and fullDirty) != 599186, fullDirty and 1)) {
        // uiState is a Compose State backed by the view model's state flow; AmountFieldContent
        // receives the State object itself.
        val uiState = FlowStates.collectAsState((viewModel.uiState as AmountStateSource).stateFlow, composer)
        val hostController = composer.consume(HostLocals.current) as HostController
        // The effect captures viewModel, hostController and onResult, and is rebuilt when any of
        // them changes: (fullDirty and 0xe) == 4 covers viewModel, and onResult's bits equal to
        // 1048576 cover onResult.
        val effectChanged = ((fullDirty and 0xe) == 4) or composer.changedInstance(hostController) or
            ((0x380000 and fullDirty) == 1048576)
        var effect = composer.rememberedValue()
        if (effectChanged || effect === RecomposeHostDefaults.EMPTY) {
            val created = AmountFieldEffect(viewModel, hostController, onResult, null, 12.toByte())
            composer.updateRememberedValue(created)
            effect = created
        }
        // Keyed on Unit, so the key itself never changes between compositions.
        Effects.launched(composer, Unit, effect as Function2<*, *, *>)
        // The scaffold's flags are shifted from this function's slots. onClose moves by 3 from
        // bits 7–9 to 10–12, and onBack moves by 9 from bits 4–6 to 13–15, matching their places
        // as fourth and fifth scaffold arguments; 0x30000 fills the content lambda's slot.
        ScreenScaffolds.show(
            InsetModifiers.insetsPadding(Modifier, InsetModifiers.defaultInsets),
            StringResources.get(composer, 2131951996),
            null, onClose, onBack,
            composableLambda(composer, 1630109846, true, AmountFieldContent(onValueChange, onAmountInput, onExtraAction, viewModel, uiState, 9.toByte())),
            composer,
            ((fullDirty shl 3) and 0x1c00) or 0x30000 or ((fullDirty shl 9) and 0xe000),
            4
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AmountFieldRestart(
            viewModel, onBack, onClose, onValueChange, onAmountInput, onExtraAction, onResult, changedFlags
        ))
    }
}

/**
 * Turns a view model and three callbacks into the seven arguments showAmountField needs. Each
 * derived callback is remembered so its identity stays stable and the child's changedInstance
 * checks report same.
 */
fun showAmountInput(
    viewModel: AmountViewModel,
    onBack: () -> Unit,
    onClose: () -> Unit,
    onResult: (String) -> Unit,
    host: RecomposeHost,
    changedFlags: Int
) {
    val composer = host as Composer
    composer.startRestartGroup(903811028)
    val dirty = changedFlags or (if (composer.changed(viewModel)) 4 else 2) or
        (if (composer.changedInstance(onBack)) 32 else 16) or
        (if (composer.changedInstance(onClose)) 256 else 128) or
        (if (composer.changedInstance(onResult)) 2048 else 1024)
    // 0x493 keeps the force bit and the same bits of the four parameters; 1170 is 2+16+128+1024.
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        val stateFlags = dirty and 0xe
        // Only a changed pattern (4) in viewModel's slot rebuilds the two callbacks derived from
        // the view model.
        val viewModelChanged = stateFlags == 4
        var valueCallback = composer.rememberedValue()
        val empty = RecomposeHostDefaults.EMPTY
        if (viewModelChanged || valueCallback === empty) {
            valueCallback = AmountInputCallback(viewModel, 0.toByte())
            composer.updateRememberedValue(valueCallback)
        }
        val onValueChange = valueCallback as (String) -> Unit
        var amountInput = composer.rememberedValue()
        if (viewModelChanged || amountInput === empty) {
            // A bound reference is a new object on each evaluation. Remembering it keeps one
            // instance, so identity comparisons in showAmountField see no change.
            amountInput = viewModel::onAmountInput
            composer.updateRememberedValue(amountInput)
        }
        val onAmountInput = amountInput as (String) -> Unit
        var extraAction = composer.rememberedValue()
        // StaticAction captures nothing, so it is created once.
        if (extraAction === empty) {
            extraAction = StaticAction(27.toByte())
            composer.updateRememberedValue(extraAction)
        }
        // viewModel, onBack and onClose keep their slots, 0x30000 fills onExtraAction's slot, and
        // onResult moves by 9 from bits 10–12 to 19–21. An unchanged onResult, 1024, becomes
        // 524288. The onValueChange and onAmountInput slots stay empty and are checked there.
        showAmountField(
            viewModel, onBack, onClose, onValueChange, onAmountInput, extraAction as () -> Unit, onResult, composer,
            0x30000 or stateFlags or (dirty and 0x70) or (dirty and 0x380) or ((dirty shl 9) and 0x380000)
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(AmountInputRestart(28.toByte(), changedFlags, viewModel, onBack, onClose, onResult))
    }
}

/**
 * Has no parameters of its own, so any non-zero changedFlags forces the body, while a caller
 * passing 0 lets the composer skip it when allowed.
 */
fun showEmptyState(host: RecomposeHost, changedFlags: Int) {
    val composer = host as Composer
    composer.startRestartGroup(-546130607)
    if (composer.shouldExecute(changedFlags != 0, changedFlags and 1)) {
        SurfaceContainer.show(null, null, 0L, null, null, null, null, StaticComposables.emptyContent, composer, 12582912, 127)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart lambda stores only changedFlags, since there are no other arguments to
        // replay.
        scope.updateScope(EmptyStateRestart(12.toByte(), changedFlags))
    }
}

/**
 * currency is always checked, while label and onClick are checked only when the caller left their
 * slots empty.
 */
fun showSubtitle(
    currency: CurrencyKind?,
    label: String?,
    modifier: Modifier?,
    onClick: (() -> Unit)?,
    host: RecomposeHost,
    changedFlags: Int,
    defaultFlags: Int
) {
    val composer = host as Composer
    composer.startRestartGroup(-1417206344)
    var dirty = (if (composer.changed(currency)) 4 else 2) or changedFlags
    if ((changedFlags and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(label)) 32 else 16)
    }
    // Bit 4 of defaultFlags means the modifier argument was omitted.
    val modifierDefaulted = defaultFlags and 4
    var actualModifier = modifier
    if (modifierDefaulted != 0) {
        // 0x180 sets both low bits of the modifier slot. The skip test below masks only 128 of
        // them, so a defaulted modifier counts as same.
        dirty = dirty or 0x180
    } else {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changedFlags and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 2048 else 1024)
    }
    if (composer.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        // The default is substituted only when the body runs. If the body is skipped,
        // actualModifier stays null and the restart lambda still carries defaultFlags.
        if (modifierDefaulted != 0) {
            actualModifier = Modifier
        }
        SurfaceContainer.show(
            null, null, 0L, null, null, null, null,
            composableLambda(composer, -1084064376, true, SubtitleContent(currency, actualModifier, label, onClick, 16.toByte())),
            composer, 12582912, 127
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(SubtitleRestart(currency, label, actualModifier, onClick, changedFlags, defaultFlags))
    }
}

/**
 * Returns at once for a completed future and otherwise suspends until the registered listener
 * resumes the coroutine.
 */
suspend fun awaitFuture(future: PendingResult<*>): Any? {
    try {
        // For a finished future the result is read synchronously, and an ExecutionException is
        // unwrapped so the caller sees its cause instead.
        if (future.isDone) return FutureResults.getDone(future)
    } catch (e: ExecutionException) {
        throw e.cause!!
    }

    return suspendCancellableCoroutine<Any?> { continuation ->
        future.addListener(FutureResumer(future, continuation), SameThreadExecutor.INSTANCE)
        // FutureCanceller is registered with the continuation, so cancelling the awaiting
        // coroutine hands the future to it.
        continuation.invokeOnCancellation(FutureCanceller(future, 7.toByte()))
    }
}

/**
 * Overwrites file with the raw resource whose id is i and returns true on success. An IOException
 * while opening the output or copying yields false, and an empty resource leaves an empty file.
 */
fun copyRawResource(file: File, resources: Resources, i: Int): Boolean {
    val read = resources.openRawResource(i)

    try {
        // The previous thread policy is kept so the finally block can restore it once the write is
        // done.
        val allowThreadDiskWrites = android.os.StrictMode.allowThreadDiskWrites()
        var fileOutputStream: FileOutputStream? = null
        try {
            // Opened with append set to false, so any existing contents are truncated.
            val outputStream = FileOutputStream(file, false)
            fileOutputStream = outputStream

            // Copies in 1024-byte chunks until read returns -1, writing only the byteCount bytes
            // actually read.
            val buffer = ByteArray(1024)
            var byteCount: Int
            while (true) {
                byteCount = read.read(buffer)
                if (byteCount == -1) break
                outputStream.write(buffer, 0, byteCount)
            }
            return true
        } catch (e: IOException) {
            e.message
            return false
        } finally {
            // The output is closed before the thread policy is restored, and close errors are
            // swallowed so they cannot change the returned result.
            try { fileOutputStream?.close() } catch (e: IOException) {}
            android.os.StrictMode.setThreadPolicy(allowThreadDiskWrites)
        }
    } finally {
        // The resource stream is closed on every path, including when opening the output fails.
        try { read.close() } catch (e: IOException) {}
    }
}

/**
 * Returns a newly created empty file in the cache directory, or null when there is no cache
 * directory or no candidate name could be created.
 */
fun createTempFontFile(context: Context): File? {
    val cacheDir = context.cacheDir ?: return null
    // The prefix includes the process and thread ids; IndexedNames.indexed combines it with the
    // attempt index.
    val s = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-"

    for (i in 0..99) {
        val file = File(cacheDir, IndexedNames.indexed(i, s))
        try {
            // createNewFile returns false when the name already exists. That case and an
            // IOException both move on to the next of at most 100 indices.
            if (file.createNewFile()) return file
        } catch (e: IOException) {
        }
    }
    return null
}

/**
 * Maps the whole content behind uri into memory read-only. Returns null when the resolver gives no
 * descriptor or an IOException occurs.
 */
fun mapUriToBuffer(context: Context, uri: Uri): MappedByteBuffer? {
    val contentResolver = context.contentResolver
    try {
        val openFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null) ?: return null

        // Both use blocks close the stream and the descriptor on return, and a mapped buffer stays
        // valid after its channel is closed.
        openFileDescriptor.use { fileDescriptor ->
            FileInputStream(fileDescriptor.fileDescriptor).use { inputStream ->
                val fileChannel = inputStream.channel
                // Mapping from 0 to size() covers the full file, and a zero-length file gives an
                // empty buffer.
                return fileChannel.map(
                    FileChannel.MapMode.READ_ONLY,
                    0L,
                    fileChannel.size()
                )
            }
        }
    } catch (e: IOException) {
        return null
    }
}

/**
 * Sorts each key into singles or repeatings by its repeating flag, and the result always carries
 * defaultParent as its defaults.
 */
fun buildKeyMap(set: Set<OptionKey>): OptionSet? {
    val optionSet = OptionSet()
    optionSet.defaults = defaultParent
    for (key in set) {
        Checks.notNull(key, "key")
        val repeating = key.repeating
        val repeatings = optionSet.repeatings
        val singles = optionSet.singles
        // Each key is removed from one map before being put into the other, so it is never in
        // both. Repeating keys go to repeatings marked REPEATING, and the others go to singles
        // marked SINGLE.
        if (repeating) {
            if (repeating) {
                singles.remove(key)
                repeatings.put(key, OptionSet.REPEATING)
                continue
            }
            Failures.illegalArgument("key must be repeating")
            return null
        }
        repeatings.remove(key)
        singles.put(key, OptionSet.SINGLE)
    }
    return optionSet
}
