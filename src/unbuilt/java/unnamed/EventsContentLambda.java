/*
 * Builds one of four Compose UI bodies behind a single Function3, picked by the kind byte that
 * each of the four constructors fixes. Every constructor packs its seven arguments into the same
 * six Object slots and one boolean, so a field means something different for each kind, and invoke
 * casts the slots back before use. Kind 0 lays out a text field with a "$" or "%" symbol, a
 * bordered selector and a hint line, and kind 1 lays out a fieldState-backed field with a caption
 * and a selector. Kind 2 hands everything, plus the padding argument, to
 * TxEventsComposableKt.eventsContent, and kind 3 starts a keyed effect and renders a list section
 * between two divider calls. Kinds 0, 1 and 3 run only when the changed mask and the composer
 * require it, and each depends on reading its remembered slots in the same order on every pass.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;

import com.peldevex.tonkeeper.ui.screen.events.compose.history.TxEventsViewModel;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsComposableKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Holds one of four composable bodies. The constructor used sets kind, which picks the body invoke
 * runs, and each body reads the shared fields with its own meaning.
 */
public final class EventsContentLambda implements Function3 {

    /**
     * 0 is the input row with a "$" or "%" symbol, 1 is the fieldState-backed input with a
     * caption, and 2 forwards to eventsContent. Any other value (the constructors only set 3)
     * falls to the default branch.
     */
    public final byte kind;
    /**
     * Kind 0 stores the field's value string here, kind 1 the caption, kind 2 the EventsState and
     * kind 3 the Function3 item content. invoke casts it back per branch, so a value of the wrong
     * type for the kind fails with ClassCastException.
     */
    public final Object text;
    /**
     * Holds onSelectorClick for kind 0, onDone for kind 1, the StateHolder for kind 2 and the Set
     * of effect keys for kind 3.
     */
    public final Object first;
    /**
     * Holds the nullable InputHint for kind 0, the InputFieldState for kind 1, the LazyPagingItems
     * for kind 2 and the CoreBridge for kind 3.
     */
    public final Object subject;

    /**
     * Case 0 uses it to choose "$" or "%", case 1 to add the g5o modifier, case 2 forwards it, and
     * the default branch uses it to place the divider.
     */
    public final boolean flag;

    /**
     * Holds onValueChange for kinds 0 and 1, the second MutableState for kind 2 and the onOpen
     * callback for kind 3.
     */
    public final Object handler;
    /**
     * Holds onDone for kind 0, onSelectorClick for kind 1, the TxEventsViewModel for kind 2 and
     * the PlaylistHolder for kind 3.
     */
    public final Object second;
    /**
     * Holds the selector label for kinds 0 and 1, the first MutableState for kind 2 and the
     * MutableIntState for kind 3.
     */
    public final Object label;

