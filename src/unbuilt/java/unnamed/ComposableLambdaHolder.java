/*
 * Wraps many composable bodies in one Function2 so that a single instance can be handed to the
 * Compose runtime as (composer, changed) content. The constructors fill five final fields. Some of
 * them fix caseId, while others take it as a parameter and differ only in the order of their
 * arguments. invoke then reads the same fields to pick a body and feed it. Cases 0, 1, 4, 6, 8, 9,
 * 10 and the default ignore changedArg and forward to one composable, with flags built by
 * updateChangedFlags from a constant. Cases 2, 3, 5, 7, 11 and 12 first test changedArg for
 * skipping and then build their UI in place, opening and closing replace groups and layout nodes
 * on the composer. Case 13 hands changedArg straight to TxEventsComposableKt.b.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.peldevex.icu.Coins;
import com.peldevex.onboading.screens.selector.WalletKindItem;
import com.peldevex.tonkeeper.ui.screen.events.compose.history.ui.TxEventsComposableKt;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.State;

/**
 * One Function2 serves fifteen composable bodies. caseId picks the body, and the four fields carry
 * its arguments, which invoke casts to per-case types. A value put in the wrong slot for its case
 * throws ClassCastException during composition.
 */
public final class ComposableLambdaHolder implements Function2 {
    // Selects which composable body invoke runs.
    public final byte caseId;
    /**
     * Main argument, and caseId decides its type. Most cases cast it to a model object; cases 1
     * and 5 cast it to a String, case 2 to the fallback Function0, and case 3 to the MutableState
     * that holds the expanded flag.
     */
    public final Object first;
    /**
     * Every case reads this flag, but its role varies by case. It picks the leading action in case
     * 2, enables clicking and the icon in case 3, and switches case 5 to jgo.b. It makes the box
     * clickable in case 11 and is simply forwarded in the other cases.
     */
    public final boolean second;
    /**
     * Usually a click callback. The exceptions are case 3, where it is a State holding the icon
     * angle, case 4 (a Modifier), case 6 (a String) and case 12 (a Function1 used for selection).
     */
    public final Object third;
    /**
     * Secondary argument, such as an options object, a second callback, a String, a
     * DateTimeFormatter in case 9 or a nullable Integer in case 12. Case 3 reads both its
     * displayed value and its entry list from it.
     */
    public final Object fourth;

