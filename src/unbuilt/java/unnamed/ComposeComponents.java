/*
 * Compose functions for a list screen and its parts. renderScreen turns the view model's flows
 * into state, keeps a SnapshotStateList of items and a WalletSelectionTracker, and hands keyed
 * effect blocks to CoroutineScopeHolder before laying out a top bar and content. renderActionItem
 * draws an icon whose callbacks are built from an action string and a tracker. renderStatusCard
 * and renderStatusText build a card node and its label chips from a BalanceRequest. Each function
 * has the same restart-group shape: it folds per-parameter change bits into dirty, skips its body
 * when nothing is known to have changed, and registers a lambda that calls it again with the same
 * arguments.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public abstract class ComposeComponents {
    /**
     * Draws a tinted icon for one action. The callback given to CoroutineScopeHolder.a and the
     * draw callback for the icon's modifier are both remembered, and are rebuilt only when the
     * action or tracker changes, or, for the draw callback, when the pixel size changes.
     */
    public static final void renderActionItem(final String action, final WalletSelectionTracker walletSelectionTracker, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1336049821);
        // Each parameter owns a 3-bit slot of dirty. action uses bits 1 to 3 (4 means changed, 2
        // means same) and the tracker uses bits 4 to 6 (32 or 16). The caller's changed bits, bit
        // 0 included, are ORed in.
        int dirty = (impl.changed(action) ? 4 : 2) | changed | (impl.changedInstance(walletSelectionTracker) ? 32 : 16);
        // The body runs unless both slots read same and bit 0 is clear. With both unchanged, dirty
        // is 2|16 = 18 and 18 & 19 = 18, so it skips. A changed action gives 4|16 = 20 and 20 & 19
        // = 16, so it runs.
        if (impl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // 12 is converted with the Density from a composition local, so the result follows the
            // display and becomes a key of the draw callback.
            float sizePx = SizeModifiers.toPx((Density) impl.consume(LocalConfigs.h), 12.0f);
            int trackerBits = dirty & 112;
            int actionBits = dirty & 14;
            // trackerBits == 32 or actionBits == 4 means that argument is already marked changed,
            // which forces a new callback.
            boolean callbackChanged = (trackerBits == 32 || impl.changedInstance(walletSelectionTracker)) | (actionBits == 4);
            // rememberedValue reads the next slot by position, so every remember in this body must
            // run in the same order on every composition. getEmpty marks a slot that has never
            // been written.
            Object callback = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (callbackChanged || callback == empty) {
                callback = new ActionCallbackLambda(walletSelectionTracker, action, (byte) 4);
                impl.updateRememberedValue(callback);
            }
            CoroutineScopeHolder.a(action, walletSelectionTracker, (Function1) callback, impl);
            Painter painter = PainterLoader.defaultCompose(2131231283, impl, 0);
            long tint = ((ThemeColors) impl.consume(ThemeDefaults.defaultStyle)).d.b;
            // Also keyed on sizePx, so a density change rebuilds the draw callback even when
            // action and tracker are unchanged.
            boolean drawChanged = (trackerBits == 32 || impl.changedInstance(walletSelectionTracker)) | (actionBits == 4) | impl.changed(sizePx);
            Object drawCallback = impl.rememberedValue();
            if (drawChanged || drawCallback == empty) {
                drawCallback = new ActionDrawLambda(walletSelectionTracker, action, sizePx, (byte) 6);
                impl.updateRememberedValue(drawCallback);
            }
            IconWidgets.e(painter, ModifierHooks.g(Modifier.Companion, (Function1) drawCallback), 0.0f, tint, null, impl, 8, 52);
        } else {
            // Keeps this group's previous output and remembered values untouched.
            impl.skipToGroupEnd();
        }
        // endRestartGroup gives null when the body read nothing that can invalidate it. Otherwise
        // the lambda re-invokes this function with the original arguments and changed bits.
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PairFactoryLambda(action, walletSelectionTracker, changed, (byte) 14));
        }
    }

    /**
     * Emits one layout node whose content is a lambda, built from the request, the flags, progress
     * and both callbacks, passed to ModalSheet.showModalSheet. Bits 512, 1024 and 2048 of defaults
     * mean modifier, enabled and trailing were left out; they then become Modifier.Companion, true
     * and null. The first ten parameters fill dirty and the last two fill dirty1.
     */
    public static final void renderStatusCard(final BalanceRequest balanceRequest, final boolean selected, final CharSequence charSequence, final boolean expanded, final boolean loading, final float progress, final ListCellPosition textStyleDefaults, final Function0 onAction, final Function0 onClick, Modifier modifier, boolean enabled, Function2 trailing, Composer composer, final int changed, int changed1, final int defaults) {
        // getClass on null throws NullPointerException, so both callbacks are required before any
        // composer work.
        onAction.getClass();
        onClick.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1517476735);
        int dirty = (impl.changedInstance(balanceRequest) ? 4 : 2) | changed;
        // A nonzero slot in changed means the caller already knows this argument's state, so the
        // comparison is skipped. Each following slot repeats this test.
        if ((changed & 48) == 0) {
            dirty |= impl.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= impl.changed(charSequence) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= impl.changed(expanded) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= impl.changed(loading) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= impl.changed(progress) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            // The enum is compared by its ordinal int.
            dirty |= impl.changed(textStyleDefaults.ordinal()) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= impl.changedInstance(onAction) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= impl.changedInstance(onClick) ? 67108864 : 33554432;
        }
        int modifierDefault = defaults & 512;
        Modifier modifier2;
        // A defaulted modifier gets both bits of its slot (805306368 = 536870912 + 268435456),
        // marking it static. enabled (6) and trailing (48) do the same in dirty1.
        if (modifierDefault != 0) {
            dirty |= 805306368;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= impl.changed(modifier) ? 536870912 : 268435456;
        }
        int enabledDefault = defaults & 1024;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (impl.changed(enabled) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int trailingDefault = defaults & 2048;
        if (trailingDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 48) == 0) {
            dirty1 |= impl.changedInstance(trailing) ? 32 : 16;
        }
        Function2 trailing2;
        // Only the same bit of each slot and bit 0 are tested. 306783378 is 2 + 16 + 128 + ... +
        // 268435456, the same values of all ten dirty slots, and 18 covers both dirty1 slots. The
        // body therefore runs if any argument is not known to be unchanged.
        if (impl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 19) != 18, dirty & 1)) {
            // Defaults are resolved only when the body runs. On skip, modifier2 and trailing2 keep
            // the passed values, and the restart lambda gets whichever values are current.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (trailingDefault != 0) {
                trailing2 = null;
            } else {
                trailing2 = trailing;
            }
            // inactive is false whenever loading is true, whatever enabled is.
            boolean inactive = !enabled && !loading;
            LayoutPolicy layoutPolicy = LayoutPolicies.c(ComposeKeys.d, false);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(impl, modifier2);
            UiNodeCompanion.p.getClass();
            // A node is created only while inserting. On recomposition the existing node is
            // reused, its measure policy, locals, key hash and modifier are set, and endNode
            // closes it after the content.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(impl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.reconcile(impl);
            BinaryUtils.setValueIfChanged(impl, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // (dirty >> 9) & 7168 moves textStyleDefaults' bits 19 to 21 down to bits 10 to 12,
            // the slot of the fourth argument, so its known state carries over. 12582912 sets bits
            // 22 and 23, marking the content lambda static. 119 flags the six arguments given as
            // null or 0L as defaulted.
            ModalSheet.showModalSheet(null, null, 0L, textStyleDefaults, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1698081067, true, new ContentSlotLambda(inactive, loading, selected, onAction, balanceRequest, expanded, charSequence, progress, onClick, trailing2), impl, 54), impl, ((dirty >> 9) & 7168) | 12582912, 119);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            trailing2 = trailing;
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new StatusCardRestartLambda(balanceRequest, selected, charSequence, expanded, loading, progress, textStyleDefaults, onAction, onClick, modifier2, enabled, trailing2, changed, changed1, defaults));
        }
    }

    /**
     * Emits at most three chips. The first is either a version chip for V5R1 or V5BETA or a
     * WALLET_TG chip, since the version holds one value. The second is a chip chosen by the
     * ordinal of request.f(), and the third appears when the request is a ChartOptionsState whose
     * a.a() is true.
     */
    public static final void renderStatusText(final BalanceRequest request, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1610216691);
        // The request's state sits in bits 16 and 32, so the body runs unless the request is known
        // unchanged and bit 0 is clear.
        int dirty = (impl.changedInstance(request) ? 32 : 16) | changed;
        if (impl.shouldExecute((dirty & 17) != 16, dirty & 1)) {
            final WalletVersionKind version = request.g();
            // Every branch opens a replace group with its own key, even an empty one, so the group
            // structure stays consistent when the version changes between compositions.
            if (version != WalletVersionKind.V5R1 && version != WalletVersionKind.V5BETA) {
                impl.startReplaceGroup(524677301);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(524448583);
                // V5BETA selects one string resource and V5R1 the other; both get the same colors.
                LabelChips.a(UtilHelpers.stringResource(impl, version == WalletVersionKind.V5BETA ? 2131953714 : 2131953702), null, new LabelColors(((ThemeColors) impl.consume(ThemeDefaults.defaultStyle)).l.b), impl, 0, 2);
                impl.endReplaceGroup();
            }
            if (version == WalletVersionKind.WALLET_TG) {
                impl.startReplaceGroup(524726281);
                LabelChips.a(UtilHelpers.stringResource(impl, 2131953595), null, new LabelColors(((ThemeColors) impl.consume(ThemeDefaults.defaultStyle)).l.a), impl, 0, 2);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(524860821);
                impl.endReplaceGroup();
            }
            String label;
            // Ordinals 0 and 4 give no label, and 3 and 6 share one string. Any ordinal past 8
            // throws from the default branch, so a new enum value needs a case here.
            switch (request.f().ordinal()) {
                case 0:
                case 4:
                    impl.startReplaceGroup(525374800);
                    impl.endReplaceGroup();
                    label = null;
                    break;
                case 1:
                    label = LocaleUtils.i(impl, -1229990412, 2131953738, impl, false);
                    break;
                case 2:
                    label = LocaleUtils.i(impl, -1229988175, 2131953601, impl, false);
                    break;
                case 3:
                case 6:
                    label = LocaleUtils.i(impl, -1229985392, 2131953424, impl, false);
                    break;
                case 5:
                    label = LocaleUtils.i(impl, -1229983312, 2131952210, impl, false);
                    break;
                case 7:
                    label = LocaleUtils.i(impl, -1229981166, 2131952197, impl, false);
                    break;
                case 8:
                    label = LocaleUtils.i(impl, -1229992588, 2131952690, impl, false);
                    break;
                default:
                    throw ComposeErrors.noWhenBranchMatched(impl, -1229993847, false);
            }
            if (label != null) {
                impl.startReplaceGroup(525418666);
                WalletKind kind = request.f();
                LabelColors colors;
                // The kind mapped to 1 gets a single-value LabelColors. Every other kind gets a
                // background from the secondary text color and a separate foreground.
                switch (ilm.$SwitchMap$unnamed$bkm[kind.ordinal()]) {
                    case 1:
                        impl.startReplaceGroup(-1229972429);
                        colors = new LabelColors(((ThemeColors) impl.consume(ThemeDefaults.defaultStyle)).l.a);
                        impl.endReplaceGroup();
                        break;
                    default:
                        impl.startReplaceGroup(-1229970893);
                        long background = ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                        long foreground = ((ThemeColors) impl.consume(ThemeDefaults.defaultStyle)).c.f;
                        colors = new LabelColors(background, foreground);
                        impl.endReplaceGroup();
                        break;
                }

                LabelChips.a(label, null, colors, impl, 0, 2);

                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(525644501);
                impl.endReplaceGroup();
            }
            // This chip reuses ordinal 5's string resource and passes no colors.
            if ((request instanceof ChartOptionsState) && ((ChartOptionsState) request).a.a()) {
                impl.startReplaceGroup(525710128);
                LabelChips.a(UtilHelpers.stringResource(impl, 2131952210), null, null, impl, 0, 6);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(525776437);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new StatusTextRestartLambda(request, changed));
        }
    }

    /**
     * Five view-model flows become State. Local remembered state holds a pressed flag, a value
     * derived from the AutoCloseController and a SnapshotStateList of items. A
     * WalletSelectionTracker is wired to the list's move callbacks. Effect blocks go to
     * CoroutineScopeHolder with key values, and the top bar and content lambdas receive all of it.
     */
    public static final void renderScreen(final SubscriptionViewModel viewModel, final Function0 onPrimaryAction, final Function1 onItemAction, final Function1 onItemOpen, final Function1 onItemChange, final Function0 onBack, Composer composer, int changed) {
        viewModel.getClass();
        StateFlow stateFlow = viewModel.X;
        onPrimaryAction.getClass();
        onItemAction.getClass();
        onItemOpen.getClass();
        onItemChange.getClass();
        onBack.getClass();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1405906616);
        // Every parameter is compared, with the caller's bits ORed in. The same values 2 + 16 +
        // 128 + 1024 + 8192 + 65536 sum to 74898, which the next line tests for.
        int dirty = changed | (impl.changedInstance(viewModel) ? 4 : 2) | (impl.changedInstance(onPrimaryAction) ? 32 : 16) | (impl.changedInstance(onItemAction) ? 256 : 128) | (impl.changedInstance(onItemOpen) ? 2048 : 1024) | (impl.changedInstance(onItemChange) ? 16384 : 8192) | (impl.changedInstance(onBack) ? 131072 : 65536);
        if (impl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            State itemsState = SnapshotStateKt.collectAsState(stateFlow, null, impl, 0, 1);
            MutableState headerState = (MutableState) SnapshotStateKt.collectAsState(viewModel.s3, null, impl, 0, 1);
            MutableState selectedItemsState = (MutableState) SnapshotStateKt.collectAsState(viewModel.Y, null, impl, 0, 1);
            MutableState toggledState = (MutableState) SnapshotStateKt.collectAsState(viewModel.r3, null, impl, 0, 1);
            MutableState filterState = (MutableState) SnapshotStateKt.collectAsState(viewModel.Z, null, impl, 0, 1);
            ActionOwner actionOwner = (ActionOwner) impl.consume(LocalConfigs.l);
            View view = (View) impl.consume(ResourceKeys.f);
            AutoCloseController controller = ComposeDefaults.a(impl);
            Object pressedHolder = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Starts false on first composition and survives recompositions. It is the poller's
            // key and is shared with DataLoader and the content lambda.
            if (pressedHolder == empty) {
                pressedHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                impl.updateRememberedValue(pressedHolder);
            }
            MutableState pressedState = (MutableState) pressedHolder;
            Object controllerHolder = impl.rememberedValue();
            if (controllerHolder == empty) {
                // Built once from this composition's controller; its Boolean is passed with
                // toggled alongside the loader.
                controllerHolder = StateFactory.b(new ControllerStateLambda(controller, (byte) 10));
                impl.updateRememberedValue(controllerHolder);
            }
            State controllerState = (State) controllerHolder;
            Boolean controllerValue = (Boolean) controllerState.getValue();
            controllerValue.getClass();
            Boolean toggled = ((Boolean) toggledState.getValue()).booleanValue();
            int viewModelBits = dirty & 14;
            // The loader is rebuilt when the toggled state object or the view model changes.
            // viewModelBits == 4 skips the instance comparison.
            boolean loaderChanged = impl.changed(toggledState) | (viewModelBits == 4 || impl.changedInstance(viewModel));
            Object loader = impl.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new DataLoader((byte) 5, null, viewModel, controllerState, toggledState, pressedState);
                impl.updateRememberedValue(loader);
            }
            CoroutineScopeHolder.f(controllerValue, toggled, (Function2) loader, impl);
            Boolean pressed = (Boolean) pressedState.getValue();
            pressed.getClass();
            Object poller = impl.rememberedValue();
            if (poller == empty) {
                poller = new StatusPoller(pressedState, null, (byte) 4);
                impl.updateRememberedValue(poller);
            }
            CoroutineScopeHolder.d(impl, pressed, (Function2) poller);
            Object listHolder = impl.rememberedValue();
            // Seeded once from the flow's current value and never reseeded. The SignWorker effect
            // below receives both the list and itemsState.
            if (listHolder == empty) {
                SnapshotStateList newList = new SnapshotStateList<>();
                listHolder = newList;
                newList.addAll((Collection) stateFlow.getValue());
                impl.updateRememberedValue(listHolder);
            }
            SnapshotStateList snapshotStateList = (SnapshotStateList) listHolder;
            Object visibilityHolder = impl.rememberedValue();
            if (visibilityHolder == empty) {
                // Built once, capturing the list, filter state and view model; its Boolean feeds
                // IconLayouts.c to give visibleState.
                visibilityHolder = StateFactory.b(new ListStateLambda(snapshotStateList, filterState, viewModel, (byte) 19));
                impl.updateRememberedValue(visibilityHolder);
            }
            State visibleState = IconLayouts.c((Boolean) ((State) visibilityHolder).getValue(), impl, 3);
            boolean ownerChanged = impl.changedInstance(actionOwner);
            Object moveHolder = impl.rememberedValue();
            if (ownerChanged || moveHolder == empty) {
                moveHolder = new PairFactoryLambda(snapshotStateList, actionOwner, (byte) 13);
                impl.updateRememberedValue(moveHolder);
            }
            Function2 onMove = (Function2) moveHolder;
            boolean viewModelChanged = viewModelBits == 4 || impl.changedInstance(viewModel);
            Object moveEndHolder = impl.rememberedValue();
            if (viewModelChanged || moveEndHolder == empty) {
                moveEndHolder = new DispatchingLambda(snapshotStateList, viewModel, (byte) 18);
                impl.updateRememberedValue(moveEndHolder);
            }
            Function0 onMoveEnd = (Function0) moveEndHolder;
            controller.getClass();
            onMove.getClass();
            onMoveEnd.getClass();
            Object scopeHolder = impl.rememberedValue();
            if (scopeHolder == empty) {
                scopeHolder = CoroutineScopeHolder.i(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, impl);
                impl.updateRememberedValue(scopeHolder);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeHolder;
            // These states let the tracker, which is kept across recompositions, reach the newest
            // onMove and onMoveEnd without being rebuilt when those lambdas change.
            MutableState onMoveState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onMove, impl, 0);
            MutableState onMoveEndState = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(onMoveEnd, impl, 0);
            // The scope is remembered once and so stays the same object, which leaves only a new
            // controller able to rebuild the tracker.
            boolean trackerChanged = impl.changed(controller) | impl.changed(coroutineScope);
            Object trackerHolder = impl.rememberedValue();
            if (trackerChanged || trackerHolder == empty) {
                trackerHolder = new WalletSelectionTracker(controller, coroutineScope, new SelectionCallback(onMoveState, (byte) 5), new LoadingApi(onMoveEndState, (byte) 7));
                impl.updateRememberedValue(trackerHolder);
            }
            WalletSelectionTracker walletSelectionTracker = (WalletSelectionTracker) trackerHolder;
            List items = (List) itemsState.getValue();
            // The current list value is passed as the effect's key, and the block is rebuilt when
            // the tracker instance or itemsState changes.
            boolean itemsChanged = impl.changedInstance(walletSelectionTracker) | impl.changed(itemsState);
            Object itemsEffect = impl.rememberedValue();
            if (itemsChanged || itemsEffect == empty) {
                itemsEffect = new SignWorker(walletSelectionTracker, snapshotStateList, itemsState, null, (byte) 28);
                impl.updateRememberedValue(itemsEffect);
            }
            CoroutineScopeHolder.d(impl, items, (Function2) itemsEffect);
            Boolean toggledValue = (Boolean) toggledState.getValue();
            toggledValue.getClass();
            boolean toggledChanged = impl.changed(toggledState) | impl.changedInstance(walletSelectionTracker);
            Object toggledEffect = impl.rememberedValue();
            if (toggledChanged || toggledEffect == empty) {
                toggledEffect = new SuspendLambdaTask(walletSelectionTracker, toggledState, null, (byte) 24);
                impl.updateRememberedValue(toggledEffect);
            }
            CoroutineScopeHolder.d(impl, toggledValue, (Function2) toggledEffect);
            LazyHolder lazyValue = LazyRegistry.e;
            AnalyticsTracker analyticsTracker = (AnalyticsTracker) AppComponents.C0().c.m;
            // Only emptiness of the selection is the key, so changes inside a non-empty selection
            // leave it as is. The block is rebuilt when the selection state or analytics tracker
            // changes.
            Boolean hasSelection = !((List) selectedItemsState.getValue()).isEmpty();
            boolean selectionChanged = impl.changed(selectedItemsState) | impl.changedInstance(analyticsTracker);
            Object selectionEffect = impl.rememberedValue();
            if (selectionChanged || selectionEffect == empty) {
                selectionEffect = new TrackerEffectLambda(analyticsTracker, selectedItemsState, null, (byte) 2);
                impl.updateRememberedValue(selectionEffect);
            }

            CoroutineScopeHolder.d(impl, hasSelection, (Function2) selectionEffect);

            // 432 = 48 + 384 sets both low bits of the second and third argument slots, marking
            // the two remembered composable lambdas static.
            ErrorBanner.b(ProviderUtils.withFilter(ViewDragCallback.g(impl, SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f)), ProviderUtils.e), ComposableLambdaKt.rememberComposableLambda(-657189757, true, new ScreenTopBarLambda(onBack, viewModel, toggledState), impl, 54), ComposableLambdaKt.rememberComposableLambda(1624036690, true, new ComposeLayoutLambda(walletSelectionTracker, toggledState, view, actionOwner, controller, selectedItemsState, analyticsTracker, viewModel, onItemOpen, headerState, filterState, visibleState, onItemAction, onItemChange, onPrimaryAction, snapshotStateList, pressedState), impl, 54), impl, 432, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = impl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ScreenRestartLambda(viewModel, onPrimaryAction, onItemAction, onItemOpen, onItemChange, onBack, changed));
        }
    }
}
