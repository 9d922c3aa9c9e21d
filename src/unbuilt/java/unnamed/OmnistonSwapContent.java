/*
 * Composable column body for a swap screen, invoked with a ColumnScope, a composer and a changed
 * mask. It emits three nested layout nodes: a full-width outer column, a nested-scroll inner
 * column and a padded row. It fills them with a styled card, a scaffold, status content, a modal
 * sheet, an optional label and a send button. Callbacks given to children are cached in composer
 * slots and rebuilt only when the values they capture change. Node starts and endNode calls must
 * stay paired in reverse order, and remembered slots must be read in the same order on every pass.
 */
package unnamed;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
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
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.peldevex.tonkeeper.R;

public final class OmnistonSwapContent implements Function3 {

    public final boolean enabled;
    public final Function1 onClick;
    public final PerpsAutoCloseDraft config;
    public final String title;
    public final String subtitle;
    /**
     * Passed to the card only while expanded is true; otherwise the card receives null.
     */
    public final String hint;
    public final int maxLines;
    public final Function1 onSelect;
    /**
     * When present, the label is formatted from it and count, and limit is ignored.
     */
    public final AmountState amount;
    public final int count;
    /**
     * String resource id for the label, used only when amount is null; when both are null, no
     * label is drawn.
     */
    public final Integer limit;
    public final boolean expanded;
    public final WalletBalance2 layout;
    public final String placeholder;
    public final Function0 onDismiss;
    public final ActiveJob sheetState;
    public final Function0 onConfirm;
    public final int size;
    public final CurrencyInfo style;
    public final BigDecimal rate;
    public final boolean loading;
    public final MutableState leadingIcon;
    public final MutableState trailingIcon;
    public final CharSequence description;

