/*
 * Emits one of two Compose screens from a single Function3 body. Variant 0 builds a full-size
 * column. Inside it sits a scrolling inner column with a text input, a row holding an action
 * button and a selector, a card and an optional resource text, and below it a primary button
 * outside the scroll. Variant 1 builds a column of optional detail rows (header, label pair,
 * slippage, risk state and message), each guarded by its own keyed replace group. In variant 0,
 * callbacks are remembered in a fixed slot order and rebuilt when the fields they capture change.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;

/**
 * Two composable bodies share this class, selected by variant. The Pair constructor sets variant 1
 * (detail rows), and the other constructor sets 0 (scrolling form). Fields are typed Object and
 * cast back per variant, so what a field means depends on variant.
 */
public final class ComposableContentLambda implements Function3 {
    public final byte variant;
    /**
     * Variant 0 passes it to the text input as its first argument. Variant 1 shows a header row
     * only when it is non-null.
     */
    public final String warning;
    /**
     * Variant 0 holds the confirm action as a Function0. Variant 1 holds a Pair whose two elements
     * are shown as the label texts of one row.
     */
    public final Object content;
    /**
     * Variant 0 holds the select action given to the selector. Variant 1 holds the SwapSlippage,
     * and a null value hides the slippage row.
     */
    public final Object onClick;
    /**
     * Variant 0 holds a SelectorState. Variant 1 holds a RiskState, which must be non-null.
     */
    public final Object icon;
    /**
     * Variant 0 gives it to the selector. Variant 1 gives it to the failure notice when the risk
     * state is a FailedRisk.
     */
    public final String tag;
    /**
     * Variant 0 captures it in the card's section lambda. Variant 1 casts it to String and shows a
     * message row only when it is non-null.
     */
    public final CharSequence message;
    /**
     * Variant 0 uses it to enable the primary button and captures it in the submit callback.
     * Variant 1 captures it in the header lambda.
     */
    public final boolean enabled;
    /**
     * Variant 0 holds the SectionContent for the card. Variant 1 holds a Float amount for the
     * header.
     */
    public final Object extra;
    /**
     * Variant 0 treats a non-null value as a string resource id. Variant 1 captures it in the
     * slippage lambda.
     */
    public final Integer count;
    /**
     * Variant 0 backs three separately remembered callbacks with it. Variant 1 hands it to the
     * slippage lambda.
     */
    public final Function1 onChange;
    /**
     * Variant 0 passes it to the selector. Variant 1 captures it in the slippage lambda.
     */
    public final boolean visible;

    /**
     * In variant 1, content is the label pair, onClick is the slippage, icon is the risk state and
     * extra is the amount.
     */
    public ComposableContentLambda(String warning, Pair content, SwapSlippage onClick, RiskState icon, String tag,
            String message, boolean enabled, Float extra, Integer count, Function1 onChange, boolean visible) {
        variant = 1;
        this.warning = warning;
        this.content = content;
        this.onClick = onClick;
        this.icon = icon;
        this.tag = tag;
        this.message = message;
        this.enabled = enabled;
        this.extra = extra;
        this.count = count;
        this.onChange = onChange;
        this.visible = visible;
    }

