/*
 * Composes a labelled text field as the body of a column: a title, an input row with an optional
 * hint, a scrollable focusable field and a trailing action, then a fixed-height row with a
 * description or spacer, error text and an optional error link. invoke reads what it shows only
 * from the constructor fields and from composition locals for typography, colors and density. Each
 * layout node is opened with startReusableNode, created or reused, given its setters, and closed
 * with endNode in nested order. Optional pieces sit in replace groups with distinct keys.
 * Remembered values keep their identity across recompositions.
 */
package unnamed;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.res.StringResources_androidKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Column content: title, input row, then a fixed-height row holding description, error text and
 * error action.
 */
public final class ContentFieldComposable implements Function3 {
    public final String title;
    public final String description;
    /**
     * When non-null, this also allows the error link if onErrorClick is set, but its text is shown
     * only while hasError is false.
     */
    public final String error;
    /**
     * Takes priority over error: when true, the generic error string is shown and error's own text
     * is not.
     */
    public final boolean hasError;
    /**
     * Decides whether the Unit-keyed DisposableEffect that receives the focus requester is in the
     * composition.
     */
    public final boolean showProgress;
    /**
     * Null leaves the hint out of the input row.
     */
    public final String hint;
    /**
     * Passed to IconLayouts.f for the hint, the input field and the description's inner row.
     */
    public final boolean enabled;
    /**
     * The field shows only this value and never keeps its own text, so it changes only when a new
     * instance with a new value is composed.
     */
    public final String value;
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final Function0 onAction;
    /**
     * Captured in a remembered composable lambda that is used as the field's placeholder content.
     */
    public final String placeholder;
    /**
     * supportingText, prefix and suffix go, with onAction, into the trailing content lambda of the
     * input row.
     */
    public final String supportingText;
    public final String prefix;
    public final String suffix;
    public final Function0 onErrorClick;
    /**
     * Null makes the description's inner row non-clickable and leaves out its trailing icon.
     */
    public final Function0 onTrailingClick;
    /**
     * Null skips showFeeText, and then onLeadingClick is unused.
     */
    public final FeeInfo leadingIcon;
    /**
     * Passed to showFeeText without a check of its own, so it may be null while leadingIcon is
     * set.
     */
    public final Function0 onLeadingClick;

    /**
     * Stores each argument as given. Nothing is checked here; null text and null callbacks are
     * handled later in invoke.
     */
    public ContentFieldComposable(String title, String description, String error, boolean hasError, boolean showProgress, String hint, boolean enabled, String value, Function1 onValueChange, boolean singleLine, Function0 onAction, String placeholder, String supportingText, String prefix, String suffix, Function0 onErrorClick, Function0 onTrailingClick, FeeInfo leadingIcon, Function0 onLeadingClick) {
        this.title = title;
        this.description = description;
        this.error = error;
        this.hasError = hasError;
        this.showProgress = showProgress;
        this.hint = hint;
        this.enabled = enabled;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.onAction = onAction;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.prefix = prefix;
        this.suffix = suffix;
        this.onErrorClick = onErrorClick;
        this.onTrailingClick = onTrailingClick;
        this.leadingIcon = leadingIcon;
        this.onLeadingClick = onLeadingClick;
    }

