/*
 * Draws an amount entry block as Compose content. An outer row holds an inner row with an optional
 * "$" prefix, a text field and an optional subtitle. When $convertedText is non-null, a second row
 * follows with that text and an optional info icon. The field keeps its own TextFieldValue state,
 * seeded from $value, and both a launched effect keyed on $value and the value-change handler
 * receive that state. Remembered values are read from the composer in the same order on every
 * pass, so adding, removing or reordering remember steps shifts the slots they read.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Each field is a parameter captured from the enclosing call and is read only during invoke.
 */
public final class AmountInputComposable implements Function3 {
    public final float $amountWeight;
    public final String $convertedText;
    public final Function0 $onInfoClick;
    public final Function0 $onDone;
    public final String $value;
    public final String $subtitle;
    public final int $maxLength;
    public final Function1 $onValueChange;

    public AmountInputComposable(float f, String str, Function0 function0, Function0 function02, String str2, String str3, int i, Function1 function1) {
        this.$amountWeight = f;
        this.$convertedText = str;
        this.$onInfoClick = function0;
        this.$onDone = function02;
        this.$value = str2;
        this.$subtitle = str3;
        this.$maxLength = i;
        this.$onValueChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj2 is the Composer and obj3 is the changed-flags int; the first argument is never
        // read.
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The body runs unless bits 0 and 4 of the flags equal exactly 16: a value of 16 gives
        // false, while 17 or 0 give true, and shouldExecute then decides whether to compose or
        // skip.
        boolean z2 = (intValue & 17) != 16;
        int i2 = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(z2, i2)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object sentinel = SentinelHolder.unsetSentinel;
            // rememberedValue returns the unset sentinel on the first pass, so the click handler
            // is built once and reused afterwards.
            if (objRememberedValue == sentinel) {
                objRememberedValue = new ModifierLambda((byte) 29);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function1 function1Click = (Function1) objRememberedValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierB = SizeModifiers.minSize(ClickHelper.clickable(modifierCompanion, false, function1Click), 0.0F, this.$amountWeight, 1);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == sentinel) {
                // The padding is remembered once, so the same object reaches applyPadding on every
                // pass.
                objRememberedValue2 = new PaddingValues(16.0F, 28.0F, 16.0F, 28.0F);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            Modifier modifierD = SizeModifiers.fillFraction(ChainAssetUtils.applyPadding(modifierB, (Padding) objRememberedValue2), 1.0F);
            MeasurePolicy measurePolicyRememberPair = RowKt.rowMeasurePolicy(AlignmentCenter.CENTER, UiStyleHelper.VERTICAL_CENTER, composerImpl, 54);
            int iHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapCompositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF = ComposedModifierKt.materializeModifier(composerImpl, modifierD);
            // Node setup follows a fixed order: start the node, create it on first insertion or
            // reuse the existing one, then apply the measure policy, composition locals, key hash
            // and modifier.
            composerImpl.startNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // getInserting is true on the first composition at this position, when no node exists
            // yet to reuse.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(composerImpl, measurePolicyRememberPair, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapCompositionContext, setLocals);
            Integer keyHash = iHashCode;
            Function2 composeSetterKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(composerImpl, keyHash, composeSetterKey);
            BinaryUtils.setUnitValue(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(composerImpl, modifierF, setModifier);
            // The inner row places its children 4 apart.
            MeasurePolicy rowMeasurePolicyRowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), UiStyleHelper.HORIZONTAL_END, composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap persistentHashMapCompositionContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierF2 = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowMeasurePolicyRowPolicy, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapCompositionContext2, setLocals);
            // Applies this node's composite key hash with the same setter used for the outer node.
            StringConcat.updateNode(iHashCode2, composerImpl, composeSetterKey, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, modifierF2, setModifier);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == sentinel) {
                objRememberedValue3 = new FocusRequester();
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            FocusRequester focusRequester2 = (FocusRequester) objRememberedValue3;
            // Wrapping $onDone in updated state hands the keyboard action, which is remembered
            // only once below, a state that holds the newest callback rather than the first one.
            MutableState mutableStateF = (MutableState) androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(this.$onDone, composerImpl, 0);
            // The same scroll state feeds the field's scrollable modifier and the launched effect,
            // and a new scroll state object rebuilds the effect lambda.
            ScrollableStateImpl scrollableStateImplRememberScrollState = ScrollStateHelper.rememberScrollState(composerImpl);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == sentinel) {
                // Built once and shared by the "$" prefix, the field and the lambda passed to the
                // field.
                objRememberedValue4 = new TextStyle(0L, ColorUtils3.colorOf(40), FontWeight.NORMAL, null, null, ColorUtils3.colorOf(0), 0, 0L, null, 16777081);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            TextStyle textStyle2 = (TextStyle) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            String str = this.$value;
            if (objRememberedValue5 == sentinel) {
                // On the first pass only, the field starts with $value and the selection collapsed
                // at its end; for example, "12.5" gives range (4, 4). Later changes to $value do
                // not rebuild this state here; they reach the effect below instead.
                int length = str.length();
                objRememberedValue5 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new TextFieldValue(TextRanges.of(length, length), 4, str), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState = (MutableState) objRememberedValue5;
            // The bitwise | makes both changed() calls run on every pass, which keeps the
            // composer's recorded parameters in step; || could skip the second call.
            boolean zChanged = composerImpl.changed(str) | composerImpl.changed(scrollableStateImplRememberScrollState);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged || objRememberedValue6 == sentinel) {
                objRememberedValue6 = new TaggedSuspendLambda(str, scrollableStateImplRememberScrollState, mutableState, null, (byte) 22);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // The effect restarts whenever $value changes and receives the value, the scroll state
            // and the field state.
            AppUtils.launchedEffect(composerImpl, str, (Function2) objRememberedValue6);
            String str3 = this.$subtitle;
            // The "$" prefix appears only when there is no subtitle; the else branch opens an
            // empty group with a different key so Compose can tell the two branches apart.
            if (str3 == null) {
                composerImpl.startReplaceGroup(-1037467076);
                TextComponent.text("$", null, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 6, 12582912, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1037287772);
                composerImpl.endReplaceGroup();
            }
            PaddingValues paddingValuesPaddingSymmetric = ChainAssetUtils.paddingSymmetric(0.0F, 0.0F, 3);
            // The field modifier chains a test tag, the focus requester and a BorderStroke, then
            // scrolling bound to the shared scroll state.
            Modifier modifierBasicTextFieldScroll = BaseEngineEvent.scrollable(ModifierBuilder.withFocus(TestTags.tag(modifierCompanion, "perps_amount_input"), focusRequester2).then(new BorderStroke(1.0F, false)), scrollableStateImplRememberScrollState);
            TextFieldValue textFieldValue2 = (TextFieldValue) mutableState.getValue();
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == sentinel) {
                // Built once; it does not capture $onDone directly, only the updated state above.
                objRememberedValue7 = new KeyboardActions(new StateLambda(mutableStateF, (byte) 18), null, null, 62);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            KeyboardActions keyboardActions2 = (KeyboardActions) objRememberedValue7;
            KeyboardOptions keyboardOptions = new KeyboardOptions(9, 0, 123);
            CoinUtils visualTransformation = CoinUtils.INSTANCE;
            int i3 = this.$maxLength;
            // The handler is rebuilt when $maxLength or $onValueChange changes, and it also
            // receives the field state.
            boolean zChangedMax = composerImpl.changed(i3);
            Function1 function1 = this.$onValueChange;
            boolean zChanged2 = zChangedMax | composerImpl.changed(function1);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue8 == sentinel) {
                objRememberedValue8 = new ValueChangeHandler(i3, function1, mutableState);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            // Passes the field's current value and the remembered handler; the composable lambda
            // keeps a fixed key, so its slot stays stable across passes.
            BaseEngineEvent.basicTextField(textFieldValue2, (Function1) objRememberedValue8, modifierBasicTextFieldScroll, false, textStyle2, ComposableLambdaKt.rememberComposableLambda(-1247052215, true, new TextLambda(textStyle2, (byte) 1), composerImpl, 54), visualTransformation, keyboardOptions, keyboardActions2, false, 0, null, null, paddingValuesPaddingSymmetric, composerImpl, 907739136, 1572870, 63640);
            Modifier modifier6;
            // When present, the subtitle goes after the field in the typography's num2 style;
            // either branch leaves modifier6 as the plain Modifier companion.
            if (str3 != null) {
                composerImpl.startReplaceGroup(-1035708384);
                Modifier modifier7 = ChainAssetUtils.paddingFourSidesDefault(modifierCompanion, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                modifier6 = modifierCompanion;
                TextStyle textStyle3 = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).num2;
                TextComponent.text(str3, modifier7, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle3, composerImpl, 48, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                modifier6 = modifierCompanion;
                composerImpl.startReplaceGroup(-1035440668);
                composerImpl.endReplaceGroup();
            }
            Unit unit = Unit.INSTANCE;
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (objRememberedValue9 == sentinel) {
                // Keyed on Unit, so the disposable effect is set up once when this content enters
                // composition and is not restarted by recomposition.
                objRememberedValue9 = new FocusEffect(focusRequester2, (byte) 1);
                composerImpl.updateRememberedValue(objRememberedValue9);
            }
            CoroutineScopeHolder.disposableEffect(unit, (Function1) objRememberedValue9, composerImpl);
            // Closes the inner row; the converted-text row that follows is a sibling inside the
            // outer row.
            composerImpl.endNode();
            String str4 = this.$convertedText;
            // Shown only for non-null $convertedText; the replace group opened through
            // groupedSpacer is closed by the endReplaceGroup after this row.
            if (str4 != null) {
                Spacers.groupedSpacer(10.0F, 503333236, composerImpl, composerImpl, modifierCompanion);
                Modifier modifierClipToBounds = Codecs.clipToBounds(TestTags.tag(modifier6, "amount_input_converted"), RoundedCornerShapes.DEFAULT_CORNERS);
                Function0 function0 = this.$onInfoClick;
                // The row is clickable only when $onInfoClick is non-null; otherwise the plain
                // modifier is chained and no click is attached.
                Modifier modifierThen = modifierClipToBounds.then(function0 != null ? ClickableModifiers.withClickAction(modifier6, false, null, null, function0, 15) : modifier6);
                AlignmentVertical alignmentVertical = UiStyleHelper.HORIZONTAL_CENTER;
                MeasurePolicy rowMeasurePolicyRowPolicy2 = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), alignmentVertical, composerImpl, 54);
                int iHashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap persistentHashMapCompositionContext3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierF3 = ComposedModifierKt.materializeModifier(composerImpl, modifierThen);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                BinaryUtils.setValueIfChanged(composerImpl, rowMeasurePolicyRowPolicy2, setMeasurePolicy);
                BinaryUtils.setValueIfChanged(composerImpl, persistentHashMapCompositionContext3, setLocals);
                StringConcat.updateNode(iHashCode3, composerImpl, composeSetterKey, composerImpl);
                BinaryUtils.setValueIfChanged(composerImpl, modifierF3, setModifier);
                ThemeLocal themeLocal = ThemeDefaults.defaultStyle;
                TextComponent.text(str4, null, ((AppColors) composerImpl.consume(themeLocal)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2, composerImpl, 0, 0, 131066);
                // The info icon appears under the same condition as the click, so a tappable row
                // always shows it.
                if (function0 != null) {
                    composerImpl.startReplaceGroup(1807143650);
                    // The icon size is 16, and its tint comes from the theme's secondary icon
                    // color.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(2131231306, composerImpl, 0), null, 16.0F, ((AppColors) composerImpl.consume(themeLocal)).iconColors.secondary(), null, composerImpl, 392, 50);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1807427145);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(504521032);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer row opened at the start of the body.
            composerImpl.endNode();
        } else {
            // With unchanged inputs the previous output is kept and nothing is recomposed.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
