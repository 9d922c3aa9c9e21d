/*
 * Builds a Jetpack Compose screen that shows a three-step plan, optional payment details and an
 * error action button, emitting layout nodes directly through ComposerImpl. ScreenContent collects
 * the view model's flows into State, starts two launched effects and a back handler, then calls
 * PlanCard. PlanCard draws an app bar, a weighted scrolling column holding BulletList and, when
 * showDetails is true, DetailsBody and CollapsibleSection, with the error button below it.
 * BulletList and both detail sections wrap their bodies in ContainerBox, and InfoRow draws a step
 * from StatusIcon, Divider connectors and two text lines. Each composable builds a dirty mask from
 * its changed flags, skips its body when every argument reads as unchanged, and registers a
 * restart lambda built from its arguments.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.text.style.TextAlign;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Holds only static composables and one resource lookup; being abstract, it cannot be
 * instantiated.
 */
public abstract class PlanSections {
    public static final int NO_INDEX;

    static {
        NO_INDEX = 0;
        ListUtils.listOf(new MoonPayPaymentFee[]{new MoonPayPaymentFee(ProviderKind.MoonPay, "$9.99"), new MoonPayPaymentFee(ProviderKind.Network, "$3.31")}).getClass();
    }

    /**
     * Shows the summary's fee area in a card-shaped ContainerBox whose body is given hasFees, the
     * expanded state, the summary and the arrow rotation. Its one parameter slot uses bits 1–2 of
     * changed, where 4 means changed and 2 means unchanged; bit 3 (value 8) makes the summary be
     * compared by identity instead of by equals.
     */
    public static final void CollapsibleSection(MoonPayPaymentSummary summary, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(12826289);
        int dirty;
        // When the caller has already set slot bits (changed & 6 nonzero), its verdict is reused
        // and no comparison is made here.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(summary) : composerImpl.changedInstance(summary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Example: changed = 0 and a summary equal to last time gives dirty = 2, so dirty & 3 == 2
        // and the body is skipped unless bit 0 forces it to run.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] inputs = new Object[0];
            // The initializer is stored once in the slot table; the sentinel means nothing has
            // been remembered at this position yet, so later recompositions reuse the same object.
            Object initializer = composerImpl.rememberedValue();
            if (initializer == SentinelHolder.unsetSentinel) {
                initializer = new ByteSerializerArg((byte) 6);
                composerImpl.updateRememberedValue(initializer);
            }
            // rememberSaveable with no inputs keeps the expanded flag across recomposition and
            // saved-state restore, and the remembered initializer supplies only its first value.
            StateHolder expanded = (MutableState) ComposeStateSaver.rememberSaveable(inputs, (Function0) initializer, composerImpl, 48);
            // An empty fee list makes hasFees false, and the body lambda decides what to draw from
            // that flag.
            boolean hasFees = !summary.fees.isEmpty();
            // arrow rotation follows the expanded state
            StateHolder rotation = FloatAnimations.animateFloatAsState(((Boolean) expanded.getValue()).booleanValue() ? 180.0F : 0.0F, null, null, composerImpl, 0, 30);
            // The body lambda is remembered under a fixed key and its captured values are
            // refreshed each pass, so it always sees the current hasFees, expanded flag and
            // rotation; the card uses the theme's medium shape and 4dp vertical padding.
            ContainerBox(Paddings.symmetricPaddingDefault(Modifier.Companion, 0.0F, 4.0F, 1), ((Shapes) composerImpl.consume(ShapeTokens.LocalShapes)).medium,
                    ComposableLambdaKt.rememberComposableLambda(658160223, true, new ComposableLambdaHolder(hasFees, expanded, summary, rotation, (byte) 3), composerImpl, 54), composerImpl, 390, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart; otherwise the scope keeps
        // a lambda that can recompose this section alone with the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TxEventsPlaceholderUpdate(summary, changed, (byte) 7));
        }
    }

