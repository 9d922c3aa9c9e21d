/*
 * Renders a scrollable form as a Compose content lambda: a full-width column that holds two amount
 * sections and a submit button. Each section reads its text from a MutableState, wires an amount
 * input to two remembered FormAction callbacks, and lays out a row of preset chips backed by
 * QuantityStepAction callbacks. The first section takes chips from positivePresets and marks one
 * selected when its mode int is 1. The second takes negativePresets and matches on -1. Each
 * callback is cached in the composer's slot table and rebuilt only when a captured input changes,
 * so the composer calls must run in the same order on every pass.
 */
package unnamed;

import java.math.BigDecimal;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;

/**
 * Holds every state holder and value the form reads. Both sections share refCurrencyRate, piPrice,
 * decimals and token, and each section owns its own text, mode and bottom-text states.
 */
public final class FormContent implements Function2 {
    public final MutableState $state1;
    public final MutableState $textState;
    /**
     * Mode for the first section. A negative value picks the alternate input label, and 1 lets a
     * matching positive chip show as selected.
     */
    public final MutableIntState $sumMode$delegate;
    public final MutableState $bottomTextState;
    public final BigDecimal $refCurrencyRate;
    public final BigDecimal $piPrice;
    public final int $decimals;
    public final Pricing $token;
    /**
     * Passed unchanged to the submit button and negated for every input and chip.
     */
    public final boolean $enabled;
    public final String $sourceHint;
    public final SourceInfo $sourceChainState;
    public final BigDecimal $sourceValue;
    public final boolean $sourceChanged;
    public final BigDecimal $targetAmount;
    public final MutableState $state2;
    public final MutableState $textState2;
    /**
     * Mode for the second section. A negative value picks the alternate label, and exactly -1 lets
     * a matching negative chip show as selected.
     */
    public final MutableIntState $quantityMode$delegate;
    public final MutableState $bottomTextState2;
    public final String $label1;
    public final String $label2;
    public final BigDecimal $targetValue;
    /**
     * Shown below the second section only while its message is null, through its messageRes string
     * resource.
     */
    public final PerpsAutoCloseSubmitError $error;
    public final boolean $isLoading;
    public final PerpsAutoCloseDraft $onAction;
    /**
     * Captured with $onAction and $selectedState by the submit button's callback.
     */
    public final Function1 $onSelect;
    public final MutableState $selectedState;

