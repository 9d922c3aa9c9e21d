/*
 * Lays out a full-size column that holds a vertically scrolling inner column and, below it, a
 * button wired to onClick and enabled. The inner column shows a height 8 spacer, a styled card
 * bound to text and onValueChange, a row with an optional trailing icon and a status view, a
 * height 16 spacer, a modal sheet, an optional badge text and an optional hint text. Callbacks
 * live in composer slots and are rebuilt only when what they capture changes. Three layout nodes
 * are opened, and endNode closes them in reverse order.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class InputFieldComposable implements Function3 {
    /**
     * Used directly as the button's enabled state and also as one of the keys of the remembered
     * submit action.
     */
    public final boolean enabled;
    public final Function0 onClick;
    public final String text;
    public final String helperText;
    public final Function1 onValueChange;
    /**
     * When non-null, passed to stringResource to produce the badge text.
     */
    public final Integer badgeCount;
    /**
     * Controls the hint text and is also captured by the sheet's content lambda.
     */
    public final boolean showHint;
    /**
     * Chooses between the icon Scaffold and a zero-width spacer, and is also passed to
     * renderStatus.
     */
    public final boolean showTrailingIcon;
    public final StatusModel style;
    public final String placeholder;
    public final Function0 trailingAction;
    public final PerpsOpenPosition iconSpec;
    public final BigDecimal amount;
    public final boolean isLoading;
    public final ActiveJob colors;
    public final MutableState typography;
    public final CharSequence description;
    public final PerpsAutoCloseDraft shape;

    public InputFieldComposable(boolean enabled, Function0 onClick, String text, String helperText, Function1 onValueChange, Integer badgeCount, boolean showHint, boolean showTrailingIcon, StatusModel style, String placeholder, Function0 trailingAction, PerpsOpenPosition iconSpec, BigDecimal amount, boolean isLoading, ActiveJob colors, MutableState typography, CharSequence description, PerpsAutoCloseDraft shape) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.text = text;
        this.helperText = helperText;
        this.onValueChange = onValueChange;
        this.badgeCount = badgeCount;
        this.showHint = showHint;
        this.showTrailingIcon = showTrailingIcon;
        this.style = style;
        this.placeholder = placeholder;
        this.trailingAction = trailingAction;
        this.iconSpec = iconSpec;
        this.amount = amount;
        this.isLoading = isLoading;
        this.colors = colors;
        this.typography = typography;
        this.description = description;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        scope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Passes true unless changed & 17 equals 16 (bit 0 clear, bit 4 set), in which case the
        // composer may skip. For example, changed 16 allows skipping, while 17 or 0 passes true. A
        // skip jumps to the group end in the else branch.
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeModifiers.fillMaxSize(modifierCompanion, 1.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            Arrangement2 arrangement = AlignmentCenter.c;
            MeasurePolicy columnPolicy = RememberHelper.rememberPair(arrangement, alignment, composerImpl, 0);
            // Key hash of the current group, narrowed to int with Long.hashCode.
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier composedModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // Node protocol: on first composition a layout node is created from ComposeUiNode's
            // constructor, otherwise the existing node is reused. The policy, locals, key hash and
            // modifier are then paired with ComposeUiNode setters. This outer node stays open
            // until the final endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The setter keys fetched here are reused for the inner and row nodes.
            Function2 policyKey = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(composerImpl, columnPolicy, policyKey);
            Function2 localMapKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            BinaryUtils.setValueIfChanged(composerImpl, localMap, localMapKey);
            Function2 keyHashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
            BinaryUtils.setValueIfChanged(composerImpl, Integer.valueOf(keyHash), keyHashKey);
            BinaryUtils.reconcile(composerImpl);
            Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
            Modifier scrollModifier = ScrollModifiers.o(Errors.f(composerImpl, composedModifier, modifierKey, 1.0f, true), ScrollModifiers.m(composerImpl), 14);
            NestedScrollConnection connection = AppUtils.rememberNestedScrollInteropConnection(composerImpl);
            // The inner column joins nested scrolling through the remembered interop connection;
            // null means no dispatcher.
            Modifier nestedModifier = NestedScrollModifierKt.nestedScroll(scrollModifier, connection, null);
            MeasurePolicy innerPolicy = RememberHelper.rememberPair(arrangement, alignment, composerImpl, 0);
            int innerKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ComposedModifierKt.materializeModifier(composerImpl, nestedModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, innerPolicy, policyKey);
            BinaryUtils.setValueIfChanged(composerImpl, innerLocalMap, localMapKey);
            StringConcat.setCompositeKeyHash(innerKeyHash, composerImpl, keyHashKey, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, innerModifier, modifierKey);
            // From here on, children go into the inner column.
            NullableSerializer.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0f));
            String label;
            String helper = this.helperText;
            // Each branch uses its own replace-group key, so the composer can tell a null helper
            // from a present one. Each start is matched by the endReplaceGroup below.
            if (helper == null) {
                composerImpl.startReplaceGroup(-1219319290);
                label = null;
            } else {
                composerImpl.startReplaceGroup(-1219319289);
                // Formats a string resource with the helper text as its single argument.
                label = UtilHelpers.formatString(2131953087, new Object[]{helper}, composerImpl);
            }
            composerImpl.endReplaceGroup();
            Function1 valueChange = this.onValueChange;
            // Remember pattern: a new callback is built when valueChange changed or the slot still
            // holds the unset sentinel from first composition. Each rememberedValue reads the next
            // slot, so these blocks must keep their order and count across recompositions.
            boolean valueChangeChanged = composerImpl.changed(valueChange);
            Object rememberedCallback = composerImpl.rememberedValue();
            Object emptySentinel = SentinelHolder.unsetSentinel;
            if (valueChangeChanged || rememberedCallback == emptySentinel) {
                rememberedCallback = new DispatchingCallback(valueChange, (byte) 15);
                composerImpl.updateRememberedValue(rememberedCallback);
            }
            Function1 valueCallback = (Function1) rememberedCallback;
            boolean clearChanged = composerImpl.changed(valueChange);
            Object rememberedClear = composerImpl.rememberedValue();
            if (clearChanged || rememberedClear == emptySentinel) {
                rememberedClear = new NavigationAction(valueChange, (byte) 6);
                composerImpl.updateRememberedValue(rememberedClear);
            }
            Function0 clearAction = (Function0) rememberedClear;
            // Bitwise | rather than || makes both changed calls run on every pass. Each call
            // consumes a slot, and short-circuiting would shift the slots that follow.
            boolean submitChanged = composerImpl.changed(this.enabled) | composerImpl.changed(this.onClick);
            Object rememberedSubmit = composerImpl.rememberedValue();
            if (submitChanged || rememberedSubmit == emptySentinel) {
                rememberedSubmit = new ConditionalAction(this.enabled, this.onClick, (byte) 6);
                composerImpl.updateRememberedValue(rememberedSubmit);
            }
            // The card receives the formatted label, the remembered value and clear callbacks, and
            // the submit action.
            StyledCards.ShowStyledCard(this.text, label, 0.0f, null, 0, valueCallback, clearAction, (Function0) rememberedSubmit, composerImpl, 0, 28);
            Modifier rowModifier = ChainAssetUtils.paddingHorizontalVertical(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 8.0f);
            Arrangement2 rowArrangement = AlignmentCenter.f;
            Alignment.Vertical rowAlignment = UiStyleHelper.HORIZONTAL_CENTER;
            // Row filling the width with padding 16 horizontally and 8 vertically, children
            // aligned by HORIZONTAL_CENTER. Its node is opened the same way as the columns.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, rowAlignment, composerImpl, 54);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowComposed = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            BinaryUtils.setValueIfChanged(composerImpl, rowPolicy, policyKey);
            BinaryUtils.setValueIfChanged(composerImpl, rowLocalMap, localMapKey);
            StringConcat.setCompositeKeyHash(rowKeyHash, composerImpl, keyHashKey, composerImpl);
            BinaryUtils.setValueIfChanged(composerImpl, rowComposed, modifierKey);
            boolean trailingIcon = this.showTrailingIcon;
            // The icon callback is remembered inside this group, so its slot exists only while the
            // icon is shown; the else group emits a zero-width spacer instead.
            if (trailingIcon) {
                composerImpl.startReplaceGroup(-841168530);
                boolean iconChanged = composerImpl.changed(valueChange);
                Object rememberedIcon = composerImpl.rememberedValue();
                if (iconChanged || rememberedIcon == emptySentinel) {
                    rememberedIcon = new NavigationAction(valueChange, (byte) 4);
                    composerImpl.updateRememberedValue(rememberedIcon);
                }
                Function0 iconAction = (Function0) rememberedIcon;
                ComposeUtilsKt2.Scaffold(FieldArithmetic2.configFirst, null, null, iconAction, composerImpl, 6, 6);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-840900752);
                NullableSerializer.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 0.0f));
                composerImpl.endReplaceGroup();
            }
            // Remembered outside the branch, so its slot stays in the same place whichever branch
            // ran.
            boolean statusChanged = composerImpl.changed(valueChange);
            Object rememberedStatus = composerImpl.rememberedValue();
            if (statusChanged || rememberedStatus == emptySentinel) {
                rememberedStatus = new NavigationAction(valueChange, (byte) 5);
                composerImpl.updateRememberedValue(rememberedStatus);
            }
            Function0 statusAction = (Function0) rememberedStatus;
            ProtocolUtils.renderStatus(this.style, trailingIcon, this.placeholder, statusAction, this.trailingAction, composerImpl, 0);
            // Closes the row node; the inner column stays open.
            composerImpl.endNode();
            NullableSerializer.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 16.0f));
            boolean hint = this.showHint;
            // The sheet's content is a tracked composable lambda keyed 1807363282 that captures
            // iconSpec, amount, isLoading, colors, showHint, typography, description and shape.
            // rememberComposableLambda keeps one instance across recompositions and updates its
            // captured block.
            ModalSheet.showModalSheet(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1807363282, true, new ComposeSwitchLambda2(this.iconSpec, this.amount, this.isLoading, this.colors, hint, this.typography, this.description, this.shape), composerImpl, 54), composerImpl, 12582912, 127);
            Integer badge = this.badgeCount;
            // A null badge emits an empty group under its own key.
            if (badge != null) {
                composerImpl.startReplaceGroup(-1215420140);
                Modifier badgeWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                Modifier badgeModifier = ChainAssetUtils.paddingFourSidesDefault(ChainAssetUtils.paddingHorizontalVerticalDefault(badgeWidth, 16.0f, 0.0f, 2), 0.0f, 8.0f, 0.0f, 0.0f, 13);
                // badgeCount is used as a string resource id. The text uses body2 and the theme's
                // error status color, padded 16 horizontally and 8 on top.
                String badgeText = UtilHelpers.stringResource(composerImpl, badge);
                TextStyleSpec badgeStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
                TextComponent.text(badgeText, badgeModifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).statusColors.error(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle, composerImpl, 48, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1215021728);
                composerImpl.endReplaceGroup();
            }
            // The hint uses a fixed string resource in the secondary text color, padded 32
            // horizontally and 8 vertically.
            if (hint) {
                composerImpl.startReplaceGroup(-1214948754);
                Modifier hintWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                Modifier hintModifier = ChainAssetUtils.paddingHorizontalVertical(hintWidth, 32.0f, 8.0f);
                String hintText = UtilHelpers.stringResource(composerImpl, 2131952865);
                TextStyle hintStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body2;
                TextComponent.text(hintText, hintModifier, ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, hintStyle, composerImpl, 48, 0, 131064);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1214544576);
                composerImpl.endReplaceGroup();
            }
            // Closes the inner scrolling column, so the button below sits in the outer column,
            // outside the scrolled area.
            composerImpl.endNode();
            String actionText = UtilHelpers.stringResource(composerImpl, 2131953083);
            boolean clickChanged = composerImpl.changed(this.onClick);
            Object rememberedClick = composerImpl.rememberedValue();
            // Rebuilt only when onClick changed; the enabled flag reaches the button directly, not
            // through this action.
            if (clickChanged || rememberedClick == emptySentinel) {
                rememberedClick = new ClickAction(this.onClick, (byte) 4);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            ViewTreeViewModelHelper.b(actionText, null, this.enabled, false, null, null, (Function0) rememberedClick, composerImpl, 0, 58);
            // Closes the outer column opened at the top; each startReusableNode above is balanced
            // by one endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