    /**
     * Draws a full-width column clipped to a shape and filled with the card background color, then
     * invokes content inside it. Bit 0 of defaults means the modifier was omitted and bit 1 that
     * the shape was omitted; an omitted shape resolves to the theme's large shape.
     */
    public static final void ContainerBox(Modifier modifier, Shape shape, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1541666265);
        int modifierDefault = defaults & 1;
        // A defaulted modifier forces its slot to 6 (static), and a defaulted shape always gives
        // 16 (unchanged). The shape's slot ignores the caller's bits and is compared here whenever
        // a shape was passed.
        int dirty = (modifierDefault != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (composerImpl.changed(modifier) ? 4 : 2) : changed)
                | ((defaults & 2) == 0 && composerImpl.changed(shape) ? 32 : 16);
        Shape resolvedShape;
        // Mask 0x93 reads bit 0 and the low bit of the first three slots, and 146 means all three
        // are unchanged. Example: CollapsibleSection passes 390 = 0x186, so the modifier slot is 6
        // and content is 0x180; with the same shape, dirty & 0x93 = 2 + 16 + 128 = 146 and the
        // body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier base = Modifier.Companion;
            // When bit 0 of changed is set and stored defaults are still valid, the defaults block
            // is skipped and the parameters are kept as passed.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedShape = shape;
            } else {
                if (modifierDefault != 0) {
                    modifier = base;
                }
                if ((defaults & 2) != 0) {
                    resolvedShape = ((Shapes) composerImpl.consume(ShapeTokens.LocalShapes)).large;
                } else {
                    resolvedShape = shape;
                }
            }
            composerImpl.endDefaults();
            // The clip and background are built from the bare Modifier and the caller's modifier
            // is appended after them, so padding passed in insets the content inside the card
            // rather than shrinking the card.
            Modifier boxModifier = Backgrounds.background(Clips.clip(SizeKt.fillMaxWidth(base, 1.0F), resolvedShape),
                    ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.card(), Rectangles.SHAPE).then(modifier);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            // Key hash, locals and the materialized modifier are read before the node starts; a
            // new node is created only while inserting, otherwise the existing one is reused.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            NodeDefaults.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals, key hash and modifier are set on the node before content
            // runs, so the children attach to this column and are laid out by it.
            NodeUpdates.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.set(composerImpl, keyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            NodeUpdates.finishKeyHash(composerImpl);
            NodeUpdates.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            content.invoke(composerImpl, Integer.valueOf(6));
            // Closes the node opened by startReusableNode; every node start in this class is
            // paired with one endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resolvedShape = shape;
        }
        // The restart lambda gets the resolved modifier and shape together with the original
        // defaults bits, so a restart resolves the same defaults again.
        Modifier finalModifier = modifier;
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContainerBoxLambda(finalModifier, resolvedShape, content, changed, defaults));
        }
    }

    /**
     * Lays out the whole screen as a column: app bar, a weighted scroll area with the steps and
     * optional details, and an optional error button at the bottom. Its eight parameter slots take
     * three bits each from bit 1: summary 0xE, planDetails 0x70, txId 0x380, showDetails 0x1C00,
     * errorKind 0xE000, canGoBack 0x70000, onBack 0x380000, onErrorAction 0x1C00000.
     */
    public static final void PlanCard(MoonPayPaymentSummary summary, PlanDetails planDetails, String txId, boolean showDetails, ErrorKind errorKind, boolean canGoBack,
            Function0 onBack, Function1 onErrorAction, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(414868347);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(summary) : composerImpl.changedInstance(summary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(planDetails) : composerImpl.changedInstance(planDetails)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(txId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(showDetails) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // errorKind is compared by ordinal, with -1 for null, so a null error and the first
            // constant never look equal.
            dirty |= composerImpl.changed(errorKind == null ? -1 : errorKind.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(canGoBack) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onErrorAction) ? 8388608 : 4194304;
        }
        // Mask 0x492493 takes bit 0 and the low bit of each pair, and 4793490 (0x492492) is the
        // value where all eight slots read unchanged or static; any slot set to "changed" breaks
        // the match and the body runs.
        if (composerImpl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            // Background is applied before the system-bar padding, so the primary color also fills
            // the area under the bars while the content is inset.
            Modifier background = Backgrounds.background(Insets.safeDrawing(composerImpl, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)),
                    ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), Rectangles.SHAPE);
            // touches the insets registry so it is initialized before the holder is read
            WindowInsetsHolder.Companion insetsByView = WindowInsetsHolder.Companion;
            Modifier padded = InsetModifiers.windowInsetsPadding(background, InsetsHolders.current(composerImpl).systemBars);
            HorizontalAlignment start = UiStyleHelper.START;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            NodeDefaults.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composerImpl, columnPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiStyleHelper.SET_COMPOSITE_KEY_HASH;
            NodeUpdates.set(composerImpl, keyHashValue, setKeyHash);
            NodeUpdates.finishKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composerImpl, materialized, setModifier);
            // The back icon is passed only when canGoBack is true, and a null icon leaves the bar
            // without one.
            String title = UtilHelpers.getString(composerImpl, 2131952601);
            Integer backIcon = 2131231108;
            // dirty & 0x380000 forwards onBack's slot bits at the same position, so the app bar
            // can reuse the comparison already made here.
            TopBars.appBar(title, null, null, null, null, !canGoBack ? null : backIcon, onBack, null, 0.0F, null, 0L, 0L, 0L, null, composerImpl,
                    dirty & 0x380000, 0, 16286);
            // Weight 1 makes the scroll area take the height left between app bar and error
            // button; it scrolls with a remembered state, has 16dp horizontal and bottom padding,
            // and animates its size when the details appear or disappear.
            Modifier scrollArea = SizeAnimations.animateContentSize(Paddings.paddingDefault(Paddings.symmetricPaddingDefault(
                    Scrolling.verticalScroll(new WeightElement(1.0F, false), Scrolling.rememberScrollState(composerImpl), 14), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    16.0F, 7), null, 3);
            // Children of the scroll area are stacked with 8dp gaps.
            MeasurePolicy stepsPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(8.0F), start, composerImpl, 6);
            int stepsKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap stepsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier stepsModifier = ComposedModifierKt.materializeModifier(composerImpl, scrollArea);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, stepsPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, stepsLocals, setLocals);
            // Sets the key hash on the node in one call, in place of the set and finishKeyHash
            // pair used for the outer column.
            NodeKeys.applyKeyHash(stepsKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, stepsModifier, setModifier);
            // The three plan steps are always passed in this fixed first, second, third order.
            BulletList(ListUtils.listOf(new ListEntry[]{planDetails.firstStep, planDetails.secondStep, planDetails.thirdStep}), composerImpl, 8);
            if (showDetails) {
                // Separate replace-group keys for the two branches keep their slot contents apart,
                // and the empty else group keeps the group structure the same whether or not
                // details are shown.
                composerImpl.startReplaceGroup(1887169532);
                // summaryFlags keeps the summary slot bits and adds 8 so the callees compare by
                // identity. Example: summary unchanged gives 2 | 8 = 10; for DetailsBody the txId
                // slot 0x380 shifted right by 3 lands on its second slot 0x70, so unchanged 0x80
                // becomes 16.
                int summaryFlags = dirty & 0xe | 8;
                DetailsBody(summary, txId, composerImpl, dirty >> 3 & 0x70 | summaryFlags);
                CollapsibleSection(summary, composerImpl, summaryFlags);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1887253139);
                composerImpl.endReplaceGroup();
            }
            // Closing the steps column here puts the error button outside the scroll area, below
            // it in the outer column.
            composerImpl.endNode();
            if (errorKind != null) {
                composerImpl.startReplaceGroup(1101717598);
                // Four ErrorKind ordinals, 0 to 3, each select a message resource; any other
                // ordinal calls noWhenBranch and returns at once.
                int ordinal = errorKind.ordinal();
                int messageId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                Unreachable.noWhenBranch();
                                return;
                            }
                            messageId = 2131952602;
                        } else {
                            messageId = 2131952577;
                        }
                    } else {
                        messageId = 2131952604;
                    }
                } else {
                    messageId = 2131952603;
                }
                String message = UtilHelpers.getString(composerImpl, messageId);
                // The click lambda is rebuilt when errorKind's slot reads 16384 or onErrorAction's
                // slot reads 8388608, the "changed" values of those two slots; otherwise the
                // stored lambda is reused.
                int invalid = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((0x1c00000 & dirty) == 8388608 ? 1 : 0);
                Object onClick = composerImpl.rememberedValue();
                if (invalid != 0 || onClick == SentinelHolder.unsetSentinel) {
                    onClick = new ErrorActionLambda(onErrorAction, errorKind, (byte) 0);
                    composerImpl.updateRememberedValue(onClick);
                }
                Buttons.actionButton(message, null, false, false, null, null, (Function0) onClick, composerImpl, 0, 62);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1101839645);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer column opened for the whole screen.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlanCardLambda(summary, planDetails, txId, showDetails, errorKind, canGoBack, onBack, onErrorAction, changed));
        }
    }

    /**
     * Binds the view model to PlanCard: collects its five flows, launches the start and
     * back-action effects, installs a back handler and forwards the current values.
     */
    public static final void ScreenContent(MoonPayPaymentViewModel viewModel, Function0 onBack, Function1 onErrorAction, Function0 onStart,
            Function1 onBackAction, Composer composer, int changed) {
        // getClass on a null argument throws NullPointerException, so a null parameter fails
        // before any composition work.
        viewModel.getClass();
        onBack.getClass();
        onErrorAction.getClass();
        onStart.getClass();
        onBackAction.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-723539215);
        // The caller's bits are ORed in without being checked, and every one of the five slots is
        // compared here each time.
        int dirty = changed | (composerImpl.changed(viewModel) ? 4 : 2) | (composerImpl.changedInstance(onBack) ? 32 : 16)
                | (composerImpl.changedInstance(onErrorAction) ? 256 : 128) | (composerImpl.changedInstance(onStart) ? 2048 : 1024)
                | (composerImpl.changedInstance(onBackAction) ? 16384 : 8192);
        // Mask 0x2493 takes bit 0 and the low bit of five slots; 9362 (0x2492) means all five read
        // unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Each flow is collected with an initial value of null; reading the resulting State
            // below subscribes this scope, so a new emission recomposes the screen.
            State planDetailsState = SnapshotStateKt.collectAsState(viewModel.screenState, null, composerImpl, 0, 1);
            State txIdState = SnapshotStateKt.collectAsState(viewModel.txIdState, null, composerImpl, 0, 1);
            State cancelableState = SnapshotStateKt.collectAsState(viewModel.isCancelable, null, composerImpl, 0, 1);
            State errorState = SnapshotStateKt.collectAsState(viewModel.actionState, null, composerImpl, 0, 1);
            MutableState backActionState = (MutableState) SnapshotStateKt.collectAsState(viewModel.backActionState, null, composerImpl, 0, 1);
            boolean canGoBack;
            // canGoBack is false only while the back action is Blocked.
            if ((BackAction) backActionState.getValue() != BackAction.Blocked) {
                canGoBack = true;
            } else {
                canGoBack = false;
            }
            // The start effect's lambda is rebuilt when the viewModel slot (0xE == 4) or the
            // onStart slot (0x1C00 == 2048) reads changed.
            int startInvalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object startEffect = composerImpl.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            if (startInvalid != 0 || startEffect == empty) {
                startEffect = new StartEffectLambda(viewModel, onStart, null, (byte) 6);
                composerImpl.updateRememberedValue(startEffect);
            }
            // Keyed only by the view model, this effect is relaunched only when the view model
            // changes; a rebuilt lambda alone does not restart a running effect.
            EffectsKt.LaunchedEffect(viewModel, (Function2) startEffect, composerImpl, 0);
            BackAction backAction = (BackAction) backActionState.getValue();
            // The back effect is also rebuilt when the collected state object itself changes, not
            // just when onBackAction changes.
            boolean backInvalid = (dirty & 0xe000) == 16384 | composerImpl.changed(backActionState);
            Object backEffect = composerImpl.rememberedValue();
            if (backInvalid || backEffect == empty) {
                backEffect = new ValueCollectingLambda(onBackAction, backActionState, null);
                composerImpl.updateRememberedValue(backEffect);
            }
            // Keyed by the current back action, so each new value cancels the running effect and
            // launches it again.
            EffectsKt.LaunchedEffect(backAction, (Function2) backEffect, composerImpl, 0);
            // The handler is rebuilt when canGoBack changes or the onBack slot (0x70 == 32) reads
            // changed.
            boolean handlerInvalid = composerImpl.changed(canGoBack) | (dirty & 0x70) == 32;
            Object handler = composerImpl.rememberedValue();
            if (handlerInvalid || handler == empty) {
                handler = new BackHandlerLambda(canGoBack, onBack, (byte) 3);
                composerImpl.updateRememberedValue(handler);
            }
            BackHandlers.backHandler(0, 1, composerImpl, (Function0) handler, false);
            MoonPayPaymentSummary summary = viewModel.summary;
            PlanDetails planDetails = (PlanDetails) planDetailsState.getValue();
            String txId = (String) txIdState.getValue();
            // The isCancelable value fills PlanCard's showDetails parameter, so the details and
            // collapsible section appear only while it is true.
            boolean cancelable = (Boolean) cancelableState.getValue();
            ErrorKind errorKind = (ErrorKind) errorState.getValue();
            // Shifting by 15 moves onBack's slot 0x70 to 0x380000 and onErrorAction's slot 0x380
            // to 0x1C00000, the matching PlanCard slots. Example: onBack unchanged, 16 << 15 =
            // 524288, is PlanCard's unchanged value there. The 8 makes PlanCard compare summary by
            // identity, and the remaining slots are left at 0 for PlanCard to compare.
            int shifted = dirty << 15;
            PlanCard(summary, planDetails, txId, cancelable, errorKind, canGoBack, onBack, onErrorAction, composerImpl,
                    0x380000 & shifted | 8 | shifted & 0x1c00000);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ClickLambda(viewModel, onBack, onErrorAction, onStart, onBackAction, changed));
        }
    }

    /**
     * Draws a 44dp circle for a step status with a centered 28dp icon, so 8dp of the circle shows
     * around it. Ordinals 0 and 1 use the muted background, 2 and 3 use the success and error
     * colors at 12% alpha; any other ordinal throws.
     */
    public static final void StatusIcon(OperationStatus status, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-685186585);
        // Status is compared by ordinal, and the caller's changed bits are ORed in unchecked.
        int dirty = (composerImpl.changed(status.ordinal()) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int ordinal = status.ordinal();
            long backgroundColor;
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw ComposeErrors.noBranch(composerImpl, -1334309143, false);
                    }
                    composerImpl.startReplaceGroup(-1334299105);
                    backgroundColor = ColorUtils.withAlpha(((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.error(), 0.12F);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-1334302209);
                    backgroundColor = ColorUtils.withAlpha(((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.success(), 0.12F);
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1334304910);
                backgroundColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.muted();
                composerImpl.endReplaceGroup();
            }
            Modifier base = Modifier.Companion;
            Modifier circle = Backgrounds.background(Clips.clip(SizeModifiers.size(base, 44.0F), CircleShapes.CIRCLE), backgroundColor, Rectangles.SHAPE);
            BoxMeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(UiStyleHelper.CENTER, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, circle);
            NodeDefaults.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.set(composerImpl, keyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            NodeUpdates.finishKeyHash(composerImpl);
            NodeUpdates.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            int iconOrdinal = status.ordinal();
            // Ordinal 0 draws nothing inside the circle, 1 shows a progress spinner, 2 a
            // success-tinted icon and 3 an error-tinted icon.
            if (iconOrdinal != 0) {
                if (iconOrdinal != 1) {
                    if (iconOrdinal != 2) {
                        if (iconOrdinal != 3) {
                            throw ComposeErrors.noBranch(composerImpl, -1180004185, false);
                        }
                        composerImpl.startReplaceGroup(2075073419);
                        Painter painter = PainterResources_androidKt.painterResource(2131231354, composerImpl, 0);
                        long tint = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.error();
                        Icons.icon(painter, null, SizeModifiers.size(base, 28.0F), tint, composerImpl, 440, 0);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(2074776005);
                        Painter painter = PainterResources_androidKt.painterResource(2131231094, composerImpl, 0);
                        long tint = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.success();
                        Icons.icon(painter, null, SizeModifiers.size(base, 28.0F), tint, composerImpl, 440, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.startReplaceGroup(-1180001067);
                    ProgressIndicators.circularProgress(6, 2, 0L, composerImpl, SizeModifiers.size(base, 28.0F));
                    composerImpl.endReplaceGroup();
                }
            } else {
                composerImpl.startReplaceGroup(-1180002907);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusIconLambda(status, changed, (byte) 2));
        }
    }

    /**
     * Draws a 2 by 12dp rounded bar in the given color, indented 37dp from the start edge. Its
     * center at 37 + 1 = 38dp lines up with the status circle's center in InfoRow: 16dp row
     * padding plus half of 44.
     */
    public static final void Divider(long color, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1406530447);
        int dirty = (composerImpl.changed(color) ? 4 : 2) | changed | (composerImpl.changed(modifier) ? 32 : 16);
        // Mask 0x13 covers bit 0 and the low bits of the color and modifier slots; 18 = 2 + 16
        // means both unchanged and the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Boxes.box(Backgrounds.background(Clips.clip(SizeModifiers.sizeWidthHeight(Paddings.paddingDefault(modifier, 37.0F, 0.0F, 0.0F, 0.0F, 14), 2.0F, 12.0F),
                    CircleShapes.CIRCLE), color, Rectangles.SHAPE), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerLambda(color, modifier, changed));
        }
    }

    /**
     * Draws one 76dp-tall plan step: connector bars above and below the icon, a bottom divider
     * line, and a row with the status icon and a title and message chosen by the label type.
     */
    public static final void InfoRow(ListEntry entry, boolean isFirst, boolean isLast, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-802199198);
        int dirty = changed | (composerImpl.changedInstance(entry) ? 4 : 2) | (composerImpl.changed(isFirst) ? 32 : 16)
                | (composerImpl.changed(isLast) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            LabelSpec label = entry.label;
            OperationStatus status = entry.status;
            // title and message shown for the step
            Pair texts;
            // Each label subtype maps to a title and message pair; a label of any other type
            // throws.
            if (label instanceof LabelTextSpec) {
                composerImpl.startReplaceGroup(537458531);
                String heading = UtilHelpers.getString(composerImpl, 2131952599);
                Object[] args = new Object[2];
                LabelTextSpec textSpec = (LabelTextSpec) label;
                args[0] = textSpec.first;
                args[1] = textSpec.second;
                // The first and second fields of the label are passed as the format arguments of
                // the message.
                texts = TuplesKt.to(heading, UtilHelpers.getFormattedString(2131952576, args, composerImpl));
                composerImpl.endReplaceGroup();
            } else if (label instanceof LabelResSpec) {
                composerImpl.startReplaceGroup(537464660);
                texts = TuplesKt.to(UtilHelpers.getString(composerImpl, 2131952599), UtilHelpers.getString(composerImpl, 2131952578));
                composerImpl.endReplaceGroup();
            } else if (label instanceof PendingCleared) {
                composerImpl.startReplaceGroup(537470407);
                // The cleared flag picks one of two message resources, each read under its own
                // group key.
                texts = TuplesKt.to(UtilHelpers.getString(composerImpl, 2131952597),
                        ((PendingCleared) label).cleared ? GroupStrings.groupString(composerImpl, -518223077, 2131952579, composerImpl, false)
                        : GroupStrings.groupString(composerImpl, -518132805, 2131952598, composerImpl, false));
                composerImpl.endReplaceGroup();
            } else if (label instanceof CompletedEvent) {
                composerImpl.startReplaceGroup(537479679);
                texts = TuplesKt.to(UtilHelpers.getString(composerImpl, 2131952580),
                        UtilHelpers.getFormattedString(2131952581, new Object[]{((CompletedEvent) label).value}, composerImpl));
                composerImpl.endReplaceGroup();
            } else if (label instanceof LabelBlankSpec) {
                composerImpl.startReplaceGroup(537485918);
                texts = TuplesKt.to(UtilHelpers.getString(composerImpl, 2131952580), UtilHelpers.getString(composerImpl, 2131952600));
                composerImpl.endReplaceGroup();
            } else if (label instanceof LabelPairSpec) {
                composerImpl.startReplaceGroup(537491865);
                texts = TuplesKt.to(UtilHelpers.getString(composerImpl, 2131952608), UtilHelpers.getString(composerImpl, 2131952607));
                composerImpl.endReplaceGroup();
            } else {
                if (!(label instanceof FailedLabel)) {
                    throw ComposeErrors.noBranch(composerImpl, 537457800, false);
                }
                composerImpl.startReplaceGroup(537497753);
                Pair resIds;
                // Several reason ordinals share a resource pair: 2, 3, 4, 5, 11 and 12 use one,
                // and 7 and 10 another; an unlisted ordinal calls noWhenBranch and returns.
                switch (((FailedLabel) label).reason.ordinal()) {
                    case 0:
                        resIds = TuplesKt.to(2131952585, 2131952584);
                        break;
                    case 1:
                        resIds = TuplesKt.to(2131952583, 2131952582);
                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 11:
                    case 12:
                        resIds = TuplesKt.to(2131952586, 2131953440);
                        break;
                    case 6:
                        resIds = TuplesKt.to(2131952595, 2131952594);
                        break;
                    case 7:
                    case 10:
                        resIds = TuplesKt.to(2131952606, 2131952605);
                        break;
                    case 8:
                        resIds = TuplesKt.to(2131952612, 2131952611);
                        break;
                    case 9:
                        resIds = TuplesKt.to(2131952610, 2131952609);
                        break;
                    default:
                        Unreachable.noWhenBranch();
                        return;
                }
                int titleId = ((Number) resIds.getFirst()).intValue();
                int messageId = ((Number) resIds.getSecond()).intValue();
                texts = TuplesKt.to(UtilHelpers.getString(composerImpl, titleId), UtilHelpers.getString(composerImpl, messageId));
                composerImpl.endReplaceGroup();
            }
            String title = (String) texts.getFirst();
            String message = (String) texts.getSecond();
            CompositionLocal colorsLocal = ThemeDefaults.defaultStyle;
            // The muted background color is used for both connector bars.
            long lineColor = ((AppColors) composerImpl.consume(colorsLocal)).backgroundColors.muted();
            Modifier base = Modifier.Companion;
            Modifier rowBox = SizeModifiers.height(SizeKt.fillMaxWidth(base, 1.0F), 76.0F);
            BoxAlignment topStart = UiStyleHelper.TOP_START;
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowBox);
            NodeDefaults.COMPANION.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 layoutNode = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdates.set(composerImpl, boxPolicy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdates.set(composerImpl, locals, setLocals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = UiStyleHelper.SET_COMPOSITE_KEY_HASH;
            NodeUpdates.set(composerImpl, keyHashValue, setKeyHash);
            NodeUpdates.finishKeyHash(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdates.set(composerImpl, materialized, setModifier);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // connector lines to the previous and next step
            if (!isFirst) {
                composerImpl.startReplaceGroup(427061380);
                Divider(lineColor, boxScope.align(base, topStart), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(427155558);
                composerImpl.endReplaceGroup();
            }
            // Only steps before the last get the bottom bar and a divider line indented 76dp,
            // which equals 16dp padding + 44dp icon + 16dp spacing, the start of the text column.
            if (!isLast) {
                composerImpl.startReplaceGroup(427181846);
                BoxAlignment bottomStart = UiStyleHelper.BOTTOM_START;
                Divider(lineColor, boxScope.align(base, bottomStart), composerImpl, 0);
                DividerHelper.divider(Paddings.paddingDefault(boxScope.align(base, bottomStart), 76.0F, 0.0F, 0.0F, 0.0F, 14), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(427381734);
                composerImpl.endReplaceGroup();
            }
            // The row fills the box with 16dp start and end padding and centers its children
            // vertically with 16dp gaps.
            Modifier rowModifier = Paddings.paddingDefault(SizeKt.fillMaxSize(base, 1.0F), 16.0F, 0.0F, 16.0F, 0.0F, 10);
            Alignment.Vertical centerVertically = UiStyleHelper.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(16.0F), centerVertically, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, rowLocals, setLocals);
            NodeKeys.applyKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, rowMaterialized, setModifier);
            StatusIcon(status, composerImpl, 0);
            MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(2.0F), Alignment.Companion.getStart(),
                    composerImpl, 6);
            int textKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap textLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textMaterialized = ComposedModifierKt.materializeModifier(composerImpl, base);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutNode);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, textPolicy, setMeasurePolicy);
            NodeUpdates.set(composerImpl, textLocals, setLocals);
            NodeKeys.applyKeyHash(textKeyHash, composerImpl, setKeyHash, composerImpl);
            NodeUpdates.set(composerImpl, textMaterialized, setModifier);
            CompositionLocal typographyLocal = AppTheme.localTypography;
            TextStyle titleStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).body1;
            // A Waiting step dims both lines: secondary title and tertiary message, instead of
            // primary and secondary for other statuses.
            OperationStatus waiting = OperationStatus.Waiting;
            long titleColor;
            if (status == waiting) {
                composerImpl.startReplaceGroup(904316912);
                titleColor = ((AppColors) composerImpl.consume(colorsLocal)).textColors.secondary();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(904402162);
                titleColor = ((AppColors) composerImpl.consume(colorsLocal)).textColors.primary();
                composerImpl.endReplaceGroup();
            }
            TextComponent.text(title, null, titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 131066);
            TextStyle messageStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).body4Caps;
            long messageColor;
            if (status == waiting) {
                composerImpl.startReplaceGroup(904689873);
                messageColor = ((AppColors) composerImpl.consume(colorsLocal)).textColors.tertiary();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(904774224);
                messageColor = ((AppColors) composerImpl.consume(colorsLocal)).textColors.secondary();
                composerImpl.endReplaceGroup();
            }
            TextComponent.text(message, null, messageColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composerImpl, 0, 0, 131066);
            // Nodes close in reverse order of opening: the text column, the row, then the 76dp
            // box.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new InfoRowLambda(entry, isFirst, isLast, changed));
        }
    }

    /**
     * Puts the steps list into a ContainerBox with default modifier and shape (defaults 3), so the
     * card uses the theme's large shape; the body lambda receives the list.
     */
    public static final void BulletList(List steps, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1458890204);
        int dirty = (composerImpl.changedInstance(steps) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // 384 (0x180) marks the content slot static; the modifier and shape slots are left at
            // 0 because defaults resolves them.
            ContainerBox(null, null, ComposableLambdaKt.rememberComposableLambda(-1440007726, true, new BulletListLambda(steps, (byte) 4), composerImpl, 54), composerImpl, 384, 3);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BulletListLambda(steps, changed, (byte) 5));
        }
    }

    /**
     * Reads the clipboard helper from composition and hands summary, txId and that helper to the
     * body of a ContainerBox with 4dp vertical padding and the default large shape (defaults 2).
     */
    public static final void DetailsBody(MoonPayPaymentSummary summary, String txId, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1269680291);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(summary) : composerImpl.changedInstance(summary)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(txId) ? 32 : 16;
        }
        // Skips when both the summary and txId slots read unchanged, 2 + 16 = 18 under mask 0x13.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ClipboardHelper clipboard = ClipboardLocals.current(composerImpl);
            ContainerBox(Paddings.symmetricPaddingDefault(Modifier.Companion, 0.0F, 4.0F, 1), null,
                    ComposableLambdaKt.rememberComposableLambda(1402141067, true, new ComposeSlotLambda(summary, txId, clipboard, (byte) 29), composerImpl, 54), composerImpl, 390, 2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchFunction2Wrapper(summary, txId, changed, (byte) 16));
        }
    }

    /**
     * Draws a full-width row with a secondary-colored label and a value right of it that takes the
     * remaining width, clickable only when onClick is given. Bit 2 of defaults (4) means
     * highlighted was omitted and bit 3 (8) means onClick was omitted.
     */
    public static final void ActionRow(String label, String value, boolean highlighted, Function0 onClick, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(285947813);
        int dirty = (composerImpl.changed(label) ? 4 : 2) | changed | (composerImpl.changed(value) ? 32 : 16);
        int highlightDefault = defaults & 4;
        if (highlightDefault != 0) {
            // An omitted highlighted gets 0x180, the static value for its slot, so it is never
            // compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(highlighted) ? 256 : 128;
        }
        int onClickDefault = defaults & 8;
        int flags;
        Function0 clickHandler;
        if (onClickDefault != 0) {
            flags = dirty | 0xc00;
            clickHandler = onClick;
        } else {
            clickHandler = onClick;
            flags = dirty | (composerImpl.changedInstance(onClick) ? 2048 : 1024);
        }
        // Mask 0x493 covers bit 0 and the low bits of all four slots; 1170 (0x492) means all
        // unchanged.
        if (composerImpl.shouldExecute((flags & 0x493) != 1170, flags & 1)) {
            // Defaults are applied only inside the body: highlighted becomes false and the click
            // handler null.
            if (highlightDefault != 0) {
                highlighted = false;
            }
            if (onClickDefault != 0) {
                clickHandler = null;
            }
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // With no handler the row is not clickable, though a remembered action wrapper is
            // still built and passed.
            boolean clickable = clickHandler != null;
            // The wrapper is rebuilt only when the onClick slot reads 2048, its changed value.
            int clickInvalid = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composerImpl.rememberedValue();
            if (clickInvalid != 0 || clickAction == SentinelHolder.unsetSentinel) {
                clickAction = new ClickHandlerLambda(clickHandler, (byte) 27);
                composerImpl.updateRememberedValue(clickAction);
            }
            Modifier rowModifier = Paddings.symmetricPadding(ClickableModifiers.withClickAction(fullWidth, clickable, null, null, (Function0) clickAction, 14), 16.0F, 8.0F);
            Alignment.Vertical centerVertically = UiStyleHelper.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F), centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            NodeDefaults.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdates.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdates.set(composerImpl, keyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            NodeUpdates.finishKeyHash(composerImpl);
            NodeUpdates.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            CompositionLocal typographyLocal = AppTheme.localTypography;
            TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).body4Caps;
            CompositionLocal colorsLocal = ThemeDefaults.defaultStyle;
            TextComponent.text(label, null, ((AppColors) composerImpl.consume(colorsLocal)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composerImpl, flags & 0xe, 0, 131066);
            TextStyle valueStyle = ((TypographyStyles) composerImpl.consume(typographyLocal)).body4Caps;
            long valueColor;
            // A highlighted row shows its value in the success color, otherwise in the primary
            // text color.
            if (highlighted) {
                composerImpl.startReplaceGroup(899536931);
                valueColor = ((AppColors) composerImpl.consume(colorsLocal)).statusColors.success();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(899604387);
                valueColor = ((AppColors) composerImpl.consume(colorsLocal)).textColors.primary();
                composerImpl.endReplaceGroup();
            }
            // The value gets weight 1 with fill true, so it takes all width left after the label.
            // flags >> 3 & 0xE moves the value slot into the text call's first slot; for example
            // unchanged 16 becomes 2.
            TextComponent.text(value, new WeightElement(1.0F, true), valueColor, null, 0L, null, null, 0L, TextAlign.Companion.values().get(5), 0L, 5, false, 1, 0, null,
                    valueStyle, composerImpl, flags >> 3 & 0xe, 24960, 109560);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the resolved highlighted and handler together with the
            // original defaults bits.
            scope.updateScope(new ActionRowLambda(label, value, highlighted, clickHandler, changed, defaults));
        }
    }

    /**
     * Maps ProviderKind ordinals 0 to 3 to four string resource ids; any other ordinal calls
     * noWhenBranch and yields 0 if that call returns. A null argument throws NullPointerException
     * at getClass.
     */
    public static final int labelResourceFor(ProviderKind providerKind) {
        providerKind.getClass();
        int ordinal = providerKind.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        return 2131952590;
                    }
                    Unreachable.noWhenBranch();
                    return 0;
                }
                return 2131952589;
            }
            return 2131952587;
        }
        return 2131952588;
    }
}