    /**
     * Called with the scope, the composer and the change flags; always returns Unit, whether the
     * body ran or was skipped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope columnScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing would throw if the flags were null.
        int iIntValue = (Integer) obj3;
        // Throws if the scope is null; the scope is not used after this check.
        columnScope.getClass();
        // (changed & 17) != 16: for example 16 gives false, while 0 and 17 give true; R makes the
        // final decision.
        boolean shouldCompose = (iIntValue & 17) != 16;
        // The lowest flag bit goes to shouldExecute as its second argument.
        int skipBit = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, skipBit)) {
            // The column spaces its children 8 dp apart and aligns them to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(8.0F), Alignment.Companion.getStart(), composerImpl, 6);
            // The key hash is read before the node opens, and each later node reads its own key
            // the same way.
            int columnKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = Modifier.Companion;
            // The plain modifier is materialized here and later serves as the base for the child
            // modifiers.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // Fetched once and used to create every node below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each node block runs e0, then exactly one of l or n0, then the setters, and later
            // closes with r(true); this order must hold.
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each setter function is fetched once and reused by all nodes in this method.
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Setters run in this order for every node: policy, locals, key, then the modifier
            // after NodeUpdater.reconcile.
            NodeUpdater.set(composerImpl, columnPolicy, setPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(composerImpl, columnLocals, setLocals);
            Integer columnKeyValue = columnKey;
            Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(composerImpl, columnKeyValue, setKey);
            NodeUpdater.reconcile(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(composerImpl, columnModifier, setModifier);
            // The title is the first child of the column.
            IconWidgets.selectableText(this.title, null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Space-between places the hint and field group at one end and the trailing action at
            // the other; verticalAlignment is reused by two later rows.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), verticalAlignment, composerImpl, 54);
            int rowKey = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy, setPolicy);
            NodeUpdater.set(composerImpl, rowLocals, setLocals);
            NodeUpdater.set(composerImpl, Integer.valueOf(rowKey), setKey);
            // This row stays open: every child up to its endNode is placed inside it.
            NodeUpdater.set(composerImpl, rowModifier, setModifier);
            // Remembered: created only when the slot is empty, then reused on every recomposition.
            Object objM = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (objM == empty) {
                // The same focusRequester goes to ndo.a for the field modifier and to ftb for the
                // progress effect.
                objM = new i67();
                composerImpl.updateRememberedValue(objM);
            }
            i67 focusRequester = (i67) objM;
            // Starts at position 0 and is shared by the LaunchedEffect below and the field
            // modifier.
            ScrollState scrollState = ScrollKt.rememberScrollState(0, composerImpl, 0, 1);
            boolean scrollChanged = composerImpl.changed(scrollState);
            // Rebuilt when scrollState changes or no value is stored yet.
            Object objM2 = composerImpl.rememberedValue();
            if (scrollChanged || objM2 == empty) {
                // Rebuilding with the new scrollState means the effect block never holds a stale
                // state.
                objM2 = new kge(scrollState, null, (byte) 4);
                composerImpl.updateRememberedValue(objM2);
            }
            // The key is the constant "1", so a key change never restarts this effect.
            EffectsKt.LaunchedEffect("1", (Function2) objM2, composerImpl, 0);
            // The Unit-keyed effect exists only while showProgress is set and receives the
            // remembered focus requester.
            if (this.showProgress) {
                // Both branches open and close a group with a distinct key, so slots from one
                // state are not reused by the other.
                composerImpl.startReplaceGroup(-115107900);
                Unit unit = Unit.INSTANCE;
                Object objM3 = composerImpl.rememberedValue();
                if (objM3 == empty) {
                    objM3 = new ftb(focusRequester, (byte) 5);
                    composerImpl.updateRememberedValue(objM3);
                }
                // Because the key is Unit, the effect starts once when the group enters and is
                // disposed when showProgress turns false and the group leaves.
                EffectsKt.DisposableEffect(unit, (Function1) objM3, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-114910895);
                composerImpl.endReplaceGroup();
            }
            String str = this.hint;
            boolean z = this.enabled;
            // The hint is composed only when non-null; enabled is passed to its modifier.
            if (str != null) {
                composerImpl.startReplaceGroup(-114832868);
                // The hint gets 4 dp of padding on one side and the same enabled flag as the
                // field.
                Modifier hintModifier = IconLayouts.f(PaddingModifiers.padding(modifier, 0.0F, 0.0F, 4.0F, 0.0F, 11), z, null, null, composerImpl, 6);
                TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).num2;
                TextComponent.text(str, hintModifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 0, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-114487311);
                composerImpl.endReplaceGroup();
            }
            PaddingValues contentPadding = PaddingModifiers.symmetricPaddingValues(0.0F, 0.0F, 3);
            Modifier focusModifier = ndo.a(modifier, focusRequester);
            pfh pfhVar = pfh.a;
            // The field modifier chains focusModifier, scrollState and enabled, so focus,
            // scrolling and enabled state all act on the same input.
            Modifier fieldModifier = IconLayouts.f(jin.c(pfhVar.a(focusModifier, 1.0F, true), scrollState), z, null, null, composerImpl, 6);
            ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
            TextStyle textStyle2 = ((TypographyStyles) composerImpl.consume(typographyKey)).num2;
            // Remembered once, so keyboard actions are not recreated on recomposition.
            Object objM4 = composerImpl.rememberedValue();
            if (objM4 == empty) {
                objM4 = new ud9(new ybj((byte) 18), null, null, 62);
                composerImpl.updateRememberedValue(objM4);
            }
            ud9 keyboardActions = (ud9) objM4;
            zd9 keyboardOptions = new zd9(9, 0, 123);
            // The placeholder string is fixed when this lambda is remembered under its key.
            ComposableLambda placeholderContent = ComposableLambdaKt.rememberComposableLambda(253924870, true, new p8f(this.placeholder, (byte) 20), composerImpl, 54);
            String str2 = this.value;
            // The text comes only from value; edits reach the caller through onValueChange.
            jin.b(str2, this.onValueChange, fieldModifier, false, this.singleLine, textStyle2, placeholderContent, null, keyboardOptions, keyboardActions, false, 0, null, null, null, contentPadding, composerImpl, 806879232, 1572870, 63880);
            // Keeps 8 dp between the field and the trailing action.
            SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composerImpl, 0);
            Function0 function0 = this.onAction;
            // onAction serves both the trailing content and the click handler.
            hym.a(ComposableLambdaKt.rememberComposableLambda(-1075129680, true, new fp9(this.supportingText, this.prefix, function0, this.suffix, (byte) 21), composerImpl, 54), null, PaddingModifiers.paddingValues(8.0F, 8.0F, 12.0F, 8.0F), function0, composerImpl, 6, 2);
            // Closes the input row.
            composerImpl.endNode();
            // Starts the third child of the column, the description and error row.
            String str7 = this.description;
            // A null or blank description counts as absent and is replaced by a spacer.
            boolean z3 = str7 == null || StringsKt.isBlank(str7);
            // error and hasError are read once into locals so that every check below sees the same
            // values.
            String error = this.error;
            boolean hasError = this.hasError;
            // True only when error text exists and hasError is false; for example error "x" with
            // hasError true shows the generic error instead.
            boolean z4 = error != null && !hasError;
            // Density and typography are read in their own group before the row opens.
            composerImpl.startReplaceGroup(2029772264);
            // Height is fixed from typography, so the row keeps its size whether the description
            // or the spacer is shown.
            float rowHeight = SizeModifiers.toDp((Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity()), ((TypographyStyles) composerImpl.consume(typographyKey)).body2.b.c);
            composerImpl.endReplaceGroup();
            Modifier modifier3E = SizeModifiers.height(modifier, rowHeight);
            ie0 arrangementStart = Arrangement.INSTANCE.getStart();
            // Start arrangement with centered children: description block or spacer, then error
            // text, then the optional link.
            MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(arrangementStart, verticalAlignment, composerImpl, 48);
            int rowKey3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier3 = ComposedModifierKt.materializeModifier(composerImpl, modifier3E);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, rowPolicy3, setPolicy);
            NodeUpdater.set(composerImpl, rowLocals3, setLocals);
            NodeUpdater.set(composerImpl, Integer.valueOf(rowKey3), setKey);
            NodeUpdater.set(composerImpl, rowModifier3, setModifier);
            // Reached only for a description with visible text, for example "abc" but not "  ".
            if (!z3) {
                composerImpl.startReplaceGroup(-2123799099);
                // The description block gets 8 dp of padding on one side before the error text
                // that follows it.
                Modifier descriptionModifier = PaddingModifiers.padding(pfhVar.a(modifier, 1.0F, true), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                // Inner layout aligns to the top, unlike the centered rows around it.
                MeasurePolicy rowPolicy4 = RowKt.rowMeasurePolicy(arrangementStart, Alignment.Companion.getTop(), composerImpl, 0);
                int rowKey4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals4 = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier4 = ComposedModifierKt.materializeModifier(composerImpl, descriptionModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy4, setPolicy);
                NodeUpdater.set(composerImpl, rowLocals4, setLocals);
                NodeUpdater.set(composerImpl, Integer.valueOf(rowKey4), setKey);
                NodeUpdater.set(composerImpl, rowModifier4, setModifier);
                composerImpl.startReplaceGroup(-1128385986);
                Function0 function02 = this.onTrailingClick;
                Modifier clickableModifier = null;
                // Clickable only when onTrailingClick is set; the same check decides whether the
                // trailing icon is drawn.
                if (function02 != null) {
                    // The click handler is onTrailingClick itself; the other arguments to the
                    // clickable are fixed constants.
                    clickableModifier = ClickableModifiers.clickable(new fyi(0.0F, 36.0F, 0.0F, 36.0F, false, 5), false, null, null, function02, 15);
                }
                composerImpl.endReplaceGroup();
                // Without a trailing click the plain modifier is used.
                Modifier modifier3F2 = IconLayouts.f(clickableModifier == null ? modifier : clickableModifier, z, null, null, composerImpl, 6);
                // Children sit 4 dp apart: description text, optional fee text, then the optional
                // icon.
                MeasurePolicy rowPolicy5 = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(4.0F), verticalAlignment, composerImpl, 54);
                int rowKey5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals5 = composerImpl.getCurrentCompositionLocalMap();
                Modifier rowModifier5 = ComposedModifierKt.materializeModifier(composerImpl, modifier3F2);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, rowPolicy5, setPolicy);
                NodeUpdater.set(composerImpl, rowLocals5, setLocals);
                NodeUpdater.set(composerImpl, Integer.valueOf(rowKey5), setKey);
                NodeUpdater.set(composerImpl, rowModifier5, setModifier);
                // The description is the first child of the clickable inner row.
                IconWidgets.selectableText(str7, pfhVar.a(modifier, 1.0F, false), null, 0, 0L, 0L, 0L, composerImpl, 0, 124);
                FeeInfo feeInfo = this.leadingIcon;
                if (feeInfo != null) {
                    composerImpl.startReplaceGroup(1247174708);
                    // Gets both leadingIcon and onLeadingClick.
                    WalletComposables2.showFeeText(feeInfo, this.onLeadingClick, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1247289067);
                    composerImpl.endReplaceGroup();
                }
                if (function02 != null) {
                    composerImpl.startReplaceGroup(1247356492);
                    // A 16 dp drawable is shown, and the click for the whole row sits on the
                    // modifier built above.
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(R.drawable.ic_square_s16, composerImpl, 0), null, 16.0F, 0L, null, composerImpl, 392, 58);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(1247601547);
                    composerImpl.endReplaceGroup();
                }
                // Closes the inner row, the description row and the description group.
                composerImpl.endNode();
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2122465851);
                // The spacer takes pfhVar.a(modifier, 1.0F, true), the same base the description
                // block starts from.
                SpacerKt.Spacer(pfhVar.a(modifier, 1.0F, true), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // hasError wins over z4, so at most one error text is shown.
            if (hasError) {
                composerImpl.startReplaceGroup(1455558391);
                // Uses the generic error string in the error status color; the error field's text
                // is not shown here.
                IconWidgets.selectableText(StringResources_androidKt.stringResource(R.string.error, composerImpl, 0), null, null, 0, 0L, 0L, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.error(), composerImpl, 0, 62);
                composerImpl.endReplaceGroup();
            } else if (z4) {
                composerImpl.startReplaceGroup(1455565511);
                // The error text is inserted into the top_domain_issue string as its argument, in
                // the default color.
                IconWidgets.selectableText(StringResources_androidKt.stringResource(R.string.top_domain_issue, new Object[]{error}, composerImpl, 0), null, null, 0, 0L, 0L, 0L, composerImpl, 0, 126);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2122017560);
                composerImpl.endReplaceGroup();
            }
            Function0 onErrorClick;
            // The action link needs both error text and an onErrorClick handler.
            if (error != null && (onErrorClick = this.onErrorClick) != null) {
                composerImpl.startReplaceGroup(-2121944276);
                SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composerImpl, 0);
                // The link text is the add_custom_domain string passed through dto.m and drawn in
                // the accent text color.
                String actionText = dto.m(StringResources_androidKt.stringResource(R.string.add_custom_domain, composerImpl, 0));
                long j = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.accent();
                IconWidgets.selectableText(actionText, ClickableModifiers.clickable(modifier, false, null, null, onErrorClick, 15), null, 0, 0L, 0L, j, composerImpl, 0, 60);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2121609848);
                composerImpl.endReplaceGroup();
            }
            // The first call closes the description and error row, the second the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Nothing is emitted when composition is skipped.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