    /**
     * Always builds case 10: first is the fta model, and third and fourth are the two click
     * callbacks.
     */
    public ComposableLambdaHolder(fta first, boolean second, Function0 third, Function0 fourth, int defaults) {
        this.caseId = 10;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Every case returns Unit except 13, which returns whatever TxEventsComposableKt.b returns.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte caseId = this.caseId;
        // These are read once up front because cases 3, 7 and 11 use them to build layout nodes.
        je0 arrangement = Arrangement.INSTANCE.getTop();
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // The fields are final, so these local copies hold the same values that the cases reading
        // this.second directly see.
        boolean second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object first = this.first;
        // Cases 0, 1, 4, 6, 8, 9, 10 and the default call a composable with a flag from h0p.k. The
        // rest render inline, and each a0 must be matched by r(false) and each e0 by r(true).
        switch (caseId) {
            case 0:
                {
                    pkm item = (pkm) first;
                    lcb options = (lcb) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    // The flags come from the constant 9, not from changedArg, which this case
                    // never reads. The other forwarding cases use the constant 1 instead.
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
                    // xho.c takes the flag between item and options, so the slots reach it in the
                    // order first, second, fourth, third.
                    xho.c(item, this.second, options, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String text = (String) first;
                    h4b options = (h4b) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // fn8.i takes fourth before second, unlike xho.c in case 0, so the same three
                    // slots land in a different argument order.
                    fn8.i(text, options, this.second, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Function0 onClick = (Function0) third;
                    // In this case first holds a callback rather than a model, and it becomes the
                    // leading action only when second is false.
                    Function0 fallbackClick = (Function0) first;
                    b5b model = (b5b) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // A changed value whose low two bits equal 2 allows skipping, and bit 0 is
                    // handed along. R decides, and when it returns false U skips the whole body.
                    boolean shouldRender = (changed & 3) != 2;
                    // Worked values: changed 2 gives (2 & 3) == 2, so shouldRender is false and
                    // forceFlag is 0. Changed 6 also masks to 2 and skips. Changed 3 gives
                    // shouldRender true and forceFlag 1.
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // The content lambda is remembered under a fixed key with tracking on, so
                        // later passes keep the same instance while fl0 carries the current model
                        // and the tag 12.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1078153159, true, new fl0(model, (byte) 12), composerImpl, 54);
                        Integer icon = 2131231098;
                        // The leading action depends on second, while onClick is also passed later
                        // regardless of second.
                        Function0 action = second ? onClick : fallbackClick;
                        Integer trailingIcon = 2131231108;
                        long color = BackgroundModifiers.transparent;
                        dyn.d(wkn.b, null, null, content, false, null, icon, action, null, false, null, trailingIcon,
                                onClick, true, false, 0.0F, color, 0L, 0L, null, composerImpl, 3078, 12804096, 0, 1904246);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    MutableState expanded = (MutableState) first;
                    ypb section = (ypb) fourth;
                    State rotation = (State) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // An executed pass emits one row node holding the title, the value and an
                    // optional icon, followed by the optional entry list outside that row.
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        Modifier base = Modifier.Companion;
                        Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
                        // changed compares the MutableState object itself with the one recorded on
                        // the last pass, not its Boolean value. Flipping expanded therefore does
                        // not rebuild the toggle; only a different state object does.
                        boolean stateChanged = composerImpl.changed(expanded);
                        Object remembered = composerImpl.rememberedValue();
                        // The toggle is rebuilt when expanded changed or the slot still holds
                        // yq3.a. It is then stored with k0 so later passes reuse it.
                        if (stateChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new gj8(expanded, (byte) 14);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        Function0 toggle = (Function0) remembered;
                        boolean clickable = this.second;
                        // clickable goes to ycn.f together with toggle, and it also decides below
                        // whether the icon is drawn.
                        Modifier rowModifier = PaddingModifiers.padding(ClickableModifiers.clickable(fillWidth, clickable, null, null, toggle, 14), 16.0F, 8.0F);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                        // Long.hashCode folds the 64-bit key by XORing its upper and lower 32
                        // bits. For example, a key of 0x1_0000_0001 gives 1 ^ 1 = 0.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        // Opens the row node. It stays open through the title, the value and the
                        // icon branch, and the endNode that follows that branch closes it.
                        composerImpl.startReusableNode();
                        // When S is set, a new node is made from nodeFactory; otherwise n0 is
                        // called for the current node.
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // These calls run in a fixed order after e0: policy, locals, hash, f, then
                        // the materialized modifier. Cases 7 and 11 repeat the same sequence.
                        NodeUpdater.set(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composerImpl);
                        NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        String title = StringResources_androidKt.stringResource(2131952591, composerImpl, 0);
                        ProvidableCompositionLocal typographyLocal = dkl.a;
                        // The title and the value both use the typography entry j. They differ
                        // only in color: b.b for the title and b.a for the value.
                        TextStyle titleStyle = ((ckl) composerImpl.consume(typographyLocal)).j;
                        ProvidableCompositionLocal colorsLocal = f80.a;
                        long titleColor = ((e80) composerImpl.consume(colorsLocal)).b.b;
                        // The title gets weight 1 with fill, so it takes the row's leftover width
                        // and pushes the value and the optional icon to the row's end.
                        TextComponent.text(title, new LayoutWeightElement(1.0F, true), titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, titleStyle, composerImpl, 0, 0, 131064);
                        String value = section.c;
                        TextStyle valueStyle = ((ckl) composerImpl.consume(typographyLocal)).j;
                        TextComponent.text(value, null, ((e80) composerImpl.consume(colorsLocal)).b.a, null, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, valueStyle, composerImpl, 0, 0, 131066);
                        // Each branch opens a group under its own key and closes it with r(false),
                        // so both paths leave the same group depth.
                        if (clickable) {
                            composerImpl.startReplaceGroup(-1870393730);
                            // A spacer 4 units wide separates the value from the icon and exists
                            // only in the clickable branch.
                            SpacerKt.Spacer(SizeModifiers.width(base, 4.0F), composerImpl, 0);
                            c3d painter = PainterResources_androidKt.painterResource(2131231096, composerImpl, 0);
                            long tint = ((e80) composerImpl.consume(colorsLocal)).d.c;
                            // Reading rotation during composition subscribes this body to it, so
                            // each change of the angle recomposes the body.
                            float angle = ((Number) rotation.getValue()).floatValue();
                            // A zero angle uses base directly, so the extra modifier from neo.h is
                            // added only while rotated.
                            IconComponent.icon(painter, null,
                                    angle != 0.0F
                                    ? neo.h(base, 0.0F, 0.0F, 0.0F, 0.0F, angle, 0L, null, false, 0L, 0L, 0, 1048319)
                                    : base, tint, composerImpl, 56, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Because this empty group uses a key different from the icon branch,
                            // switching clickable replaces that group instead of reusing its
                            // slots.
                            composerImpl.startReplaceGroup(-1870054497);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the row node before the expandable entries, so the entries sit
                        // outside the row.
                        composerImpl.endNode();
                        // Entries are listed only while expanded is true. section.d is cast to
                        // ArrayList, so any other List type throws.
                        if ((Boolean) expanded.getValue()) {
                            composerImpl.startReplaceGroup(726570313);
                            for (ymb entry : (ArrayList<ymb>) section.d) {
                                // Entries are emitted without per-item keys, so their composition
                                // state follows list position. The result of zob.k for entry.a is
                                // used as a string resource id, and entry.b is passed alongside
                                // the resolved text.
                                zob.j(StringResources_androidKt.stringResource(zob.k(entry.a), composerImpl, 0), entry.b, false, null, composerImpl, 0, 12);
                            }
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(726718307);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    List list = (List) first;
                    p8c options = (p8c) fourth;
                    // Here third is a Modifier rather than a callback, and it is forwarded after
                    // second.
                    Modifier modifier = (Modifier) third;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    l8c.i(list, options, this.second, modifier, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    String title = (String) first;
                    String subtitle = (String) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // When second is true, only jgo.b renders, and title, subtitle and onClick
                        // are not used.
                        if (second) {
                            composerImpl.startReplaceGroup(702607039);
                            jgo.b(composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(702667458);
                            // Each executed pass updates the remembered lambda with a fresh ge5
                            // holding subtitle and onClick. gkn.h therefore sees the current
                            // values while keeping one lambda instance.
                            gkn.h(title, ComposableLambdaKt.rememberComposableLambda(-259714113, true, new ge5(subtitle, onClick, (byte) 5), composerImpl, 54),
                                    composerImpl, 384, 2);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    dbe model = (dbe) first;
                    String text = (String) fourth;
                    String otherText = (String) third;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Both text slots are Strings, and fourth goes to xae.f before third. Swapping
                    // them at construction swaps what is shown, and no cast error reveals it.
                    xae.f(model, this.second, text, otherText, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    pbf model = (pbf) first;
                    xs7 state = (xs7) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // The scroll state starts at offset 0 and is remembered, so the column
                        // keeps its scroll position across recompositions.
                        ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
                        Modifier base = Modifier.Companion;
                        Modifier columnModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(ScrollKt.verticalScroll(base, scrollState, true, null, false), 1.0F), 16.0F, 0.0F, 2);
                        // The column uses the Top arrangement read before the switch, with start
                        // alignment for its children.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composerImpl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.reconcile(composerImpl);
                        NodeUpdater.set(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                        kl9 property = xs7.C;
                        // Column children render in order: rbf.c, then yzo.a with second and
                        // onClick, then gz0.w.
                        rbf.c(model, state, composerImpl, 64);
                        yzo.a(ck4.d(base, 24.0F, composerImpl, base, 1.0F), StringResources_androidKt.stringResource(2131953398, composerImpl, 0),
                                d18.e(composerImpl), d18.c(composerImpl), this.second, false, l1o.a, onClick,
                                composerImpl, 1572870, 32);
                        gz0.w(base, 16.0F, composerImpl, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    na model = (na) first;
                    lcb options = (lcb) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // tyo.g uses the same argument order as xho.c in case 0, but its flags come
                    // from 1 instead of 9.
                    tyo.g(model, this.second, options, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    hng model = (hng) first;
                    DateTimeFormatter formatter = (DateTimeFormatter) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // uso.d takes the formatter before second, which is the order used by the
                    // constructor that takes fourth ahead of second.
                    uso.d(model, formatter, this.second, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    fta model = (fta) first;
                    Function0 onClick = (Function0) third;
                    Function0 otherClick = (Function0) fourth;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // Unlike cases 0 and 8, wmi.c gets both click callbacks after second, with
                    // third before fourth.
                    wmi.c(model, this.second, onClick, otherClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    bbj model = (bbj) first;
                    Function0 onClick = (Function0) third;
                    String text = (String) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // The outer column holds the header row and, when the amount test below
                        // passes, the rounded box.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, Alignment.Companion.getStart(), composerImpl, 0);
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier base = Modifier.Companion;
                        // The column has no modifiers of its own, so only the bare modifier is
                        // materialized.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, base);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // The four node setters are fetched once into locals and reused for the
                        // row and the box below.
                        Function2 x3 = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composerImpl, columnPolicy, x3);
                        Function2 w3 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composerImpl, locals, w3);
                        Integer boxedHash = hashCode;
                        Function2 y3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composerImpl, boxedHash, y3);
                        NodeUpdater.reconcile(composerImpl);
                        Function2 v3 = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(composerImpl, materialized, v3);
                        Modifier rowModifier = SizeKt.fillMaxWidth(base, 1.0F);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        // This row is nested inside the column, and each layout opened with e0 is
                        // closed by its own r(true).
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), alignment, composerImpl, 54);
                        int rowHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        NodeUpdater.set(composerImpl, rowPolicy, x3);
                        NodeUpdater.set(composerImpl, rowLocals, w3);
                        NodeUpdater.set(composerImpl, Integer.valueOf(rowHashCode), y3);
                        NodeUpdater.set(composerImpl, rowMaterialized, v3);
                        // With SpaceBetween and two children, model.b sits at the row's start and
                        // text at its end.
                        zzo.h(model.b, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                        zzo.h(text, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                        // Closes the row, so the box below becomes the column's next child rather
                        // than a third item in the row.
                        composerImpl.endNode();
                        Coins amount = model.g;
                        Coins zero = Coins.i;
                        // The box is drawn only if at least one of g, i or k is above Coins.i. For
                        // example, g and i at zero with k at 5 still shows it.
                        if (amount.compareTo(zero) <= 0 && model.i.compareTo(zero) <= 0 && model.k.compareTo(zero) <= 0) {
                            composerImpl.startReplaceGroup(-1488209226);
                            composerImpl.endReplaceGroup();
                        } else {
                            kq7.n(8.0F, -1489126981, composerImpl, composerImpl, base);
                            // Click handling is attached only when second is true; otherwise base
                            // adds nothing.
                            Modifier boxModifier = PaddingModifiers.padding(BackgroundModifiers.background(base, ((e80) composerImpl.consume(f80.a)).c.f, BackgroundModifiers.roundedCornerShape(16.0F))
                                    .d(second ? ClickableModifiers.clickable(base, false, null, null, onClick, 15) : base), 12.0F, 8.0F);
                            // The box places its content at the top start and does not propagate
                            // minimum constraints to it.
                            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                            int boxHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            NodeUpdater.set(composerImpl, boxPolicy, x3);
                            NodeUpdater.set(composerImpl, boxLocals, w3);
                            NodeUpdater.set(composerImpl, Integer.valueOf(boxHashCode), y3);
                            NodeUpdater.set(composerImpl, boxMaterialized, v3);
                            // tdo.h receives the whole model to fill the box, not just the three
                            // amounts tested above.
                            tdo.h(model, composerImpl, 8);
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the outer column opened at the start of this case.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    y4k model = (y4k) first;
                    Integer selected = (Integer) fourth;
                    Function1 onSelect = (Function1) third;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                        // j7o.b takes the slots in the order first, fourth, third, then a null,
                        // then second, and the constructor fixed to this case follows that order.
                        j7o.b(model, selected, onSelect, null, this.second, composerImpl, 0, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    Function0 onClick = (Function0) third;
                    s26 model = (s26) first;
                    State state = (State) fourth;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The raw changed flags go straight through, with no skip test here.
                    return TxEventsComposableKt.b(this.second, onClick, model, state, composer, changed);
                }
            // Reached for any caseId above 13, which treats first as a WalletKindItem.
            default:
                {
                    WalletKindItem item = (WalletKindItem) first;
                    lcb options = (lcb) fourth;
                    Function0 onClick = (Function0) third;
                    Composer composer = (Composer) composerArg;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    // vin.b uses the same argument order as case 0, with a WalletKindItem as the
                    // item, but its flags derive from 1 rather than 9.
                    vin.b(item, this.second, options, onClick, composer, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The constructors that take caseId differ only in parameter order. Each value must land in
     * the slot its case reads.
     */
    public ComposableLambdaHolder(Object first, boolean second, Object fourth, Object third, int defaults, byte caseId) {
        // With this order, a call passing model, flag, options and callback puts options in fourth
        // and the callback in third, which is what cases 0, 1, 8 and the default read.
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Same as above, but fourth is taken before second.
     */
    public ComposableLambdaHolder(Object first, Object fourth, boolean second, Object third, int defaults, byte caseId) {
        // This parameter order of first, fourth, second, third mirrors the argument order of the
        // calls in cases 1, 4 and 9.
        this.caseId = caseId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields, with second first.
     */
    public ComposableLambdaHolder(boolean second, Object first, Object fourth, Object third, byte caseId) {
        this.caseId = caseId;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * Fixed to case 7: first is the pbf model, fourth the xs7 state, and third the click callback.
     */
    public ComposableLambdaHolder(pbf first, xs7 fourth, boolean second, Function0 third) {
        this.caseId = 7;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    /**
     * Same fields, with third taken before first.
     */
    public ComposableLambdaHolder(boolean second, Function0 third, Object first, Object fourth, byte caseId) {
        // This order of second, third, first, fourth is exactly the argument order of
        // TxEventsComposableKt.b in case 13.
        this.caseId = caseId;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
    }

    /**
     * Fixed to case 11; fourth is the text shown beside model.b.
     */
    public ComposableLambdaHolder(bbj first, boolean second, Function0 third, String fourth) {
        this.caseId = 11;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Fixed to case 12; a null selected value is passed on to j7o.b as is.
     */
    public ComposableLambdaHolder(y4k first, Integer fourth, Function1 third, boolean second) {
        // The parameter order of first, fourth, third, second follows j7o.b's argument order in
        // case 12, apart from the null it adds before second.
        this.caseId = 12;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
    }
}
