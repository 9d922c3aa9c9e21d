/*
 * Draws a swap screen body into the caller's ColumnScope and picks one of three layouts from
 * swapState: an error status for SwapErrorState, the swap form for SwapReadyState with both amount
 * sides present, and loading content otherwise. The form nests a weighted column, a scrollable
 * column and a box that centres a swap icon over two SwapAmountField rows. It then adds a route
 * row, a quote section or error text, and ends with a slippage section or a primary button.
 * swapFeature.isFeatureEnabled chooses among these alternatives. Callbacks live in composer slots
 * keyed on what they capture, so remember, group and node calls must keep their order.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Compose passes invoke the column scope, the composer and an Integer change mask as untyped
 * arguments, which invoke casts back before use.
 */
public final class SwapScreenContent implements Function3 {
    /**
     * Read for isFeatureEnabled and isSwapAvailable, which steer the layout, and used as a
     * remember key for many of the callbacks built below.
     */
    public final SwapViewModel2 swapFeature;
    /**
     * Captured by the NavigatorFeatureLambda, PointerHandlerLambda and ToggleLambda instances and
     * part of each one's remember key.
     */
    public final ActiveJob navigator;
    /**
     * Fixed for this instance; feeds both field enable flags, the captures of the click lambdas,
     * the icon's click flag and slippageEnabled.
     */
    public final boolean isEnabled;
    /**
     * Holds the from side's AmountSide; a null value here sends the screen to loading content even
     * in a ready state.
     */
    public final State fromAmountState;
    public final State toAmountState;
    public final State swapState;
    public final Disconnectable focusManager;
    /**
     * Nullable string resource id; a non-null value is shown as text only while isFeatureEnabled
     * is false, and it also hides the route row.
     */
    public final Integer errorMessageRes;
    /**
     * Shown under the from field when isFocused is true and under the to field when
     * isFromFieldFocused is true; otherwise null is passed.
     */
    public final String subtitle;
    /**
     * Buy marks the from field while isSwapping is true and Sell marks the to field; the same
     * value sets each field's isSell or isBuy flag.
     */
    public final OrderSide swapDirection;
    public final Function0 onSwapClick;
    public final String fromTokenSymbol;
    public final String toTokenSymbol;
    public final Function0 onMaxClick;
    public final String fromLabel;
    public final String toLabel;
    /**
     * Captured by the ToggleLambda given to the to field and part of its remember key.
     */
    public final boolean isExpanded;
    public final State amountText;
    public final boolean isFocused;
    /**
     * Supplies the from field's rate text and is captured, as a key, by the QuoteLambda in the
     * quote section.
     */
    public final MutableState quoteState;
    public final boolean isAmountEditable;
    /**
     * Read twice per composition: once for the field highlight flags and once to hide the route
     * row while true.
     */
    public final MutableState isSwapping;
    public final State isQuoteLoading;
    /**
     * When true, both field click callbacks are replaced with null.
     */
    public final State isReadOnly;
    public final State balanceText;
    public final boolean isFromFieldFocused;
    /**
     * Supplies the to field's rate text, which is dropped when showToBalance is false or
     * isFromFieldFocused is true.
     */
    public final MutableState toBalanceState;
    public final boolean showToBalance;
    public final State priceImpactState;
    /**
     * Captured by ToggleLambda together with onToAmountChange; that lambda's remember keys are
     * isExpanded and navigator only.
     */
    public final MutableState onFromAmountChange;
    public final MutableState onToAmountChange;
    /**
     * Passed, wrapped in a FloatStateLambda, to showRevertButton in the route row.
     */
    public final State onRevertClick;
    /**
     * A non-null DisplayQuote here, while not swapping, shows the route row with its rateLabel.
     */
    public final State routeState;
    /**
     * Captured with quoteState by the QuoteLambda handed to QuoteSection.
     */
    public final Function2 onTokenSelected;
    /**
     * QuoteState passed unchanged to QuoteSection when isFeatureEnabled is true.
     */
    public final State feeState;
    /**
     * rateText and slippageState feed SlippageSection; isSwapEnabled enables the primary button
     * shown in its place.
     */
    public final State rateText;
    public final State slippageState;
    public final State isSwapEnabled;

