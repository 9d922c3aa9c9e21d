/*
 * Composable helpers for a trading app's screens: an option sheet, bullet rows, a squared-progress
 * indicator, two paged list screens, a period/option picker bar, an empty-state header and a
 * settings action button, plus small JSON and bit-flag helpers. Each composable follows one
 * protocol. It opens a restart group, folds each argument's change state into a bit mask, skips
 * when the mask shows nothing changed, emits its UI, then ends the group and registers a lambda
 * that calls it again with the same arguments. Remembered values sit in sequential slots, so each
 * function must read them in the same order on every composition. The two paged list screens share
 * a pattern: they collect flows, derive loading, failed and empty flags from the paging snapshot,
 * keep two remembered boolean states driven by launched effects, and hand an item-building lambda
 * to a lazy column.
 */
package unnamed;
import androidx.compose.runtime.EffectsKt;
import kotlinx.serialization.json.JsonArray;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.foundation.layout.WindowInsetsHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.math.MathUtils;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * Acts only as a holder for static composables and helpers and keeps no instance state.
 */
public abstract class ComposeUtils5 {

    /**
     * Built once at class load with a fixed key and not tracked, so every use shares the same
     * composable lambda instance instead of allocating one per composition.
     */
    public static final ComposableLambda primaryFontFamily = ComposableLambdaKt.composableLambdaInstance(971197504, false, new ByteSeedSource((byte) 27));

    /**
     * Shares its instance across call sites in the same way as the lambda above, under its own
     * fixed key.
     */
    public static final ComposableLambda secondaryFontFamily = ComposableLambdaKt.composableLambdaInstance(2083382875, false, new RefillScreenLambda((byte) 18));

