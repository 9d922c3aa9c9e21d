/*
 * Jetpack Compose building blocks: a horizontal gradient brush, a full-width row card, a labelled
 * text column with a divider, an amount picker shown in a dropdown, and an amount summary whose
 * selected value follows a scroll position. Each composable opens a restart group under a fixed
 * key and folds per-argument change checks into one flag word. When every argument is unchanged
 * and nothing forces a run, it skips its body; otherwise it builds modifiers, reuses values stored
 * with rememberedValue and emits children. At the end it hands the composer a lambda holding its
 * arguments, so the group can be rerun on its own.
 */
package unnamed;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;

import java.math.BigDecimal;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peldevex.tonkeeper.R;

public abstract class ComposeStyles {

    // Transparent at both ends, solid between 22% and 78%
    public static final Brush DEFAULT_GRADIENT = PerpsHelper.createDefaultGradient(
            new Pair[]{HashUtils.toColorStop(Color2.transparent, 0.0f),
            HashUtils.toColorStop(Color2.black, 0.22f),
            HashUtils.toColorStop(Color2.black, 0.78f),
            HashUtils.toColorStop(Color2.transparent, 1.0f)});

    /**
     * Draws a full-width row 64 units tall, with its content supplied by SettingsContent built
     * from scrollState, icon and title.
     */
    public static final void SettingsCard(int icon, int title, ScrollableStateImpl scrollState, Composer composer, int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(1957900391);
        // Each argument has three flag bits, starting at bit 1 for the first; changed() writes 4
        // there when the value differs from the last composition and 2 when it matches. The second
        // and third arguments use the same values shifted by three and six bits (32 or 16, 256 or
        // 128). The caller's bits in i are OR-ed in as given.
        int dirty = i 
            | (composer2.changed(icon) ? 4 : 2) 
            | (composer2.changed(title) ? 32 : 16) 
            | (composer2.changed(scrollState) ? 256 : 128);
        // 147 keeps bit 0, which forces a run, plus the lowest bit of each of the three groups;
        // 146 means all three reported unchanged with no force bit, so the body is skipped and
        // skipToGroupEnd keeps the earlier output.
        if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {

            Modifier modifier = SizeModifiers.height(SizeKt.fillMaxWidth(unnamed.ModifierCompanion.INSTANCE, 1.0f), 64.0f);
            Modifier drawn = DrawModifiers.graphicsLayer(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039);
            // On first composition rememberedValue returns the unset sentinel, so the collector is
            // created once and stored; later passes get the same instance back instead of a fresh
            // one.
            Object contentPadding = composer2.rememberedValue();
            if (contentPadding == unnamed.SentinelHolder.unsetSentinel) {
                contentPadding = new ContentStateCollector((byte) 19);
                composer2.updateRememberedValue(contentPadding);
            }
            // The content lambda is remembered under its own key, so recomposition reuses the
            // wrapper and only updates the values it captures.
            ContentStateViews.showContent(ComposeSectionBuilders.onErrorCollect(drawn, (Function1) contentPadding), null, ComposableLambdaKt.rememberComposableLambda(878884817, true, new SettingsContent(scrollState, icon, title), composer2, 54), composer2, 3072);
        } else {
            composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the composer has nothing to restart; otherwise the
        // scope gets a lambda with the same arguments and the original flags.
        ScopeUpdateScope lastCalculation = composer2.endRestartGroup();
        if (lastCalculation != null) {
            lastCalculation.updateScope(new LambdaFunction(icon, title, scrollState, i));
        }
    }

    /**
     * Lays out a narrow column 26 wide and 64 tall whose children are centred. When z is false it
     * shows the text, a small gap and a short rounded divider; when z is true the column stays
     * empty.
     */
    public static final void LabeledText(String text, boolean z, Composer composer, int i2) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1688963481);
        int value2 = i2 
            | (composer2.changed(text) ? 4 : 2) 
            | (composer2.changed(z) ? 32 : 16);
        // 19 masks the force bit and the low bit of both argument groups; 18 means text and z are
        // both unchanged.
        if (composer2.shouldExecute((value2 & 19) != 18, value2 & 1)) {
            unnamed.ModifierCompanion modifierCompanion = unnamed.ModifierCompanion.INSTANCE;
            Modifier defaultStyle = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 26.0f), 64.0f);
            MeasurePolicy boxMeasurePolicy = RowKt.rowMeasurePolicy(AlignmentCenter.TOP, UiStyleHelper.VERTICAL_CENTER, composer2, 54);
            int compoundKeyHash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
            Modifier generatedComposeClipName = ComposedModifierKt.materializeModifier(composer2, defaultStyle);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // The layout node is emitted by hand: createNode runs only while the composer is
            // inserting new content, and useNode reuses the existing node on later passes. The
            // setters that follow then push the measure policy, locals, key hash and modifier into
            // that node.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(NodeFactories.layoutNode);
            } else {
                composer2.useNode();
            }
            NodeUpdater.set(composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(composer2, compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(composer2, compoundKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.setUnitValue(composer2);
            NodeUpdater.set(composer2, generatedComposeClipName, ComposeUiNode.Companion.getSetModifier());
            // The two branches use replace groups with different keys, so the composer can tell
            // the text-and-divider content apart from the empty case when z flips. The empty group
            // in the else branch keeps the group structure the same in both cases.
            if (!z) {
                composer2.startReplaceGroup(-450100844);
                TextStyle style = ((TypographyStyles) composer2.consume(AppTheme.localTypography)).body4Caps;
                ProvidableCompositionLocal styleResId = ThemeDefaults.defaultStyle;
                // value2 & 14 passes only the text argument's three flag bits on to Text, in
                // Text's first-argument slot.
                TextComponent.Text(text, null, ((AppColors) composer2.consume(styleResId)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer2, value2 & 14, 0, 131066);
                Spacers.spacer(composer2, SizeModifiers.height(modifierCompanion, 2.0f));
                // The divider is 1.5 by 32, clipped to the default rounded corners, and drawn in
                // the theme's divider colour.
                DividerViews.divider(ViewUtils3.withColor(HttpReq2.clip(SizeModifiers.height(SizeModifiers.width(modifierCompanion, 1.5f), 32.0f), RoundedCornerShapes.DEFAULT_CORNERS), ((AppColors) composer2.consume(styleResId)).surfaceColors.divider(), RectangleShapeKt.getRectangleShape()), composer2, 0);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-449642447);
                composer2.endReplaceGroup();
            }
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new LabeledTextUpdate(text, z, i2, (byte) 3));
        }
    }

    /**
     * Shows the amount picker inside a dropdown. The content lambda gets every input plus the
     * launch scope tied to dismiss.
     */
    public static final void AmountInput(int amount, CurrencyInfo unit, Pricing marginType, BigDecimal min, BigDecimal max, Function1 callback, Function0 dismiss, Composer composer, int i) {
        int calculation;
        CurrencyInfo currencyInfo = unit;
        int readInt = marginType.ordinal();
        Function0 onDismiss = dismiss;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-505213597);
        // Unlike SettingsCard, each argument is checked only when the caller left its three bits
        // at zero; if the caller already supplied a state, that state is kept and no comparison
        // runs.
        if ((i & 6) == 0) {
            calculation = (composer2.changed(amount) ? 4 : 2) | i;
        } else {
            calculation = i;
        }
        int calculation2 = calculation;
        if ((i & 48) == 0) {
            // Bit 64 of i selects the comparison for unit: changed() when the bit is clear,
            // changedInstance() when it is set.
            calculation2 |= ((i & 64) == 0 ? composer2.changed(currencyInfo) : composer2.changedInstance(currencyInfo)) ? 32 : 16;
        }
        int calculation3 = calculation2;
        if ((i & 384) == 0) {
            // The pricing mode is compared by ordinal, so two values with the same ordinal count
            // as unchanged.
            calculation3 |= composer2.changed(readInt) ? 256 : 128;
        }
        int calculation4 = calculation3;
        if ((i & 3072) == 0) {
            calculation4 |= composer2.changed(min) ? 2048 : 1024;
        }
        int calculationMax = calculation4;
        if ((i & 24576) == 0) {
            calculationMax |= composer2.changed(max) ? 16384 : 8192;
        }
        int calculation5 = calculationMax;
        if ((196608 & i) == 0) {
            calculation5 |= composer2.changedInstance(callback) ? 131072 : 65536;
        }
        int calculation6 = calculation5;
        if ((i & 1572864) == 0) {
            calculation6 |= composer2.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        // 599187 is bit 0 plus the low bit of all seven groups (2, 16, 128, 1024, 8192, 65536,
        // 524288); 599186 is the same without the force bit, so the body is skipped only when
        // every argument is unchanged.
        if (composer2.shouldExecute((calculation6 & 599187) != 599186, calculation6 & 1)) {
            // dismiss is the seventh argument, so its group sits at bits 19 to 21; shifting right
            // by 18 and masking with 14 moves it into bits 1 to 3, the first-argument slot of
            // rememberLaunchScope.
            LaunchGuard rememberCoroutineScope = PositionMappingKt.rememberLaunchScope(onDismiss, composer2, (calculation6 >> 18) & 14);
            DropdownMenu.showDropdown(rememberCoroutineScope, null, false, ComposableLambdaKt.rememberComposableLambda(-1422429203, true, new RangeBinding(amount, currencyInfo, marginType, min, max, rememberCoroutineScope, callback), composer2, 54), composer2, 3080);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new AmountScopeUpdate(amount, unit, marginType, min, max, callback, dismiss, i, (byte) 0));
        }
    }

    /**
     * Unlike AmountInput, currencyUnit, maxValue and minValue are always compared here, whatever
     * state the caller passed in i.
     */
    public static final void AmountSummary(int selectedPosition, CurrencyInfo currencyUnit, Pricing calculatedAmount, BigDecimal maxValue, BigDecimal minValue, Function1 onAmountSelected, Function0 setupAdapter, Composer composer, int i) {
        int composerValue;
        CurrencyInfo currencyInfo = currencyUnit;
        Function0 onClick = setupAdapter;
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-838052895);
        if ((i & 6) == 0) {
            composerValue = (composer2.changed(selectedPosition) ? 4 : 2) | i;
        } else {
            composerValue = i;
        }
        int calculatedSelectedCurrencyIndex = composerValue | (composer2.changed(currencyInfo) ? 32 : 16);
        if ((i & 384) == 0) {
            calculatedSelectedCurrencyIndex |= composer2.changed(calculatedAmount.ordinal()) ? 256 : 128;
        }
        calculatedSelectedCurrencyIndex |= (composer2.changed(maxValue) ? 2048 : 1024) | (composer2.changed(minValue) ? 16384 : 8192);
        if ((i & 196608) == 0) {
            calculatedSelectedCurrencyIndex |= composer2.changedInstance(onAmountSelected) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            calculatedSelectedCurrencyIndex |= composer2.changedInstance(onClick) ? 1048576 : 524288;
        }
        if (composer2.shouldExecute((calculatedSelectedCurrencyIndex & 599187) != 599186, calculatedSelectedCurrencyIndex & 1)) {
            // The coroutine scope is created once, on first composition, and kept across
            // recompositions; the same sentinel is then used for the three checks below.
            Object rememberedScope = composer2.rememberedValue();
            ConfigFlag coroutineScope = unnamed.SentinelHolder.unsetSentinel;
            if (rememberedScope == coroutineScope) {
                rememberedScope = CoroutineScopeHolder.createCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope2 = (CoroutineScope) rememberedScope;
            ActionOwner currentConfig = (ActionOwner) composer2.consume(LocalConfigs.ACTION_OWNER);
            int decimals = currencyUnit.decimals;
            // pageWidth converts 26 units to pixels with the current density, so it changes when
            // the density does.
            float pageWidth = ((Currency3) composer2.consume(CompositionLocalsKt.getLocalDensity())).toPx(26.0f);
            ScrollableStateImpl scrollState = ScrollStateFactory.rememberScrollState(composer2);

            boolean keysChanged = composer2.changed(pageWidth) | composer2.changed(decimals);
            Object updateListener = composer2.rememberedValue();
            // The derived page index is rebuilt when pageWidth or decimals change, or on first
            // composition; otherwise the stored State is reused. It then recalculates by itself as
            // the scroll state it reads changes.
            if (keysChanged || updateListener == coroutineScope) {
                State resourceProvider = SnapshotStateKt.derivedStateOf(new PageIndexLambda(scrollState, pageWidth, decimals));
                composer2.updateRememberedValue(resourceProvider);
                updateListener = resourceProvider;
            }
            State animateFloatAsState = (State) updateListener;
            // The derived value is shifted up by one, so an index of 0 becomes position 1.
            int currentPosition = ((Number) animateFloatAsState.getValue()).intValue() + 1;

            // (flags & 14) == 4 is true when selectedPosition's group holds the value 4, meaning
            // changed() reported a new value. The effect lambda is then rebuilt with the new
            // captures.
            boolean effectKeysChanged = ((calculatedSelectedCurrencyIndex & 14) == 4) | composer2.changed(decimals) | composer2.changed(scrollState) | composer2.changed(pageWidth);
            Object button = composer2.rememberedValue();
            if (effectKeysChanged || button == coroutineScope) {
                button = new PageSyncLambda(selectedPosition, decimals, scrollState, pageWidth, null);
                composer2.updateRememberedValue(button);
            }
            // The key passed here is Unit.INSTANCE, a constant that never changes between passes.
            AppUtils.launchedEffect(composer2, Unit.INSTANCE, (Function2) button);

            boolean configKeysChanged = composer2.changed(animateFloatAsState) | composer2.changedInstance(currentConfig);
            Object indexListener = composer2.rememberedValue();
            if (configKeysChanged || indexListener == coroutineScope) {
                indexListener = new TaggedSuspendLambda2(animateFloatAsState, currentConfig, null, (byte) 12);
                composer2.updateRememberedValue(indexListener);
            }
            AppUtils.launchedEffect(composer2, Unit.INSTANCE, (Function2) indexListener);

            // Unlike the two effects above, this one is keyed on whether a scroll is in progress,
            // so its key changes when scrolling starts or stops.
            Boolean scrollInProgress = scrollState.scrollableState.isScrollInProgress();
            boolean scrollKeysChanged = composer2.changed(scrollState) | composer2.changed(animateFloatAsState) | composer2.changed(pageWidth);
            Object count = composer2.rememberedValue();
            if (scrollKeysChanged || count == coroutineScope) {
                count = new CoroutineActionLambda(scrollState, pageWidth, animateFloatAsState, null, (byte) 1);
                composer2.updateRememberedValue(count);
            }
            AppUtils.launchedEffect(composer2, scrollInProgress, (Function2) count);

            // A null result from calculateBoundedDecimal is shown as a dash instead of a formatted
            // number.
            BigDecimal boundedAmount = ColorKt2.calculateBoundedDecimal(calculatedAmount, minValue, maxValue, currentPosition, currencyUnit.maxDecimals, currencyUnit.code);
            String currencyDouble;
            if (boundedAmount != null) {
                currencyDouble = NumberFormatter.format(boundedAmount.doubleValue(), currencyUnit.code);
            } else {
                currencyDouble = "\u2014";
            }
            // 3670016 keeps bits 19 to 21, setupAdapter's group. onClick is also the seventh
            // argument of topBar, so the bits pass through unshifted.
            JsonItemsKt.topBar(UtilHelpers.stringResource(composer2, R.string.next), null, null, null, null, R.drawable.ic_arrow_forward, onClick, null, 0.0f, null, 0L, 0L, 0L, null, composer2, calculatedSelectedCurrencyIndex & 3670016, 0, 16286);
            BinaryFieldCrypto.drawSurface(null, null, 0L, ComposableLambdaKt.rememberComposableLambda(-1422904189, true, new PageContentLambda(onAmountSelected, currentPosition, decimals, scrollState, coroutineScope2, pageWidth, animateFloatAsState, currencyDouble), composer2, 54), composer2, 3072, 7);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            // This is the same restart-lambda class AmountInput uses, with trailing byte 1 instead
            // of 0; the arguments are passed in this method's own order.
            scopeUpdateScope.updateScope(new AmountScopeUpdate(selectedPosition, currencyUnit, calculatedAmount, maxValue, minValue, onAmountSelected, setupAdapter, i, (byte) 1));
        }
    }
}
