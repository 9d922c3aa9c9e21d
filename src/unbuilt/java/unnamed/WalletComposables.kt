/*
 * Renders a Compose fee screen and its rows, and also does arithmetic on 131-bit binary-field
 * elements, with small helpers for serial descriptors and zone offsets. feeRoute collects the view
 * model's flows, opens a layout node and calls feeScreen. feeScreen works out the selected option,
 * the limit check, remembered callbacks and effects, then hands a composable body to rkn.a.
 * feeSection and feeOptionSection choose among loading, pair, selectable, refresh and picker rows.
 * Every composable starts a restart group, folds per-parameter change bits into a dirty mask, runs
 * or skips, ends the group and registers a restart lambda. Field values are LongArrays:
 * multiplyField or squareField produce wide unreduced words that reduceField folds back to three.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed
import androidx.lifecycle.LifecycleOwner

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind

import android.view.View
import java.time.Instant
import java.time.ZoneOffset
import java.time.zone.ZoneRules
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.platform.LocalDensity
object WalletComposables {

    @JvmField
    val irreducibleTerms = longArrayOf(2791191049453778211L, 2791191049453778402L, 6L)

    // The `changed` / `defaults` arguments carry Compose change-tracking bits for each parameter.
    @JvmStatic
    fun feeScreen(
        viewModel: FeeViewModel,
        title: String?,
        details: FeeDetails?,
        mode: FeeMode,
        state: TransferState?,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>?,
        onValueChange: Function1<Any?, Unit>,
        onSubmit: Function0<Unit>?,
        onEvent: Function2<Any?, Any?, Unit>,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        changed1: Int
    ) {
        val impl = composer as Composer
        // Opens a restart group under a fixed key. Every path through the method must reach
        // endRestartGroup, and the key must stay distinct from other groups so the slot table can
        // match this call from one composition to the next.
        impl.startRestartGroup(256421904)
        // Each parameter owns three bits of changed, starting at bit 1: viewModel uses bits 1–3,
        // title 4–6, details 7–9, and so on. Bit 0 is a force flag. When a slot's two low bits are
        // zero the caller did not know the state, so the value is compared here: the slot gets
        // 0b10 (4 for this slot) if it differs and 0b01 (2) if it is the same. A set third bit (8
        // here) asks for an identity comparison with changedInstance instead of equals.
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            changed
        }
        // Same pattern for title. 32 means changed and 16 means unchanged, so a new title string
        // sets 32 and leaves bit 4 clear for the skip test below.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (if ((changed and 0x200) == 0) impl.changed(details) else impl.changedInstance(details)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // mode is compared by ordinal, so two FeeMode values with the same ordinal count as
            // unchanged.
            dirty = dirty or (if (impl.changed(mode.ordinal)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (if ((changed and 0x8000) == 0) impl.changed(state) else impl.changedInstance(state)) 16384 else 8192)
        }
        if ((changed and 0x30000) == 0) {
            // Lambdas are always compared by identity, so a caller that creates a new lambda on
            // each composition marks this slot as changed every time.
            dirty = dirty or (if (impl.changedInstance(onPrimary)) 131072 else 65536)
        }
        if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSecondary)) 1048576 else 524288)
        }
        if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onValueChange)) 8388608 else 4194304)
        }
        if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSubmit)) 67108864 else 33554432)
        }
        if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onEvent)) 536870912 else 268435456)
        }
        // changed1 carries two more slots. The first is filled by comparing
        // FeeComposableParts.emptySlot, which is not a parameter of this method. The second is
        // filled by comparing content.
        val dirtySlot = if ((changed1 and 6) == 0) {
            changed1 or (if (impl.changedInstance(FeeComposableParts.emptySlot)) 4 else 2)
        } else {
            changed1
        }
        val dirty1 = if ((changed1 and 0x30) == 0) dirtySlot or (if (impl.changedInstance(content)) 32 else 16) else dirtySlot
        // The body is skipped only when every slot reports unchanged. The mask keeps bit 0 and the
        // low bit of each of the ten slots in dirty, and 306783378 (0x12492492) is that low bit
        // set in all ten with bit 0 clear. dirty1 is tested the same way for its two slots, 0x13
        // against 18. Any changed slot, or the force bit, makes the body run.
        if (impl.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x13) != 18, dirty and 1)) {
            val focus = vjo.m(impl)
            val empty = Composer.Empty
            // rememberedValue returns Composer.Empty the first time, and a new value is then
            // stored. The order of the rememberedValue calls in this body must not change between
            // compositions, because slots are matched by position.
            var remembered = impl.rememberedValue()
            if (remembered === empty) {
                // The coroutine scope is created once and kept for the life of this call site. It
                // is only passed on to FeeScreenContent.
                remembered = AppUtils.coroutineScope(kotlin.coroutines.EmptyCoroutineContext, impl)
                impl.updateRememberedValue(remembered)
            }
            val scope = remembered as CoroutineScope
            // expandedState, confirmState and noticeState are each created once and start false.
            // Here they are only passed on to FeeScreenContent.
            var rememberedExpanded = impl.rememberedValue()
            if (rememberedExpanded === empty) {
                rememberedExpanded = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(rememberedExpanded)
            }
            val expandedState = rememberedExpanded as MutableState<Any?>
            var rememberedConfirm = impl.rememberedValue()
            if (rememberedConfirm === empty) {
                rememberedConfirm = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(rememberedConfirm)
            }
            val confirmState = rememberedConfirm as MutableState<Any?>
            var rememberedNotice = impl.rememberedValue()
            if (rememberedNotice === empty) {
                rememberedNotice = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(rememberedNotice)
            }
            val noticeState = rememberedNotice as MutableState<Any?>
            val animation = g5o.c(false, impl, 7)
            // The animated value drives progress only while there is no transfer state. Any
            // non-null state pins progress at 0.
            val progress = if (state == null) (animation.value as Number).toFloat() else 0.0f
            // The notice comes from details.metadata.notice. If details or metadata is null, null
            // is passed to FeeFormatting.toNotice.
            val notice: Notice? = if (details != null) {
                val metadata = details.metadata
                FeeFormatting.toNotice(if (metadata != null) metadata.notice else null)
            } else {
                null
            }
            val summary = if (details != null) FeeFormatting.summaryOf(details) else null
            // The flow's value is cast to a non-null String, so the selected-id flow must not emit
            // null.
            val selectedIdState = FlowStates.collectAsState(viewModel.selectedOptionId, impl)
            val selectedId = selectedIdState.value as String
            val detailsBits = dirty and 0x380
            // True when the caller reported details as different (256 in bits 7–9). When the
            // identity bit 0x200 is set, details is also compared again here. The option lookup
            // below is redone when this or selectedId changes.
            val detailsChanged = detailsBits == 256 || (dirty and 0x200) != 0 && impl.changed(details)
            val selectionChanged = impl.changed(selectedId) or detailsChanged
            var rememberedOption = impl.rememberedValue()
            // Caches the option that matches the selected id. It is null when details or its
            // options are null, and also when find has no match.
            if (selectionChanged || rememberedOption === empty) {
                val options = details?.options
                rememberedOption = if (details != null && options != null) {
                    options.find(selectedIdState.value as String)
                } else {
                    null
                }
                impl.updateRememberedValue(rememberedOption)
            }
            val option = rememberedOption as FeeOption?
            val exceedsLimit = if (option != null) {
                // exceedsLimit is true only for an option that is limited and not unlimited, and
                // whose maximum is unknown or below the required value. For example, required 5
                // with maximum 3 gives compareTo > 0, so true; required 3 with maximum 3 gives
                // false.
                if (option.limited && !option.isUnlimited()) {
                    val maximum = option.maximum.value()
                    !(maximum != null && option.required.value().compareTo(maximum) <= 0)
                } else {
                    false
                }
            } else {
                false
            }
            val loadingState = FlowStates.collectAsState(viewModel.isLoading, impl)
            // inProgress covers exactly three states: submitting, broadcasting and preparing.
            val inProgress = state == SubmittingState || state == BroadcastingState || state == PreparingState
            // Same as state == null || TransferStates.isSettled(state), so a missing state counts
            // as settled.
            val settled = !(state != null && !TransferStates.isSettled(state))
            val canRefresh = details != null && details.canRefresh()
            // detailsKey is 1 when details changed or when onSubmit was reported different
            // (67108864 is 0b010 in bits 25–27). confirmKey adds viewModel. DetailsAction is
            // therefore rebuilt when any of the three changes, and otherwise keeps its identity.
            val detailsKey = (if (detailsBits != 256 && ((dirty and 0x200) == 0 || !impl.changedInstance(details))) 0 else 1) or
                (if ((0xe000000 and dirty) == 67108864) 1 else 0)
            val viewModelBits = dirty and 0xe
            val confirmKey = detailsKey or (if (viewModelBits != 4 && ((dirty and 8) == 0 || !impl.changedInstance(viewModel))) 0 else 1)
            var rememberedConfirmAction = impl.rememberedValue()
            if (confirmKey != 0 || rememberedConfirmAction === empty) {
                // Keeping one DetailsAction instance across compositions means children that
                // compare it by identity see no change. Rebuilding it on a key change keeps the
                // details, onSubmit and viewModel it captures up to date.
                rememberedConfirmAction = DetailsAction(details, onSubmit, viewModel, 13.toByte())
                impl.updateRememberedValue(rememberedConfirmAction)
            }
            val confirmAction = rememberedConfirmAction as Function0<*>
            val viewModelKey = if (viewModelBits != 4 && ((dirty and 8) == 0 || !impl.changedInstance(viewModel))) 0 else 1
            var rememberedViewModelAction = impl.rememberedValue()
            if (viewModelKey != 0 || rememberedViewModelAction === empty) {
                // ViewModelAction captures only viewModel, so only a viewModel change rebuilds it.
                rememberedViewModelAction = ViewModelAction(viewModel, 1.toByte())
                impl.updateRememberedValue(rememberedViewModelAction)
            }
            val viewModelAction = rememberedViewModelAction as Function0<*>
            // modeChanged tests for 2048, the "different" code in mode's bits 10–12.
            val modeChanged = (dirty and 0x1c00) == 2048
            // The effect lambda is rebuilt when state, mode or the value from vjo.m changes. The
            // launched effect restarts only when mode or state changes, because those two are its
            // keys.
            val effectChanged =
                (if ((dirty and 0xe000) != 16384 && ((dirty and 0x8000) == 0 || !impl.changedInstance(state))) false else true) or
                    modeChanged or impl.changed(focus)
            var rememberedEffect = impl.rememberedValue()
            if (effectChanged || rememberedEffect === empty) {
                rememberedEffect = FeeModeEffect(mode, state, focus, null, 0.toByte())
                impl.updateRememberedValue(rememberedEffect)
            }
            AppUtils.launchedEffect(mode, state, rememberedEffect as Function2<*, *, *>, impl)
            val view = impl.consume(iv.f) as View
            val density = impl.consume(LocalDensity) as Density
            // imeHeight is reset to a fresh state holding 0 whenever the View changes. The
            // ViewInsetsListener is rebuilt when either imeHeight or the View changes, and it runs
            // through a disposable effect keyed on the View.
            val viewChanged = impl.changed(view)
            var rememberedHeight = impl.rememberedValue()
            if (viewChanged || rememberedHeight === empty) {
                rememberedHeight = androidx.compose.runtime.mutableIntStateOf(0)
                impl.updateRememberedValue(rememberedHeight)
            }
            val imeHeight = rememberedHeight as MutableIntState
            val listenerChanged = impl.changed(imeHeight) or impl.changedInstance(view)
            var rememberedListener = impl.rememberedValue()
            if (listenerChanged || rememberedListener === empty) {
                rememberedListener = ViewInsetsListener(view, imeHeight, 0.toByte())
                impl.updateRememberedValue(rememberedListener)
            }
            AppUtils.disposableEffect(view, rememberedListener as Function1<*, *>, impl)
            // Bottom padding is the larger of rkn.e(impl).e.e().d and imeHeight, converted with
            // the current density. For example, values 48 and 300 give 300 before conversion.
            val bottomPadding = SizeModifiers.toDp(density, Math.max(rkn.e(impl).e.e().d, imeHeight.h()))
            val modifier = PaddingModifiers.padding(Modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7)
            // FeeScreenContent captures every derived value and remembered state. Wrapping it with
            // composableLambda under a fixed key lets Compose update the same lambda object on
            // each composition instead of replacing it.
            val body = composableLambda(impl, 634301559, true, FeeScreenContent(
                    details, mode, notice, summary, confirmAction, state, progress, exceedsLimit, inProgress,
                    canRefresh, viewModelAction, focus, scope, onSecondary, onPrimary, onValueChange, onEvent,
                    content, expandedState, confirmState, loadingState, settled, noticeState
                ))
            // Maps dirty bits onto the callee's slots. title stays in bits 4–6. Shifting right by
            // 6 moves onPrimary from bits 16–18 to 10–12 and onSecondary from 19–21 to 13–15,
            // matching the fourth and fifth arguments. 0x30000 marks the sixth argument, body, as
            // static.
            val shifted = dirty shr 6
            rkn.a(
                modifier, title, null, onPrimary, onSecondary, body, impl,
                (dirty and 0x70) or 0x30000 or (shifted and 0x1c00) or (shifted and 0xe000), 4
            )
        } else {
            // When the body is skipped, skipToGroupEnd keeps everything emitted last time, and
            // none of the remembered values above are read or replaced.
            impl.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when something read in this group can invalidate
        // it. The registered FeeScreenRestart re-runs just this method with the original changed
        // flags.
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(FeeScreenRestart(
                viewModel, title, details, mode, state, onPrimary, onSecondary, onValueChange, onSubmit, onEvent,
                content, changed, changed1
            ))
        }
    }

    @JvmStatic
    fun feeRoute(
        viewModel: FeeViewModel,
        title: String?,
        onPrimary: Function0<Unit>,
        onSecondary: Function0<Unit>?,
        onResume: Function0<Unit>,
        onValueChange: Function1<Any?, Unit>,
        onEvent: Function2<Any?, Any?, Unit>,
        onSubmit: Function0<Unit>?,
        slot: Function4<Any?, Any?, Any?, Any?, Any?>?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-167635512)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            changed
        }
        // Bit 1 of defaults means title was omitted. Its slot is then marked static (0x30), and
        // title becomes an empty string once the body runs; the restart lambda receives that
        // resolved title.
        val titleDefault = defaults and 2
        var currentTitle = title
        if (titleDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(title)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onPrimary)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onSecondary)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onResume)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onValueChange)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (impl.changedInstance(onEvent)) 1048576 else 524288)
        }
        // onSubmit is compared as usual. Then 0x6000000 forces slot 8, which holds slot, to
        // static, so the slot argument never takes part in the skip test.
        val withSubmit = (if ((0xc00000 and changed) == 0) {
            dirty or (if (impl.changedInstance(onSubmit)) 8388608 else 4194304)
        } else {
            dirty
        }) or 0x6000000
        val dirtyAll = if ((0x30000000 and changed) == 0) {
            withSubmit or (if (impl.changedInstance(content)) 536870912 else 268435456)
        } else {
            withSubmit
        }
        // currentSlot is set on both branches below. The skip test covers slots 0–9, and because
        // slot 8 is always static, a change to slot alone never re-runs the body.
        val currentSlot: Function4<Any?, Any?, Any?, Any?, Any?>?
        if (impl.shouldExecute((dirtyAll and 0x12492493) != 306783378, dirtyAll and 1)) {
            currentTitle = if (titleDefault != 0) "" else currentTitle
            // Four flows are collected here, and each one recomposes this body when it emits.
            val detailsState = AppUtils.collectAsState(viewModel.details(), null, null, impl, 48, 2)
            val busyState = FlowStates.collectAsState(viewModel.isBusy, impl)
            val transferState = FlowStates.collectAsState(viewModel.transferState, impl)
            val modeState = FlowStates.collectAsState(viewModel.feeMode, impl)
            val snackbarState = kub.e(impl)
            val message = StringResources.stringResource(impl, 2131953379)
            val status = transferState.value as TransferState?
            val statusChanged = impl.changed(transferState) or impl.changed(snackbarState) or impl.changed(message)
            // The status effect is rebuilt when transferState, the value from kub.e or the message
            // string changes. It is relaunched each time status changes.
            var rememberedStatusEffect = impl.rememberedValue()
            val empty = Composer.Empty
            if (statusChanged || rememberedStatusEffect === empty) {
                rememberedStatusEffect = FeeEffects(4.toByte(), null, snackbarState, transferState, message)
                impl.updateRememberedValue(rememberedStatusEffect)
            }
            AppUtils.launchedEffect(impl, status, rememberedStatusEffect as Function2<*, *, *>)
            val viewModelBits = dirtyAll and 0xe
            val refreshKey = if (viewModelBits != 4 && ((dirtyAll and 8) == 0 || !impl.changedInstance(viewModel))) 0 else 1
            var rememberedRefresh = impl.rememberedValue()
            if (refreshKey != 0 || rememberedRefresh === empty) {
                // A bound function reference is a new object each time it is created. Remembering
                // it, keyed on viewModel, gives refreshEffect the same instance, so its
                // changedInstance check does not fire on every composition.
                val reference = viewModel::refreshFees
                impl.updateRememberedValue(reference)
                rememberedRefresh = reference
            }
            // Passing changed 0 makes refreshEffect compare onRefresh itself.
            refreshEffect(rememberedRefresh as Function0<Unit>, impl, 0)
            val lifecycle = (impl.consume(jga.a) as LifecycleOwner).lifecycle
            // The lifecycle effect is rebuilt when viewModel, the lifecycle or onResume changes
            // (16384 is the "different" code in onResume's bits 13–15). It is relaunched only when
            // the lifecycle object changes.
            val lifecycleChanged = (viewModelBits == 4 || (dirtyAll and 8) != 0 && impl.changedInstance(viewModel)) or
                impl.changedInstance(lifecycle) or ((dirtyAll and 0xe000) == 16384)
            var rememberedLifecycleEffect = impl.rememberedValue()
            if (lifecycleChanged || rememberedLifecycleEffect === empty) {
                val effect = FeeEffects(viewModel, lifecycle, onResume, null, 5.toByte())
                impl.updateRememberedValue(effect)
                rememberedLifecycleEffect = effect
            }
            AppUtils.launchedEffect(impl, lifecycle, rememberedLifecycleEffect as Function2<*, *, *>)
            // While busy, feeScreen receives null details and a null status. With a null status,
            // feeScreen takes progress from its animation.
            val currentDetails = detailsState.value as FeeDetails?
            val shownDetails = if (!(busyState.value as Boolean)) currentDetails else null
            val currentStatus = transferState.value as TransferState?
            val shownStatus = if (!(busyState.value as Boolean)) currentStatus else null
            val modifier = Modifier.fillMaxSize(1.0f)
            val measurePolicy = LayoutKeys.boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = impl.compositeKeyHashCode.hashCode()
            val localMap = impl.currentCompositionLocalMap
            val materialized = impl.materialize(modifier)
            // Emits one layout node by hand: reuse or create it, then set the measure policy,
            // composition locals, key hash and modifier in this order. Everything composed before
            // endNode becomes its child, so feeScreen and the kub.b call sit inside it.
            impl.startReusableNode()
            // inserting is true the first time this node is composed, so createNode runs once and
            // later passes reuse the node.
            if (impl.inserting) {
                impl.createNode(NodeFactories.Constructor)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, measurePolicy, LayoutKeys.setMeasurePolicy)
            NodeUpdater.set(impl, localMap, LayoutKeys.setLocalMap)
            NodeUpdater.set(impl, keyHash, LayoutKeys.setKeyHash)
            NodeUpdater.reconcile(impl)
            NodeUpdater.set(impl, materialized, LayoutKeys.setModifier)
            val mode = modeState.value as FeeMode
            // Maps route slots onto feeScreen slots. 8 or viewModelBits asks for an identity
            // comparison of viewModel, and 0x200 does the same for details; mode and state are
            // left to be compared. onPrimary moves from bits 7–9 to 16–18 and onSecondary from
            // 10–12 to 19–21 (shl 9). onValueChange moves from 16–18 to 22–24 (shl 6), onSubmit
            // from 22–24 to 25–27 (shl 3), and onEvent from 19–21 to 28–30 (shl 9).
            val shifted = dirtyAll shl 9
            // The second flag word takes bits 25–30 shifted down to 1–6. The forced-static slot 8
            // and content thus become feeScreen's two extra slots.
            feeScreen(
                viewModel, currentTitle, shownDetails, mode, shownStatus, onPrimary, onSecondary, onValueChange,
                onSubmit, onEvent, content, impl,
                8 or viewModelBits or (dirtyAll and 0x70) or 0x200 or (0x70000 and shifted) or
                    (0x380000 and shifted) or (0x1c00000 and (dirtyAll shl 6)) or
                    ((dirtyAll shl 3) and 0xe000000) or (shifted and 0x70000000),
                (dirtyAll shr 24) and 0x7e
            )
            kub.b(snackbarState, null, null, impl, 0)
            impl.endNode()
            // After the body runs, the restart lambda receives FeeComposableParts.emptySlot. When
            // the body is skipped, it passes on the slot it was given.
            currentSlot = FeeComposableParts.emptySlot
        } else {
            impl.skipToGroupEnd()
            currentSlot = slot
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            // The restart lambda gets currentTitle, which is the empty string if title was
            // defaulted and the body ran.
            restartScope.updateScope(FeeRouteRestart(
                viewModel, currentTitle, onPrimary, onSecondary, onResume, onValueChange, onEvent, onSubmit,
                currentSlot, content, changed, defaults
            ))
        }
    }

    @JvmStatic
    fun feePairRow(pair: Pair<*, *>, showDivider: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-1208559782)
        // Slot 1 is forced static (0x30) without any comparison. Slots 2 and 3 are filled by
        // comparing the constants false and null, which read as unchanged after the first
        // composition.
        var dirty = (if ((changed and 6) == 0) (if (impl.changed(pair)) 4 else 2) or changed else changed) or 0x30
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(false)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changed(null)) 2048 else 1024)
        }
        // Bit 4 of defaults means showDivider was omitted, and the divider then defaults to true
        // in the body. The restart lambda receives the resolved divider value together with the
        // original defaults.
        val dividerDefault = defaults and 0x10
        if (dividerDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changed(showDivider)) 16384 else 8192)
        }
        var divider = showDivider
        // Mask 0x2493 keeps bit 0 and the low bit of slots 0–4. 9362 (0x2492) means all five are
        // unchanged and there is no force.
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            if (dividerDefault != 0) {
                divider = true
            }
            // Both halves are cast to String?, so a pair holding other types throws
            // ClassCastException here.
            val first = pair.first as String?
            val second = pair.second as String?
            if (divider) {
                // The two branches use different group keys, with an empty group when there is no
                // divider. Switching between them replaces the divider as one unit instead of
                // shifting the slots that follow.
                impl.startReplaceGroup(506678407)
                Dividers.divider(null, impl, 1)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(506710120)
                impl.endReplaceGroup()
            }
            // The flags mark the first two arguments, both content lambdas, as static (0x36 covers
            // bits 1–2 and 4–5). They also copy bits 4–6 of dirty into bits 16–18.
            ListRows.listRow(
                composableLambda(impl, -2008687623, true, StaticRowContent(6.toByte())),
                composableLambda(impl, -1759409222, true, TwoLineText(first, second, 1.toByte())),
                null, null, null, impl, ((dirty shl 12) and 0x70000) or 0x36, 28
            )
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(PairRowRestart(pair, divider, changed, defaults))
        }
    }

    @JvmStatic
    fun loadingRow(showDivider: Boolean, composer: Composer, changed: Int, defaults: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(1079736384)
        val dividerDefault = defaults and 1
        // When defaults bit 0 is set, showDivider is treated as static (6) and becomes true in the
        // body. A caller passing defaults 1 gets a divider whatever value it passes.
        val dirty = if (dividerDefault != 0) {
            changed or 6
        } else if ((changed and 6) == 0) {
            (if (impl.changed(showDivider)) 4 else 2) or changed
        } else {
            changed
        }
        var divider = showDivider
        // Mask 3 against 2: the body is skipped only when the single slot is unchanged and the
        // force bit is clear.
        if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            if (dividerDefault != 0) {
                divider = true
            }
            // The animation value is read on every run and handed to ProgressContent.
            val animation = g5o.c(false, impl, 7)
            if (divider) {
                impl.startReplaceGroup(1416639201)
                Dividers.divider(null, impl, 1)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(1416670914)
                impl.endReplaceGroup()
            }
            val content = composableLambda(impl, -246665248, true, ProgressContent(animation, 0.toByte()))
            ListRows.listRow(FeeComposableParts.loadingHeadline, content, null, null, null, impl, 54, 60)
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(LoadingRowRestart(divider, changed, defaults))
        }
    }

    @JvmStatic
    fun selectableOptionRow(
        title: String,
        subtitle: String,
        enabled: Boolean,
        onClick: Function0<Unit>,
        showDivider: Boolean,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-159280945)
        var dirty = if ((changed and 6) == 0) (if (impl.changed(title)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(subtitle)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            // Slot 4 is filled by comparing the constant null.
            dirty = dirty or (if (impl.changed(null)) 16384 else 8192)
        }
        // Bit 5 of defaults means showDivider was omitted. Slot 5 then becomes static (0x30000)
        // and the divider defaults to true.
        val dividerDefault = defaults and 0x20
        if (dividerDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (impl.changed(showDivider)) 131072 else 65536)
        }
        var divider = showDivider
        // 0x12493 keeps bit 0 and the low bit of slots 0–5. 74898 (0x12492) means all six are
        // unchanged.
        if (impl.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            if (dividerDefault != 0) {
                divider = true
            }
            val color: Long
            // Text color comes from the theme: the tertiary content color when enabled, the
            // secondary one when disabled. Each branch reads it inside its own group key.
            if (enabled) {
                impl.startReplaceGroup(800427398)
                color = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).contentColors.tertiary
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(800478083)
                color = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).contentColors.secondary
                impl.endReplaceGroup()
            }
            if (divider) {
                impl.startReplaceGroup(800544082)
                Dividers.divider(null, impl, 1)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(800575795)
                impl.endReplaceGroup()
            }
            val content = composableLambda(impl, 1514809455, true, OptionRowContent(title, subtitle, color, enabled))
            // When the row is disabled, listRow receives null in place of onClick.
            val clickAction = if (enabled) onClick else null
            ListRows.listRow(FeeComposableParts.optionHeadline, content, null, null, clickAction, impl, 54, 28)
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(OptionRowRestart(title, subtitle, enabled, onClick, divider, changed, defaults))
        }
    }

    @JvmStatic
    fun refreshEffect(onRefresh: Function0<Unit>, composer: Composer, changed: Int) {
        val impl = composer as Composer
        impl.startRestartGroup(-732616669)
        // The caller's bits for onRefresh are not consulted. onRefresh is always compared by
        // identity, and 4 means a different instance.
        val dirty = (if (impl.changedInstance(onRefresh)) 4 else 2) or changed
        if (impl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
            // flag is the Boolean read from the composition local ip3.a. It is the key of the
            // launched effect below.
            val flag = impl.consume(ip3.a) as Boolean
            val empty = Composer.Empty
            var rememberedState = impl.rememberedValue()
            if (rememberedState === empty) {
                rememberedState = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(rememberedState)
            }
            // refreshed starts false, survives recomposition and is passed into RefreshEffect.
            val refreshed = rememberedState as MutableState<Any?>
            // RefreshEffect is rebuilt when flag changes or onRefresh is a new instance. The
            // launched effect itself restarts only when flag changes.
            val keysChanged = impl.changed(flag) or ((dirty and 0xe) == 4)
            var rememberedEffect = impl.rememberedValue()
            if (keysChanged || rememberedEffect === empty) {
                rememberedEffect = RefreshEffect(flag, onRefresh, refreshed, null)
                impl.updateRememberedValue(rememberedEffect)
            }
            AppUtils.launchedEffect(impl, flag, rememberedEffect as Function2<*, *, *>)
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RefreshEffectRestart(onRefresh, changed, 3.toByte()))
        }
    }

    @JvmStatic
    fun noticeRow(notice: Notice, composer: Composer, changed: Int) {
        val severity = notice.severity
        val impl = composer as Composer
        impl.startRestartGroup(985080589)
        // notice is always compared by equality, and slot 1 is forced static with 0x30.
        val dirty = (if (impl.changed(notice)) 4 else 2) or changed or 0x30
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val ordinal = severity.ordinal
            val color: Long
            // The severity ordinal selects the color: 0 uses the primary content color, 1 the
            // warning status color and 2 the danger status color. Any other ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ComposeErrors.noWhenBranchMatched(impl, 1769644383, false)
                    }
                    impl.startReplaceGroup(1769647120)
                    color = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.danger
                    impl.endReplaceGroup()
                } else {
                    impl.startReplaceGroup(1769649299)
                    color = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).statusColors.warning
                    impl.endReplaceGroup()
                }
            } else {
                impl.startReplaceGroup(1769651476)
                color = (impl.consume(ThemeDefaults.defaultStyle) as AppColors).contentColors.primary
                impl.endReplaceGroup()
            }
            // Ordinal 0 shows no icon, while ordinals 1 and 2 each use their own drawable resource
            // id.
            val iconOrdinal = severity.ordinal
            val icon: Int?
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        WhenThrows.noBranch()
                        return
                    }
                    icon = 2131231148
                } else {
                    icon = 2131231142
                }
            } else {
                icon = null
            }
            val content = composableLambda(impl, -863226003, true, NoticeContent(icon, notice, color, 1.toByte()))
            // 196662 is 0x30036: static marks for the first two arguments and for bits 16–17.
            ListRows.listRow(FeeComposableParts.noticeHeadline, content, null, null, null, impl, 196662, 28)
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(NoticeRowRestart(notice, changed, 19.toByte()))
        }
    }

    @JvmStatic
    fun riskConfirmDialog(
        gl: gl3,
        severity: Severity,
        message: String?,
        onConfirm: Function0<Unit>,
        onDismiss: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(-205484576)
        var dirty = if ((changed and 6) == 0) (if (impl.changed(gl)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(severity.ordinal)) 32 else 16)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (impl.changedInstance(onConfirm)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (impl.changedInstance(onDismiss)) 16384 else 8192)
        }
        // Mask 0x2413 keeps bit 0 and the low bit of slots 0, 1, 3 and 4. 9234 (0x2412) means
        // those four are unchanged and there is no force.
        if (impl.shouldExecute((dirty and 0x2413) != 9234, dirty and 1)) {
            // Only Danger severity sets the dialog's second argument to true; every other severity
            // passes false.
            val danger = severity == Severity.Danger
            val titleText = StringResources.stringResource(impl, 2131953232)
            val bodyText = StringResources.stringResource(impl, 2131953233)
            val confirmText = StringResources.stringResource(impl, 2131953530)
            // gl stays in bits 1–3, and 0x30000 marks the constant 66.0f in the sixth position as
            // static. Shifting left by 9 moves onConfirm from bits 10–12 to 19–21 and onDismiss
            // from 13–15 to 22–24, the seventh and eighth arguments.
            val shifted = dirty shl 9
            Dialogs.confirmDialog(
                gl, danger, titleText, bodyText, confirmText, 66.0f, onConfirm, onDismiss, impl,
                (dirty and 0xe) or 0x30000 or (0x380000 and shifted) or (shifted and 0x1c00000)
            )
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RiskDialogRestart(gl, severity, message, onConfirm, onDismiss, changed, 3.toByte()))
        }
    }

    @JvmStatic
    fun noticeSheet(
        severity: Severity,
        message: String?,
        onAction: Function0<Unit>,
        onDismiss: Function0<Unit>,
        composer: Composer,
        changed: Int
    ) {
        val impl = composer as Composer
        impl.startRestartGroup(388415349)
        // All four parameters are compared on every call, whatever the caller's bits say: severity
        // by ordinal, message by equality and both lambdas by identity.
        val dirty = changed or (if (impl.changed(severity.ordinal)) 4 else 2) or (if (impl.changed(message)) 32 else 16) or
            (if (impl.changedInstance(onAction)) 256 else 128) or (if (impl.changedInstance(onDismiss)) 2048 else 1024)
        // Mask 0x493 covers slots 0–3, and 1170 (0x492) means all four are unchanged.
        if (impl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
            // DismissCallback is rebuilt only when onDismiss is a new instance (2048 in bits
            // 10–12). Otherwise h1p.f keeps receiving the same callback object.
            val dismissChanged = (dirty and 0x1c00) == 2048
            var rememberedDismiss = impl.rememberedValue()
            if (dismissChanged || rememberedDismiss === Composer.Empty) {
                rememberedDismiss = DismissCallback(onDismiss, 6.toByte())
                impl.updateRememberedValue(rememberedDismiss)
            }
            val sheetState = h1p.f(rememberedDismiss as Function0<*>, impl, 0)
            // NoticeSheetContent receives the value from h1p.f along with severity, message and
            // onAction.
            mjn.b(
                sheetState, null, false,
                composableLambda(impl, 1965510655, true, NoticeSheetContent(severity, message, onAction, sheetState, 5.toByte())),
                impl, 3080
            )
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(NoticeSheetRestart(8.toByte(), changed, severity, message, onAction, onDismiss))
        }
    }

    @JvmStatic
    fun feeOptionSection(
        viewModel: FeeViewModel,
        details: FeeDetails,
        onEvent: Function2<Any?, Any?, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val options = details.options
        val impl = composer as Composer
        impl.startRestartGroup(212674162)
        var dirty = if ((changed and 6) == 0) {
            (if (if ((changed and 8) == 0) impl.changed(viewModel) else impl.changedInstance(viewModel)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (if ((changed and 0x40) == 0) impl.changed(details) else impl.changedInstance(details)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changedInstance(onEvent)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // Slots 3 and 4 are filled by comparing the constants false and null.
            dirty = dirty or (if (impl.changed(false)) 2048 else 1024)
        }
        val dirtyAll = if ((changed and 0x6000) == 0) dirty or (if (impl.changed(null)) 16384 else 8192) else dirty
        if (impl.shouldExecute((dirtyAll and 0x2493) != 9362, dirtyAll and 1)) {
            // Three view-model flows feed this section: the selected id, the locked flag and the
            // loading flag.
            val selectedIdState = FlowStates.collectAsState(viewModel.selectedOptionId, impl)
            val lockedState = FlowStates.collectAsState(viewModel.isLocked, impl)
            val loadingState = FlowStates.collectAsState(viewModel.isLoading, impl)
            val selectedId = selectedIdState.value as String
            val detailsBits = dirtyAll and 0x70
            // The option lookup is redone when details changed (32 in bits 4–6, or a fresh
            // comparison when the identity bit 0x40 is set) or when selectedId changed.
            val selectionChanged = (detailsBits == 32 || (dirtyAll and 0x40) != 0 && impl.changed(details)) or
                impl.changed(selectedId)
            val empty = Composer.Empty
            var rememberedOption = impl.rememberedValue()
            if (selectionChanged || rememberedOption === empty) {
                rememberedOption = options.find(selectedIdState.value as String)
                impl.updateRememberedValue(rememberedOption)
            }
            val option = rememberedOption as FeeOption?
            if (option == null) {
                val restartScope = impl.endRestartGroup()
                if (restartScope != null) {
                    restartScope.updateScope(OptionSectionRestart(viewModel, details, onEvent, changed, 0.toByte()))
                }
                return
            }
            var rememberedPicker = impl.rememberedValue()
            if (rememberedPicker === empty) {
                rememberedPicker = androidx.compose.runtime.mutableStateOf(false)
                impl.updateRememberedValue(rememberedPicker)
            }
            val pickerVisible = rememberedPicker as MutableState<Any?>
            // Row choice: while loading, loadingRow is shown, and because it gets defaults 1 it
            // draws a divider despite the false argument. A selectable option list shows
            // selectableOptionRow. Otherwise a two-line pair row is built from
            // FeeFormatting.optionLines.
            if (loadingState.value as Boolean) {
                impl.startReplaceGroup(-1778542270)
                loadingRow(false, impl, 0, 1)
                impl.endReplaceGroup()
            } else if (options.isSelectable()) {
                impl.startReplaceGroup(-1778540364)
                val title = FeeFormatting.optionTitle(option, impl, 8)
                val subtitle = FeeFormatting.optionSubtitle(option, impl)
                val enabled = !(lockedState.value as Boolean)
                var rememberedOpen = impl.rememberedValue()
                if (rememberedOpen === empty) {
                    // The StateToggle over pickerVisible is remembered once and used as the row's
                    // click action. The row is enabled only while the section is not locked.
                    rememberedOpen = StateToggle(pickerVisible, 18.toByte())
                    impl.updateRememberedValue(rememberedOpen)
                }
                // The flags pass slot 4 through and mark onClick static with 0xc00, since the
                // remembered toggle keeps its identity. defaults 32 give the row a divider.
                selectableOptionRow(
                    title, subtitle, enabled, rememberedOpen as Function0<Unit>, false, impl,
                    (0xe000 and dirtyAll) or 0xc00, 32
                )
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-1778532730)
                // (dirtyAll shr 3) and 0x1f80 moves slots 3–4 (bits 10–15) into the pair row's
                // slots 2–3 (bits 7–12). defaults 18 give it a divider.
                feePairRow(FeeFormatting.optionLines(option, impl), false, impl, (dirtyAll shr 3) and 0x1f80, 18)
                impl.endReplaceGroup()
            }
            // The picker appears only while pickerVisible is true and the section is not locked.
            // Locking hides the picker but leaves pickerVisible as it was.
            if ((pickerVisible.value as Boolean) && !(lockedState.value as Boolean)) {
                impl.startReplaceGroup(700210880)
                impl.startReplaceGroup(-1778526355)
                val all = options.all()
                // The loop that converts each option with FeeOptionSheet.toItem sits in its own
                // group. A change in the number of items therefore does not move the slots of the
                // callbacks remembered after it.
                val items = ArrayList<Any?>(ck3.p(all, 10))
                for (item in all) {
                    items.add(FeeOptionSheet.toItem(item as FeeOption, false, impl, 1))
                }
                impl.endReplaceGroup()
                val currentId = option.id()
                // onSelect is rebuilt when details or viewModel changes. onClose, another
                // StateToggle over pickerVisible, is remembered once.
                val selectKey = (if (detailsBits != 32 && ((dirtyAll and 0x40) == 0 || !impl.changedInstance(details))) 0 else 1) or
                    (if ((dirtyAll and 0xe) != 4 && ((dirtyAll and 8) == 0 || !impl.changedInstance(viewModel))) 0 else 1)
                var rememberedSelect = impl.rememberedValue()
                if (selectKey != 0 || rememberedSelect === empty) {
                    rememberedSelect = OptionCallbacks(details, viewModel, 18.toByte())
                    impl.updateRememberedValue(rememberedSelect)
                }
                val onSelect = rememberedSelect as Function1<*, *>
                var rememberedClose = impl.rememberedValue()
                if (rememberedClose === empty) {
                    rememberedClose = StateToggle(pickerVisible, 19.toByte())
                    impl.updateRememberedValue(rememberedClose)
                }
                val onClose = rememberedClose as Function0<*>
                // The event callback is rebuilt when details changes or when onEvent is reported
                // different (256 in bits 7–9).
                val eventKey = (if (detailsBits != 32 && ((dirtyAll and 0x40) == 0 || !impl.changedInstance(details))) 0 else 1) or
                    (if ((dirtyAll and 0x380) == 256) 1 else 0)
                var rememberedEvent = impl.rememberedValue()
                if (eventKey != 0 || rememberedEvent === empty) {
                    rememberedEvent = OptionCallbacks(details, onEvent, 19.toByte())
                    impl.updateRememberedValue(rememberedEvent)
                }
                // 3072 (0xc00) marks the picker's fourth argument, onClose, as static.
                FeeOptionSheet.picker(items, currentId, onSelect, onClose, rememberedEvent as Function1<*, *>, impl, 3072)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(700785744)
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope == null) {
            return
        }
        restartScope.updateScope(OptionSectionRestart(viewModel, details, onEvent, changed, 1.toByte()))
    }

    @JvmStatic
    fun feeSection(
        viewModel: FeeViewModel,
        details: FeeDetails,
        onEvent: Function2<Any?, Any?, Unit>,
        composer: Composer,
        changed: Int
    ) {
        val options = details.options
        val impl = composer as Composer
        impl.startRestartGroup(-415572062)
        // All three parameters are compared by identity on every call, and 0x6c00 forces slots 3
        // and 4 to static.
        val dirty = changed or (if (impl.changedInstance(viewModel)) 4 else 2) or (if (impl.changedInstance(details)) 32 else 16) or
            (if (impl.changedInstance(onEvent)) 256 else 128) or 0x6c00
        if (impl.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
            // When options has any items, the whole section is delegated to feeOptionSection. The
            // restart group is closed on that path before returning.
            if (!options.items.isEmpty()) {
                impl.startReplaceGroup(2083680874)
                // 0x48 sets the identity bits of viewModel (8) and details (0x40). Their state
                // bits and onEvent's bits are copied unchanged, and slots 3 and 4 stay static.
                feeOptionSection(
                    viewModel, details, onEvent, impl,
                    (dirty and 0xe) or 0x48 or (dirty and 0x70) or (dirty and 0x380) or 0x6c00
                )
                impl.endReplaceGroup()
                val restartScope = impl.endRestartGroup()
                if (restartScope != null) {
                    restartScope.updateScope(FeeSectionRestart(viewModel, details, onEvent, changed, 0.toByte()))
                }
                return
            }
            impl.startReplaceGroup(2083886528)
            impl.endReplaceGroup()
            val empty = Composer.Empty
            // This group wraps the estimate formatting, whose remember calls are skipped when
            // estimate or asset is null.
            impl.startReplaceGroup(1479391099)
            val estimate = options.estimate
            var lines: Pair<String, String?>? = null
            if (estimate != null) {
                val asset = options.asset
                if (asset != null) {
                    val rate = asset.rate
                    // The raw estimate is converted through the native unit of the asset's
                    // network. Both the amount text and the fiat text are cached against this
                    // amount.
                    val amount = asset.network().nativeUnit.converter().fromRaw(estimate.rawValue())
                    val amountChanged = impl.changed(amount)
                    var rememberedText = impl.rememberedValue()
                    if (amountChanged || rememberedText === empty) {
                        val formatted = AmountFormat.formatAmount(amount, null, 14)
                        val symbol = asset.currency.symbol
                        // The text is the formatted amount, a space and the currency symbol. For
                        // example, "1.5" with symbol "ABC" gives "1.5 ABC".
                        rememberedText = StringBuilder(formatted).append(" ").append(symbol).toString()
                        impl.updateRememberedValue(rememberedText)
                    }
                    val text = rememberedText as String
                    // The fiat text is recomputed when the amount or the rate changes, and it
                    // stays null when there is no rate.
                    val fiatChanged = impl.changed(amount) or impl.changed(rate)
                    var rememberedFiat = impl.rememberedValue()
                    if (fiatChanged || rememberedFiat === empty) {
                        var fiat: Any? = null
                        if (rate != null) {
                            fiat = AmountFormat.formatFiat(amount, rate.value(), 212)
                        }
                        impl.updateRememberedValue(fiat)
                        rememberedFiat = fiat
                    }
                    lines = text to (rememberedFiat as String?)
                }
            }
            impl.endReplaceGroup()
            // Rows: the estimate pair row when it could be built, otherwise a refresh row when
            // details can refresh, otherwise nothing.
            if (lines != null) {
                impl.startReplaceGroup(2083933400)
                // 3456 (0xd80) marks slots 2 and 3 static, and defaults 18 give the row a divider.
                feePairRow(lines, false, impl, 3456, 18)
                impl.endReplaceGroup()
            } else if (details.canRefresh()) {
                impl.startReplaceGroup(2084035359)
                // ViewModelAction is rebuilt when viewModel is a new instance or was reported
                // different.
                val refreshKey = if ((dirty and 0xe) != 4 && !impl.changedInstance(viewModel)) 0 else 1
                var rememberedRefresh = impl.rememberedValue()
                if (refreshKey != 0 || rememberedRefresh === empty) {
                    rememberedRefresh = ViewModelAction(viewModel, 0.toByte())
                    impl.updateRememberedValue(rememberedRefresh)
                }
                // Arguments follow refreshRow's own order: changed 0, then defaults 2, then the
                // composer, the click action and false. Because defaults 2 makes the divider
                // default to true, the false has no effect.
                refreshRow(0, 2, impl, rememberedRefresh as Function0<Unit>, false)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(2084097824)
                impl.endReplaceGroup()
            }
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope == null) {
            return
        }
        restartScope.updateScope(FeeSectionRestart(viewModel, details, onEvent, changed, 1.toByte()))
    }

    @JvmStatic
    fun refreshRow(changed: Int, defaults: Int, composer: Composer, onClick: Function0<Unit>, showDivider: Boolean) {
        val impl = composer as Composer
        impl.startRestartGroup(678309777)
        // onClick is always compared by identity.
        var dirty = (if (impl.changedInstance(onClick)) 4 else 2) or changed
        val dividerDefault = defaults and 2
        if (dividerDefault != 0) {
            dirty = dirty or 0x30
        } else if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(showDivider)) 32 else 16)
        }
        var divider = showDivider
        if (impl.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (dividerDefault != 0) {
                divider = true
            }
            if (divider) {
                impl.startReplaceGroup(-294472752)
                Dividers.divider(null, impl, 1)
                impl.endReplaceGroup()
            } else {
                impl.startReplaceGroup(-294441039)
                impl.endReplaceGroup()
            }
            // Copies onClick's bits 1–3 into bits 16–18 and marks the first two arguments static
            // with 0x36.
            val flags = ((dirty shl 15) and 0x70000) or 0x36
            ListRows.listRow(
                FeeComposableParts.refreshHeadline, FeeComposableParts.refreshContent, null, null, onClick, impl,
                flags, 28
            )
        } else {
            impl.skipToGroupEnd()
        }
        val restartScope = impl.endRestartGroup()
        if (restartScope != null) {
            restartScope.updateScope(RefreshRowRestart(onClick, divider, changed, defaults, 1.toByte()))
        }
    }

    @JvmStatic
    fun zoneOffsetAt(en: en8, holder: ihk): ktl {
        // The instant is built from en.c as epoch seconds and en.d as a nanosecond adjustment.
        // Instant.ofEpochSecond carries any adjustment outside 0–999,999,999 into the seconds.
        // ZoneRules.getOffset gives the offset in force at that instant, so daylight-saving
        // changes are taken into account.
        val rules: ZoneRules = holder.a.rules
        val instant: Instant = Instant.ofEpochSecond(en.c, en.d.toLong())
        val offset: ZoneOffset = rules.getOffset(instant)
        return ktl(offset)
    }

    /**
     * Joins one label per element index between "serialName(" and ")", separated by ", ", with the
     * labels produced by DescriptorElementLabel. A descriptor with no elements gives
     * "serialName()".
     */
    @JvmStatic
    fun formatNodeList(node: SerialDescriptor): String =
        (0 until node.elementsCount).joinToString(
            ", ", "${node.serialName}(", ")",
            transform = DescriptorElementLabel(node, 22.toByte()) as Function1<Int, CharSequence>
        )

    /**
     * Returns r3 when D() yields a wl9, and null for any other result, including null.
     */
    @JvmStatic
    fun extractValue(element: jwa): Any? = (element.D() as? wl9)?.r3

    @JvmStatic
    fun xorElements(a: LongArray, b: LongArray, out: LongArray) {
        // XOR is addition for these carry-less values. All five words are combined, so every array
        // needs at least five entries. out may be a or b, because each index is read before it is
        // written.
        out[0] = a[0] xor b[0]
        out[1] = a[1] xor b[1]
        out[2] = a[2] xor b[2]
        out[3] = a[3] xor b[3]
        out[4] = a[4] xor b[4]
    }

    @JvmStatic
    fun saturatingSubtract(a: Int, b: Int): Int {
        // Int.MAX_VALUE is sticky and is returned unchanged. Otherwise a negative result is
        // clamped to 0: (10, 3) gives 7 and (3, 10) gives 0.
        if (a == Int.MAX_VALUE) return a
        val result = a - b
        return if (result < 0) 0 else result
    }

    @JvmStatic
    fun computeTreeHash(td: SerialDescriptor, vs: Array<SerialDescriptor>): Int {
        // Combines the descriptor's serial name with the content hash of vs. It then folds in the
        // serial names, and after them the kinds, of the direct elements in index order, each with
        // a rolling hash that starts at 1 and multiplies by 31.
        val hash = td.serialName.hashCode() * 31 + vs.contentHashCode()

        var cnt = td.elementsCount
        var namesHash = 1
        while (cnt > 0) {
            // elementsCount - cnt walks the indices 0, 1, … up to elementsCount - 1. With no
            // elements, both rolling hashes stay 1.
            val childName: String? = td.getElementDescriptor(td.elementsCount - cnt).serialName
            namesHash = namesHash * 31 + (childName?.hashCode() ?: 0)
            --cnt
        }

        cnt = td.elementsCount
        var kindsHash = 1
        while (cnt > 0) {
            val childKind: SerialKind? = td.getElementDescriptor(td.elementsCount - cnt).kind
            kindsHash = kindsHash * 31 + (childKind?.hashCode() ?: 0)
            --cnt
        }

        // Only direct elements contribute; the children of nested element descriptors are not
        // visited.
        return (hash * 31 + namesHash) * 31 + kindsHash
    }

    // Spreads the bits of a 3-word field element into a 5-word square.
    @JvmStatic
    fun squareField(a: LongArray, out: LongArray) {
        pko.d(0, a[0], out)
        pko.d(2, a[1], out)
        // The Int from pko.e is widened and masked to its low 32 bits, so a negative value does
        // not sign-extend into out[4].
        out[4] = pko.e(a[2].toInt()).toLong() and 0xffffffffL
    }

    // Carry-less product of two 3-word field elements, split into 44-bit limbs; result is unreduced.
    @JvmStatic
    fun multiplyField(a: LongArray, b: LongArray, out: LongArray) {
        val a0 = a[0]
        val a1 = a[1]
        // Each operand is split into three 44-bit limbs: a4 holds bits 0–43, a3 bits 44–87 and a2
        // bits 88 and up. a2 takes bits 88–127 from a1 (ushr 24) and the bits from 128 up from
        // a[2] (shl 40).
        val a2 = ((a[2] shl 40) xor (a1 ushr 24)) and 0xfffffffffffL
        val a3 = ((a1 shl 20) xor (a0 ushr 44)) and 0xfffffffffffL
        val a4 = a0 and 0xfffffffffffL
        val b0 = b[0]
        val b1 = b[1]
        val b2 = ((b1 ushr 24) xor (b[2] shl 40)) and 0xfffffffffffL
        val b3 = ((b0 ushr 44) xor (b1 shl 20)) and 0xfffffffffffL
        val b4 = b0 and 0xfffffffffffL

        val tmp = LongArray(10)

        // Five limb products stand in for nine: low by low, high by high, the XOR of all three
        // limbs, and two mixes in which the middle limb is shifted by 1 bit and the high limb by
        // 2. Each result lands in tmp at offsets 0, 2, 4, 6 and 8 as two 44-bit halves.
        multiplyChunk(a4, b4, tmp, 0)
        multiplyChunk(a2, b2, tmp, 2)
        val a_sum = a4 xor a3 xor a2
        val b_sum = b4 xor b3 xor b2
        multiplyChunk(a_sum, b_sum, tmp, 4)
        val a_sh = (a3 shl 1) xor (a2 shl 2)
        val b_sh = (b3 shl 1) xor (b2 shl 2)
        multiplyChunk(a4 xor a_sh, b4 xor b_sh, tmp, 6)
        multiplyChunk(a_sum xor a_sh, b_sum xor b_sh, tmp, 8)

        val p6 = tmp[6]
        val p68 = tmp[8] xor p6
        val p7 = tmp[7]
        val p79 = p7 xor tmp[9]
        val p0 = tmp[0]
        val p1 = tmp[1]
        val mid0 = p1 xor p0 xor tmp[4]
        val mid1 = p1 xor tmp[5]
        val p2 = tmp[2]
        val low = (p68 shl 1) xor p6 xor p0 xor (p2 shl 4) xor (p2 shl 1)
        val p3 = tmp[3]
        val middle = mid0 xor (p68 xor (p79 shl 1) xor p7) xor (p3 shl 4) xor (p3 shl 1) xor (low ushr 44)
        val high = mid1 xor p79 xor (middle ushr 44)
        var q0 = ((low and 0xfffffffffffL) ushr 1) xor ((middle and 1L) shl 43)
        val q2 = high ushr 1
        // Shifting by 1, 2, 4, 8, 16 and 32 makes each bit the XOR of itself and every lower bit,
        // a running prefix XOR. In carry-less arithmetic this undoes a multiplication by 1 + x.
        // The result is then cut back to 44 bits.
        q0 = q0 xor (q0 shl 1)
        q0 = q0 xor (q0 shl 2)
        q0 = q0 xor (q0 shl 4)
        q0 = q0 xor (q0 shl 8)
        q0 = q0 xor (q0 shl 16)
        q0 = (q0 xor (q0 shl 32)) and 0xfffffffffffL
        // q1 carries the running XOR on from where q0 ended: q0 ushr 43 brings in q0's bit 43,
        // which is the parity of all the bits that fed q0.
        var q1 = ((middle and 0xfffffffffffL) ushr 1) xor ((high and 1L) shl 43) xor (q0 ushr 43)
        q1 = q1 xor (q1 shl 1)
        q1 = q1 xor (q1 shl 2)
        q1 = q1 xor (q1 shl 4)
        q1 = q1 xor (q1 shl 8)
        q1 = q1 xor (q1 shl 16)
        q1 = 0xfffffffffffL and (q1 xor (q1 shl 32))
        // q3 carries the running XOR on again from q1's top bit. It is not masked, so it may hold
        // more than 44 bits.
        var q3 = q2 xor (q1 ushr 43)
        q3 = q3 xor (q3 shl 1)
        q3 = q3 xor (q3 shl 2)
        q3 = q3 xor (q3 shl 4)
        q3 = q3 xor (q3 shl 8)
        q3 = q3 xor (q3 shl 16)
        q3 = q3 xor (q3 shl 32)

        // z0 through z5 are the result limbs at bit positions 0, 44, 88, 132, 176 and 220.
        out[0] = p0
        val z1 = mid0 xor q0 xor p2
        out[1] = z1
        val z2 = mid1 xor q1 xor q0 xor p3
        out[2] = z2
        val z3 = q1 xor q3
        out[3] = z3
        val z4 = q3 xor tmp[2]
        out[4] = z4
        val z5 = tmp[3]
        out[5] = z5
        // Packs the limbs into 64-bit words. Word 1 starts at bit 64, so z1 (at 44) shifts right
        // by 20 and z2 (at 88) left by 24. Word 2 starts at 128 and takes z2 ushr 40, z3 shl 4 and
        // z4 shl 48. Word 3 starts at 192 and takes z3 ushr 60, z4 ushr 16 and z5 shl 28. Word 4
        // takes z5 ushr 36. out[5] is cleared, so out needs six entries.
        out[0] = p0 xor (z1 shl 44)
        out[1] = (z1 ushr 20) xor (z2 shl 24)
        out[2] = (z2 ushr 40) xor (z3 shl 4) xor (z4 shl 48)
        out[3] = (z3 ushr 60) xor (z5 shl 28) xor (z4 ushr 16)
        out[4] = z5 ushr 36
        out[5] = 0L
    }

    // Carry-less product of two 44-bit limbs, written as two 44-bit halves at z[offset] and z[offset + 1].
    @JvmStatic
    fun multiplyChunk(x: Long, y: Long, z: LongArray, offset: Int) {
        // table[i] is the carry-less product of y and the 3-bit value i. For example, table[5] =
        // (y shl 2) xor y, and table[6] is table[3] shifted left by one.
        val table = LongArray(8)
        table[1] = y
        table[2] = y shl 1
        table[3] = table[2] xor y
        table[4] = y shl 2
        table[5] = table[4] xor y
        table[6] = table[3] shl 1
        table[7] = table[6] xor y
        // x is consumed in windows: bits 0–8 as three 3-bit lookups here, then 12-bit windows at
        // shifts 33, 21 and 9 in the loop, so bits 0–44 are covered.
        val bits = x.toInt()
        val first = table[bits and 7] xor (table[(bits ushr 3) and 7] shl 3)
        var lo = (table[(bits ushr 6) and 7] shl 6) xor first
        var hi = 0L
        var shift = 33
        do {
            val window = (x ushr shift).toInt()
            val part = table[window and 7] xor (table[(window ushr 3) and 7] shl 3) xor
                (table[(window ushr 6) and 7] shl 6) xor (table[(window ushr 9) and 7] shl 9)
            lo = lo xor (part shl shift)
            // Kotlin uses only the low 6 bits of a shift count, so ushr -shift is a right shift by
            // 64 - shift (31, 43 or 55). This keeps the bits that part shl shift pushed out of lo.
            hi = hi xor (part ushr -shift)
            // shift takes the values 33, 21 and 9; the next value, -3, ends the loop.
            shift -= 12
        } while (shift > 0)
        // Splits the product at bit 44: lo ushr 44 supplies bits 44–63, and hi shl 20 places the
        // spilled bits from 64 upward.
        z[offset] = 0xfffffffffffL and lo
        z[offset + 1] = (lo ushr 44) xor (hi shl 20)
    }

    @JvmStatic
    fun multiplyAndReduce(a: LongArray, b: LongArray, out: LongArray) {
        // tmp has six entries because multiplyField writes out[0] through out[5]; reduceField
        // reads only the first five.
        val tmp = LongArray(6)
        multiplyField(a, b, tmp)
        reduceField(tmp, out)
    }

    @JvmStatic
    fun squareRepeated(count: Int, a: LongArray, out: LongArray) {
        // Squares a count times, which gives a raised to 2^count. The first squaring reads a, and
        // each later one squares out through tmp. The loop adds count - 1 squarings, so count 3
        // squares three times and a count of 1 or less still squares once. a is read before out is
        // first written, so both may be the same array.
        val tmp = LongArray(5)
        squareField(a, tmp)
        reduceField(tmp, out)
        var i = count
        while (--i > 0) {
            squareField(out, tmp)
            reduceField(tmp, out)
        }
    }

    // Folds a 5-word product back into a 3-word field element.
    @JvmStatic
    fun reduceField(a: LongArray, out: LongArray) {
        val r0 = a[0]
        val r1 = a[1]
        val r2 = a[2]
        val r3 = a[3]
        val r4 = a[4]

        // Works from the top word down, replacing each bit at position 131 + k with bits at k, k +
        // 2, k + 3 and k + 8. Word 4 starts at bit 256 = 131 + 125, so it lands at offsets -3, -1,
        // 0 and +5 relative to word 2 (ushr 3, ushr 1, itself, shl 5). The parts below bit 128 go
        // to word 1 through shl 61 and shl 63. The bits that shl 5 pushes past word 2 enter h3 as
        // r4 ushr 59.
        val h3 = r3 xor (r4 ushr 59)
        // Word 3 starts at 192 = 131 + 61 and is folded the same way into words 1 and 0. h3 ushr
        // 59 catches the bits that its shl 5 pushes into word 2.
        val h2 = r2 xor ((r4 ushr 3) xor (r4 ushr 1) xor r4 xor (r4 shl 5)) xor (h3 ushr 59)
        // hr is everything in word 2 at or above bit 131, which is bit 3 of that word. It is
        // folded into word 0 at shifts 0, 2, 3 and 8, and the bits that hr shl 8 pushes past word
        // 0 reach word 1 as h2 ushr 59.
        val hr = h2 ushr 3

        out[0] = r0 xor ((h3 shl 61) xor (h3 shl 63)) xor hr xor (hr shl 2) xor (hr shl 3) xor (hr shl 8)
        out[1] = (h2 ushr 59) xor
            (r1 xor ((r4 shl 61) xor (r4 shl 63)) xor ((h3 ushr 3) xor (h3 ushr 1) xor h3 xor (h3 shl 5)))
        // Only bits 128–130 stay in word 2, so the result is a 131-bit value in three words.
        out[2] = 7L and h2
    }
}