    public FormContent(MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, BigDecimal bigDecimal, BigDecimal bigDecimal2, int decimals, Pricing token, boolean z, String str, SourceInfo sourceInfo, BigDecimal bigDecimal3, boolean z2, BigDecimal bigDecimal4, MutableState mutableState4, MutableState mutableState5, MutableIntState mutableIntState2, MutableState mutableState6, String str2, String str3, BigDecimal bigDecimal5, PerpsAutoCloseSubmitError perpsAutoCloseSubmitError, boolean z3, PerpsAutoCloseDraft perpsAutoCloseDraft, Function1 function1, MutableState selectedState) {
        this.$state1 = mutableState;
        this.$textState = mutableState2;
        this.$sumMode$delegate = mutableIntState;
        this.$bottomTextState = mutableState3;
        this.$refCurrencyRate = bigDecimal;
        this.$piPrice = bigDecimal2;
        this.$decimals = decimals;
        this.$token = token;
        this.$enabled = z;
        this.$sourceHint = str;
        this.$sourceChainState = sourceInfo;
        this.$sourceValue = bigDecimal3;
        this.$sourceChanged = z2;
        this.$targetAmount = bigDecimal4;
        this.$state2 = mutableState4;
        this.$textState2 = mutableState5;
        this.$quantityMode$delegate = mutableIntState2;
        this.$bottomTextState2 = mutableState6;
        this.$label1 = str2;
        this.$label2 = str3;
        this.$targetValue = bigDecimal5;
        this.$error = perpsAutoCloseSubmitError;
        this.$isLoading = z3;
        this.$onAction = perpsAutoCloseDraft;
        this.$onSelect = function1;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerApi composerApi = (ComposerApi) composerArg;
        int flags = (Integer) flagsArg;
        Alignment.Vertical rowAlignment = UiStyleHelper.HORIZONTAL_START;
        // With flags 2 (low bits 10) nothing is marked as changed, so shouldExecute may let the
        // composer skip. Flags 0, 1 or 3 give notSkippable true.
        boolean notSkippable = (flags & 3) != 2;
        int forceFlag = flags & 1;
        Composer composer = (Composer) composerApi;
        if (composer.shouldExecute(notSkippable, forceFlag)) {
            ScrollState scrollState = ScrollHelpers.rememberScrollState(composer);
            Modifier.Companion companion = Modifier.Companion;
            // verticalScroll is applied before fillMaxWidth, so the whole column scrolls with the
            // remembered ScrollState, which survives recomposition.
            Modifier columnModifier = SizeKt.fillMaxWidth(ScrollHelpers.verticalScroll(companion, scrollState, 14), 1.0F);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            // Opens the column node: createNode builds a new node on first insertion, and useNode
            // reuses the existing one. Either way, the four setters below push the measure policy,
            // locals, key hash and modifier onto it, and the node stays open until the final
            // endNode.
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, columnPolicy, setMeasurePolicy);
            NodeSetters.set(composer, locals, setLocals);
            StringConcat.updateKeyHash(keyHash, composer, setKeyHash, composer);
            NodeSetters.set(composer, columnMaterialized, setModifier);
            // Section heading from a string resource. Everything emitted from here until the final
            // endNode becomes a child of the column.
            ModalSheet.header(UtilHelpers.stringResource(composer, 2131952860), null, null, null, null, null, composer, 0, 62);

            // First amount section
            MutableState state1 = this.$state1;
            String value = (String) state1.getValue();
            MutableState textState = this.$textState;
            MutableIntState sumMode = this.$sumMode$delegate;
            MutableState bottomTextState = this.$bottomTextState;
            BigDecimal refCurrencyRate = this.$refCurrencyRate;
            BigDecimal piPrice = this.$piPrice;
            int decimals = this.$decimals;
            Pricing token = this.$token;
            // Bitwise | instead of || makes every changed() call run. Each call compares and
            // records its own slot, so short-circuiting would shift the slots that later
            // comparisons read. The enum token is compared by its ordinal.
            boolean zE = composer.changed(state1) | composer.changed(textState) | composer.changed(sumMode) | composer.changed(bottomTextState) | composer.changed(refCurrencyRate) | composer.changed(piPrice) | composer.changed(decimals);
            zE = composer.changed(token.ordinal()) | zE;
            Object objM = composer.rememberedValue();
            Object empty = SentinelHolder.EMPTY;
            // The callback is rebuilt when any captured input changed, or when the slot still
            // holds the EMPTY sentinel, as on first composition. Otherwise the cached instance is
            // reused, which keeps the lambda stable for amountInput.
            if (zE || objM == empty) {
                // The trailing byte selects which behaviour the shared FormAction class runs.
                // Bytes 0 and 2 use this argument order for the two sections, and bytes 1 and 3
                // use the other order.
                objM = new FormAction(state1, textState, sumMode, refCurrencyRate, piPrice, decimals, token, bottomTextState, (byte) 0);
                composer.updateRememberedValue(objM);
            }
            Function1 function1 = (Function1) objM;
            // The label depends only on the sign of the mode: a negative mode picks one resource,
            // and zero or a positive mode picks the other.
            String strH2 = UtilHelpers.stringResource(composer, sumMode.getIntValue() < 0 ? 2131952845 : 2131952849);
            String value1 = (String) bottomTextState.getValue();
            boolean zE2 = composer.changed(bottomTextState) | composer.changed(decimals) | composer.changed(textState) | composer.changed(refCurrencyRate) | composer.changed(piPrice);
            boolean zE3 = composer.changed(token.ordinal()) | zE2 | composer.changed(sumMode) | composer.changed(state1);
            Object objM2 = composer.rememberedValue();
            if (zE3 || objM2 == empty) {
                objM2 = new FormAction(decimals, bottomTextState, textState, refCurrencyRate, piPrice, token, sumMode, state1, (byte) 1);
                composer.updateRememberedValue(objM2);
            }
            Function1 function12 = (Function1) objM2;
            boolean z = this.$enabled;
            // The negation of $enabled feeds every input and chip, while the submit button
            // receives $enabled itself.
            boolean inputsEnabled = !z;
            TradeTargets.amountInput(value, function1, strH2, value1, function12, inputsEnabled, composer, 0);
            NullableSerializer.spacer(composer, SizeModifiers.height(companion, 10.0F));
            Modifier modifierK = ChainAssetUtils.padding(companion, 16.0F, 0.0F, 2);
            // Preset row with chips spaced 4 apart. It is a nested node, opened the same way as
            // the column and closed by the endNode right after the loop.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), rowAlignment, composer, 6);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifierK);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, rowPolicy, setMeasurePolicy);
            NodeSetters.set(composer, rowLocals, setLocals);
            StringConcat.updateKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeSetters.set(composer, rowMaterialized, setModifier);
            // A replace group wraps the loop so the variable number of chips keeps its own slot
            // range, apart from what follows.
            composer.startReplaceGroup(1174437653);
            Iterator it = TradeTargets.positivePresets.iterator();
            while (it.hasNext()) {
                int iIntValue = ((Number) it.next()).intValue();
                String strG = UtilHelpers.formattedString(2131952850, new Object[]{iIntValue}, composer);
                BigDecimal parsed;
                // A chip shows as selected only in mode 1 and only if the text parses to the same
                // numeric value. compareTo ignores scale, so the text "25.00" matches preset 25,
                // while empty or non-numeric text parses to null and selects nothing.
                boolean z2 = sumMode.getIntValue() == 1 && (parsed = kotlin.text.StringsKt.toBigDecimalOrNull((String) state1.getValue())) != null && parsed.compareTo(new BigDecimal(iIntValue)) == 0;
                // Each chip's callback is cached per loop iteration and is also keyed on the
                // preset value itself.
                boolean zE4 = composer.changed(state1) | composer.changed(iIntValue) | composer.changed(sumMode) | composer.changed(textState) | composer.changed(bottomTextState) | composer.changed(refCurrencyRate) | composer.changed(piPrice) | composer.changed(decimals);
                boolean zE5 = composer.changed(token.ordinal()) | zE4;
                Object objM3 = composer.rememberedValue();
                if (zE5 || objM3 == empty) {
                    // Byte 0 picks QuantityStepAction's behaviour for this row, and the second
                    // section builds the same class with byte 1.
                    objM3 = new QuantityStepAction(iIntValue, refCurrencyRate, piPrice, decimals, token, state1, sumMode, textState, bottomTextState, (byte) 0);
                    composer.updateRememberedValue(objM3);
                }
                TradeTargets.presetChip(strG, z2, inputsEnabled, (Function0) objM3, composer, 6);
            }
            composer.endReplaceGroup();
            // Closes the preset row and returns emission to the column.
            composer.endNode();
            String str = this.$sourceHint;
            SourceInfo sourceInfo = this.$sourceChainState;
            boolean z3 = this.$sourceChanged;
            // A non-null source hint replaces the source summary with error text. The two branches
            // use different replace-group keys, so switching between them discards the other
            // branch's slots.
            if (str == null) {
                composer.startReplaceGroup(701417860);
                TradeTargets.sourceSummary(sourceInfo, this.$sourceValue, z3, 2131952848, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(701680523);
                TradeTargets.errorText(str, composer, 0);
                composer.endReplaceGroup();
            }
            String strH3 = SpacedText.spacedString(8.0F, 2131952859, composer, composer, companion);
            BigDecimal bigDecimal5 = this.$targetAmount;
            String strG2;
            // Without a target amount the header gets no subtitle. The empty group keeps this
            // branch's group structure parallel to the other branch.
            if (bigDecimal5 == null) {
                composer.startReplaceGroup(701956143);
                composer.endReplaceGroup();
                strG2 = null;
            } else {
                composer.startReplaceGroup(701956144);
                // The amount goes through doubleValue() before it is formatted with the shared
                // decimals count, so the shown text comes from the double rather than the exact
                // BigDecimal.
                strG2 = UtilHelpers.formattedString(2131952843, new Object[]{NumberFormatter.format(bigDecimal5.doubleValue(), decimals)}, composer);
                composer.endReplaceGroup();
            }
            ModalSheet.header(strH3, null, null, strG2, null, null, composer, 0, 54);

            // Second amount section
            MutableState state2 = this.$state2;
            // The second section has the same layout as the first, with its own text, mode and
            // bottom-text states but the same rate, price, decimals and token.
            String value2 = (String) state2.getValue();
            MutableState textState2 = this.$textState2;
            MutableIntState quantityMode = this.$quantityMode$delegate;
            MutableState bottomTextState2 = this.$bottomTextState2;
            boolean zG3 = composer.changed(state2) | composer.changed(textState2) | composer.changed(quantityMode) | composer.changed(bottomTextState2) | composer.changed(refCurrencyRate) | composer.changed(piPrice) | composer.changed(decimals);
            boolean zE6 = composer.changed(token.ordinal()) | zG3;
            Object objM4 = composer.rememberedValue();
            if (zE6 || objM4 == empty) {
                objM4 = new FormAction(state2, textState2, quantityMode, refCurrencyRate, piPrice, decimals, token, bottomTextState2, (byte) 2);
                composer.updateRememberedValue(objM4);
            }
            Function1 function13 = (Function1) objM4;
            String strH4 = UtilHelpers.stringResource(composer, quantityMode.getIntValue() < 0 ? 2131952845 : 2131952849);
            String value3 = (String) bottomTextState2.getValue();
            // Uses the same keys as the first section's second callback, folded into one
            // expression. Every changed() call still runs because | does not short-circuit.
            boolean zE7 = composer.changed(bottomTextState2) | composer.changed(decimals) | composer.changed(textState2) | composer.changed(refCurrencyRate) | composer.changed(piPrice) | composer.changed(token.ordinal()) | composer.changed(quantityMode) | composer.changed(state2);
            Object objM5 = composer.rememberedValue();
            if (zE7 || objM5 == empty) {
                objM5 = new FormAction(decimals, bottomTextState2, textState2, refCurrencyRate, piPrice, token, quantityMode, state2, (byte) 3);
                composer.updateRememberedValue(objM5);
            }
            TradeTargets.amountInput(value2, function13, strH4, value3, (Function1) objM5, inputsEnabled, composer, 0);
            NullableSerializer.spacer(composer, SizeModifiers.height(companion, 10.0F));
            Modifier modifierK2 = ChainAssetUtils.padding(companion, 16.0F, 0.0F, 2);
            MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), rowAlignment, composer, 6);
            int rowKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals2 = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized2 = ComposedModifierKt.materializeModifier(composer, modifierK2);
            UiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetters.set(composer, rowPolicy2, setMeasurePolicy);
            NodeSetters.set(composer, rowLocals2, setLocals);
            StringConcat.updateKeyHash(rowKeyHash2, composer, setKeyHash, composer);
            NodeSetters.set(composer, rowMaterialized2, setModifier);
            composer.startReplaceGroup(1623726509);
            Iterator it2 = TradeTargets.negativePresets.iterator();
            while (it2.hasNext()) {
                int iIntValue2 = ((Number) it2.next()).intValue();
                String strG3 = UtilHelpers.formattedString(2131952846, new Object[]{iIntValue2}, composer);
                BigDecimal parsed2;
                // A chip matches only when the mode is exactly -1 and the text parses to a number
                // equal to the preset by compareTo. As in the first row, text that does not parse
                // selects nothing.
                boolean z5 = quantityMode.getIntValue() == -1 && (parsed2 = kotlin.text.StringsKt.toBigDecimalOrNull((String) state2.getValue())) != null && parsed2.compareTo(new BigDecimal(iIntValue2)) == 0;
                boolean zE9 = composer.changed(state2) | composer.changed(iIntValue2) | composer.changed(quantityMode) | composer.changed(textState2) | composer.changed(bottomTextState2) | composer.changed(refCurrencyRate) | composer.changed(piPrice) | composer.changed(decimals) | composer.changed(token.ordinal());
                Object objM6 = composer.rememberedValue();
                if (zE9 || objM6 == empty) {
                    objM6 = new QuantityStepAction(iIntValue2, refCurrencyRate, piPrice, decimals, token, state2, quantityMode, textState2, bottomTextState2, (byte) 1);
                    composer.updateRememberedValue(objM6);
                }
                TradeTargets.presetChip(strG3, z5, inputsEnabled, (Function0) objM6, composer, 6);
            }
            composer.endReplaceGroup();
            composer.endNode();
            String str2 = this.$label1;
            // Message order under the second section: $label1 first, then $label2. Only when both
            // are null is the source summary of $targetValue shown.
            if (str2 != null) {
                composer.startReplaceGroup(704402509);
                TradeTargets.errorText(str2, composer, 0);
                composer.endReplaceGroup();
            } else {
                String str3 = this.$label2;
                if (str3 != null) {
                    composer.startReplaceGroup(704500779);
                    TradeTargets.errorText(str3, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(704578248);
                    TradeTargets.sourceSummary(sourceInfo, this.$targetValue, z3, 2131952844, composer, 0);
                    composer.endReplaceGroup();
                }
            }
            PerpsAutoCloseSubmitError perpsAutoCloseSubmitError = this.$error;
            // A submit error appears here only when its message field is null, using its
            // messageRes resource. With a non-null message or no error, an empty group is emitted
            // instead.
            if (perpsAutoCloseSubmitError != null && perpsAutoCloseSubmitError.message == null) {
                composer.startReplaceGroup(704899098);
                TradeTargets.errorText(UtilHelpers.stringResource(composer, perpsAutoCloseSubmitError.messageRes), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(704978861);
                composer.endReplaceGroup();
            }
            String strH5 = SpacedText.spacedString(16.0F, 2131953085, composer, composer, companion);
            PerpsAutoCloseDraft perpsAutoCloseDraft = this.$onAction;
            // changedInstance checks the draft by instance and changed checks $onSelect, and a
            // difference in either rebuilds the submit callback. $selectedState is captured but is
            // not part of the key.
            boolean zI = composer.changedInstance(perpsAutoCloseDraft);
            Function1 function15 = this.$onSelect;
            zI = zI | composer.changed(function15);
            Object objM7 = composer.rememberedValue();
            if (zI || objM7 == empty) {
                // Byte 9 selects which behaviour SwitchFunction03 runs for this button.
                objM7 = new SwitchFunction03(perpsAutoCloseDraft, function15, this.$selectedState, (byte) 9);
                composer.updateRememberedValue(objM7);
            }
            // The button receives $isLoading and the un-negated $enabled, and the remembered
            // callback is passed as its Function0.
            SurfaceCompose.button(strH5, null, this.$isLoading, z, null, null, (Function0) objM7, composer, 0, 50);
            // Closes the column opened at the top. Nodes end in reverse order of opening, so this
            // must stay the last emission inside the executed branch.
            composer.endNode();
        } else {
            // Leaves the previously emitted UI and slot contents unchanged for this pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