    public OmnistonSwapContent(boolean z, Function1 function1, PerpsAutoCloseDraft autoClosePickerState, String str, String str2, String str3, int i, Function1 function12, AmountState amountSelectorState, int i2, Integer num, boolean z2, WalletBalance2 omnistonSwapLayout, String str4, Function0 function0, ActiveJob sheetState, Function0 function02, int i3, CurrencyInfo nftCollectionLayout, BigDecimal bigDecimal, boolean z3, MutableState mutableState, MutableState mutableState2, CharSequence charSequence) {
        this.enabled = z;
        this.onClick = function1;
        this.config = autoClosePickerState;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.maxLines = i;
        this.onSelect = function12;
        this.amount = amountSelectorState;
        this.count = i2;
        this.limit = num;
        this.expanded = z2;
        this.layout = omnistonSwapLayout;
        this.placeholder = str4;
        this.onDismiss = function0;
        this.sheetState = sheetState;
        this.onConfirm = function02;
        this.size = i3;
        this.style = nftCollectionLayout;
        this.rate = bigDecimal;
        this.loading = z3;
        this.leadingIcon = mutableState;
        this.trailingIcon = mutableState2;
        this.description = charSequence;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composerParam = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        ComposerImpl composer = (ComposerImpl) composerParam;
        // The body runs unless bits 0 and 4 of the mask read exactly 16. A mask of 17 or 0 passes
        // true, while 16 passes false and lets the composer fall through to skipCurrentGroup.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            // Measure policy for the outer column: column arrangement with start alignment.
            MeasurePolicy measurePolicy = RememberHelper.rememberPair(
                    AlignmentCenter.COLUMN_ARRANGEMENT,
                    Alignment.Companion.getStart(),
                    composer,
                    0);
            // Long.hashCode folds the 64-bit composite key into an int before it is stored on the
            // node.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope = composer.getCurrentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materializeModifier(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            // Opens the outer node, creating one only while the composer is inserting and reusing
            // the existing node otherwise. The last endNode at the bottom closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are written to the outer node
            // before its modifier is built.
            BinaryUtils.setValueIfChanged(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = keyHash;
            BinaryUtils.setValueIfChanged(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.finishKey(composer);
            // Modifier for the inner column: Errors.buildLayout applied to the materialized outer
            // modifier, combined with ComposeHelper.createSpec, then wrapped in nestedScroll with
            // the remembered interop connection and no dispatcher.
            Modifier modifier3 = NestedScrollModifierKt.nestedScroll(
                    ComposeHelper.combine(
                            Errors.buildLayout(
                                    composer, materialize, ComposeUiNode.Companion.getSetModifier(), 1.0f, true),
                            ComposeHelper.createSpec(composer),
                            14),
                    AppUtils.rememberNestedScrollInteropConnection(composer),
                    null);
            MeasurePolicy measurePolicy2 = RememberHelper.rememberPair(
                    AlignmentCenter.COLUMN_ARRANGEMENT,
                    Alignment.Companion.getStart(),
                    composer,
                    0);
            int keyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope2 = composer.getCurrentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materializeModifier(composer, modifier3);
            // Opens the inner column node; the second of the three endNode calls closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BinaryUtils.setValueIfChanged(composer, measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, currentCompositionLocalScope2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.updateInt(
                    keyHash2, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            BinaryUtils.setValueIfChanged(composer, materialize2, ComposeUiNode.Companion.getSetModifier());
            // 8.0f spacer above the card.
            NullableSerializer.spacer(composer, SizeModifiers.height(Modifier.Companion, 8.0f));
            String hint = this.expanded ? this.hint : null;
            Function1 onSelect = this.onSelect;
            // Marks a slot that has never been filled, so each cached callback is built on first
            // composition even when no key has changed.
            Object empty = RememberSentinel.EMPTY;
            // Each rememberedValue call reads the next slot in sequence, so these cache blocks
            // must keep their order and number on every pass. The two objects built from onSelect
            // here occupy separate slots.
            boolean selectChanged = composer.changed(onSelect);
            Object rememberedSelect = composer.rememberedValue();
            if (selectChanged || rememberedSelect == empty) {
                rememberedSelect = new DispatchingCallback(onSelect, (byte) 4);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 selectCallback = (Function1) rememberedSelect;
            boolean selectChanged2 = composer.changed(onSelect);
            Object rememberedSelectAction = composer.rememberedValue();
            if (selectChanged2 || rememberedSelectAction == empty) {
                rememberedSelectAction = new ActionInvoker(onSelect, (byte) 18);
                composer.updateRememberedValue(rememberedSelectAction);
            }
            Function0 selectAction = (Function0) rememberedSelectAction;
            boolean enabled = this.enabled;
            Function1 onClick = this.onClick;
            PerpsAutoCloseDraft config = this.config;
            // The non-short-circuit | runs all three changed calls every time, because each call
            // records its own slot. With ||, a true first result would skip the rest and misalign
            // later slots.
            boolean clickChanged = composer.changed(enabled) | composer.changed(onClick) | composer.changedInstance(config);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new CaptureLambda(enabled, onClick, config, (byte) 9);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 clickAction = (Function0) rememberedClick;
            // The card receives title, subtitle, the expanded-dependent hint, maxLines and the
            // three cached callbacks.
            ComposeUtils3.ShowStyledCard(
                    this.title,
                    this.subtitle,
                    0.0f,
                    hint,
                    this.maxLines,
                    selectCallback,
                    selectAction,
                    clickAction,
                    composer,
                    0,
                    4);
            // The row fills the available height, with 16.0f and 8.0f passed to
            // paddingHorizontalVertical.
            Modifier paddingHorizontalVertical = ChainAssetUtils.paddingHorizontalVertical(
                    SizeKt.fillMaxHeight(Modifier.Companion, 1.0f),
                    16.0f,
                    8.0f);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    AlignmentCenter.ROW_ARRANGEMENT,
                    Alignment.Companion.getCenterVertically(),
                    composer,
                    54);
            int keyHash3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionLocalScope3 = composer.getCurrentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materializeModifier(composer, paddingHorizontalVertical);
            // Opens the row node, which the first endNode after renderStatusContent closes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            BinaryUtils.setValueIfChanged(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer, currentCompositionLocalScope3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            StringConcat.updateInt(
                    keyHash3, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer);
            BinaryUtils.setValueIfChanged(composer, materialize3, ComposeUiNode.Companion.getSetModifier());
            boolean scaffoldChanged = composer.changed(onSelect);
            Object rememberedScaffold = composer.rememberedValue();
            if (scaffoldChanged || rememberedScaffold == empty) {
                rememberedScaffold = new ActionInvoker(onSelect, (byte) 19);
                composer.updateRememberedValue(rememberedScaffold);
            }
            Function0 scaffoldAction = (Function0) rememberedScaffold;
            // The scaffold receives ACCOUNT_INDEX_CODEC and the cached onSelect action.
            ComposeUtilsKt2.Scaffold(
                    OrderAttributes.ACCOUNT_INDEX_CODEC,
                    null,
                    null,
                    scaffoldAction,
                    composer,
                    6,
                    6);
            boolean statusChanged = composer.changed(onSelect);
            Object rememberedStatus = composer.rememberedValue();
            if (statusChanged || rememberedStatus == empty) {
                rememberedStatus = new ActionInvoker(onSelect, (byte) 20);
                composer.updateRememberedValue(rememberedStatus);
            }
            Function0 statusAction = (Function0) rememberedStatus;
            ActiveJob sheetState = this.sheetState;
            Function0 onConfirm = this.onConfirm;
            // Rebuilt when either sheetState or onConfirm changes; sheetState is also captured by
            // the sheet content further down.
            boolean dismissChanged = composer.changed(sheetState) | composer.changed(onConfirm);
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SheetDismissLambda(sheetState, onConfirm, (byte) 0);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismissAction = (Function0) rememberedDismiss;
            // onDismiss is passed uncached, while the status and dismiss actions come from the
            // slots above.
            TradeOrderScreens.renderStatusContent(
                    this.layout,
                    this.placeholder,
                    statusAction,
                    this.onDismiss, dismissAction, composer, 0);
            // Closes the row.
            composer.endNode();
            // 16.0f spacer between the row and the sheet.
            NullableSerializer.spacer(composer, SizeModifiers.height(Modifier.Companion, 16.0f));
            // The sheet content is a composable lambda remembered under a fixed key. It captures
            // size, style, sheetState, rate, loading, onSelect, both icon states, description and
            // config.
            ModalSheet.show(
                    null, null, 0L, null, null, null,
                    null,
                    ComposableLambdaKt.rememberComposableLambda(
                            -711843416, true,
                            new SwapContentLambda(this.size, this.style, sheetState, this.rate, this.loading, onSelect, this.leadingIcon, this.trailingIcon, this.description, config),
                            composer, 54),
                    composer, 12582912, 127);
            AmountState amount = this.amount;
            String label;
            // The label comes from the formatted amount with count, else from the limit resource
            // string, else nothing. Each branch has its own replaceable group with a distinct key,
            // so switching branches replaces slots instead of reusing them, and the null branch
            // still opens an empty group. Example: amount null with limit set takes the middle
            // branch.
            if (amount != null) {
                composer.startReplaceableGroup(-489808176);
                label = TradingHelpers.formatLimitLabel(amount, this.count, composer);
                composer.endReplaceGroup();
            } else {
                Integer num = this.limit;
                if (num != null) {
                    composer.startReplaceableGroup(-489805137);
                    label = UtilHelpers.stringResource(composer, num);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(1995960933);
                    composer.endReplaceGroup();
                    label = null;
                }
            }
            // Label text uses body2 from the theme typography and the primary text color. It sits
            // on a full-height modifier padded by 16.0f through paddingSymmetric, plus a further
            // 8.0f padding.
            if (label != null) {
                composer.startReplaceableGroup(1996053934);
                Modifier labelModifier = ChainAssetUtils.padding(ChainAssetUtils.paddingSymmetric(SizeKt.fillMaxHeight(Modifier.Companion, 1.0f), 16.0f,
                                0.0f, 2),
                        0.0f, 8.0f,
                        0.0f, 0.0f, 13);
                TextStyle labelStyle = ((TypographyStyles) composer.consume(AppTheme.localTypography)).body2;
                TextComponent.render(
                        label,
                        labelModifier,
                        ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(),
                        null,
                        0L, null, null,
                        0L, null, 0L,
                        0, false, 0, 0, null,
                        labelStyle,
                        composer,
                        48, 0, 131064);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceableGroup(1996436970);
                composer.endReplaceGroup();
            }
            // Closes the inner column, so the button is emitted into the outer column.
            composer.endNode();
            String buttonText = UtilHelpers.stringResource(composer, R.string.swap_send_button);
            // enabled is not a key here because it goes straight to showButton, so toggling it
            // does not rebuild the send callback.
            boolean sendChanged = composer.changed(onClick) | composer.changedInstance(config);
            Object rememberedSend = composer.rememberedValue();
            if (sendChanged || rememberedSend == empty) {
                rememberedSend = new ActionRunner2(onClick, config, (byte) 17);
                composer.updateRememberedValue(rememberedSend);
            }
            ViewTreeViewModelHelper.showButton(
                    buttonText,
                    null,
                    enabled,
                    false,
                    null, null,
                    (Function0) rememberedSend,
                    composer,
                    0,
                    58);
            // Closes the outer column opened at the top.
            composer.endNode();
        } else {
            // On a skipped pass, the output from the previous composition of this group is kept.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