    /**
     * obj2 is the Composer and obj3 the boxed changed mask, while obj is read only by kind 2.
     * Kinds 0, 1 and 3 return Unit.INSTANCE, and kind 2 returns whatever eventsContent returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Shared by every branch. empty is what composer.M() returns for a slot that has not been
        // filled yet.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0: {
                Function0 onSelectorClick = (Function0) first;
                InputHint hint = (InputHint) subject;
                String value = (String) text;
                Function1 onValueChange = (Function1) handler;
                Function0 onDone = (Function0) second;
                String selectorLabel = (String) label;
                // Unboxing obj3 throws NullPointerException if it is null and ClassCastException
                // if it is not an Integer. Both happen before any node is touched.
                int changed = (Integer) obj3;
                // Only bits 0 and 4 matter: 16 gives false, while 0, 1 and 17 give true. Together
                // with bit 0, composer.R decides whether the body runs or composer.U() is called.
                boolean dirty = (changed & 0x11) != 16;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(dirty, changed & 1)) {
                    // A remembered value is built only while its slot holds empty, then stored
                    // with k0, so later passes reuse the same instance. Slots are read in the
                    // order they were written, so keep this M/k0 sequence unchanged.
                    Object paddingValue = composer.rememberedValue();
                    if (paddingValue == empty) {
                        // None of these padding numbers depend on the arguments, so building them
                        // once and reusing the remembered instance on every later pass is enough.
                        paddingValue = PaddingModifiers.paddingValues(16.0F, 29.0F, 16.0F, 0.0F);
                        composer.updateRememberedValue(paddingValue);
                    }
                    o0d columnPadding = (o0d) paddingValue;
                    Modifier modifier = Modifier.Companion;
                    // Padding comes before fillMaxWidth in the chain, so the column fills the
                    // width left inside the padding, not a full-width box with padding added on
                    // top.
                    Modifier columnModifier = SizeKt.fillMaxWidth(PaddingKt.padding(modifier, columnPadding), 1.0F);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, composer, 48);
                    // Long.hashCode folds the 64-bit composite key to an int as (int)(v ^ (v >>>
                    // 32)). For v = 0x0000000100000005 that is 1 ^ 5 = 4. The same folding is used
                    // for every node in this method.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    // Begins the column's node. What is emitted before that node is ended becomes
                    // its content, so the row built next is nested inside it.
                    composer.startReusableNode();
                    // composer.S chooses between creating a node through nodeFactory and reusing
                    // the current one. The setters after it run in the same order for every node
                    // in this method.
                    if (composer.getInserting()) {
                        // On the first composition a new node is built through nodeFactory. On
                        // later passes useNode picks up the node already stored for this position
                        // instead.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
                    NodeUpdater.reconcile(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    Modifier fieldRowModifier = PaddingModifiers.padding(modifier, 0.0F, 4.0F, 1);
                    // Children of the field row are 4 apart and aligned to the row's bottom edge.
                    // A symbol text shorter than the field therefore lines up with the field's
                    // bottom, not its top.
                    MeasurePolicy fieldRowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), Alignment.Companion.getBottom(), composer, 54);
                    int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
                    Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composer, fieldRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, fieldRowPolicy, setPolicy);
                    NodeUpdater.set(composer, fieldLocals, setLocals);
                    NodeUpdater.set(composer, Integer.valueOf(fieldKeyHash), setKeyHash);
                    NodeUpdater.set(composer, fieldMaterialized, setModifier);
                    Object focusValue = composer.rememberedValue();
                    if (focusValue == empty) {
                        focusValue = new i67();
                        composer.updateRememberedValue(focusValue);
                    }
                    // Remembered once so the same instance goes to the field modifier through
                    // ndo.a and to the focus DisposableEffect further down. A fresh instance per
                    // pass would leave the two pointing at different objects.
                    i67 focusRequester = (i67) focusValue;
                    // Starts at scroll position 0 and is kept across passes by
                    // rememberScrollState. It feeds both the field modifier and the scroll effect,
                    // which are built from the same instance.
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    Object styleValue = composer.rememberedValue();
                    if (styleValue == empty) {
                        // Built once and shared by the field, the placeholder lambda and the "$"
                        // and "%" texts, so all of them use one style instance.
                        styleValue = new TextStyle(0L, jr3.i(40), n87.v, null, null, jr3.i(0), 0, 0L, null, 16777081);
                        composer.updateRememberedValue(styleValue);
                    }
                    TextStyle textStyle = (TextStyle) styleValue;
                    boolean scrollChanged = composer.changed(scrollState);
                    Object scrollEffect = composer.rememberedValue();
                    // Rebuilt whenever composer.g reports a different scrollState; otherwise the
                    // cached effect is handed to vt5.d together with value.
                    if (scrollChanged || scrollEffect == empty) {
                        scrollEffect = new ScrollLambda(scrollState, null, (byte) 1);
                        composer.updateRememberedValue(scrollEffect);
                    }
                    // LaunchedEffect keyed on value cancels its running coroutine and starts the
                    // stored block again whenever value differs from the previous pass, so every
                    // edit restarts it.
                    EffectsKt.LaunchedEffect(value, (Function2) scrollEffect, composer, 0);
                    // Each branch opens and closes a group under its own key, so both paths leave
                    // the group stack balanced.
                    if (!flag) {
                        composer.startReplaceGroup(600910444);
                        // The "$" text takes theme colour b.b from f80.a and the remembered
                        // textStyle, so it shares one style with the field.
                        TextComponent.text("$", null, ((e80) composer.consume(f80.a)).b.b, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, textStyle, composer, 6, 12582912, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(601089748);
                        composer.endReplaceGroup();
                    }
                    PaddingValues contentPadding = PaddingModifiers.symmetricPaddingValues(0.0F, 0.0F, 3);
                    // Weight 1 with fill set to false lets the field take the row width the symbol
                    // texts leave without being forced to fill all of it. focusRequester and
                    // scrollState are chained onto the same modifier.
                    Modifier fieldModifier = jin.c(ndo.a(modifier, focusRequester).d(new LayoutWeightElement(1.0F, false)), scrollState);
                    Object actionsValue = composer.rememberedValue();
                    if (actionsValue == empty) {
                        // Built from the onDone passed on the first pass and reused on every later
                        // pass while its slot stays filled.
                        actionsValue = new ud9(new FunctionAdapter2(onDone, (byte) 16), null, null, 62);
                        composer.updateRememberedValue(actionsValue);
                    }
                    ud9 keyboardActions = (ud9) actionsValue;
                    zd9 keyboardOptions = new zd9(9, 0, 123);
                    jx8 transformation = jx8.q;
                    // The field shows value and reports edits through onValueChange, so its text
                    // changes only when the caller passes a new value. The composable lambda is
                    // remembered under its own key and reuses textStyle.
                    jin.b(value, onValueChange, fieldModifier, false, false, textStyle,
                            ComposableLambdaKt.rememberComposableLambda(219204419, true, new TextLambda(textStyle, (byte) 3), composer, 54),
                            transformation, keyboardOptions, keyboardActions, false, 0, null, null, null,
                            contentPadding, composer, 907739136, 1572870, 63640);
                    // Exactly one symbol is shown: "$" before the field when flag is clear, "%"
                    // after it when flag is set.
                    if (flag) {
                        composer.startReplaceGroup(601944108);
                        TextComponent.text("%", null, ((e80) composer.consume(f80.a)).b.b, null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, null, textStyle, composer, 6, 12582912, 131066);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(602123412);
                        composer.endReplaceGroup();
                    }
                    Unit unit = Unit.INSTANCE;
                    Object focusEffect = composer.rememberedValue();
                    if (focusEffect == empty) {
                        // Keyed on Unit.INSTANCE, the DisposableEffect runs its setup once when
                        // this content enters composition and its disposal when it leaves. The key
                        // never changes, so it never runs in between, and the stored lambda closes
                        // over focusRequester.
                        focusEffect = new FocusEffectLambda(focusRequester, (byte) 2);
                        composer.updateRememberedValue(focusEffect);
                    }
                    EffectsKt.DisposableEffect(unit, (Function1) focusEffect, composer, 0);
                    Spacers.closeWithSpacer(composer, true, modifier, 8.0F, composer);
                    Modifier selectorPadding = PaddingModifiers.padding(modifier, 4.0F);
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    Modifier clipped = ClipKt.clip(selectorPadding, shape);
                    ProvidableCompositionLocal themeLocal = f80.a;
                    long borderColor = ((e80) composer.consume(themeLocal)).n.a;
                    // The border and click area follow the clipped shape, and the 16 and 8 padding
                    // sits inside the clickable area.
                    Modifier selectorModifier = PaddingModifiers.padding(ClickableModifiers.clickable(d9o.b(clipped, 0.5F, new t7j(borderColor), shape), false, null,
                            null, onSelectorClick, 15), 16.0F, 8.0F);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // The label and the icon sit 6 apart and are centred vertically in the
                    // selector row.
                    MeasurePolicy selectorPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0F), vertical, composer, 54);
                    int selectorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
                    Modifier selectorMaterialized = ComposedModifierKt.materializeModifier(composer, selectorModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, selectorPolicy, setPolicy);
                    NodeUpdater.set(composer, selectorLocals, setLocals);
                    NodeUpdater.set(composer, Integer.valueOf(selectorKeyHash), setKeyHash);
                    NodeUpdater.set(composer, selectorMaterialized, setModifier);
                    // The label uses theme colour b.b and typography style i from dkl.a, the same
                    // pair that kind 1 uses for its selector label.
                    TextComponent.text(selectorLabel, null, ((e80) composer.consume(themeLocal)).b.b, null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, ((ckl) composer.consume(dkl.a)).i, composer, 0, 0, 131066);
                    // A 16-sized icon from a drawable resource in theme colour d.b. Kind 1 draws
                    // the same resource, but only when it has a click handler.
                    zzo.e(PainterResources_androidKt.painterResource(2131231307, composer, 0), null, 16.0F, ((e80) composer.consume(themeLocal)).d.b, null,
                            composer, 392, 50);
                    Spacers.closeWithSpacer(composer, true, modifier, 8.0F, composer);
                    // With no hint the factor is 0 and an empty string is still emitted, so the
                    // hint text is present in both cases.
                    Modifier hintModifier = PaddingModifiers.padding(AlphaKt.alpha(modifier, hint != null ? 1.0F : 0.0F), 6.0F, 0.0F, 2);
                    String hintText;
                    // The null and non-null paths open groups with different keys. Compose
                    // therefore treats a switch between them as replacing the hint content rather
                    // than updating it in place.
                    if (hint == null) {
                        composer.startReplaceGroup(1510183864);
                        composer.endReplaceGroup();
                        hintText = null;
                    } else {
                        String formatArg = hint.formatArg;
                        // Both groups opened here are closed by the two r(false) calls after
                        // hintText is built.
                        composer.startReplaceGroup(1510183865);
                        composer.startReplaceGroup(1419811185);
                        int textRes = hint.textRes;
                        String baseText;
                        // formatArg, when present, is substituted into textRes; otherwise textRes
                        // is used as it is.
                        if (formatArg != null) {
                            composer.startReplaceGroup(757183350);
                            // stringResource fills the resource's format slot with formatArg. With
                            // formatArg "5", the first placeholder in textRes's string becomes
                            // "5".
                            baseText = StringResources_androidKt.stringResource(textRes, new Object[]{formatArg}, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            baseText = ck4.i(composer, 757247365, textRes, composer, false);
                        }
                        Integer suffixRes = hint.suffixRes;
                        // With suffixRes, the base text and the suffix text are joined through a
                        // further string resource; without it, only the base text is shown.
                        hintText = suffixRes != null
                                ? StringResources_androidKt.stringResource(2131953005, new Object[]{baseText, StringResources_androidKt.stringResource(suffixRes.intValue(), composer, 0)}, composer, 0)
                                : baseText;
                        composer.endReplaceGroup();
                        composer.endReplaceGroup();
                    }
                    String shownHint = hintText == null ? "" : hintText;
                    long hintColor;
                    // Colour l.d is used only when a suffix is present, otherwise l.c.
                    if (hint != null && hint.suffixRes != null) {
                        composer.startReplaceGroup(1510271657);
                        hintColor = ((e80) composer.consume(themeLocal)).l.d;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1510347948);
                        hintColor = ((e80) composer.consume(themeLocal)).l.c;
                        composer.endReplaceGroup();
                    }
                    // The text always gets hintModifier, which carries the alpha factor, so its
                    // space stays reserved while it is invisible.
                    zzo.h(shownHint, hintModifier, null, 0, 0L, 0L, hintColor, composer, 0, 60);
                    gz0.w(modifier, 8.0F, composer, true);
                } else {
                    // On a skipped pass the composer moves past this whole group. The nodes and
                    // remembered slots from the last run stay as they were, and none of the
                    // builders above runs.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                InputFieldState fieldState = (InputFieldState) subject;
                Function1 onValueChange = (Function1) handler;
                String caption = (String) text;
                Function0 onDone = (Function0) first;
                Function0 onSelectorClick = (Function0) second;
                String selectorLabel = (String) label;
                int changed = (Integer) obj3;
                boolean dirty = (changed & 0x11) != 16;
                int executeFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(dirty, executeFlag)) {
                    Modifier modifier = Modifier.Companion;
                    // The column fills the width and is fixed at 188 tall, with children centred
                    // on both axes, so the field row and selector sit in the middle of that
                    // height.
                    Modifier columnModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 188.0F);
                    Alignment.Horizontal horizontal = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    NodeUpdater.set(composer, columnPolicy, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
                    NodeUpdater.reconcile(composer);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    NodeUpdater.set(composer, materialized, setModifier);
                    // The field row gets a fixed height of 77 before wrapContent is applied.
                    Modifier fieldRowModifier = SizeModifiers.wrapContent(SizeModifiers.height(modifier, 77.0F), 3);
                    MeasurePolicy fieldRowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), Alignment.Companion.getBottom(), composer, 54);
                    int fieldKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
                    Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composer, fieldRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, fieldRowPolicy, setPolicy);
                    NodeUpdater.set(composer, fieldLocals, setLocals);
                    NodeUpdater.set(composer, Integer.valueOf(fieldKeyHash), setKeyHash);
                    NodeUpdater.set(composer, fieldMaterialized, setModifier);
                    // As in kind 0, one remembered instance links the field modifier and the
                    // DisposableEffect below.
                    Object focusValue = composer.rememberedValue();
                    if (focusValue == empty) {
                        focusValue = new i67();
                        composer.updateRememberedValue(focusValue);
                    }
                    i67 focusRequester = (i67) focusValue;
                    ScrollState scrollState = ScrollKt.rememberScrollState(0, composer, 0, 1);
                    Object styleValue = composer.rememberedValue();
                    if (styleValue == empty) {
                        styleValue = new TextStyle(0L, jr3.i(40), n87.v, null, null, jr3.i(0), 0, 0L, null, 16777081);
                        composer.updateRememberedValue(styleValue);
                    }
                    TextStyle textStyle = (TextStyle) styleValue;
                    // Read from fieldState on every pass, so the scroll effect is handed the
                    // current text.
                    String currentText = fieldState.currentValue().a.d;
                    boolean scrollChanged = composer.changed(scrollState);
                    Object scrollEffect = composer.rememberedValue();
                    if (scrollChanged || scrollEffect == empty) {
                        scrollEffect = new ScrollLambda(scrollState, null, (byte) 2);
                        composer.updateRememberedValue(scrollEffect);
                    }
                    // Keyed on the text read from fieldState, so the effect restarts each time
                    // that text differs between passes.
                    EffectsKt.LaunchedEffect(currentText, (Function2) scrollEffect, composer, 0);
                    PaddingValues contentPadding = PaddingModifiers.symmetricPaddingValues(0.0F, 0.0F, 3);
                    Modifier fieldModifier = jin.c(ndo.a(modifier, focusRequester).d(new LayoutWeightElement(1.0F, false)), scrollState);
                    // The field is given the whole current value object, not only the text read
                    // above.
                    cdk fieldValue = fieldState.currentValue();
                    Object actionsValue = composer.rememberedValue();
                    if (actionsValue == empty) {
                        // The remembered actions wrap onDone, and this branch passes tag 22 where
                        // kind 0 passes 16. The actions are built on the first pass and reused
                        // while the slot stays filled.
                        actionsValue = new ud9(new FunctionAdapter2(onDone, (byte) 22), null, null, 62);
                        composer.updateRememberedValue(actionsValue);
                    }
                    ud9 keyboardActions = (ud9) actionsValue;
                    zd9 keyboardOptions = new zd9(9, 0, 123);
                    // The bitwise | makes both composer.g calls run on every pass, so each change
                    // is checked.
                    boolean callbackChanged = composer.changed(fieldState) | composer.changed(onValueChange);
                    Object valueChange = composer.rememberedValue();
                    if (callbackChanged || valueChange == empty) {
                        // Recreated when either fieldState or onValueChange changes, so the lambda
                        // holds the current pair.
                        valueChange = new ValueChangeLambda(fieldState, onValueChange, (byte) 0);
                        composer.updateRememberedValue(valueChange);
                    }
                    // Unlike kind 0, the field takes fieldState's value object and the remembered
                    // valueChange lambda instead of the caller's callback directly. It passes null
                    // where kind 0 passes jx8.q.
                    jin.a(fieldValue, (Function1) valueChange, fieldModifier, false, textStyle,
                            ComposableLambdaKt.rememberComposableLambda(1940879025, true, new TextLambda(textStyle, (byte) 4), composer, 54),
                            null, keyboardOptions, keyboardActions, false, 0, null, null, contentPadding, composer,
                            807075840, 1572870, 63896);
                    // The caption is emitted before the field row is ended, so it sits inside that
                    // bottom-aligned row next to the field.
                    Modifier captionModifier = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                    ProvidableCompositionLocal typographyLocal = dkl.a;
                    // The caption uses typography b, while the selector label below uses
                    // typography i from the same local.
                    TextStyle captionStyle = ((ckl) composer.consume(typographyLocal)).b;
                    ProvidableCompositionLocal themeLocal = f80.a;
                    TextComponent.text(caption, captionModifier, ((e80) composer.consume(themeLocal)).b.b, null, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 131064);
                    Unit unit = Unit.INSTANCE;
                    Object focusEffect = composer.rememberedValue();
                    if (focusEffect == empty) {
                        focusEffect = new FocusEffectLambda(focusRequester, (byte) 3);
                        composer.updateRememberedValue(focusEffect);
                    }
                    EffectsKt.DisposableEffect(unit, (Function1) focusEffect, composer, 0);
                    // Closes the field row node before the selector is built inside the column.
                    composer.endNode();
                    // This group is closed by the r(false) that follows the flag branch.
                    composer.startReplaceGroup(-240036817);
                    RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                    // The clip is applied first, so the 1.5 border that d9o.a draws in theme
                    // colour c.f follows the circle shape.
                    Modifier selectorModifier = d9o.a(ClipKt.clip(modifier, shape), 1.5F, ((e80) composer.consume(themeLocal)).c.f, shape);
                    // Without onSelectorClick the selector is not clickable and the trailing icon
                    // below is left out.
                    if (onSelectorClick != null) {
                        // clickable wraps the already bordered modifier, so a tap anywhere inside
                        // the border calls onSelectorClick.
                        selectorModifier = ClickableModifiers.clickable(selectorModifier, false, null, null, onSelectorClick, 15);
                    }
                    if (flag) {
                        composer.startReplaceGroup(1347352460);
                        // The float read from the state that g5o.c returns is passed to g5o.d on
                        // every pass where flag is set, so the modifier follows that state's
                        // current value.
                        selectorModifier = g5o.d(((Number) g5o.c(false, composer, 7).getValue()).floatValue(), 0.0F, 0,
                                126, 0L, 0L, composer, selectorModifier);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1347492890);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                    // Height and padding are chained after the border and click modifiers. The 40
                    // height and the 16 padding therefore fall inside the bordered, clickable
                    // area.
                    Modifier selectorRowModifier = PaddingModifiers.padding(SizeModifiers.height(selectorModifier, 40.0F), 16.0F, 0.0F, 2);
                    Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                    // The label and the icon are spaced 8 apart here, against 6 in kind 0.
                    MeasurePolicy selectorPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F), vertical, composer, 54);
                    int selectorKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap selectorLocals = composer.getCurrentCompositionLocalMap();
                    Modifier selectorMaterialized = ComposedModifierKt.materializeModifier(composer, selectorRowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, selectorPolicy, setPolicy);
                    NodeUpdater.set(composer, selectorLocals, setLocals);
                    NodeUpdater.set(composer, Integer.valueOf(selectorKeyHash), setKeyHash);
                    NodeUpdater.set(composer, selectorMaterialized, setModifier);
                    TextComponent.text(selectorLabel, null, ((e80) composer.consume(themeLocal)).b.b, null, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, ((ckl) composer.consume(typographyLocal)).i, composer, 0, 0, 131066);
                    if (onSelectorClick != null) {
                        composer.startReplaceGroup(-947076424);
                        zzo.e(PainterResources_androidKt.painterResource(2131231307, composer, 0), null, 16.0F, ((e80) composer.consume(themeLocal)).d.b, null,
                                composer, 392, 50);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-946825603);
                        composer.endReplaceGroup();
                    }
                    // Closes the selector row, then the column, in reverse order of opening.
                    composer.endNode();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                // label holds the first and handler the second MutableState from the constructor,
                // and both are cast here to StateHolder before being passed on.
                StateHolder stateHolder = (StateHolder) first;
                TxEventsViewModel model = (TxEventsViewModel) second;
                LazyPagingItems pagingItems = (LazyPagingItems) subject;
                EventsState eventsState = (EventsState) text;
                StateHolder firstState = (StateHolder) label;
                StateHolder secondState = (StateHolder) handler;
                // obj is cast to o0d, the same type as the remembered column padding in kind 0.
                o0d padding = (o0d) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Only this branch uses obj, which carries the padding.
                return TxEventsComposableKt.eventsContent(stateHolder, model, pagingItems, this.flag, eventsState,
                        firstState, secondState, padding, composer, changed);
            }

            default: {
                // Reached for kind 3, the only kind besides 0, 1 and 2 that any constructor sets.
                // first holds the Set of keys and second the PlaylistHolder.
                Set keys = (Set) first;
                PlaylistHolder viewModel = (PlaylistHolder) second;
                CoreBridge state = (CoreBridge) subject;
                Function1 onOpen = (Function1) handler;
                Function3 itemContent = (Function3) text;
                MutableIntState listState = (MutableIntState) label;
                int changed = (Integer) obj3;
                // Same skip test as kind 0. A mask of 16 lets the composer skip the whole section.
                boolean dirty = (changed & 0x11) != 16;
                int executeFlag = changed & 1;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(dirty, executeFlag)) {
                    // Recreated when keys or viewModel differ; otherwise the cached effect is
                    // handed to vt5.d together with keys.
                    boolean keysChanged = composer.changedInstance(keys) | composer.changedInstance(viewModel);
                    Object keysEffect = composer.rememberedValue();
                    if (keysChanged || keysEffect == empty) {
                        // The effect block captures keys, viewModel and listState as they are when
                        // it is built.
                        keysEffect = new CoroutineDownloadPlayerState(keys, viewModel, listState, null, (byte) 0);
                        composer.updateRememberedValue(keysEffect);
                    }
                    // keys is the only LaunchedEffect key, so the running coroutine is cancelled
                    // and restarted only when keys differs from the previous pass.
                    EffectsKt.LaunchedEffect(keys, (Function2) keysEffect, composer, 0);
                    // flag and !flag mean exactly one of the two showDivider calls gets true: the
                    // divider comes before the content when flag is set, after it otherwise.
                    BannerComposables.showDivider(flag, composer, 0);
                    // The cast expects state to be a CoreBridgeData; any other CoreBridge throws
                    // ClassCastException here.
                    CoreBridgeData data = (CoreBridgeData) state;
                    // The five values are read from data and passed unchanged, in this order, to
                    // i5d.b.
                    String title = data.title;
                    List primaryItems = data.primaryItems;
                    List secondaryItems = data.secondaryItems;
                    boolean enabled = data.enabled;
                    EarnLimit limit = data.limit;
                    boolean openChanged = composer.changed(onOpen);
                    Object openValue = composer.rememberedValue();
                    if (openChanged || openValue == empty) {
                        // Wraps onOpen so i5d.b receives a no-argument callback. The wrapper is
                        // rebuilt only when onOpen changes, so the same instance is kept
                        // otherwise.
                        openValue = new CallbackLambda(onOpen, (byte) 11);
                        composer.updateRememberedValue(openValue);
                    }
                    Function0 onOpenClick = (Function0) openValue;
                    boolean contentChanged = composer.changed(itemContent);
                    Object contentValue = composer.rememberedValue();
                    if (contentChanged || contentValue == empty) {
                        // Adapts the three-argument itemContent into the two-argument renderer
                        // that i5d.b takes, and is rebuilt only when itemContent changes.
                        contentValue = new ContentLambda(itemContent, (byte) 1);
                        composer.updateRememberedValue(contentValue);
                    }
                    Function2 itemRenderer = (Function2) contentValue;
                    // viewModel is checked again instead of reusing an earlier result because each
                    // changedInstance call reads and updates its own slot. Moving or dropping one
                    // check would shift every slot read after it.
                    boolean retryChanged = composer.changedInstance(viewModel);
                    Object retryValue = composer.rememberedValue();
                    if (retryChanged || retryValue == empty) {
                        // Both references are bound to viewModel and rebuilt only when composer.i
                        // reports a different viewModel.
                        retryValue = new BoundFunctionReference0(0, viewModel, PlaylistHolder.class, "retryEarn",
                                "retryEarn()V", 0, (byte) 16);
                        composer.updateRememberedValue(retryValue);
                    }
                    Function0 onRetry = (Function0) retryValue;
                    boolean selectChanged = composer.changedInstance(viewModel);
                    Object selectValue = composer.rememberedValue();
                    if (selectChanged || selectValue == empty) {
                        // A one-argument reference bound to viewModel's selectEarnLimit, which
                        // takes a WalletSectionLimit. It is passed to i5d.b as the selection
                        // callback.
                        selectValue = new BoundFunctionReference1(1, viewModel, PlaylistHolder.class, "selectEarnLimit",
                                "selectEarnLimit(Lcom/peldevex/portfolio/wallet/WalletSectionLimit;)V", 0, (byte) 17);
                        composer.updateRememberedValue(selectValue);
                    }
                    i5d.b(title, primaryItems, secondaryItems, enabled, limit, onOpenClick, itemRenderer, onRetry,
                            (Function1) selectValue, null, composer, 0);
                    BannerComposables.showDivider(!flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Kind 1 layout: subject is fieldState, handler is onValueChange, text is the caption, first
     * is onDone, second is onSelectorClick (may be null) and label is the selector label.
     */
    public EventsContentLambda(InputFieldState obj, Function1 function1, String str, Function0 function0, Function0 function02, boolean z, String str2) {
        this.kind = 1;
        this.subject = obj;
        this.handler = function1;
        this.text = str;
        this.first = function0;
        this.second = function02;
        this.flag = z;
        this.label = str2;
    }