    /**
     * o1 is the Composer and o2 is the boxed change mask. Fields are copied to locals first and
     * cast to the types of the chosen variant inside each branch.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // These locals are shared by both branches: the node factory, the top arrangement for
        // columns and the empty Modifier used as the base of every modifier chain.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        VerticalArrangement top = Arrangement.INSTANCE.getTop();
        Modifier.Companion modifierRoot = Modifier.Companion;
        Function1 onChange = this.onChange;
        Integer count = this.count;
        Object extra = this.extra;
        CharSequence message = this.message;
        Object icon = this.icon;
        Object onClick = this.onClick;
        Object content = this.content;
        switch (variant) {
            case 0:
                {
                    // These casts hold only for objects built by the variant-0 constructor. A
                    // variant-1 object would fail on the first of them.
                    Function0 onConfirm = (Function0) content;
                    SelectorState selectorState = (SelectorState) icon;
                    Function0 onSelect = (Function0) onClick;
                    SectionContent sectionContent = (SectionContent) extra;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Work may be skipped only when the masked change bits equal 16 and bit 0, the
                    // force flag, is clear. In that case the group is skipped to its end.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    // For changed = 18, 18 & 0x11 is 16, so shouldCompose is false and, with bit 0
                    // clear, the body may be skipped. For changed = 17 the masked value is 17, so
                    // the body runs.
                    if (composer.shouldExecute(shouldCompose, changed & 1)) {
                        // The outer column fills the available size, stacks its children from the
                        // top and aligns them to the start.
                        Modifier columnModifier = SizeKt.fillMaxSize(modifierRoot, 1.0F);
                        HorizontalAlignment start = LayoutConstants.start;
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        // Every layout node is created or reused, and then gets its measure
                        // policy, locals, key hash and modifier in that order. Each
                        // startReusableNode is matched by an end(true): the row closes at 337, the
                        // scrolling column at 359 and this outer column at 369.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four node setters are fetched once here and reused for the scrolling
                        // column and the row nested inside this node.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(composer, locals, setLocals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(composer, keyHash, setKeyHash);
                        NodeUpdater.applyKeyHash(composer);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // The inner column scrolls and is padded by window insets. The primary
                        // button is emitted after this column closes, so it stays outside the
                        // scroll area.
                        Modifier scrollModifier = LayoutHelpers.verticalScroll(
                                InsetsModifiers.windowInsetsPadding(
                                        ColumnScopeHelpers.setModifierWithWeight(composer, materialized, setModifier, 1.0F, true),
                                        InsetsModifiers.rememberInsets(composer), 14),
                                ScrollStates.rememberScrollState(composer), null);
                        // The scrolling column uses the same top and start layout as the outer
                        // column, but with the scroll modifier materialized for it.
                        MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                        int innerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
                        Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, innerPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, innerLocals, setLocals);
                        // The inner nodes set their key hash through this helper instead of the
                        // set-then-applyKeyHash pair used for the outer node.
                        ComposeHelpers.setCompositeKeyHash(innerKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, innerMaterialized, setModifier);
                        // An 8-unit spacer sits at the top of the scroll area, above the text
                        // input.
                        CommonHelpers.spacer(composer, SizeModifiers.height(modifierRoot, 8.0F));
                        // The callback is rebuilt only when onChange changed or nothing has been
                        // remembered yet; otherwise the same instance is reused. Remembered slots
                        // are read in call order, so adding, removing or reordering these remember
                        // steps shifts which value each one reads.
                        boolean onChangeChanged = composer.changed(onChange);
                        // rememberedValue reads the next slot in call order. Comparing it with
                        // Composer.Companion.getEmpty() tells a slot never written apart from one
                        // holding a stored callback.
                        Object valueCallback = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (onChangeChanged || valueCallback == empty) {
                            valueCallback = new ValueChangeLambda(onChange, (byte) 8);
                            composer.updateRememberedValue(valueCallback);
                        }
                        Function1 onValueChange = (Function1) valueCallback;
                        boolean enabled = this.enabled;
                        // The non-short-circuit | makes sure both change checks run every time,
                        // whatever the first one returns.
                        boolean submitChanged = composer.changed(enabled) | composer.changed(onConfirm);
                        Object submitCallback = composer.rememberedValue();
                        if (submitChanged || submitCallback == empty) {
                            // The submit callback captures both enabled and onConfirm, so a change
                            // in either one replaces it.
                            submitCallback = new ToggleActionLambda(enabled, onConfirm, (byte) 5);
                            composer.updateRememberedValue(submitCallback);
                        }
                        Function0 onSubmit = (Function0) submitCallback;
                        // The input gets warning, the remembered value callback and the remembered
                        // submit callback, so the callback identities stay the same across
                        // recompositions until their inputs change.
                        TextInputs.textInput(this.warning, null, 148.0F, null, 0, onValueChange, null, onSubmit, composer,
                                1573296, 24);
                        // The row fills the width and is padded by 16 and 8. SpaceBetween then
                        // puts the action button at one end and the selector at the other.
                        Modifier rowModifier = PaddingModifiers.symmetric(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
                                16.0F, 8.0F);
                        Alignment.Vertical centerVertically = LayoutConstants.centerVertically;
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically,
                                composer, 54);
                        int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                        NodeUpdater.set(composer, rowLocals, setLocals);
                        ComposeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(composer, rowMaterialized, setModifier);
                        // Each remember slot does its own changed(onChange) check. Sharing one
                        // check would change how many change-tracking slots are consumed.
                        boolean actionChanged = composer.changed(onChange);
                        Object actionCallback = composer.rememberedValue();
                        if (actionChanged || actionCallback == empty) {
                            // The same onChange backs two separate callbacks (variants 23 and 24).
                            // Each is remembered in its own slot, in this order.
                            actionCallback = new CallbackLambda(onChange, (byte) 23);
                            composer.updateRememberedValue(actionCallback);
                        }
                        Function0 onAction = (Function0) actionCallback;
                        // The action button takes its content from a preset and its click from the
                        // remembered CallbackLambda variant 23.
                        ActionButtons.actionButton(PresetContents.actionContent, null, null, onAction, composer, 6, 6);
                        boolean selectChanged = composer.changed(onChange);
                        Object selectCallback = composer.rememberedValue();
                        if (selectChanged || selectCallback == empty) {
                            selectCallback = new CallbackLambda(onChange, (byte) 24);
                            composer.updateRememberedValue(selectCallback);
                        }
                        Function0 onSelectorClick = (Function0) selectCallback;
                        // onSelect is passed through as given, while the selector click uses the
                        // remembered CallbackLambda variant 24.
                        SelectorViews.selector(selectorState, visible, tag, onSelectorClick, onSelect, composer, 0);
                        // This endNode closes the row that holds the action button and the
                        // selector.
                        composer.endNode();
                        // A 16-unit spacer separates the row from the card.
                        CommonHelpers.spacer(composer, SizeModifiers.height(modifierRoot, 16.0F));
                        // The card body is a remembered composable lambda under a fixed key. It
                        // captures message and sectionContent, so the card content is reused while
                        // the same key and position hold.
                        CardViews.card(null, null, 0L, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-362614868, true, new SectionLambda(message, sectionContent, (byte) 25), composer, 54),
                                composer, 12582912, 127);
                        // Both branches open a replace group with a distinct key, even the empty
                        // one. This way, switching count between null and non-null replaces the
                        // group instead of misaligning the slots that follow.
                        if (count != null) {
                            // Inside the present branch, the text fills the width, is padded by 16
                            // horizontally and 8 on one more side, and is resolved from the
                            // resource id in count.
                            composer.startReplaceGroup(200057722);
                            Modifier countModifier = PaddingModifiers.withDefaults(
                                    PaddingModifiers.symmetricWithDefaults(SizeKt.fillMaxWidth(modifierRoot, 1.0F),
                                            16.0F, 0.0F, 2),
                                    0.0F, 8.0F, 0.0F, 0.0F, 13);
                            // count is used as a string resource id, not as a number to display.
                            String countText = ResourceStrings.stringResource(composer, count);
                            // Typography body3 and the secondary text color are read from
                            // composition locals, so changes to the theme recompose this text.
                            TextStyle style = ((TypographyStyles) composer.consume(AppTheme.localTypography)).body3;
                            TextViews.text(countText, countModifier,
                                    ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L,
                                    null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 131064);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(200456134);
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the scrolling column, so the optional count text
                        // stays inside the scroll area.
                        composer.endNode();
                        // The button label comes from a fixed string resource id.
                        String buttonText = ResourceStrings.stringResource(composer, 2131953083);
                        boolean confirmChanged = composer.changed(onConfirm);
                        Object confirmCallback = composer.rememberedValue();
                        if (confirmChanged || confirmCallback == empty) {
                            // The confirm callback captures only onConfirm, so a change in enabled
                            // does not rebuild it. enabled still reaches the button directly as
                            // its enabled flag.
                            confirmCallback = new ConfirmLambda(onConfirm, (byte) 2);
                            composer.updateRememberedValue(confirmCallback);
                        }
                        Buttons.primaryButton(buttonText, null, enabled, false, null, null, (Function0) confirmCallback,
                                composer, 0, 58);
                        // This endNode closes the outer full-size column that was opened first.
                        composer.endNode();
                    } else {
                        // When skipped, the whole column tree and every remembered callback are
                        // kept from the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // The fields are cast back to their variant-1 types. A field built with
                    // another type fails here with a ClassCastException.
                    Pair pair = (Pair) content;
                    SwapSlippage slippage = (SwapSlippage) onClick;
                    RiskState riskState = (RiskState) icon;
                    String messageText = (String) message;
                    Float amount = (Float) extra;
                    Composer composer = (Composer) o1;
                    int changed = (Integer) o2;
                    // Same mask rule as variant 0. For example, changed = 16 with bit 0 clear may
                    // skip, and changed = 1 runs the body.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // This column has no modifier of its own, stacks from the top and aligns
                        // to the start. Each detail row below becomes one of its children.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        String warning = this.warning;
                        // Each optional section follows the same pattern: a keyed replace group on
                        // the present branch and a differently keyed empty group on the absent
                        // branch.
                        if (warning != null) {
                            // The header lambda captures warning, enabled and amount. It is
                            // remembered under its own key and used as the content of a row with a
                            // preset title.
                            composer.startReplaceGroup(1157992387);
                            ComposableBlock header = ComposableLambdaKt.rememberComposableLambda(443640324, true, new HeaderLambda(warning, this.enabled, amount), composer, 54);
                            DetailRows.row(RowTitles.headerTitle, header, null, null, null, composer, 54, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1159314723);
                            composer.endReplaceGroup();
                        }
                        // The label-pair section is a divider followed by a row whose title is a
                        // fixed string resource. The pair's first and second elements supply the
                        // two texts.
                        if (pair != null) {
                            composer.startReplaceGroup(1159362122);
                            Dividers.divider(null, composer, 1);
                            DetailRows.labeledRow(ResourceStrings.stringResource(composer, 2131952563),
                                    (CharSequence) pair.getFirst(), (CharSequence) pair.getSecond(), null, null, composer,
                                    0, 56);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1159632163);
                            composer.endReplaceGroup();
                        }
                        // This test is inverted compared with the other sections, but it keeps the
                        // same rule. The keys for the empty and the present group differ by one,
                        // so both branches stay distinct.
                        if (slippage == null) {
                            composer.startReplaceGroup(1159679313);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1159679314);
                            Dividers.divider(null, composer, 1);
                            // The slippage lambda captures slippage, count, onChange and visible,
                            // and it fills the content of a row with the slippage title.
                            ComposableBlock slippageRow = ComposableLambdaKt.rememberComposableLambda(383320812, true, new SlippageLambda(slippage, count, onChange, visible), composer, 54);
                            DetailRows.row(RowTitles.slippageTitle, slippageRow, null, null, null, composer, 54, 60);
                            composer.endReplaceGroup();
                        }
                        // riskState must be non-null and must be NoRisk, DetectedRisk or
                        // FailedRisk. Null fails at equals, and any other type throws
                        // invalidBranch.
                        if (riskState.equals(NoRisk.instance)) {
                            composer.startReplaceGroup(2115644655);
                            RiskBadges.safeBadge(false, composer, 0, 1);
                            composer.endReplaceGroup();
                        } else if (riskState instanceof DetectedRisk) {
                            // For DetectedRisk, its level goes to the risk badge. The risk
                            // section, unlike the other sections, has no divider before it.
                            composer.startReplaceGroup(2115646795);
                            RiskBadges.riskBadge(0, 2, composer, ((DetectedRisk) riskState).level, false);
                            composer.endReplaceGroup();
                        } else {
                            if (!(riskState instanceof FailedRisk)) {
                                // invalidBranch returns the error, and it is thrown here, so no
                                // group is opened for an unknown RiskState.
                                throw ComposeErrors.invalidBranch(composer, 2115643053, false);
                            }
                            composer.startReplaceGroup(2115649611);
                            // The failure notice gets the FailedRisk together with tag.
                            RiskNotices.failureNotice((FailedRisk) riskState, tag, composer, 0);
                            composer.endReplaceGroup();
                        }
                        // When present, the message row is a divider plus a row whose title and
                        // value are both built from messageText, using TextLambda variants 23 and
                        // 24 under separate keys.
                        if (messageText != null) {
                            composer.startReplaceGroup(1160737499);
                            Dividers.divider(null, composer, 1);
                            DetailRows.row(
                                    ComposableLambdaKt.rememberComposableLambda(1416593931, true, new TextLambda(messageText, (byte) 23), composer, 54),
                                    ComposableLambdaKt.rememberComposableLambda(1776008268, true, new TextLambda(messageText, (byte) 24), composer, 54),
                                    null, null, null, composer, 54, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1161298723);
                            composer.endReplaceGroup();
                        }
                        // This endNode closes the single column of this variant, after every
                        // optional section has been emitted or replaced by its empty group.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * In variant 0, content is the confirm action, onClick is the select action, icon is the
     * selector state and extra is the section content.
     */
    public ComposableContentLambda(boolean enabled, Function0 content, String warning, Function1 onChange, Integer count,
            SelectorState icon, boolean visible, String tag, Function0 onClick, CharSequence message,
            SectionContent extra) {
        variant = 0;
        this.enabled = enabled;
        this.content = content;
        this.warning = warning;
        this.onChange = onChange;
        this.count = count;
        this.icon = icon;
        this.visible = visible;
        this.tag = tag;
        this.onClick = onClick;
        this.message = message;
        this.extra = extra;
    }
}