    /**
     * Stores every argument as given; the State fields are read afresh on each invoke, while
     * booleans, strings and callbacks stay fixed for this instance.
     */
    public SwapScreenContent(SwapViewModel2 swapFeature, ActiveJob navigator, boolean isEnabled,
                             MutableState fromAmountState, MutableState toAmountState,
                             MutableState swapState, Disconnectable focusManager, Integer errorMessageRes,
                             String subtitle, OrderSide swapDirection, Function0 onSwapClick, String fromTokenSymbol,
                             String toTokenSymbol, Function0 onMaxClick, String fromLabel, String toLabel,
                             boolean isExpanded, MutableState amountText, boolean isFocused,
                             MutableState quoteState, boolean isAmountEditable, MutableState isSwapping,
                             MutableState isQuoteLoading, MutableState isReadOnly,
                             MutableState balanceText, boolean isFromFieldFocused,
                             MutableState toBalanceState, boolean showToBalance,
                             MutableState priceImpactState, MutableState onFromAmountChange,
                             MutableState onToAmountChange, MutableState onRevertClick,
                             MutableState routeState, Function2 onTokenSelected, MutableState feeState,
                             MutableState rateText, MutableState slippageState,
                             MutableState isSwapEnabled) {
        this.swapFeature = swapFeature;
        this.navigator = navigator;
        this.isEnabled = isEnabled;
        this.fromAmountState = fromAmountState;
        this.toAmountState = toAmountState;
        this.swapState = swapState;
        this.focusManager = focusManager;
        this.errorMessageRes = errorMessageRes;
        this.subtitle = subtitle;
        this.swapDirection = swapDirection;
        this.onSwapClick = onSwapClick;
        this.fromTokenSymbol = fromTokenSymbol;
        this.toTokenSymbol = toTokenSymbol;
        this.onMaxClick = onMaxClick;
        this.fromLabel = fromLabel;
        this.toLabel = toLabel;
        this.isExpanded = isExpanded;
        this.amountText = amountText;
        this.isFocused = isFocused;
        this.quoteState = quoteState;
        this.isAmountEditable = isAmountEditable;
        this.isSwapping = isSwapping;
        this.isQuoteLoading = isQuoteLoading;
        this.isReadOnly = isReadOnly;
        this.balanceText = balanceText;
        this.isFromFieldFocused = isFromFieldFocused;
        this.toBalanceState = toBalanceState;
        this.showToBalance = showToBalance;
        this.priceImpactState = priceImpactState;
        this.onFromAmountChange = onFromAmountChange;
        this.onToAmountChange = onToAmountChange;
        this.onRevertClick = onRevertClick;
        this.routeState = routeState;
        this.onTokenSelected = onTokenSelected;
        this.feeState = feeState;
        this.rateText = rateText;
        this.slippageState = slippageState;
        this.isSwapEnabled = isSwapEnabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Casts the untyped arguments: the scope to draw into, the composer, and the change mask
        // whose low bits describe the scope argument.
        ColumnScope swapShape = (ColumnScope) p0;
        Composer composer = (Composer) p1;
        int flag = (Integer) p2;

        // Used as the vertical alignment of the route row and the quote row.
        Alignment.Vertical alignmentHorizontal = UiStyleHelper.HORIZONTAL_CENTER;
        // Dereferences the scope so a null one fails here with a NullPointerException.
        swapShape.getClass();
        // When the caller left the scope's change bits unset (flag & 6 == 0), compares the scope
        // against its slot and records 4 for changed or 2 for unchanged.
        if ((flag & 6) == 0) {
            if (((ComposerImpl) composer).changed(swapShape)) {
                flag |= 4;
            } else {
                flag |= 2;
            }
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Skip recomposition when the inputs are unchanged
        if (!composerImpl.shouldExecute((flag & 19) != 18, flag & 1)) {
            // Skipping must still advance to the end of the current group so the slot table stays
            // aligned; Unit is returned as in a normal pass.
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        // Both sides are nullable; the ready layout needs both, so either one being null falls
        // through to the loading branch.
        final AmountSide amountState = (AmountSide) fromAmountState.getValue();
        final AmountSide amountState2 = (AmountSide) toAmountState.getValue();
        final State swapStateHolder = this.swapState;

        // The holder is read here and again for the ready check, so each check sees the value
        // current at that moment.
        final boolean isError = swapStateHolder.getValue() instanceof SwapErrorState;
        final Modifier.Companion baseModifier = Modifier.Companion;
        final SwapViewModel2 swapFeature2 = this.swapFeature;
        // Marker that rememberedValue returns when no value is stored yet; comparing against it
        // decides whether a callback must be created.
        final Object configFlag = SentinelHolder.unsetSentinel;

        if (isError) {
            // Each branch opens a replace group with its own key, so switching between error,
            // ready and loading discards the previous branch's slots instead of reusing them.
            composerImpl.startReplaceGroup(1101546413);
            Modifier modifier4 = SizeKt.fillMaxWidth(baseModifier, 1.0F);
            EmptyStateType statusType = EmptyStateType.Error;
            String errorTitle = UtilHelpers.stringResource(composerImpl, 2131953440);
            String errorSubtitle = UtilHelpers.stringResource(composerImpl, 2131953334);
            // Remember pattern used throughout: read the next slot, then create and store a new
            // lambda only when a captured key changed or the slot is empty; otherwise the stored
            // lambda is reused, so children see the same instance.
            boolean featureChanged = composerImpl.changed(swapFeature2);
            Object m = composerImpl.rememberedValue();

            if (featureChanged || m == configFlag) {
                m = new FeatureLambda(swapFeature2, (byte) 3);
                composerImpl.updateRememberedValue(m);
            }
            Function0 lambda = (Function0) m;

            // Full-width error status with two resolved strings, the Error type and the remembered
            // lambda as its action.
            ComposeUtilsKt3.LottieStatusContent(
                    modifier4, errorTitle, null, statusType, errorSubtitle,
                    null, lambda, null, null,
                    composerImpl, 3078, 420);

            composerImpl.endReplaceGroup();
        } else if (swapStateHolder.getValue() instanceof SwapReadyState
                && amountState != null && amountState2 != null) {
            // Reached for SwapReadyState only when both amount sides are present; the whole form
            // lives in this group, which closes after the bottom section.
            composerImpl.startReplaceGroup(1102350832);
            // Remembered first in this group but used only by SlippageSection at the bottom;
            // moving it would shift every later slot.
            final ActiveJob activeJob = this.navigator;
            boolean navigatorChanged = composerImpl.changed(activeJob)
                    | composerImpl.changed(swapFeature2);
            Object m2 = composerImpl.rememberedValue();
            if (navigatorChanged || m2 == configFlag) {
                m2 = new NavigatorFeatureLambda(activeJob, swapFeature2, (byte) 0);
                composerImpl.updateRememberedValue(m2);
            }
            Function0 lambda2 = (Function0) m2;

            // Takes the remaining height of the caller's column; fill is true, so it claims the
            // full weighted share.
            Modifier m3 = swapShape.weight(baseModifier, 1.0F, true);
            // Groups the pointer-input remember so its slot stays in place whether or not the
            // modifier ends up used.
            composerImpl.startReplaceGroup(732894594);
            Unit unit = Unit.INSTANCE;
            Disconnectable disconnectable = this.focusManager;
            boolean handlerChanged = composerImpl.changedInstance(disconnectable)
                    | composerImpl.changed(activeJob);
            Object m4 = composerImpl.rememberedValue();
            if (handlerChanged || m4 == configFlag) {
                m4 = new PointerHandlerLambda(disconnectable, activeJob, (byte) 2);
                composerImpl.updateRememberedValue(m4);
            }
            // Keyed on Unit, so the key never changes; the handler is the remembered one, rebuilt
            // only when focusManager or navigator changes.
            Modifier m5 = PointerModifiers.pointerInput(m3, unit, (PointerInputEventHandler) m4);

            boolean featureEnabled = swapFeature2.isFeatureEnabled;
            // With isFeatureEnabled false the pointer-input modifier is dropped and the plain
            // weighted modifier is kept.
            if (!featureEnabled) {
                m5 = null;
            }

            composerImpl.endReplaceGroup();

            if (m5 != null) {
                m3 = m5;
            }

            ColumnAlignment alignment4 = UiStyleHelper.VERTICAL_CENTER;
            Arrangement2 arrangement2 = AlignmentCenter.CENTER;
            // Outer column policy built from AlignmentCenter.CENTER and
            // UiStyleHelper.VERTICAL_CENTER.
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(arrangement2, alignment4, composerImpl, 48);

            // Node emission pattern repeated for each layout node: read the key hash, the current
            // locals and the materialized modifier, start the node, then create it if new or reuse
            // the existing one.
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier m6 = ComposedModifierKt.materializeModifier(composerImpl, m3);

            Object settingsDefaults = SettingsDefaults2.DEFAULT_SETTING;
            settingsDefaults.getClass();

            // Outer column node; its matching endNode comes after the quote or error row, so those
            // rows sit inside it while the bottom section does not.
            composerImpl.startNode();

            // getInserting is true when this node is new in the slot table, so createNode runs
            // then and later passes reuse the node.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            // Measure policy, locals and key hash are set on the node; this first node finishes
            // the hash update with finishHashUpdate instead of applyKeyHash.
            BinaryUtils.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setNodeValue(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashValue = hashCode;
            BinaryUtils.setNodeValue(composerImpl, hashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.finishHashUpdate(composerImpl);
            // The modifier returned by setModifierAndWeight is made vertically scrollable with a
            // scroll state starting at 0, and becomes the inner column's modifier.
            Modifier scrollModifier = ScrollKt.verticalScroll(ColumnScopeHelpers.setModifierAndWeight(composerImpl, m6, ComposeUiNode.Companion.getSetModifier(), 1.0F, false), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);

            MeasurePolicy rowPolicy2 = ColumnKt.columnMeasurePolicy(
                    arrangement2, alignment4, composerImpl, 48);

            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier m7 = ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);

            // Scrolling column node; it closes after the route row, so the route row scrolls with
            // the fields.
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            BinaryUtils.setNodeValue(composerImpl, rowPolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setNodeValue(composerImpl, innerColumnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.applyKeyHash(hashCode2, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setNodeValue(composerImpl, m7, ComposeUiNode.Companion.getSetModifier());

            // Box policy aligned to TOP_START; the fields column and the swap icon are its two
            // children.
            ColorValue colorValue = BoxPolicies.measurePolicy(UiStyleHelper.TOP_START, false);

            int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier m8 = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);

            // Box node, closed after the swap icon so the icon is drawn over the fields column.
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            BinaryUtils.setNodeValue(composerImpl, colorValue, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setNodeValue(composerImpl, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.applyKeyHash(hashCode3, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setNodeValue(composerImpl, m8, ComposeUiNode.Companion.getSetModifier());

            // Fields column: children start-aligned with 8 between them.
            Arrangement.HorizontalOrVertical border2 = PaddingModifiers.spacedBy(8.0f);
            Alignment.Horizontal alignment5 = Alignment.Companion.getStart();

            MeasurePolicy colPolicy = ColumnKt.columnMeasurePolicy(border2, alignment5, composerImpl, 6);

            int fieldsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap fieldsLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier m9 = ComposedModifierKt.materializeModifier(composerImpl, baseModifier);

            // Fields column node; closed right after the second SwapAmountField.
            composerImpl.startNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            BinaryUtils.setNodeValue(composerImpl, colPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setNodeValue(composerImpl, fieldsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.applyKeyHash(fieldsHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
            BinaryUtils.setNodeValue(composerImpl, m9, ComposeUiNode.Companion.getSetModifier());

            // Title for the from field: one resource while isFeatureEnabled is true and another
            // otherwise, each read under its own group key.
            int fromTitleGroup;
            int fromTitleRes;
            if (featureEnabled) {
                fromTitleGroup = 1990324608;
                fromTitleRes = 2131953536;
            } else {
                if (featureEnabled) {
                    throw ComposeErrors.createError(composerImpl, 1990322187, false);
                }
                fromTitleGroup = 1990327911;
                fromTitleRes = 2131953364;
            }
            String fromTitle = GroupedStrings.stringResourceInGroup(composerImpl, fromTitleGroup, fromTitleRes, composerImpl, false);

            State amountTextState = this.amountText;
            String fromAmountText = (String) amountTextState.getValue();
            String subtitleText = this.subtitle;
            boolean focused = this.isFocused;
            // The shared subtitle appears under the from field only while isFocused is true.
            String fromSubtitle = focused ? subtitleText : null;
            MutableState rate = this.quoteState;

            QuoteResult quoteResult = (QuoteResult) rate.getValue();
            // Walks quoteState to its rate, currency value and unit value and keeps
            // formattedValue; any null link leaves fromRateText null.
            String fromRateText = null;

            if (quoteResult != null && quoteResult.rate != null) {
                QuoteDetails quoteDetails = quoteResult.rate;
                CurrencyValue currencyValue = quoteDetails.getCurrencyValue();
                if (currencyValue != null && currencyValue.unitValue != null) {
                    UnitValue unitValue = currencyValue.unitValue;
                    fromRateText = unitValue.formattedValue;
                }
            }

            // Rate text is shown only for an editable amount that is not focused; isAmountEditable
            // true with isFocused false shows it, every other pair passes null.
            String fromRate = this.isAmountEditable && !focused ? fromRateText : null;

            State swappingState = this.isSwapping;
            boolean swapping = (Boolean) swappingState.getValue();
            OrderSide direction = this.swapDirection;
            // True only while swapping in the Buy direction; the to field uses the Sell
            // counterpart.
            boolean fromHighlighted = swapping && direction == OrderSide.Buy;

            OrderSide sell = OrderSide.Sell;
            boolean isSell = direction == sell;

            // Loading flag for the from field only; the to field always receives false in that
            // position.
            boolean quoteLoading = (Boolean) this.isQuoteLoading.getValue();

            final boolean enabled = this.isEnabled;
            // changed also records its argument in a slot, so each call, including the repeated
            // changed(enabled) checks, must stay in place.
            boolean enabledChanged = composerImpl.changed(enabled);
            final Function0 swapClick = this.onSwapClick;

            boolean swapClickChanged = enabledChanged | composerImpl.changed(swapClick);
            Object m10 = composerImpl.rememberedValue();
            if (swapClickChanged || m10 == configFlag) {
                // Wraps onSwapClick together with isEnabled under tag 8; rebuilt when either
                // changes.
                m10 = new EnabledCallbackLambda(enabled, swapClick, (byte) 8);
                composerImpl.updateRememberedValue(m10);
            }
            Function0 fromClickCallback = (Function0) m10;

            State readOnlyState = this.isReadOnly;
            // Read-only mode passes null instead of the click callback.
            Function0 fromClick = !((Boolean) readOnlyState.getValue()).booleanValue() ? fromClickCallback : null;

            boolean fromAmountFeatureChanged = composerImpl.changed(swapFeature2);
            Object m11 = composerImpl.rememberedValue();
            if (fromAmountFeatureChanged || m11 == configFlag) {
                // Input callback for the from field, tag 2, rebuilt only when swapFeature changes.
                m11 = new FeatureCallbackLambda(swapFeature2, (byte) 2);
                composerImpl.updateRememberedValue(m11);
            }
            Function1 onFromAmountInput = (Function1) m11;

            // Two EnabledFeatureLambda instances with the same keys but tags 0 and 1 occupy
            // separate slots and are passed as distinct callbacks to the from field.
            boolean maxClick1 = composerImpl.changed(enabled) | composerImpl.changed(swapFeature2);
            Object m13 = composerImpl.rememberedValue();
            if (maxClick1 || m13 == configFlag) {
                m13 = new EnabledFeatureLambda(enabled, swapFeature2, (byte) 0);
                composerImpl.updateRememberedValue(m13);
            }
            Function0 maxLambda = (Function0) m13;

            boolean maxClick2 = composerImpl.changed(enabled) | composerImpl.changed(swapFeature2);
            Object m14 = composerImpl.rememberedValue();
            if (maxClick2 || m14 == configFlag) {
                m14 = new EnabledFeatureLambda(enabled, swapFeature2, (byte) 1);
                composerImpl.updateRememberedValue(m14);
            }
            Function0 onToMaxClick = (Function0) m14;

            // From field: token symbols, highlight and isSell from the direction, no price impact
            // or toggle, true as the 11th argument, isEnabled and quote loading as flags, plus the
            // input, EnabledFeatureLambda and click callbacks.
            WalletComposables2.SwapAmountField(
                    fromTitle,
                    amountState,
                    fromAmountText,
                    this.fromTokenSymbol,
                    fromRate,
                    this.toTokenSymbol,
                    fromHighlighted,
                    isSell,
                    null,
                    null,
                    true,
                    enabled,
                    quoteLoading,
                    fromSubtitle,
                    onFromAmountInput,
                    maxLambda,
                    fromClick,
                    onToMaxClick,
                    composerImpl,
                    0,
                    6,
                    768
            );

            int toTitleGroup;
            int toTitleRes;
            // Same title selection as the from field, with its own group keys and resources.
            if (featureEnabled) {
                toTitleGroup = 1990397603;
                toTitleRes = 2131953535;
            } else {
                if (featureEnabled) {
                    throw ComposeErrors.createError(composerImpl, 1990395185, false);
                }
                toTitleGroup = 1990401002;
                toTitleRes = 2131953289;
            }
            String toTitle = GroupedStrings.stringResourceInGroup(composerImpl, toTitleGroup, toTitleRes, composerImpl, false);

            // The to field's text comes from balanceText, not amountText.
            String toAmountText = (String) this.balanceText.getValue();
            boolean fromFieldFocused = this.isFromFieldFocused;
            String toSubtitle = fromFieldFocused ? subtitleText : null;

            // Same null-safe walk as the from rate, but over toBalanceState.
            QuoteResult rateResult8 = (QuoteResult) this.toBalanceState.getValue();

            String toRateText = null;
            if (rateResult8 != null && rateResult8.rate != null) {
                QuoteDetails quote8 = rateResult8.rate;
                CurrencyValue currencyValue8 = quote8.getCurrencyValue();
                if (currencyValue8 != null && currencyValue8.unitValue != null) {
                    toRateText = currencyValue8.unitValue.formattedValue;
                }
            }

            // Clears the to rate when the balance is hidden or the from field has focus;
            // showToBalance true with isFromFieldFocused false is the only case that keeps it.
            if (!this.showToBalance || fromFieldFocused) {
                toRateText = null;
            }

            FeeInfo priceImpact = (FeeInfo) this.priceImpactState.getValue();
            // Price impact reaches the to field only while isFeatureEnabled is true.
            FeeInfo shownPriceImpact = featureEnabled ? priceImpact : null;

            // Highlight for the to field: swapping in the Sell direction, mirroring the from
            // field's Buy check.
            final boolean combinedSwapChecked =
                    ((Boolean) swappingState.getValue()).booleanValue()
                            && direction == sell;

            boolean isBuy = direction == OrderSide.Buy;

            // Worked cases: isSwapAvailable false gives true whatever isEnabled is;
            // isSwapAvailable true gives the value of isEnabled.
            boolean toFieldEnabled = !swapFeature2.isSwapAvailable || enabled;

            boolean maxClickChanged = composerImpl.changed(enabled);
            Function0 maxClick = this.onMaxClick;
            boolean callback6 = maxClickChanged | composerImpl.changed(maxClick);
            Object lambda6 = composerImpl.rememberedValue();
            if (callback6 || lambda6 == configFlag) {
                // onMaxClick wrapped with isEnabled under tag 9; read-only mode replaces it with
                // null just below.
                lambda6 = new EnabledCallbackLambda(enabled, maxClick, (byte) 9);
                composerImpl.updateRememberedValue(lambda6);
            }
            Function0 toClick = (Function0) lambda6;

            Function0 function35 = !((Boolean) readOnlyState.getValue()).booleanValue() ? toClick : null;

            boolean expandedValue = this.isExpanded;
            boolean toggleChanged = composerImpl.changed(expandedValue) | composerImpl.changed(activeJob);
            Object toggleLambda = composerImpl.rememberedValue();
            if (toggleChanged || toggleLambda == configFlag) {
                // Captures isExpanded, the navigator and both amount-change holders; only the
                // first two are its remember keys.
                toggleLambda = new ToggleLambda(expandedValue, activeJob, this.onFromAmountChange, this.onToAmountChange);
                composerImpl.updateRememberedValue(toggleLambda);
            }
            Function0 revertLambda = (Function0) toggleLambda;

            boolean tokenFeatureChanged = composerImpl.changed(swapFeature2);
            Object toAmountInput = composerImpl.rememberedValue();
            if (tokenFeatureChanged || toAmountInput == configFlag) {
                // Input callback for the to field, tag 3, separate from the from field's tag 2
                // instance.
                toAmountInput = new FeatureCallbackLambda(swapFeature2, (byte) 3);
                composerImpl.updateRememberedValue(toAmountInput);
            }

            // To field: labels instead of token symbols, optional price impact and the toggle,
            // false as the 11th and 13th arguments, toFieldEnabled, and null where the from field
            // passes its EnabledFeatureLambda pair.
            WalletComposables2.SwapAmountField(
                    toTitle,
                    amountState2,
                    toAmountText,
                    this.fromLabel,
                    toRateText,
                    this.toLabel,
                    combinedSwapChecked,
                    isBuy,
                    shownPriceImpact,
                    revertLambda,
                    false,
                    toFieldEnabled,
                    false,
                    toSubtitle,
                    (Function1) toAmountInput,
                    null,
                    function35,
                    null,
                    composerImpl,
                    0, 0,
                    168960
            );

            // Closes the fields column; the icon that follows is its sibling inside the box.
            composerImpl.endNode();

            BoxAlignment alignment6 = UiStyleHelper.CENTER;
            // Centres the swap icon inside the box that holds the fields column.
            Modifier align = BoxAlignScope.INSTANCE.align(baseModifier, alignment6);

            boolean disableForBackground = !enabled;

            boolean iconFeatureChanged = composerImpl.changed(swapFeature2);
            Object iconClick = composerImpl.rememberedValue();
            if (iconFeatureChanged || iconClick == configFlag) {
                // Icon click callback, tag 2, keyed on swapFeature.
                iconClick = new FeatureLambda(swapFeature2, (byte) 2);
                composerImpl.updateRememberedValue(iconClick);
            }

            Modifier func2 = ClickableModifiers.withClickAction(
                    align,
                    disableForBackground,
                    null,
                    null,
                    (Function0) iconClick,
                    14
            );

            ImagePainter icon = PainterResources_androidKt.painterResource(2131231307, composerImpl, 0);

            // Tint and background come from the themed button colours read from the composition
            // local ThemeDefaults.defaultStyle.
            long swapIconTint = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).buttonColors.primary();
            long swapIconBg = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).buttonColors.quaternary();

            // Draws the icon with the clickable centred modifier and the two theme colours.
            IconWidgets.icon(
                    icon,
                    func2,
                    40.0f,
                    0.0f,
                    swapIconTint,
                    swapIconBg,
                    composerImpl,
                    392, 8
            );

            // Closes the box; the row that follows is a child of the scrolling column.
            composerImpl.endNode();

            Integer errorRes = this.errorMessageRes;
            // Route row only when isFeatureEnabled is false and no error resource is set; an error
            // resource is shown further down instead.
            if (!featureEnabled && errorRes == null) {
                // The group opened with this key is closed by the endReplaceGroup after the row,
                // pairing with the empty group in the else branch.
                KotlinIntrinsics.spacerWithGroup(14.0f, 1615478344, composerImpl, composerImpl, baseModifier);

                // Row modifier from defaultMinSize with 16, items spaced 8 apart and aligned by
                // alignmentHorizontal.
                Modifier modifier = SizeModifiers.defaultMinSize(baseModifier, 16.0f, 2);

                Arrangement.HorizontalOrVertical border = PaddingModifiers.spacedBy(8.0f);

                MeasurePolicy policy = RowKt.rowMeasurePolicy(border, alignmentHorizontal, composerImpl, 54);

                int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);

                composerImpl.startNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }

                BinaryUtils.setNodeValue(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setNodeValue(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringConcat.applyKeyHash(rowHash, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                BinaryUtils.setNodeValue(composerImpl, rowModifier, ComposeUiNode.Companion.getSetModifier());

                State routeHolder;
                // Shows the indicator and rate label only while not swapping and while routeState
                // holds a value; the assignment inside the condition keeps the holder for the read
                // below.
                if (!((Boolean) swappingState.getValue()).booleanValue()
                        && (routeHolder = this.routeState).getValue() != null
                ) {
                    composerImpl.startReplaceGroup(999571977);

                    // Sized 16, with the accent primary and secondary colours passed to
                    // showRevertButton.
                    Modifier modifier2 = SizeModifiers.size(baseModifier, 16.0f);
                    long trackColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.secondary();
                    long indicatorColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).accentColors.primary();

                    State revertState = this.onRevertClick;

                    boolean revertStateChanged = composerImpl.changed(revertState);
                    Object progressLambda = composerImpl.rememberedValue();
                    if (revertStateChanged || progressLambda == configFlag) {
                        // Wraps the onRevertClick state under tag 4 and is rebuilt only when that
                        // holder changes.
                        progressLambda = new FloatStateLambda(revertState, (byte) 4);
                        composerImpl.updateRememberedValue(progressLambda);
                    }

                    ButtonWidgets.showRevertButton(
                            (Function0) progressLambda, modifier2, indicatorColor, 2.0f, trackColor,
                            0, 0.0f, composerImpl, 1575984
                    );

                    // routeState is read a second time; a null value at this read falls back to an
                    // empty label.
                    final DisplayQuote displayQuote = (DisplayQuote) routeHolder.getValue();

                    String rateLabel = displayQuote != null ? displayQuote.rateLabel : "";

                    IconWidgets.label(
                            rateLabel, null, null, 0, 0L, 0L, 0L,
                            composerImpl, 0, 126
                    );

                    composerImpl.endReplaceGroup();
                } else {
                    // Empty group for the case with no route to show, so both paths leave one
                    // group.
                    composerImpl.startReplaceGroup(1000317713);
                    composerImpl.endReplaceGroup();
                }

                composerImpl.endNode();
                // Closes the group that spacerWithGroup opened.
                composerImpl.endReplaceGroup();
            } else {
                // Empty group standing in for the route row when isFeatureEnabled is true or an
                // error resource exists.
                composerImpl.startReplaceGroup(1616716112);
                composerImpl.endReplaceGroup();
            }

            // Closes the scrolling column; the quote or error row below is a direct child of the
            // outer column.
            composerImpl.endNode();

            // Quote row after a 14 spacer when isFeatureEnabled is true; otherwise the error text
            // if errorMessageRes is set, else an empty group.
            if (featureEnabled) {
                KotlinIntrinsics.spacerWithGroup(14.0f, 818454109, composerImpl, composerImpl, baseModifier);

                Modifier modifier6 = SizeModifiers.defaultMinSize(baseModifier, 16.0f, 2);

                Arrangement.HorizontalOrVertical border4 = PaddingModifiers.spacedBy(8.0f);

                MeasurePolicy rowPolicy5 = RowKt.rowMeasurePolicy(border4, alignmentHorizontal, composerImpl, 54);

                int hashCode5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap feeRowLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier composed3 = ComposedModifierKt.materializeModifier(composerImpl, modifier6);

                composerImpl.startNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composerImpl.useNode();
                }

                BinaryUtils.setNodeValue(composerImpl, rowPolicy5, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setNodeValue(composerImpl, feeRowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringConcat.applyKeyHash(hashCode5, composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl);
                BinaryUtils.setNodeValue(composerImpl, composed3, ComposeUiNode.Companion.getSetModifier());

                QuoteState feeValue = (QuoteState) this.feeState.getValue();

                // Second NavigatorFeatureLambda, tag 1, in its own slot apart from the tag 0 one
                // remembered at the top of the form.
                boolean selectedToken1 = composerImpl.changed(activeJob)
                        | composerImpl.changed(swapFeature2);
                Object fromSelectedState = composerImpl.rememberedValue();
                if (selectedToken1 || fromSelectedState == configFlag) {
                    fromSelectedState = new NavigatorFeatureLambda(activeJob, swapFeature2, (byte) 1);
                    composerImpl.updateRememberedValue(fromSelectedState);
                }

                Function0 listPresenter7 = (Function0) fromSelectedState;

                boolean quoteChanged = composerImpl.changed(rate);
                Function2 tokenSelected = this.onTokenSelected;
                boolean interactionState3 = quoteChanged | composerImpl.changed(tokenSelected);
                Object fromTokenLambda = composerImpl.rememberedValue();
                if (interactionState3 || fromTokenLambda == configFlag) {
                    // Rebuilt when the quoteState holder or onTokenSelected changes, not when the
                    // value inside the holder changes.
                    fromTokenLambda = new QuoteLambda(rate, tokenSelected);
                    composerImpl.updateRememberedValue(fromTokenLambda);
                }

                Function0 listPresenter8 = (Function0) fromTokenLambda;

                boolean configFlag2 = composerImpl.changed(swapFeature2);
                Object swapLambda2 = composerImpl.rememberedValue();
                if (configFlag2 || swapLambda2 == configFlag) {
                    // FeatureLambda with tag 1, the last callback QuoteSection receives.
                    swapLambda2 = new FeatureLambda(swapFeature2, (byte) 1);
                    composerImpl.updateRememberedValue(swapLambda2);
                }

                // Receives the fee QuoteState and the three remembered callbacks.
                SwapScreenActions.QuoteSection(
                        feeValue,
                        listPresenter7,
                        listPresenter8,
                        (Function0) swapLambda2,
                        composerImpl,
                        6
                );

                // Closes the quote row, then the group spacerWithGroup opened.
                composerImpl.endNode();
                composerImpl.endReplaceGroup();

            } else if (errorRes != null) {
                // Error text path: reached only with isFeatureEnabled false and a non-null
                // errorMessageRes.
                KotlinIntrinsics.spacerWithGroup(14.0f, 819561801, composerImpl, composerImpl, baseModifier);

                // padding is given 32 and 0, and the text takes the tertiary text colour with the
                // resource resolved from errorMessageRes.
                Modifier modifier9 = ChainAssetUtils.padding(baseModifier, 32.0f, 0.0f, 2);
                String errorText = UtilHelpers.stringResource(composerImpl, errorRes);
                long charTextColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.tertiary();

                IconWidgets.label(
                        errorText,
                        modifier9,
                        TextAlign.Companion.values().get(2),
                        Integer.MAX_VALUE,
                        0L,
                        0L,
                        charTextColor,
                        composerImpl,
                        3120,
                        48
                );

                composerImpl.endReplaceGroup();
            } else {
                // Empty group when neither the quote row nor an error is shown.
                composerImpl.startReplaceGroup(820050950);
                composerImpl.endReplaceGroup();
            }

            // Closes the outer column; the bottom section is placed directly in the caller's
            // column scope.
            composerImpl.endNode();

            // Bottom section in its own replace group: SlippageSection when isFeatureEnabled is
            // true, otherwise the primary button.
            if (featureEnabled) {
                composerImpl.startReplaceGroup(1113015855);

                String rateValue = (String) this.rateText.getValue();

                SlippageState slippage = (SlippageState) this.slippageState.getValue();
                // Worked cases: isEnabled false with amountText holding a string gives true;
                // isEnabled true or a null amountText gives false.
                final boolean slippageEnabled = !enabled && amountTextState.getValue() != null;

                boolean slippageFeatureChanged = composerImpl.changed(swapFeature2);
                Object lambda = composerImpl.rememberedValue();
                if (slippageFeatureChanged || lambda == configFlag) {
                    lambda = new FeatureCallbackLambda(swapFeature2, (byte) 1);
                    composerImpl.updateRememberedValue(lambda);
                }

                // lambda2, remembered at the start of the ready group, is the last callback here.
                SwapScreenActions.SlippageSection(
                        rateValue,
                        slippage,
                        slippageEnabled,
                        (Function1) lambda,
                        lambda2,
                        composerImpl,
                        0
                );

                composerImpl.endReplaceGroup();

            } else {
                composerImpl.startReplaceGroup(1113413306);

                String buttonText = UtilHelpers.stringResource(composerImpl, 2131951940);

                // Button enablement follows isSwapEnabled alone.
                boolean swapButtonEnabled = (Boolean) this.isSwapEnabled.getValue();

                boolean buttonFeatureChanged = composerImpl.changed(swapFeature2);
                Object m12 = composerImpl.rememberedValue();
                if (buttonFeatureChanged || m12 == configFlag) {
                    // Callback object carrying swapFeature2 with the class, name and JVM signature
                    // of SwapScreenActions.onSwapClick, rebuilt only when swapFeature changes.
                    m12 = new UnansweredRequestsLoader(
                            0,
                            swapFeature2,
                            SwapScreenActions.class,
                            "onSwapClick",
                            "onSwapClick(Lcom/peldevex/swap/screens/swap/SwapFeature;)V",
                            1,
                            (byte) 9
                    );
                    composerImpl.updateRememberedValue(m12);
                }

                // Primary button with the resolved label, the isSwapEnabled flag and the
                // remembered click callback.
                ViewTreeViewModelHelper.PrimaryButton(
                        buttonText,
                        null,
                        swapButtonEnabled,
                        false,
                        null,
                        null,
                        (Function0) m12,
                        composerImpl,
                        0,
                        58
                );

                composerImpl.endReplaceGroup();
            }

            // Closes the ready group opened before the form.
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceGroup(1975589656);
            // Passes only the scope's change bits, flag & 14; a mask of 18, for example, passes 2.
            WalletComposables2.LoadingContent(swapShape, composerImpl, flag & 14);
            composerImpl.endReplaceGroup();
        }

        // Every path, including the skip path, returns Unit because Function3 must return a value.
        return Unit.INSTANCE;
    }
}