    /**
     * Kind 3 layout: text is the item content, label is the list state, and flag chooses where the
     * divider goes.
     */
    public EventsContentLambda(Set set, PlaylistHolder playlistView, boolean isStaff, CoreBridge coreBridge, Function1 function1, Function3 function3, MutableIntState listState) {
        this.kind = 3;
        this.first = set;
        this.second = playlistView;
        this.flag = isStaff;
        this.subject = coreBridge;
        this.handler = function1;
        this.text = function3;
        this.label = listState;
    }

    /**
     * Kind 2 layout: label and handler hold the two c0c values that invoke passes on as firstState
     * and secondState.
     */
    public EventsContentLambda(StateHolder stateHolder, TxEventsViewModel txEventsViewModel, LazyPagingItems pagingItems, boolean z, EventsState eventsState, MutableState mutableState, MutableState mutableState2) {
        this.kind = 2;
        this.first = stateHolder;
        this.second = txEventsViewModel;
        this.flag = z;
        this.subject = pagingItems;
        this.label = mutableState;
        this.text = eventsState;
        this.handler = mutableState2;
    }

    /**
     * Kind 0 layout: first is onSelectorClick, subject is the hint (may be null), text is the
     * value, second is onDone and label is the selector label.
     */
    public EventsContentLambda(Function0 onSelectorClick, InputHint hint, String value, boolean z, Function1 onValueChange, Function0 onDone, String selectorLabel) {
        this.kind = 0;
        this.first = onSelectorClick;
        this.subject = hint;
        this.text = value;
        this.flag = z;
        this.handler = onValueChange;
        this.second = onDone;
        this.label = selectorLabel;
    }
}
