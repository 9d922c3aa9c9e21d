/*
 * Builds a take-profit and stop-loss editor for a leveraged long or short position in Jetpack
 * Compose, together with the BigDecimal math that converts between target prices and ROI
 * percentages. AutoCloseSheet puts AutoCloseContent's form in a bottom sheet and launches an
 * effect keyed on whether the latest state result reports completion. AutoCloseContent keeps
 * remembered text, sign and toggle states seeded from the incoming draft. It parses them into a
 * new draft, checks it against the price bounds and any matching submit error, and passes
 * everything to the form lambda. Each composable follows one pattern: fold per-parameter change
 * bits into a mask, skip the body when nothing changed, then register a restart block with the
 * same arguments. The static helpers priceForRoi, roiPercent, applyRoiTargets, calculatePnl,
 * parseScaledAmount and applyFix are pure and keep no shared state.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class TradeTargets {

    /**
     * ROI values are percentages, so the math divides or multiplies by this constant to move
     * between a percentage and a fraction.
     */
    public static final BigDecimal HUNDRED = new BigDecimal(100);
    /**
     * Fraction of the entry-to-reference distance used at the stop-loss proximity check; a stop
     * loss closer to the reference price than this share of that distance triggers a warning.
     */
    public static final BigDecimal TOLERANCE_RATIO = new BigDecimal("0.1");
    /**
     * Lists of four integer presets each, built once in the static initializer below; neither list
     * is written after class initialization.
     */
    public static final List PRESETS;
    public static final List FINE_PRESETS;

    static {
        // Both lists are filled in this static block, so they are non-null before any member of
        // the class can be reached.
        Integer[] presets = new Integer[] {10, 20, 50, 100};
        PRESETS = CollectionHelpers.listOf(presets);

        Integer[] finePresets = new Integer[] {5, 10, 25, 50};
        FINE_PRESETS = CollectionHelpers.listOf(finePresets);
    }

    /**
     * Lays out the price field and the ROI field as one UI node. Both fields share the enabled
     * flag and the field style, and each edit is reported through its own callback.
     */
    public static final void PriceInputRow(
            String price,
            Function1 onPriceChange,
            String pricePlaceholder,
            String roi,
            Function1 onRoiChange,
            boolean enabled,
            ComposeHost host,
            int changed) {
        Composer composer = (Composer)host;
        composer.startRestartGroup(-1379548520);
        // Each parameter owns a three-bit slot starting at bit 1 (slot i starts at bit 3i+1).
        // OR-ing 4<<3i marks the parameter as changed and 2<<3i marks it unchanged, on top of any
        // bits the caller already passed in changed.
        int dirty = changed | (composer.changed(price) ? 4 : 2) | (composer.changedInstance(onPriceChange) ? 32 : 16) |
             (composer.changed(pricePlaceholder) ? 256 : 128) | (composer.changed(roi) ? 2048 : 1024) |
             (composer.changedInstance(onRoiChange) ? 16384 : 8192) |
             (composer.changed(enabled) ? 131072 : 65536);
        // The mask picks the "unchanged" bit of each of the six slots plus bit 0. Equality with
        // 0x12492 means every parameter is unchanged and bit 0 is clear, so the body is skipped. A
        // single changed parameter sets bit 3i+2 instead of 3i+1 and forces execution.
        if (composer.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            LayoutPolicy layoutPolicy =
                LayoutPolicies.create(
                    PaddingModifiers.spacedBy(-24.0f),
                    UiStyleHelper.HORIZONTAL_START, composer, 6);
            // The key hash, composition locals and materialized modifier are captured before the
            // node starts, because they are pushed into the node's setters below.
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValueMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier0 =
                ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
            // A fresh UI node is created only while the composer is inserting new content; on
            // recomposition the existing node is reused. Either way, each setter below writes only
            // when its value differs from the stored one.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.useNode();
            }
            BinaryUtils.setValueIfChanged(
                composer, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(
                composer, localValueMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(
                composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composer);
            BinaryUtils.setValueIfChanged(
                composer, modifier0, ComposeUiNode.Companion.getSetModifier());

            if(!(1.0f > 0.0)) {
                Preconditions.require(
                    "invalid weight; must be greater than zero");
            }
            // The price field gets a LayoutWeight of 1.0, clamped to Float.MAX_VALUE, and the
            // value 56.0f through sizeWithBorder; the ROI field below receives the same pair.
            Modifier priceModifier = SizeModifiers.sizeWithBorder(
                new LayoutWeight(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true),
                56.0f);
            InputOptions priceOptions = new InputOptions(9, 0, 123);
            CoinUtils fieldStyle = CoinUtils.SIX;
            // Moves the enabled slot (bits 16-18 here) down to bits 13-15, the slot of the fifth
            // argument. That is where textField takes enabled, and both fields reuse this value.
            int enabledFlags = dirty >> 3 & 0xE000;
            // The flags remap this row's slots onto textField's argument slots. Price stays in
            // bits 1-3 and onPriceChange in bits 4-6, while the placeholder slot (bits 7-9) is
            // shifted left by three into bits 10-12, matching the placeholder's fourth-argument
            // position.
            TextFieldHelper.textField(
                price,
                onPriceChange,
                priceModifier,
                pricePlaceholder,
                enabled,
                false,
                true,
                0,
                fieldStyle,
                priceOptions,
                null,
                false,
                false,
                true,
                null,
                null,
                null,
                null,
                composer,
                dirty << 3 & 0x1C00 | (dirty & 0xE | 0x36180000 | dirty & 0x70) | enabledFlags,
                3072,
                1039520);

            if(!(1.0f > 0.0)) {
                Preconditions.require(
                    "invalid weight; must be greater than zero");
            }
            Modifier roiModifier = SizeModifiers.sizeWithBorder(
                new LayoutWeight(
                    1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true),
                56.0f);
            // Unlike the price field, the ROI field's placeholder comes from a string resource,
            // not from a parameter.
            String roiPlaceholder = UtilHelpers.stringResource(composer, R.string.referer_address);
            InputOptions roiOptions = new InputOptions(9, 0, 123);
            // Shifting by nine moves roi (bits 10-12) and onRoiChange (bits 13-15) down to slots 0
            // and 1, the value and callback positions of textField.
            int shiftedDirty = dirty >> 9;
            TextFieldHelper.textField(
                roi,
                onRoiChange,
                roiModifier,
                roiPlaceholder,
                enabled,
                false,
                true,
                0,
                fieldStyle,
                roiOptions,
                null,
                false,
                false,
                true,
                null,
                null,
                null,
                null,
                composer,
                shiftedDirty & 0x70 | (shiftedDirty & 0xE | 0x36180000) | enabledFlags,
                3072,
                1039520);
            // Closes the node opened by startReusableNode; every child emitted above belongs to
            // it.
            composer.endNode();
        }
        else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // registered block re-invokes the row with the same arguments and the caller's original
        // changed mask, not the computed dirty.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new PriceFieldsRestart(
                price, onPriceChange, pricePlaceholder, roi, onRoiChange, enabled, changed));
        }
    }

    /**
     * Renders one line of text with fixed padding, the body3 typography and the theme's primary
     * text color.
     */
    public static final void SectionLabel(String text, ComposeHost host, int changed) {
        Composer composer = (Composer)host;
        composer.startRestartGroup(28142096);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        // Only one parameter is tracked, so the check reduces to the unchanged bit of slot 0 plus
        // bit 0.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier =
                AmountSpacing.padding(
                    AmountSpacing.paddingSymmetric(
                        SizeModifiers.weight(
                            Modifier.Companion,
                            1.0f),
                        16.0f,
                        0.0f,
                        2),
                    0.0f,
                    12.0f,
                    0.0f,
                    0.0f,
                    13);
            TextStyle textStyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).body3;
            TextComponent.render(
                text,
                modifier,
                ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(),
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
                textStyle,
                composer,
                dirty & 14 | 0x30,
                0,
                131064);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new UiLambdaDispatcher(text, changed, (byte)22));
        }
    }

    /**
     * Shows a take-profit or stop-loss ROI caption for a candidate price, chosen by the sign of
     * the position's PnL at that price; with no PnL it falls back to the placeholder resource.
     */
    public static final void RoiLabel(PositionInfo positionInfo, BigDecimal price, boolean isLong, int placeholderRes, ComposeHost host, int changed) {
        Composer composer = (Composer)host;
        composer.startRestartGroup(660884030);
        int dirty = changed | (composer.changed(positionInfo) ? 4 : 2) | (composer.changed(price) ? 32 : 16) |
             (composer.changed(isLong) ? 256 : 128) | (composer.changed(placeholderRes) ? 2048 : 1024);
        // Four slots are checked: positionInfo, price, isLong and placeholderRes.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Integer sign = null;
            // PnL is computed only when both the position and the price are present; otherwise
            // sign stays null and the placeholder branch is taken.
            BigDecimal pnl = positionInfo != null && price != null ?
                            TradeTargets.calculatePnl(positionInfo, price, isLong) :
                            null;

            if(pnl != null) {
                sign = pnl.signum();
            }
            String text;
            // Positive PnL selects tp_roi and negative PnL selects sl_roi, both formatted with the
            // magnitude. For example, entry 100, size 2, price 110 and long gives 20, so the
            // take-profit text is used; the same inputs for a short give -20, so the stop-loss
            // text is used. Zero PnL falls to the placeholder.
            if (sign != null && sign.intValue() == 1) {
                // Each branch runs inside its own replace group with a distinct key, so switching
                // between branches does not reuse the other branch's slot table entries.
                composer.startReplaceGroup(-545596489);
                text = UtilHelpers.formattedStringResource(
                    R.string.tp_roi,
                    new Object[] {NumberFormatter.formatMagnitude(pnl)},
                    composer);
                composer.endReplaceGroup();
            } else if (sign != null && sign.intValue() == -1) {
                composer.startReplaceGroup(-545593163);
                text = UtilHelpers.formattedStringResource(
                    R.string.sl_roi,
                    new Object[] {NumberFormatter.formatMagnitude(pnl)},
                    composer);
                composer.endReplaceGroup();
            } else {
                text = JsonFields.renderText(composer, -545589898, placeholderRes, composer, false);
            }

            Modifier modifier =
                AmountSpacing.padding(
                    AmountSpacing.paddingSymmetric(
                        SizeModifiers.weight(
                            Modifier.Companion,
                            1.0f),
                        16.0f,
                        0.0f,
                        2),
                    0.0f,
                    12.0f,
                    0.0f,
                    0.0f,
                    13);
            TextStyle textStyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).body3;
            TextComponent.render(
                text,
                modifier,
                ((AppColors)composer.consume(
                    ThemeDefaults.defaultStyle)).textColors.primary(),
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
                textStyle,
                composer,
                48,
                0,
                131064);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new RoiLabelRestart(
                positionInfo, price, isLong, placeholderRes, changed));
        }
    }

    /**
     * Renders an action button whose click handler is built from the current checked state and
     * onToggle.
     */
    public static final void ToggleSection(
            String label,
            boolean enabled,
            boolean checked,
            Function0 onToggle,
            ComposeHost host,
            int changed) {
        Composer composer = (Composer)host;
        composer.startRestartGroup(-1031361130);
        // Slot 0 is left empty and label starts at slot 1, so the masks below (for example 0x1C00
        // for checked) are one slot higher than the argument order suggests.
        int dirty = changed | (composer.changed(label) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) |
             (composer.changed(checked) ? 2048 : 1024) | (composer.changedInstance(onToggle) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if(!(1.0f > 0.0)) {
                Preconditions.require(
                    "invalid weight; must be greater than zero");
            }
            LayoutWeight layoutWeight = new LayoutWeight(
                1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // Uses non-short-circuit `|` so both comparisons are always evaluated. The handler is
            // invalid when the checked slot (bits 10-12) or the onToggle slot (bits 13-15) reports
            // a change.
            boolean invalid = (dirty & 0x1C00) == 2048 | (0xE000 & dirty) == 16384;
            // The handler is remembered across recompositions and rebuilt only when checked or
            // onToggle changed, or when nothing was stored yet. This keeps the same lambda
            // instance for ActionButton while its inputs are stable.
            Object clickHandler = composer.rememberedValue();
            if (invalid || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new ClickHandler(
                    checked, onToggle, (byte)4);
                composer.updateRememberedValue(clickHandler);
            }
            AppUi.ActionButton(
                label,
                enabled,
                layoutWeight,
                (Function0)clickHandler,
                composer,
                dirty >> 3 & 126);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new ToggleSectionLambda(
                label, enabled, checked, onToggle, changed));
        }
    }

    /**
     * Hosts AutoCloseContent in a bottom sheet whose handle closes through onDismiss. stateResult
     * and currentPrice are optional: bits 128 and 256 of defaults mean the caller omitted them.
     */
    public static final void AutoCloseSheet(int scale, Pricing pricing, PriceBounds priceBounds, PerpsAutoCloseDraft draft, PositionInfo positionInfo, Function1 onSubmit, Function0 onDismiss, StateResult stateResult, BigDecimal currentPrice, ComposeHost host, int changed, int defaults) {
        Composer composer = (Composer) host;
        composer.startRestartGroup(-675652513);

        int dirty;
        // A slot is compared against the previous composition only when the caller left it at
        // zero; caller-supplied bits are trusted as-is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scale) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(pricing.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When bit 0x200 of changed is set, priceBounds is compared by instance through
            // changedInstance rather than by changed; draft and positionInfo use bits 0x1000 and
            // 0x8000 for the same choice.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(priceBounds) : composer.changedInstance(priceBounds)) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0) {
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(draft) : composer.changedInstance(draft)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ((0x8000 & changed) == 0 ? composer.changed(positionInfo) : composer.changedInstance(positionInfo)) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSubmit) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }

        // For an omitted stateResult, the slot is filled with 0xC00000 instead of being compared,
        // and the value is replaced by null inside the executing branch.
        int stateDefault = defaults & 128;
        StateResult state = stateResult;
        if(stateDefault != 0) {
            dirty |= 0xC00000;
        }
        else if((changed & 0xC00000) == 0) {
            dirty |= (composer.changed(stateResult) ? 8388608 : 4194304);
        }

        int priceDefault = defaults & 256;
        BigDecimal price = currentPrice;
        if(priceDefault != 0) {
            dirty |= 0x6000000;
        }
        else if((0x6000000 & changed) == 0) {
            dirty |= (composer.changed(currentPrice) ? 67108864 : 33554432);
        }
        boolean completed = true;
        // Mask 0x2492493 covers the nine parameter slots plus bit 0; equality with 0x2492492 means
        // every slot is unchanged.
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            // Defaults are applied only when the body runs, so the restart block below receives
            // the already-defaulted state and price.
            if(stateDefault != 0) {
                state = null;
            }
            if(priceDefault != 0) {
                price = null;
            }

            // dirty >> 18 & 0xE moves the onDismiss slot (bits 19-21) down to slot 0 for
            // rememberLaunchScope.
            SheetHandle sheetHandle = PositionMappingKt.rememberLaunchScope(onDismiss, composer, dirty >> 18 & 0xE);
            // completed is true only when a state result exists and its completed flag is set; a
            // missing result counts as not completed.
            if(state == null || !state.completed) {
                completed = false;
            }
            Boolean completedKey = completed;
            // The effect object is rebuilt when completed or the sheet handle changes. Because
            // launchedEffect is keyed on completedKey, the effect restarts each time completion
            // flips.
            boolean invalid = composer.changed(completed) | composer.changedInstance(sheetHandle);
            Object effect = composer.rememberedValue();
            if (invalid || effect == Composer.Companion.getEmpty()) {
                effect = new CloseOnSuccessEffect(completed, sheetHandle, null);
                composer.updateRememberedValue(effect);
            }
            AppUtils.launchedEffect(composer, completedKey, (Function2)effect);
            // The sheet body is a remembered composable lambda holding the defaulted price, the
            // parameters, the state and the sheet handle, so the sheet can recompose its content
            // without rebuilding the wrapper.
            BottomSheets.sheet(
                sheetHandle,
                null,
                false,
                ComposableLambdaKt.rememberComposableLambda(
                    -352725099, true,
                    new AutoCloseSheetBody(price, scale, pricing, priceBounds, draft, positionInfo, state, sheetHandle, onSubmit),
                    composer, 54),
                composer,
                3080);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            // The restart block receives the original changed and defaults masks, so a
            // recomposition replays the same default handling.
            scope.updateScope(new StateResultLambda(
                scale,
                pricing,
                priceBounds,
                draft,
                positionInfo,
                onSubmit,
                onDismiss,
                state,
                price,
                changed,
                defaults));
        }
    }

    /**
     * Slots map as follows: currentPrice 0, scale 1, pricing 2, priceBounds 3, draft 4,
     * positionInfo 5, stateResult 6, onSubmit 7, onDismiss 8. Every parameter is compared here,
     * because no caller-supplied bits are skipped.
     */
    public static final void AutoCloseContent(BigDecimal currentPrice, int scale, Pricing pricing, PriceBounds priceBounds, PerpsAutoCloseDraft draft, PositionInfo positionInfo, StateResult stateResult, Function1 onSubmit, Function0 onDismiss, ComposeHost host, int changed) {
        Composer composer = (Composer) host;
        composer.startRestartGroup(-1643950131);
        int dirty = changed | (composer.changed(currentPrice) ? 4 : 2) | (composer.changed(scale) ? 32 : 16) |
             (composer.changed(pricing.ordinal()) ? 256 : 128) | (composer.changed(priceBounds) ? 2048 : 1024) |
             (composer.changed(draft) ? 16384 : 8192) | (composer.changed(positionInfo) ? 131072 : 65536) |
             (composer.changed(stateResult) ? 1048576 : 524288) | (composer.changedInstance(onSubmit) ? 8388608 : 4194304) |
             (composer.changedInstance(onDismiss) ? 67108864 : 33554432);
        if (composer.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            boolean isLong = pricing == Pricing.LONG;
            BigDecimal entryPrice = priceBounds.entryPrice;
            BigDecimal leverage = priceBounds.leverage;
            // draftFlags == 16384 means draft changed, pricingFlags == 256 means pricing changed,
            // and scaleFlags == 32 (below) means scale changed. These feed the invalidation of
            // every remembered source.
            int draftFlags = 0xE000 & dirty;
            boolean invalid0 = draftFlags == 16384 | composer.changed(entryPrice) | composer.changed(leverage);
            int pricingFlags = dirty & 0x380;
            invalid0 = invalid0 | pricingFlags == 256;
            // Eight editor states follow the same two-step pattern. First, a source object is
            // remembered and rebuilt when its inputs change. Second, HelperKt.rememberKeyedDefault
            // is called with an empty key array and that source as its initializer. The ROI text
            // and sign sources depend on draft, entry price, leverage and pricing.
            Object takeProfitRoiInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid0 || takeProfitRoiInit == empty) {
                takeProfitRoiInit = new RoiSource(draft, entryPrice, leverage, pricing, (byte)0);
                composer.updateRememberedValue(takeProfitRoiInit);
            }
            State takeProfitRoiText = (State)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)takeProfitRoiInit, composer, 0);

            boolean invalid1 = draftFlags == 16384 | composer.changed(entryPrice) | composer.changed(leverage) | pricingFlags == 256;
            Object takeProfitSignInit = composer.rememberedValue();
            if (invalid1 || takeProfitSignInit == empty) {
                RoiSource roiSource = new RoiSource(draft, entryPrice, leverage, pricing, (byte)1);
                composer.updateRememberedValue(roiSource);
                takeProfitSignInit = roiSource;
            }
            // The sign state's int value multiplies the ROI text in parseScaledAmount, so the
            // field text itself can stay unsigned.
            IntValueState takeProfitRoiSign = (IntValueState)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)takeProfitSignInit, composer, 0);

            boolean invalid2 = draftFlags == 16384;
            // The toggle sources depend only on the draft, because entry price, leverage and
            // pricing do not change whether an ROI field is enabled.
            Object takeProfitToggleInit = composer.rememberedValue();
            if (invalid2 || takeProfitToggleInit == empty) {
                takeProfitToggleInit = new ToggleSource(draft, (byte)1);
                composer.updateRememberedValue(takeProfitToggleInit);
            }
            State takeProfitRoiEnabled = (State)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)takeProfitToggleInit, composer, 0);

            boolean invalid3 = draftFlags == 16384 | composer.changed(entryPrice) | composer.changed(leverage);
            int scaleFlags = dirty & 0x70;
            invalid3 = scaleFlags == 32 | invalid3 | pricingFlags == 256;
            // The price text sources also depend on scale, since the seeded price text depends on
            // the decimal scale as well as the ROI inputs.
            Object takeProfitTextInit = composer.rememberedValue();
            if (invalid3 || takeProfitTextInit == empty) {
                PriceSource priceSource = new PriceSource((byte)1, scale, draft, entryPrice, leverage, pricing);
                composer.updateRememberedValue(priceSource);
                takeProfitTextInit = priceSource;
            }
            State takeProfitText = (State)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)takeProfitTextInit, composer, 0);

            boolean invalid4 = composer.changed(entryPrice) | draftFlags == 16384 | composer.changed(leverage) | pricingFlags == 256;
            Object stopLossRoiInit = composer.rememberedValue();
            if (invalid4 || stopLossRoiInit == empty) {
                RoiSource roiSource = new RoiSource(draft, entryPrice, leverage, pricing, (byte)2);
                composer.updateRememberedValue(roiSource);
                stopLossRoiInit = roiSource;
            }
            State stopLossRoiText = (State)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)stopLossRoiInit, composer, 0);

            boolean invalid5 = composer.changed(entryPrice) | draftFlags == 16384 | composer.changed(leverage) | pricingFlags == 256;
            Object stopLossSignInit = composer.rememberedValue();
            if (invalid5 || stopLossSignInit == empty) {
                RoiSource roiSource = new RoiSource(draft, entryPrice, leverage, pricing, (byte)3);
                composer.updateRememberedValue(roiSource);
                stopLossSignInit = roiSource;
            }
            IntValueState stopLossRoiSign = (IntValueState)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)stopLossSignInit, composer, 0);

            boolean invalid6 = draftFlags == 16384;
            Object stopLossToggleInit = composer.rememberedValue();
            if (invalid6 || stopLossToggleInit == empty) {
                stopLossToggleInit = new ToggleSource(draft, (byte)0);
                composer.updateRememberedValue(stopLossToggleInit);
            }
            State stopLossRoiEnabled = (State)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)stopLossToggleInit, composer, 0);

            boolean invalid7 = composer.changed(entryPrice) | draftFlags == 16384 | composer.changed(leverage) | scaleFlags == 32 | pricingFlags == 256;
            Object stopLossTextInit = composer.rememberedValue();
            if (invalid7 || stopLossTextInit == empty) {
                stopLossTextInit = new PriceSource((byte)0, scale, draft, entryPrice, leverage, pricing);
                composer.updateRememberedValue(stopLossTextInit);
            }
            State stopLossText = (State)HelperKt.rememberKeyedDefault(
                new Object[0], (Function0)stopLossTextInit, composer, 0);

            // Price text that does not parse, or that parses to zero or less, counts as no target;
            // for example "0" and "abc" both yield null.
            BigDecimal takeProfit = kotlin.text.StringsKt.toBigDecimalOrNull((String)takeProfitText.getValue());
            if (takeProfit == null || takeProfit.signum() <= 0) {
                takeProfit = null;
            }
            BigDecimal stopLoss = kotlin.text.StringsKt.toBigDecimalOrNull((String)stopLossText.getValue());
            if (stopLoss == null || stopLoss.signum() <= 0) {
                stopLoss = null;
            }

            String takeProfitRoiValue = (String)takeProfitRoiText.getValue();
            // ROI text is scaled by the sign state. For example, text "25" with sign -1 gives -25.
            BigDecimal parsedTakeProfitRoi =
                TradeTargets.parseScaledAmount(takeProfitRoiSign.getIntValue(), takeProfitRoiValue);
            // An ROI is kept only when its toggle is on and the matching price parsed as positive;
            // otherwise the draft carries a null ROI.
            BigDecimal takeProfitRoi = !((Boolean)takeProfitRoiEnabled.getValue()).booleanValue() || takeProfit == null ?
                            null :
                            parsedTakeProfitRoi;

            String stopLossRoiValue = (String)stopLossRoiText.getValue();
            BigDecimal parsedStopLossRoi =
                TradeTargets.parseScaledAmount(stopLossRoiSign.getIntValue(), stopLossRoiValue);
            BigDecimal stopLossRoi = !((Boolean)stopLossRoiEnabled.getValue()).booleanValue() || stopLoss == null ?
                            null :
                            parsedStopLossRoi;

            // With neither a take profit nor a stop loss, the draft becomes null instead of an
            // all-null draft.
            PerpsAutoCloseDraft newDraft =
                new PerpsAutoCloseDraft(takeProfit, stopLoss, takeProfitRoi, stopLossRoi);
            if (takeProfit == null && stopLoss == null) {
                newDraft = null;
            }

            // An ROI was entered but no valid price could be derived from it
            boolean takeProfitRoiInvalid;
            // Flags the case where the ROI toggle is on and the ROI text parses, yet the price
            // text gave no positive price. For example, ROI "500" with an empty or "0" price field
            // marks the field invalid.
            if ((Boolean)takeProfitRoiEnabled.getValue() && takeProfit == null) {
                String roiText = (String)takeProfitRoiText.getValue();
                takeProfitRoiInvalid = TradeTargets.parseScaledAmount(takeProfitRoiSign.getIntValue(), roiText) != null;
            }
            else {
                takeProfitRoiInvalid = false;
            }
            boolean stopLossRoiInvalid;
            if ((Boolean)stopLossRoiEnabled.getValue() && stopLoss == null) {
                String roiText = (String)stopLossRoiText.getValue();
                stopLossRoiInvalid = TradeTargets.parseScaledAmount(stopLossRoiSign.getIntValue(), roiText) != null;
            }
            else {
                stopLossRoiInvalid = false;
            }

            // Each limit on the result is non-null when that target breaks the bounds. A non-null
            // limit both produces an error label below and blocks submission.
            TpSlLimits limits = TradingHelpers.validateTpSl(pricing,
                takeProfit, stopLoss, priceBounds);

            LimitValue stopLossLimit = limits.stopLoss;
            LimitValue takeProfitLimit = limits.takeProfit;
            boolean isValid = stateResult != null && stateResult.isValid;

            // Remembered once with no keys and started at null, so the last submitted draft
            // survives recompositions; it is handed to FormContent.
            Object submittedDraftSlot = composer.rememberedValue();
            if(submittedDraftSlot == empty) {
                submittedDraftSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(submittedDraftSlot);
            }
            State submittedDraft = (State)submittedDraftSlot;

            PerpsAutoCloseSubmitError submitError;
            // A submit error is shown only if the state result carries one and rangesEqual at this
            // scale reports that the current draft matches the submitted one. Any edit that
            // changes the draft hides the stale error.
            if (stateResult == null || (submitError = stateResult.error) == null ||
                    !TradeOrderUtils.rangesEqual(newDraft, (PerpsAutoCloseDraft)submittedDraft.getValue(), scale)) {
                submitError = null;
            }

            String invalidPriceText = UtilHelpers.stringResource(composer, 2131953109);

            // Take-profit error priority: the invalid-ROI text first, then the formatted limit
            // label, then a submit error tagged TAKE_PROFIT. Each later source is tried only while
            // the error is still null.
            String takeProfitError;
            if(takeProfitRoiInvalid) {
                takeProfitError = invalidPriceText;
            }
            else {
                takeProfitError = null;
            }

            // The paired start and end calls keep the composer's group structure identical
            // whichever branch runs, so the remembered slots inside stay aligned across
            // recompositions.
            if (takeProfitError == null) {
                composer.startReplaceGroup(597055363);
                if (takeProfitLimit == null) {
                    composer.startReplaceGroup(597055362);
                    composer.endReplaceGroup();
                    takeProfitError = null;
                }
                else {
                    composer.startReplaceGroup(597055363);
                    takeProfitError = TradingHelpers.formatLimitLabel(
                        takeProfitLimit,
                        scale,
                        composer);
                    composer.endReplaceGroup();
                }
            }
            else {
                composer.startReplaceGroup(711994093);
            }
            composer.endReplaceGroup();
            if (takeProfitError == null) {
                composer.startReplaceGroup(597184726);
                PerpsAutoCloseSubmitError takeProfitSubmitError;
                if (submitError != null && submitError.field == OrderType.TAKE_PROFIT) {
                    takeProfitSubmitError = submitError;
                }
                else {
                    takeProfitSubmitError = null;
                }
                if (takeProfitSubmitError == null) {
                    composer.startReplaceGroup(597184725);
                    composer.endReplaceGroup();
                    takeProfitError = null;
                }
                else {
                    composer.startReplaceGroup(597184726);
                    takeProfitError = UtilHelpers.stringResource(composer, takeProfitSubmitError.text);
                    composer.endReplaceGroup();
                }
            }
            else {
                composer.startReplaceGroup(711994205);
            }
            composer.endReplaceGroup();

            // The stop-loss error follows the same priority as the take-profit error: invalid ROI,
            // then limit label, then a STOP_LOSS submit error.
            String stopLossError = invalidPriceText;
            if (!stopLossRoiInvalid) {
                stopLossError = null;
            }
            if (stopLossError == null) {
                composer.startReplaceGroup(597314275);
                if (stopLossLimit == null) {
                    composer.startReplaceGroup(597314274);
                    composer.endReplaceGroup();
                    stopLossError = null;
                }
                else {
                    composer.startReplaceGroup(597314275);
                    stopLossError = TradingHelpers.formatLimitLabel(
                        stopLossLimit,
                        scale,
                        composer);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(712002569);
                composer.endReplaceGroup();
            }
            if (stopLossError == null) {
                composer.startReplaceGroup(597441654);
                PerpsAutoCloseSubmitError stopLossSubmitError;
                if (submitError != null && submitError.field == OrderType.STOP_LOSS) {
                    stopLossSubmitError = submitError;
                }
                else {
                    stopLossSubmitError = null;
                }
                if (stopLossSubmitError == null) {
                    composer.startReplaceGroup(597441653);
                    composer.endReplaceGroup();
                    stopLossError = null;
                }
                else {
                    composer.startReplaceGroup(597441654);
                    stopLossError = UtilHelpers.stringResource(composer, stopLossSubmitError.text);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(712002679);
                composer.endReplaceGroup();
            }

            // A reference price that is missing, zero or negative disables the proximity warning.
            BigDecimal referencePrice = priceBounds.referencePrice;
            if (referencePrice == null || referencePrice.signum() <= 0) {
                referencePrice = null;
            }

            // Stop loss lies within a tenth of the entry price's distance from the reference price
            boolean nearReference;
            // Example: entry 100, reference 80 and a stop loss of 81. The tolerance is
            // |100-80|×0.1 = 2, and |81-80| = 1 is less than 2, so the warning applies. A stop
            // loss of 83 (distance 3) does not trigger it.
            if (stopLoss != null && referencePrice != null &&
                    stopLoss.subtract(referencePrice).abs().compareTo(
                        entryPrice.subtract(referencePrice).abs().multiply(TradeTargets.TOLERANCE_RATIO)) < 0) {
                nearReference = true;
            }
            else {
                nearReference = false;
            }

            String stopLossWarning;
            // The warning is suppressed whenever the stop loss already has an error, so at most
            // one message is produced for that field.
            if (stopLossError == null && nearReference) {
                composer.startReplaceGroup(597809066);
                stopLossWarning = UtilHelpers.formattedStringResource(2131952857,
                    new Object[] {NumberFormatter.formatPercent(referencePrice.doubleValue(), scale)}, composer);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(597979969);
                composer.endReplaceGroup();
                stopLossWarning = null;
            }

            // Submission needs some input (either text field non-empty, or an existing draft), no
            // limit violations, no invalid ROI, and a false isValid on the state result.
            boolean canSubmit = (((String)takeProfitText.getValue()).length() > 0 || ((String)stopLossText.getValue()).length() > 0 ||
                    draft != null) && takeProfitLimit == null && stopLossLimit == null &&
                    !takeProfitRoiInvalid && !stopLossRoiInvalid && !isValid;

            String title = UtilHelpers.stringResource(composer, 2131952861);

            String subtitle;
            // The subtitle shows the current price when one is known; otherwise it shows the
            // position's margin formatted with the "USD" currency code.
            if (currentPrice != null) {
                composer.startReplaceGroup(598444287);
                subtitle = UtilHelpers.formattedStringResource(2131952842,
                    new Object[] {NumberFormatter.formatPercent(currentPrice.doubleValue(), scale)}, composer);
                composer.endReplaceGroup();
            }
            else {
                composer.startReplaceGroup(598630008);
                Object[] subtitleArgs = new Object[1];
                BigDecimal margin = priceBounds.margin;
                subtitleArgs[0] = NumberFormatter.formatCurrency("USD", margin);
                subtitle = UtilHelpers.formattedStringResource(2131953073, subtitleArgs, composer);
                composer.endReplaceGroup();
            }
            // dirty >> 6 & 0x380000 moves the onDismiss slot (bits 25-27) to bits 19-21, the slot
            // of topBar's seventh argument, where onDismiss is passed.
            JsonItemsKt.topBar(
                title,
                null,
                subtitle,
                null,
                null,
                R.drawable.ic_social_card,
                onDismiss,
                null,
                0.0f,
                null,
                0L,
                0L,
                0L,
                null,
                composer,
                dirty >> 6 & 0x380000,
                0,
                16282);

            // The form body captures every state object and derived value computed above, so its
            // input fields, errors, warning and submit action all read from this single
            // evaluation.
            Surfaces.drawSurface(
                null,
                null,
                0L,
                ComposableLambdaKt.rememberComposableLambda(
                    -1889918485, true,
                    new FormContent(takeProfitRoiText, takeProfitRoiEnabled, takeProfitRoiSign, takeProfitText,
                        entryPrice, leverage, scale, pricing, isValid, takeProfitError, positionInfo, takeProfit,
                        isLong, referencePrice, stopLossRoiText, stopLossRoiEnabled, stopLossRoiSign, stopLossText,
                        stopLossError, stopLossWarning, stopLoss, submitError, canSubmit, newDraft, onSubmit,
                        submittedDraft),
                    composer, 54),
                composer,
                3072,
                7);
        }
        else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new AutoCloseContentRestart(
                currentPrice,
                scale,
                pricing,
                priceBounds,
                draft,
                positionInfo,
                stateResult,
                onSubmit,
                onDismiss,
                changed));
        }
    }

    /**
     * Returns true when any ROI stored in the draft maps to no positive price. Price, leverage and
     * draft must be non-null. The check is skipped, returning false, unless price and leverage are
     * both positive. Example: long, leverage 10, stop-loss ROI -1000 gives fraction 1 and price ×
     * 0, so priceForRoi returns null and this returns true.
     */
    public final static boolean hasInvalidRoiTarget(PerpsAutoCloseDraft draft, BigDecimal price, BigDecimal leverage, int scale, Pricing pricing) {
        if (price.signum() > 0 && leverage.signum() > 0) {
            ArrayList list = (ArrayList) ArrayHelpers.filterNotNull(
                new BigDecimal[] {draft.takeProfitRoi, draft.stopLossRoi});
            if (!list.isEmpty()) {
                // Returns on the first ROI that fails, so the order takeProfitRoi then stopLossRoi
                // only affects which one stops the loop.
                for (BigDecimal roi : (ArrayList<BigDecimal>) list) {
                    if (TradeTargets.priceForRoi(price, roi, leverage, scale, pricing) == null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * PnL is (price − entry) × size, negated for a short. Example: entry 100, size 3, price 95
     * gives -15 for a long and 15 for a short.
     */
    public final static BigDecimal calculatePnl(PositionInfo positionInfo, BigDecimal price, boolean isLong) {
        BigDecimal pnl = price.subtract(positionInfo.entryPrice).multiply(positionInfo.size);
        if(isLong) {
            return pnl;
        }
        return pnl.negate();
    }

    // Price at which the given leveraged ROI (in percent) is reached, or null if not positive
    public final static BigDecimal priceForRoi(BigDecimal price, BigDecimal roi, BigDecimal leverage, int scale, Pricing pricing) {
        // The sign and magnitude are handled separately: the magnitude sets how far the price
        // moves, and the sign together with the side sets the direction.
        BigDecimal abs = roi.abs();
        boolean positive = roi.signum() > 0;
        boolean isLong = pricing == Pricing.LONG;

        RoundingMode roundingMode = RoundingMode.HALF_UP;
        // The leveraged ROI is turned into a price fraction at ten decimal places, rounded half
        // up. Example: ROI 50, leverage 5 gives 50 / 500 = 0.1.
        BigDecimal fraction = abs.divide(
            TradeTargets.HUNDRED.multiply(leverage), 10, roundingMode);

        // A gain on a long or a loss on a short moves the price up; otherwise it moves down. With
        // the 0.1 fraction and price 200, a positive ROI gives 220 for a long and 180 for a short.
        // A zero ROI returns the price itself, rescaled.
        BigDecimal calculatedPriceMult = price.multiply(positive == isLong ?
            BigDecimal.ONE.add(fraction) :
            BigDecimal.ONE.subtract(fraction));

        // The result is rounded half up to the requested scale before the check, so a tiny
        // positive price that rounds to zero also yields null.
        BigDecimal scaled = calculatedPriceMult.setScale(scale, roundingMode);
        BigDecimal clamped = scaled.max(BigDecimal.ZERO);
        return clamped.signum() <= 0 ? null : clamped;
    }

    /**
     * Recomputes the target prices from the draft's ROIs against the given price. A target whose
     * ROI is absent or yields no positive price keeps the draft's existing price. The draft is
     * returned unchanged when it has no ROI or when price or leverage is not positive.
     */
    public final static PerpsAutoCloseDraft applyRoiTargets(
            PerpsAutoCloseDraft draft,
            BigDecimal price,
            BigDecimal leverage,
            int scale,
            Pricing pricing) {
        BigDecimal takeProfitRoi = draft.takeProfitRoi;
        BigDecimal stopLossRoi = draft.stopLossRoi;

        if (takeProfitRoi == null && stopLossRoi == null ||
                price.signum() <= 0 ||
                leverage.signum() <= 0) {
            return draft;
        }

        BigDecimal takeProfitPrice =
            takeProfitRoi != null ?
                TradeTargets.priceForRoi(
                    price,
                    takeProfitRoi,
                    leverage,
                    scale,
                    pricing)  :
                null;
        if (takeProfitPrice == null) {
            takeProfitPrice = draft.takeProfit;
        }

        BigDecimal stopLossPrice =
            stopLossRoi != null ?
                TradeTargets.priceForRoi(
                    price,
                    stopLossRoi,
                    leverage,
                    scale,
                    pricing) :
                null;
        if (stopLossPrice == null) {
            stopLossPrice = draft.stopLoss;
        }

        return PerpsAutoCloseDraft.withPrices(draft, takeProfitPrice, stopLossPrice);
    }

    /**
     * Returns the leveraged ROI in percent, computed as (target − entry) × leverage × 100 / entry,
     * divided at ten places and then truncated toward zero to two decimals. It is negated for
     * anything other than LONG. Example: entry 200, target 210, leverage 3 gives 15.00 for a long
     * and -15.00 for a short. A non-positive entry returns zero rather than dividing.
     */
    public final static BigDecimal roiPercent(BigDecimal entryPrice, BigDecimal targetPrice, BigDecimal leverage, Pricing pricing) {
        if (entryPrice.signum() <= 0) {
            return BigDecimal.ZERO;
        }

        BigDecimal roi = targetPrice.subtract(entryPrice).multiply(leverage).multiply(TradeTargets.HUNDRED)
            .divide(entryPrice, 10, RoundingMode.HALF_UP).setScale(2, RoundingMode.DOWN);
        return pricing != Pricing.LONG ? roi.negate() : roi;
    }

    /**
     * Returns an empty string, never null, when the ROI yields no positive price, so callers can
     * feed the result straight into a text field.
     */
    public final static String formatPriceForRoi(BigDecimal price, BigDecimal roi, BigDecimal leverage, int scale, Pricing pricing) {
        BigDecimal target = TradeTargets.priceForRoi(price, roi, leverage, scale, pricing);
        String formatted = target != null ? NumberFormatter.formatPrice(target) : null;
        return formatted == null ? "" : formatted;
    }

    /**
     * Returns null for text that does not parse as a number; otherwise it returns the number times
     * the multiplier. Example: "12.5" with -1 gives -12.5.
     */
    public final static BigDecimal parseScaledAmount(int multiplier, String str) {
        BigDecimal result = kotlin.text.StringsKt.toBigDecimalOrNull(str);
        return result != null ? result.multiply(new BigDecimal(multiplier)) : null;
    }

    /**
     * Applies a fix to the draft. A null fix leaves the draft as is, and a draft carried on the
     * fix replaces the current one. A suggestion, when present, becomes the new price for the
     * fix's field, while the other field keeps its price and ROI.
     */
    public final static PerpsAutoCloseDraft applyFix(
            PerpsAutoCloseDraft draft,
            PerpsAutoCloseFix fix) {
        if (fix == null) {
            return draft;
        }

        PerpsAutoCloseDraft fixDraft = fix.draft;

        if (fixDraft != null) {
            draft = fixDraft;
        }

        BigDecimal suggestion = fix.suggestion;
        if (suggestion == null) {
            return draft;
        }

        // Any field other than TAKE_PROFIT takes the stop-loss branch. In either branch, the ROI
        // of the field receiving the suggestion is set to null, so a stale ROI cannot override the
        // suggested price later through applyRoiTargets.
        if (fix.field == OrderType.TAKE_PROFIT) {
            return new PerpsAutoCloseDraft(
                    suggestion,
                    draft != null ?
                        draft.stopLoss :
                        null,
                    null,
                    draft != null ?
                        draft.stopLossRoi :
                        null, 4);
        }
        return new PerpsAutoCloseDraft(draft != null ?
                draft.takeProfit :
                null,
                suggestion, draft != null ?
                draft.takeProfitRoi : null, null, 8);
    }
}