    /**
     * Shows a sheet whose content gets one of two fixed sets of five string resource ids, chosen
     * by the instrument type's ordinal; onDismiss is wrapped in a remembered launch holder shared
     * by the sheet host and its content.
     */
    public static final void showOptionSheet(InstrumentType type, Function0 onDismiss,
                                             Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-199985053);
        // Each parameter owns a three-bit slot in the mask. Bit value 4 in the first slot means
        // the type's ordinal differs from the last composition and 2 means it is the same. The
        // onDismiss slot (bits 4 to 6) comes only from the caller's flags in i.
        int changed = (composerImpl.changed(type.ordinal()) ? 4 : 2) | i;
        // 0x13 keeps the "same" bits of both slots plus bit 0. For example, an unchanged type
        // gives 2 and a caller passing 16 for onDismiss gives 18, so the body may be skipped. Bit
        // 0 set forces execution.
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // The holder is remembered for this call site, and the same instance is handed both to
            // SheetHost.show and to the content lambda, so both act on one holder.
            LaunchGuard coroutineScopeHolder = LaunchScopes.rememberLaunchScope(onDismiss, composerImpl, 6);
            ResourceIds resourceIds;
            int ordinal = type.ordinal();
            // Only ordinals 0 and 1 are mapped. The ids within each set are passed in a fixed
            // order that the ResourceIds constructor relies on.
            if (ordinal == 0) {
                resourceIds = new ResourceIds(
                        2131951695,
                        2131951694,
                        2131951691,
                        2131951692,
                        2131951693
                );
            } else if (ordinal == 1) {
                resourceIds = new ResourceIds(
                        2131951690,
                        2131951689,
                        2131951686,
                        2131951687,
                        2131951688
                );
            } else {
                // Any third ordinal ends here and the method returns without showing a sheet.
                Unreachable.fail();
                return;
            }
            // The content lambda is remembered under a fixed key and tracked, so later
            // compositions update the captured holder and ids in place rather than creating a new
            // lambda.
            SheetHost.show(
                    coroutineScopeHolder,
                    null,
                    false,
                    ComposableLambdaKt.rememberComposableLambda(-1458501991, true,
                            new ScreenContentLambda9(coroutineScopeHolder, resourceIds, (byte) 1),
                            composerImpl, 54),
                    composerImpl,
                    3080);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no scope to restart. Otherwise the
        // lambda re-invokes this function with the original type, onDismiss and flags so it can be
        // recomposed on its own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new BannerPageLambda(type, onDismiss, i, (byte) 11));
    }

    /**
     * Emits a full-width row with 8 units of spacing between children and top alignment: a "•"
     * glyph with a small leading pad, then the text, which fills the remaining width.
     */
    public static final void bulletLine(String text, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(972046360);
        int changed = i | (composerImpl.changed(text) ? 4 : 2);
        // Only the text parameter is compared: "(changed & 3) != 2" lets the body be skipped only
        // when the text slot reports "same" and bit 0 is clear.
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier companion = Modifier.Companion;
            // Applies symmetric padding of 16 and 8 around a row that fills the full width.
            Modifier paddingValues = PaddingModifiers.paddingSymmetric(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 8.0f);
            MeasurePolicy arrangement = RowKt.rowMeasurePolicy(
                    PaddingModifiers.spacedBy(8.0f),
                    Alignment.Companion.getTop(),
                    composerImpl,
                    54
            );
            // The composite key hash, folded to an int, is stored on the node so the node's saved
            // state can be tied to this position in the tree.
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, paddingValues);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            // The row node must be opened before its properties are set. On first insertion a new
            // layout node is created; on later passes the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Each setter writes only when the value differs from what the node already holds. The
            // measure policy, composition locals, key hash and modifier all follow the node
            // opening and come before the children are emitted.
            ComposeNodeUpdater.setValueIfChanged(composerImpl, arrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, i4, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
            // Only the first of the four padding values is non-zero, giving the bullet a 4-unit
            // leading gap.
            Modifier paddingValuesX = PaddingModifiers.paddingFourSidesDefault(
                    companion, 4.0f, 0.0f, 0.0f, 0.0f, 14
            );
            ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(typographyKey)).body2;
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            // Both the bullet and the text read the body2 style and the secondary text colour from
            // the current theme locals, so the two always match.
            TextSlotContent.text("•", paddingValuesX, ((AppColors) composerImpl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131064);
            // A weight of 1 with fill=true gives the text all the width left after the bullet, so
            // long text wraps beside the bullet rather than under it.
            LayoutWeightElement weightModifier = new LayoutWeightElement(1.0f, true);
            TextStyle textStyle2 = ((TypographyStyles) composerImpl.consume(typographyKey)).body2;
            // "changed & 14" passes this function's change bits for the text on to the child, so
            // the child can skip too when the string is unchanged.
            TextSlotContent.text(
                    text,
                    weightModifier,
                    ((AppColors) composerImpl.consume(themeKey)).textColors.secondary(),
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle2,
                    composerImpl,
                    changed & 14,
                    0,
                    131064);
            // Closes the row node opened by startReusableNode after both texts have been added as
            // its children.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new ComposeLambda13(text, i, (byte) 3));
    }

    /**
     * Reads a float from the holder and clamps it to 0..1. Nothing is drawn when the clamped value
     * is 0; otherwise the value is squared and passed to a remembered draw lambda layered on the
     * modifier, and a progress indicator is rendered in the theme's primary accent colour.
     */
    public static final void animatedAlphaBox(Modifier modifier, AnimatorHolder progressFlow,
                                              Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2014102128);
        // The modifier takes slot 0 (4 changed, 2 same) and progressFlow takes slot 1 (32 changed,
        // 16 same).
        int changed = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changed(progressFlow) ? 32 : 16);
        if (composerImpl.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            AnimatorHolderImpl holder = (AnimatorHolderImpl) progressFlow;
            // The value is clamped before squaring. For example, 1.4 becomes 1.0 and -0.2 becomes
            // 0.0, which takes the early exit below.
            float fClamp = MathUtils.clamp(holder.getFloat(), 0.0f, 1.0f);
            // On the early exit the restart group is ended and a restart lambda is registered
            // here, so the function composes again when the progress later moves above zero.
            if (fClamp == 0.0f) {
                ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new AnimatedAlphaLambda(modifier, holder, i, (byte) 24));
                    return;
                }
                return;
            }
            // Squaring eases the value: 0.5 becomes 0.25 and 0.9 becomes 0.81.
            float f = fClamp * fClamp;
            ProgressIndicatorImpl progressIndicatorImpl = ProgressIndicatorImpl.instance;
            // The draw lambda is rebuilt only when the squared value changes or on first
            // composition; otherwise the remembered instance is reused, so the modifier chain
            // stays equal between passes.
            boolean z = composerImpl.changed(f);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (z || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new SquaredProgressLambda(f, (byte) 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // "changed >> 3 & 14" moves the holder's slot bits (4 to 6) into the callee's first
            // slot, because the holder is the first argument there. 0x180030 supplies fixed flags
            // for the other arguments.
            progressIndicatorImpl.drawProgress(
                    holder,
                    true,
                    DrawModifiers.drawWith(modifier, (Function1) objRememberedValue),
                    0L,
                    ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.primary(),
                    0.0f,
                    composerImpl,
                    changed >> 3 & 14 | 0x180030,
                    40
            );
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This is the normal exit, reached after drawing or after skipping. The early
        // zero-progress exit above has already returned before this point.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new AnimatedAlphaLambda(modifier, progressFlow, i, (byte) 25));
        }
    }

    /**
     * Builds a paged lazy list for itemState. It collects the paging data and the selected, search
     * and expanded flows, derives loading, failed and empty flags, resets scrolling through two
     * effects, and delegates item building to a remembered SyncStateInitializer. The third
     * parameter is passed in as the list's nested-scroll connection.
     */
    public static final void dropdownSection(ScreenState itemState, String label,
                                             SelectClauseDefaults modifier, Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1822016662);
        // The four parameters fill slots 0 to 3, and 0x493 / 1170 tests the "same" pattern of all
        // four at once (2+16+128+1024 = 1170).
        int changed = i | (composerImpl.changedInstance(itemState) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024);
        if (composerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // The paging items are collected first. Their snapshot's refresh and append statuses
            // drive every flag below.
            UIState state = FlowStateKt.collectAsState(itemState.itemsFlow, null, composerImpl, 1);
            State selected = SnapshotStateKt.collectAsState(itemState.selectedFlow, null, composerImpl, 0, 1);
            State search = SnapshotStateKt.collectAsState(itemState.searchFlow, null, composerImpl, 0, 1);
            MutableState expanded = (MutableState) SnapshotStateKt.collectAsState(itemState.expandedFlow, null, composerImpl, 0, 1);
            AutoCloseController listState = ComposeDefaults.createDefaultState(composerImpl);
            LoadStatus refresh = state.getSnapshot().refresh;
            LoadStatus append = state.getSnapshot().append;
            // loading holds when refresh is a SuccessResult4, or when the list is still empty and
            // append is one. failed uses PagingError in the same way, and isEmpty holds only when
            // neither holds and the count is 0. For example, with 0 items and an append
            // PagingError, failed is true and isEmpty is false.
            boolean loading = refresh instanceof SuccessResult4 || (state.getItemCount() == 0 && append instanceof SuccessResult4);
            boolean failed = refresh instanceof PagingError || (state.getItemCount() == 0 && append instanceof PagingError);
            boolean isEmpty = !loading && !failed && state.getItemCount() == 0;
            // These two boolean states start false and are remembered with no keys, so each one
            // survives every recomposition at this call site. Both are read back in this order on
            // every pass.
            Object objScrollToTop = composerImpl.rememberedValue();
            Object unset = Composer.Companion.getEmpty();
            if (objScrollToTop == unset) {
                objScrollToTop = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objScrollToTop);
            }
            MutableState scrollToTopState = (MutableState) objScrollToTop;
            Object objKeysChanged = composerImpl.rememberedValue();
            if (objKeysChanged == unset) {
                objKeysChanged = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objKeysChanged);
            }
            MutableState keysChangedState = (MutableState) objKeysChanged;
            Object selectedValue = selected.getValue();
            Object searchValue = search.getValue();
            // The sync lambda is created once and runs as an effect keyed on the selected and
            // search values, so the effect restarts whenever either of them changes. It gets both
            // remembered states.
            Object syncLambda = composerImpl.rememberedValue();
            if (syncLambda == unset) {
                syncLambda = new StateSyncLambda(keysChangedState, scrollToTopState, null, (byte) 0);
                composerImpl.updateRememberedValue(syncLambda);
            }
            AppUtils.launchedEffect(selectedValue, searchValue, (Function2) syncLambda, composerImpl);
            Boolean scrollToTop = (Boolean) scrollToTopState.getValue();
            // The plain "|" rather than "||" makes both changed() calls run on every pass. Each
            // call consumes a slot, so short-circuiting would shift later slot reads.
            boolean scrollChanged = composerImpl.changedInstance(refresh) | composerImpl.changed(listState);
            Object scrollLambda = composerImpl.rememberedValue();
            if (scrollChanged || scrollLambda == unset) {
                CollectActionsLambda collectActions = new CollectActionsLambda(refresh, listState, scrollToTopState, null, (byte) 0);
                composerImpl.updateRememberedValue(collectActions);
                scrollLambda = collectActions;
            }
            // This effect is keyed on the refresh status and the scroll-to-top flag. The lambda
            // behind it is rebuilt when refresh or the list state instance changes.
            AppUtils.launchedEffect(refresh, scrollToTop, (Function2) scrollLambda, composerImpl);
            ReceiptFormatterAlt formatter = (ReceiptFormatterAlt) composerImpl.consume(LocalDensity.formatter);
            SyncCallbacks syncCallbacks = (SyncCallbacks) composerImpl.consume(LocalDensity.syncCallbacks);
            WindowInsetsHolder.Companion weakHashMap = WindowInsetsHolder.Companion;
            InsetsPaddingValues topInsets = WalletUtils3.insets(composerImpl).topInsets;
            InsetsPaddingValues bottomInsets = WalletUtils3.insets(composerImpl).bottomInsets;
            InsetsPadding insetsPadding = SupertypeSelector.rememberInsetsPadding(new InsetsPair(topInsets, bottomInsets), composerImpl);
            // The list fills the available height and joins the nested scroll chain through the
            // third parameter.
            Modifier listModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), modifier, null);
            // Leave room below the last item for the system bars plus a fixed margin.
            ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0f, insetsPadding.getBottom() + 64.0f, 7);
            // The label and content are taken from this function's own masks ((changed & 0x70) ==
            // 32 and (changed & 0x1c00) == 2048). Every other input is compared again here, all
            // without short-circuiting, so the slot count stays fixed.
            boolean itemsChanged = (changed & 0x70) == 32 | (composerImpl.changed(loading) | composerImpl.changed(failed)
                    | composerImpl.changedInstance(refresh) | composerImpl.changedInstance(append)
                    | composerImpl.changedInstance(state) | composerImpl.changed(isEmpty))
                    | composerImpl.changed(expanded) | composerImpl.changed(formatter)
                    | composerImpl.changedInstance(syncCallbacks) | (changed & 0x1c00) == 2048;
            Object itemsLambda = composerImpl.rememberedValue();
            if (itemsChanged || itemsLambda == unset) {
                // The item-building lambda captures every derived flag and input, so it is rebuilt
                // whenever any of them changes and the list re-runs its item DSL.
                SyncStateInitializer initializer = new SyncStateInitializer(loading, failed, isEmpty, state, refresh, append, label, expanded, formatter, syncCallbacks, content);
                composerImpl.updateRememberedValue(initializer);
                itemsLambda = initializer;
            }
            // The flag 504 marks the trailing optional arguments (all null or false here) as
            // defaults for the column.
            LazyColumns.column(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) itemsLambda, composerImpl, 0, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SwitchLambda2(itemState, label, modifier, content, i, (byte) 1));
    }

    /**
     * Emits a full-width box with 16 units of padding, holding a 24-unit indicator in the theme's
     * primary accent colour.
     */
    public static final void infoIcon(Composer composer, int changedIndex) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-479654162);
        // With no parameters to compare, any non-zero flag forces execution; only 0 allows the
        // body to be skipped.
        if (composerImpl.shouldExecute(changedIndex != 0, changedIndex & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier modifierPadding = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f);
            BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, modifierPadding);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, iHashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, composed, ComposeUiNode.Companion.getSetModifier());
            // Only the size and colour vary here. The remaining indicator arguments are constants,
            // and the mask 56 marks the later optional ones as defaults.
            InfoIcons.indicator(SizeModifiers.size(companion, 24.0f), ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.primary(), 2.0f, 0L, 0, 0.0f, composerImpl, 390, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new InfoIconLambda(changedIndex));
    }

    /**
     * Draws a bottom bar whose height is the bottom inset plus 64, with a transparent-to-surface
     * gradient backdrop. Inside is a row that shows one of two things: a three-way SefValue
     * selector when z is set and the filter is PERPETUALS, or otherwise a PeriodType selector
     * followed by an option filter row.
     */
    public static final void periodPicker(Modifier modifier, final PeriodType periodType, Function1 onPeriodSelected,
                                          final SefValue sefValue, Function1 onSefSelected, final boolean z, final PerpetualsFilter perpetualsFilter,
                                          ViewState2 viewState2, OptionList optionList, Function1 onOptionSelected,
                                          Composer composer, int changedIndex, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1595971305);
        // Bit 0 of i2 means the caller omitted the modifier. Its slot is then marked with 6 so it
        // is not compared, and Modifier.Companion is put in its place once execution starts.
        int defaultModifier = i2 & 1;
        int changed;
        Modifier composedModifier;
        if (defaultModifier != 0) {
            changed = changedIndex | 6;
            composedModifier = modifier;
        } else {
            composedModifier = modifier;
            changed = (composerImpl.changed(modifier) ? 4 : 2) | changedIndex;
        }
        // Each remaining parameter is compared only when the caller left its slot bits at zero;
        // non-zero bits are taken as the caller's own answer about that slot.
        if ((changedIndex & 0x30) == 0) {
            changed |= composerImpl.changed(periodType.ordinal()) ? 32 : 16;
        }
        if ((changedIndex & 0x180) == 0) {
            changed |= composerImpl.changedInstance(onPeriodSelected) ? 256 : 128;
        }
        if ((changedIndex & 0xc00) == 0) {
            changed |= composerImpl.changed(sefValue.ordinal()) ? 2048 : 1024;
        }
        if ((changedIndex & 0x6000) == 0) {
            changed |= composerImpl.changedInstance(onSefSelected) ? 16384 : 8192;
        }
        if ((0x30000 & changedIndex) == 0) {
            changed |= composerImpl.changed(z) ? 131072 : 65536;
        }
        if ((0x180000 & changedIndex) == 0) {
            changed |= composerImpl.changed(perpetualsFilter.ordinal()) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedIndex) == 0) {
            // A null viewState2 is compared as -1, so switching between null and any value still
            // counts as a change.
            changed |= composerImpl.changed(viewState2 == null ? -1 : viewState2.ordinal()) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedIndex) == 0) {
            changed |= composerImpl.changed(optionList) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changedIndex) == 0) {
            changed |= composerImpl.changedInstance(onOptionSelected) ? 536870912 : 268435456;
        }
        // 0x12492493 checks the "same" bit of all ten slots together, since 306783378 is
        // 0x12492492.
        if (composerImpl.shouldExecute((0x12492493 & changed) != 306783378, changed & 1)) {
            Modifier companion = Modifier.Companion;
            if (defaultModifier != 0) {
                composedModifier = companion;
            }
            WindowInsetsHolder.Companion weakHashMap = WindowInsetsHolder.Companion;
            InsetsPaddingValues topInsets = WalletUtils3.insets(composerImpl).topInsets;
            InsetsPaddingValues bottomInsets = WalletUtils3.insets(composerImpl).bottomInsets;
            InsetsPadding insetsPadding = SupertypeSelector.rememberInsetsPadding(new InsetsPair(topInsets, bottomInsets), composerImpl);
            AddressList periods = PeriodType.entries;
            // The bar's height is the bottom inset plus 64. For example, an inset of 24 gives 88,
            // and the padding below moves the content up by the inset.
            Modifier sizedModifier = SizeModifiers.height(SizeKt.fillMaxWidth(composedModifier, 1.0f), insetsPadding.getBottom() + 64.0f);
            // Backdrop fades from transparent into the surface colour.
            Color2[] colors = new Color2[2];
            long transparent = Color2.TRANSPARENT;
            colors[0] = new Color2(transparent);
            long surface = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container();
            colors[1] = new Color2(surface);
            // The brush is drawn first and padding is added afterwards, so the gradient fills the
            // whole height, inset area included, while the children sit above the inset.
            Modifier backdropModifier = PaddingModifiers.paddingFourSidesDefault(
                    BackgroundModifiers.withBrush(sizedModifier, Brushes.verticalGradient(statusBarsNavigationBarsIme2.listOf(colors), 0.0f, 0.0f, 14)),
                    0.0f, 0.0f, 0.0f, insetsPadding.getBottom(), 7);
            BoxLayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, backdropModifier);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 level2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, boxPolicy, level2);
            Function2 level1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, boxContext, level1);
            Integer boxHashKey = boxHash;
            Function2 level3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, boxHashKey, level3);
            ComposeNodeUpdater.setUnitValue(composerImpl);
            Function2 level0 = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, boxModifier, level0);
            // The row reuses the box's node factory and setters, and CompositeKeys.setKeyHash
            // stands in for the key-hash setter call the box used.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(12.0f), Alignment.Companion.getTop(), composerImpl, 6);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowPolicy, level2);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowContext, level1);
            // The row node is the box's child, so it is opened here before the box is closed. The
            // two endNode calls at the end close them in reverse order.
            CompositeKeys.setKeyHash(rowHash, composerImpl, level3, composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowModifier, level0);
            Object unset = Composer.Companion.getEmpty();
            // Each branch sits in its own replace group with a distinct key, so the composer
            // treats switching branches as replacing content rather than matching slots from the
            // other branch.
            if (z && perpetualsFilter == PerpetualsFilter.PERPETUALS) {
                composerImpl.startReplaceGroup(727368561);
                AddressList sefEntries = SefValue.entries;
                List labels = statusBarsNavigationBarsIme2.listOf(new String[]{
                        StringResources.stringResource(composerImpl, 2131953198),
                        StringResources.stringResource(composerImpl, 2131953097),
                        StringResources.stringResource(composerImpl, 2131953033)});
                int ordinal = sefValue.ordinal();
                // The selection callback is rebuilt when onSefSelected's slot reports a change
                // (0xe000 == 16384) or when the entries instance changes.
                boolean sefChanged = (changed & 0xe000) == 16384 | composerImpl.changedInstance(sefEntries);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (sefChanged || objRememberedValue == unset) {
                    objRememberedValue = new DispatchLambda6(onSefSelected, sefEntries, (byte) 7);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                OptionsSelector.render(labels, ordinal, (Function1) objRememberedValue, null, null, null, null, 0L, null, null, composerImpl, 0, 1016);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(727903001);
                composerImpl.startReplaceGroup(-946348809);
                // Labels are built in entry order, with one string per PeriodType, so label
                // positions line up with the entries list used to turn an index back into a
                // period.
                ArrayList labels = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(periods, 10));
                EntriesIterator iterator = new EntriesIterator(periods, (byte) 0);
                while (iterator.hasNext()) {
                    PeriodType period = (PeriodType) iterator.next();
                    int ordinal = period.ordinal();
                    String periodLabel;
                    // Ordinals 0 to 3 each map to a fixed string resource, each read inside its
                    // own group key.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    // Any other ordinal throws from inside composition.
                                    throw ComposeErrors.unexpectedBranch(composerImpl, -275880851, false);
                                }
                                periodLabel = GroupedStrings.stringInGroup(composerImpl, -275872208, 2131953631, composerImpl, false);
                            } else {
                                periodLabel = GroupedStrings.stringInGroup(composerImpl, -275874673, 2131953632, composerImpl, false);
                            }
                        } else {
                            periodLabel = GroupedStrings.stringInGroup(composerImpl, -275876981, 2131953699, composerImpl, false);
                        }
                    } else {
                        periodLabel = GroupedStrings.stringInGroup(composerImpl, -275879409, 2131952496, composerImpl, false);
                    }
                    labels.add(periodLabel);
                }
                composerImpl.endReplaceGroup();
                // The selected index is the period's position in the entries list, which matches
                // the label order built above.
                int indexOf = periods.indexOf(periodType);
                // The plain "|" keeps both checks running on every pass. 0x380 == 256 means
                // onPeriodSelected changed.
                boolean periodChanged = composerImpl.changedInstance(periods) | (changed & 0x380) == 256;
                Object objRememberedValue = composerImpl.rememberedValue();
                if (periodChanged || objRememberedValue == unset) {
                    objRememberedValue = new DispatchLambda6(onPeriodSelected, periods, (byte) 8);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                OptionsSelector.render(labels, indexOf, (Function1) objRememberedValue, null, null, null, null, 0L, null, null, composerImpl, 0, 1016);
                // The filter row is hidden only for a non-null empty list. A null optionList still
                // shows it. The empty group keeps the group structure consistent between the two
                // cases.
                if (optionList != null && optionList.isEmpty()) {
                    composerImpl.startReplaceGroup(728483011);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(728226424);
                    // The masks remap slots into filterRow's own layout: bits 22 to 24 for
                    // viewState2 go to slot 0, bits 28 to 30 for onOptionSelected go to slot 1,
                    // and bits 25 to 27 for optionList go to slot 3. The null third argument keeps
                    // its slot clear.
                    OptionFilters.filterRow(viewState2, onOptionSelected, null, optionList, composerImpl,
                            0xe & changed >> 21 | changed >> 24 & 0x70 | changed >> 15 & 0x1c00);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda passes the original flags and i2, so on restart an omitted modifier
        // is defaulted again the same way.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new PeriodPickerLambda(composedModifier, periodType, onPeriodSelected, sefValue, onSefSelected, z, perpetualsFilter, viewState2, optionList, onOptionSelected, changedIndex, i2));
    }

    /**
     * Shows an empty-state view with a fixed title. A formatted subtitle containing the label
     * appears only when the label is non-empty.
     */
    public static final void subtitledHeader(String label, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(619908145);
        int changed;
        // The label is compared only when the caller's bits for it are zero (mask 6).
        if ((i & 6) == 0) {
            changed = (composerImpl.changed(label) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
            String title = StringResources.stringResource(composerImpl, 2131952726);
            String subtitle;
            // Both branches open a group with their own key, so going from empty to non-empty
            // swaps groups cleanly. An empty label leaves the subtitle null.
            if (label.length() > 0) {
                composerImpl.startReplaceGroup(-675658912);
                subtitle = StringResources.formatStringResource(2131953354, new Object[]{label}, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-675574251);
                composerImpl.endReplaceGroup();
                subtitle = null;
            }
            // 3072 marks the fixed EmptyStateType argument as static, and 497 marks the unset
            // optional arguments as defaults.
            ComposeUtilsKt3.LottieStatusContent(null, title, subtitle, EmptyStateType.Empty, null, null, null, null, null, composerImpl, 3072, 497);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new MultiFunction(label, i, (byte) 1));
    }

    /**
     * Renders an action button whose content lambda captures the collected title, selected,
     * subtitle, error, value and enabled states. It also captures a saved state, a remembered host
     * state, the perpetuals flag, content and callback. onClick is passed straight to the button.
     */
    public static final void settingsRow(final ScreenState state, final Function0 onClick, final Function1 callback, final Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1505000900);
        int changed = i | (composerImpl.changedInstance(state) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16)
                | (composerImpl.changedInstance(callback) ? 256 : 128) | (composerImpl.changedInstance(content) ? 2048 : 1024);
        if (composerImpl.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            MutableState title = (MutableState) SnapshotStateKt.collectAsState(state.titleFlow, null, composerImpl, 0, 1);
            MutableState selected = (MutableState) SnapshotStateKt.collectAsState(state.selectedFlow, null, composerImpl, 0, 1);
            // The empty key array means the saved state is never reset by key changes. Its factory
            // is remembered once so the same instance is passed on every pass.
            Object[] keys = new Object[0];
            Object factory = composerImpl.rememberedValue();
            if (factory == Composer.Companion.getEmpty()) {
                factory = new LazyServiceProvider((byte) 8);
                composerImpl.updateRememberedValue(factory);
            }
            MutableState savedState = (MutableState) PaymentSupport.rememberKeyedDefault(keys, (Function0) factory, composerImpl, 48);
            MutableState subtitle = (MutableState) SnapshotStateKt.collectAsState(state.subtitleFlow, null, composerImpl, 0, 1);
            MutableState error = (MutableState) SnapshotStateKt.collectAsState(state.errorFlow, null, composerImpl, 0, 1);
            MutableState value = (MutableState) SnapshotStateKt.collectAsState(state.valueFlow, null, composerImpl, 0, 1);
            MutableState enabled = (MutableState) SnapshotStateKt.collectAsState(state.enabledFlow, null, composerImpl, 0, 1);
            ResourceSource hostState = FieldElementOps2.rememberHostState(composerImpl);
            // perpetuals holds only when the enabled flow is true and the value flow currently
            // holds PerpetualsFilter.PERPETUALS.
            boolean perpetuals = ((Boolean) enabled.getValue()) && value.getValue() == PerpetualsFilter.PERPETUALS;
            // The nested-scroll connection is remembered here and placed first in the button's
            // modifier chain, followed by two filters applied in order.
            NestedScrollConnection viewRef = AppUtils.rememberNestedScrollInteropConnection(composerImpl);
            // "changed << 9 & 0xe000" moves onClick's bits (slot 1, bits 4 to 6) into the button's
            // slot 4 (bits 13 to 15), matching onClick's position as the fifth argument.
            WalletUtils3.WalletActionButton(
                    ConnectConverters.withFilter(ConnectConverters.withFilter(NestedScrollModifierKt.nestedScroll(Modifier.Companion, viewRef, null), ConnectConverters.thirdSet), ConnectConverters.fourthSet),
                    StringResources.stringResource(composerImpl, 2131951955),
                    null,
                    null,
                    onClick,
                    ComposableLambdaKt.rememberComposableLambda(-1683104323, true, new ContentCollector(savedState, state, value, enabled, perpetuals, hostState, content, callback, title, selected, subtitle, error), composerImpl, 54),
                    composerImpl,
                    changed << 9 & 0xe000 | 0x30000,
                    12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new SwitchLambda2(state, onClick, callback, content, i, (byte) 0));
    }

    /**
     * Works like the dropdown list but collects visibleFlow and keys its sync effect on four
     * values. It also passes a callback through to the remembered SectionStateInitializer that
     * builds the items.
     */
    public static final void sectionCard(ScreenState itemState, String label,
                                         SelectClauseDefaults modifier, Function1 callback, Function2 content, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(318103291);
        int changed = i | (composerImpl.changedInstance(itemState) ? 4 : 2) | (composerImpl.changed(label) ? 32 : 16)
                | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changedInstance(callback) ? 2048 : 1024)
                | (composerImpl.changedInstance(content) ? 16384 : 8192);
        // Five parameters use slots 0 to 4. 0x2493 / 9362 adds the fifth slot's "same" bit (8192)
        // to the four-slot pattern.
        if (composerImpl.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            // The loading, failed and empty flags below are derived from this snapshot by the same
            // rules as in dropdownSection.
            UIState state = FlowStateKt.collectAsState(itemState.visibleFlow, null, composerImpl, 1);
            State title = SnapshotStateKt.collectAsState(itemState.titleFlow, null, composerImpl, 0, 1);
            State search = SnapshotStateKt.collectAsState(itemState.searchFlow, null, composerImpl, 0, 1);
            State subtitle = SnapshotStateKt.collectAsState(itemState.subtitleFlow, null, composerImpl, 0, 1);
            State periodValue = SnapshotStateKt.collectAsState(itemState.valueFlow, null, composerImpl, 0, 1);
            AutoCloseController listState = ComposeDefaults.createDefaultState(composerImpl);
            LoadStatus refresh = state.getSnapshot().refresh;
            LoadStatus append = state.getSnapshot().append;
            boolean loading = refresh instanceof SuccessResult4 || (state.getItemCount() == 0 && append instanceof SuccessResult4);
            boolean failed = refresh instanceof PagingError || (state.getItemCount() == 0 && append instanceof PagingError);
            boolean isEmpty = !loading && !failed && state.getItemCount() == 0;
            Object objScrollToTop = composerImpl.rememberedValue();
            Object unset = Composer.Companion.getEmpty();
            if (objScrollToTop == unset) {
                objScrollToTop = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objScrollToTop);
            }
            MutableState scrollToTopState = (MutableState) objScrollToTop;
            Object objKeysChanged = composerImpl.rememberedValue();
            if (objKeysChanged == unset) {
                objKeysChanged = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objKeysChanged);
            }
            MutableState keysChangedState = (MutableState) objKeysChanged;
            // Any change among the subtitle, title, search or value restarts the sync effect,
            // because all four serve as its keys.
            Object[] keys = {subtitle.getValue(), title.getValue(), search.getValue(), periodValue.getValue()};
            Object syncLambda = composerImpl.rememberedValue();
            if (syncLambda == unset) {
                syncLambda = new StateSyncLambda(keysChangedState, scrollToTopState, null, (byte) 1);
                composerImpl.updateRememberedValue(syncLambda);
            }
            // The sync lambda is remembered without keys, so the effect's restarts come only from
            // the key array and not from the lambda's identity.
            EffectsKt.LaunchedEffect(keys, (Function2) syncLambda, composerImpl, 0);
            Boolean scrollToTop = (Boolean) scrollToTopState.getValue();
            boolean scrollChanged = composerImpl.changedInstance(refresh) | composerImpl.changed(listState);
            Object scrollLambda = composerImpl.rememberedValue();
            if (scrollChanged || scrollLambda == unset) {
                CollectActionsLambda collectActions = new CollectActionsLambda(refresh, listState, scrollToTopState, null, (byte) 1);
                composerImpl.updateRememberedValue(collectActions);
                scrollLambda = collectActions;
            }
            AppUtils.launchedEffect(refresh, scrollToTop, (Function2) scrollLambda, composerImpl);
            ReceiptFormatterAlt formatter = (ReceiptFormatterAlt) composerImpl.consume(LocalDensity.formatter);
            SyncCallbacks syncCallbacks = (SyncCallbacks) composerImpl.consume(LocalDensity.syncCallbacks);
            WindowInsetsHolder.Companion weakHashMap = WindowInsetsHolder.Companion;
            InsetsPaddingValues topInsets = WalletUtils3.insets(composerImpl).topInsets;
            InsetsPaddingValues bottomInsets = WalletUtils3.insets(composerImpl).bottomInsets;
            InsetsPadding insetsPadding = SupertypeSelector.rememberInsetsPadding(new InsetsPair(topInsets, bottomInsets), composerImpl);
            Modifier listModifier = NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), modifier, null);
            ContentPadding contentPadding = PaddingModifiers.paddingValues(0.0f, insetsPadding.getBottom() + 64.0f, 7);
            // The label, content and callback come from this function's masks ((changed & 0x70) ==
            // 32, (changed & 0xe000) == 16384 and (changed & 0x1c00) == 2048). The rest are
            // compared again here without short-circuiting.
            boolean itemsChanged = composerImpl.changed(loading) | composerImpl.changed(failed) | composerImpl.changedInstance(state)
                    | composerImpl.changed(isEmpty) | (changed & 0x70) == 32 | composerImpl.changed(formatter)
                    | composerImpl.changedInstance(syncCallbacks) | (0xe000 & changed) == 16384
                    | (changed & 0x1c00) == 2048 | composerImpl.changedInstance(append);
            Object itemsLambda = composerImpl.rememberedValue();
            if (itemsChanged || itemsLambda == unset) {
                // Unlike the dropdown's initializer, this one takes no expanded state or refresh
                // status but does take the callback.
                itemsLambda = new SectionStateInitializer(loading, failed, isEmpty, state, append, label, formatter, syncCallbacks, content, callback);
                composerImpl.updateRememberedValue(itemsLambda);
            }
            LazyColumns.column(listModifier, listState, contentPadding, null, null, null, false, null, (Function1) itemsLambda, composerImpl, 0, 504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup == null) return;
        endRestartGroup.updateScope(new RecomposeCallback(itemState, label, modifier, callback, content, i, (byte) 24));
    }

    /**
     * Looks up value in the JSON object and returns the token in lower case when it is present and
     * passes JsonLookup.isValid. Otherwise it returns null.
     */
    public static String readLowercaseToken(JsonObject key, String value) {
        // Calling getClass() makes a null key throw NullPointerException before any lookup.
        key.getClass();
        String token = JsonLookup.lookup(key, value);
        // Locale.ROOT makes the lower-casing independent of the device locale; under a Turkish
        // locale, for example, "I" would not map to "i".
        return token != null
                && JsonLookup.isValid(token)
                ? token.toLowerCase(Locale.ROOT) : null;
    }

    /**
     * Turns a single-bit flag from 1 to 512 into its bit position from 0 to 9. For example, 64
     * gives 6 and 512 gives 9.
     */
    public static int flagToIndex(int flag) {
        if (flag == 1) {
            return 0;
        }
        if (flag == 2) {
            return 1;
        }
        if (flag == 4) {
            return 2;
        }
        if (flag == 8) {
            return 3;
        }
        if (flag == 16) {
            return 4;
        }
        if (flag == 32) {
            return 5;
        }
        if (flag == 64) {
            return 6;
        }
        if (flag == 128) {
            return 7;
        }
        if (flag == 256) {
            return 8;
        }
        if (flag == 512) {
            return 9;
        }
        // Any other value, such as 0, a combination like 3, or 1024, is logged as an error and
        // gives 0, the same index as flag 1.
        Logger10.error(HashUtil.concatIntString(flag, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    /**
     * Normalises a JSON element into a list of objects. A single object gives a one-item list and
     * an array gives its objects in order. Any other element, or an array holding a non-object,
     * gives null.
     */
    public static List asItemList(JsonElement jsonElement) {
        if (jsonElement instanceof JsonObject) {
            return kotlin.collections.CollectionsKt.listOf(jsonElement);
        }
        // The list is presized to the array's size. An empty array gives an empty list, not null.
        if (jsonElement instanceof JsonArray) {
            Iterable elements = (Iterable) jsonElement;
            ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(elements, 10));
            for (JsonElement element : (Iterable<JsonElement>) elements) {
                JsonObject jsonObject = element instanceof JsonObject ? (JsonObject) element : null;
                // One non-object element discards the whole result. For example, [{}, 1] gives
                // null rather than a one-item list.
                if (jsonObject == null) return null;
                list.add(jsonObject);
            }
            return list;
        }
        return null;
    }
}
