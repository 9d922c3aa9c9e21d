/*
 * Renders one composable body in a ColumnScope from values captured at construction, and picks one
 * of four screens in priority order: a skeleton while loading, an error state with retry, an empty
 * state when an image URL is present, or the full form. The full form builds layout nodes by hand.
 * A weighted outer box holds a scrollable column (amount input, label section, status, actions,
 * bottom padding and a gradient strip), followed by a footer column with a limit section and an
 * action button whose text and colors depend on the counter. Callbacks handed to children are
 * cached in the composer's remembered slots and rebuilt only when the values they capture change.
 * Branches open their own replace groups, so the composer can tell them apart across
 * recompositions.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import com.peldevex.tonkeeper.R;

public final class ListItemContent2 implements ComposeLambda {
    /**
     * All captured values are final and are read only in invoke. The nullable ones (imageUrl,
     * content, label, trailing, status, badge, counter, progress) switch parts of the UI on or
     * off.
     */
    public final List $actions;
    public final AmountLimitSpec $badge;
    public final AmountErrorSpec $counter;
    public final String $imageUrl;
    public final boolean $isCompact;
    public final boolean $isChecked;
    public final boolean $isEnabled;
    public final boolean $isError;
    public final boolean $isExpanded;
    public final boolean $isLoading;
    public final boolean $isLocked;
    public final boolean $isSelectable;
    public final LaunchScope $colors;
    public final ReceiptFormatterAlt $textStyle;
    public final String $label;
    public final boolean $showPlaceholder;
    public final Float $iconSize;
    public final Function0 $onClick;
    public final Function0 $onDismiss;
    public final Function0 $onDismissRequest;
    public final Function0 $onIconClick;
    public final Function0 $onTrailingClick;
    public final Function0 $onLongPress;
    public final Function0 $onPlaceholderClick;
    public final Function1 $onItemSelected;
    public final Function0 $onRetry;
    public final Function0 $onStatusClick;
    public final Function1 $onValueChange;
    public final BorderSpec $status;
    public final boolean $isVisible;
    public final BuyCryptoAmountField $content;
    public final ToggleState $shape;
    public final ScrollableStateImpl $state;
    public final BuyCryptoPriceDetails $trailing;
    public final IconSpec $trailingIcon;
    public final ShapeSpec2 $leadingIcon;
    public final BuyCryptoReceive2 $supplier;
    public final Combiner $indicatorStyle;
    public final ActionSpec $progress;

    /**
     * Parameters arrive in a different order from the field declarations. Each is stored unchanged
     * with no validation, so nulls are handled later in invoke.
     */
    public ListItemContent2(boolean isLoading, boolean isError, Function0 onRetry, String imageUrl, Function0 onClick, Function0 onDismiss, BuyCryptoAmountField content, IconSpec trailingIcon, BuyCryptoReceive2 supplier, boolean isExpanded, Function1 onItemSelected, Function0 onDismissRequest, ScrollableStateImpl state, boolean isSelectable, Function1 onValueChange, String label, ShapeSpec2 leadingIcon, Float iconSize, Function0 onIconClick, Function0 onTrailingClick, BuyCryptoPriceDetails trailing, boolean isEnabled, LaunchScope colors, ReceiptFormatterAlt textStyle, ToggleState shape, BorderSpec status, Function0 onStatusClick, List actions, AmountLimitSpec badge, AmountErrorSpec counter, ActionSpec progress, boolean isVisible, boolean isChecked, boolean showPlaceholder, Function0 onPlaceholderClick, boolean isLocked, Function0 onLongPress, Combiner indicatorStyle, boolean isCompact) {
        this.$isLoading = isLoading;
        this.$isError = isError;
        this.$onRetry = onRetry;
        this.$imageUrl = imageUrl;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$content = content;
        this.$trailingIcon = trailingIcon;
        this.$supplier = supplier;
        this.$isExpanded = isExpanded;
        this.$onItemSelected = onItemSelected;
        this.$onDismissRequest = onDismissRequest;
        this.$state = state;
        this.$isSelectable = isSelectable;
        this.$onValueChange = onValueChange;
        this.$label = label;
        this.$leadingIcon = leadingIcon;
        this.$iconSize = iconSize;
        this.$onIconClick = onIconClick;
        this.$onTrailingClick = onTrailingClick;
        this.$trailing = trailing;
        this.$isEnabled = isEnabled;
        this.$colors = colors;
        this.$textStyle = textStyle;
        this.$shape = shape;
        this.$status = status;
        this.$onStatusClick = onStatusClick;
        this.$actions = actions;
        this.$badge = badge;
        this.$counter = counter;
        this.$progress = progress;
        this.$isVisible = isVisible;
        this.$isChecked = isChecked;
        this.$showPlaceholder = showPlaceholder;
        this.$onPlaceholderClick = onPlaceholderClick;
        this.$isLocked = isLocked;
        this.$onLongPress = onLongPress;
        this.$indicatorStyle = indicatorStyle;
        this.$isCompact = isCompact;
    }

    /**
     * Emits the UI and returns Unit. The three arguments must be a ColumnScope, a Composer and an
     * Integer, otherwise the casts below throw ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        ColumnScope teaItem = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        // Bits 1 to 2 (mask 6) hold the scope's change state. When the caller left them zero, the
        // composer is asked and 4 (changed) or 2 (unchanged) is stored; for example, flags 0 with
        // an unchanged scope becomes 2.
        if ((flags & 6) == 0) {
            flags |= composer.changed(teaItem) ? 4 : 2;
        }
        // Skipping is possible only when flags & 19 equals 18, meaning scope unchanged, bit 16 set
        // and bit 1 clear. A skip jumps to the group end and returns with nothing emitted. For
        // example, flags 2 gives 2 != 18, so the body runs.
        if (!composer.shouldExecute((flags & 19) != 18, flags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Loading beats every other state: the skeleton is emitted and the method returns before
        // isError or imageUrl are read. flags & 14 forwards only the scope's change bits to the
        // placeholder.
        if (this.$isLoading) {
            composer.startReplaceGroup(2094346552);
            BuyCryptoContent.SkeletonPlaceholder(teaItem, composer, flags & 14);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        // This empty group marks that the loading branch was not taken, so the slot table stays
        // aligned when isLoading flips on a later recomposition.
        composer.startReplaceGroup(2094418627);
        composer.endReplaceGroup();
        final Modifier.Companion modifier = Modifier.Companion;
        // The error state takes the remaining column height (weight 1, fill true) and wires its
        // retry action to $onRetry. Error wins over imageUrl, since this branch returns first.
        if (this.$isError) {
            composer.startReplaceGroup(2094451890);
            ComposeUtilsKt3.LottieStatusContent(teaItem.weight(modifier, 1.0F, true), StringResources.stringResource(composer, R.string.bc_loading_wallets_error), null, EmptyStateType.Error, StringResources.stringResource(composer, R.string.sb_retry_action), null, this.$onRetry, null, null, composer, 12585984, 292);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2094837251);
        composer.endReplaceGroup();
        // These locals are shared by the empty-state lambda below and by the amount input in the
        // full form.
        final String imageUrl = this.$imageUrl;
        final BuyCryptoAmountField content = this.$content;
        final IconSpec trailingIcon = this.$trailingIcon;
        final BuyCryptoReceive2 supplier = this.$supplier;
        final boolean isExpanded = this.$isExpanded;
        final Function1 onItemSelected = this.$onItemSelected;
        final Function0 onDismissRequest = this.$onDismissRequest;
        // A non-null imageUrl shows EmptyState and returns. Its slot lambda is remembered under a
        // fixed key and wraps content, trailingIcon, supplier, isExpanded, onItemSelected and
        // onDismissRequest, so the lambda instance survives recompositions.
        if (imageUrl != null) {
            composer.startReplaceGroup(2094896616);
            BuyCryptoContent.EmptyState(teaItem, imageUrl, ComposableLambdaKt.rememberComposableLambda(-142766402, true, new ComposeLambdaWrapper(content, trailingIcon, supplier, isExpanded, onItemSelected, onDismissRequest), composer, 54), this.$onClick, this.$onDismiss, composer, (flags & 14) | 384);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2095660611);
        composer.endReplaceGroup();
        // Reads the emphasis color from the theme composition local; the remembered gradient below
        // is keyed on this value.
        final long emphasisColor = ((ThemeColors) composer.consume(ThemeDefaults.defaultStyle)).colors.emphasisColor;
        boolean colorChanged = composer.changed(emphasisColor);
        Object rememberedGradient = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Gradient stops from transparent to the emphasis color, recomputed when the color changes
        if (colorChanged || rememberedGradient == empty) {
            // Only the alpha differs between the two stops, so the hue stays the same along the
            // whole fade.
            ColorAlpha[] stops = new ColorAlpha[2];
            long transparent = ColorAlpha.withAlpha(emphasisColor, 0.0F);
            stops[0] = new ColorAlpha(transparent);
            stops[1] = new ColorAlpha(emphasisColor);
            rememberedGradient = CollectionUtils.listOf(stops);
            composer.updateRememberedValue(rememberedGradient);
        }
        final List gradient = (List) rememberedGradient;

        // Outer box
        Modifier boxModifier = teaItem.weight(modifier, 1.0F, true);
        // The outer box takes the remaining column height through the same weight modifier used by
        // the error state.
        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(ComposeKeys.BOX_ALIGNMENT, false);
        // The node's key hash is the composer's long composite key folded to an int with
        // Long.hashCode.
        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxMaterialized = ModifierSupport.materialize(composer, boxModifier);
        composer.startReusableNode();
        boolean inserting = composer.getInserting();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // On first composition (inserting) a new UI node is built with the constructor factory. On
        // recomposition the existing node is reused and only updated by the setters below.
        if (inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // Each NodeUpdater.set pairs a value with a ComposeUiNode setter. The four setters fetched
        // here are reused for the column, footer and overlay nodes.
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        NodeUpdater.set(composer, boxLocals, setLocals);
        Integer boxKeyHashValue = boxKeyHash;
        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        NodeUpdater.set(composer, boxKeyHashValue, setKeyHash);
        NodeUpdater.applyKeyHash(composer);
        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        NodeUpdater.set(composer, boxMaterialized, setModifier);

        // Scrollable content column
        final Modifier scrollable = ScrollModifiers.scrollable(SizeKt.fillMaxWidth(modifier, 1.0F), this.$state, 14);
        HorizontalAlignment columnAlignment = ComposeKeys.COLUMN_ALIGNMENT;
        VerticalArrangement arrangement = Arrangement.INSTANCE.getTop();
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer, 0);
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnMaterialized = ModifierSupport.materialize(composer, scrollable);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
        NodeUpdater.set(composer, columnLocals, setLocals);
        NodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
        NodeUpdater.set(composer, columnMaterialized, setModifier);
        final Function1 onValueChange = this.$onValueChange;
        // The amount input appears only when content is non-null.
        if (content != null) {
            composer.startReplaceGroup(-1726061284);
            // Its action callback wraps onValueChange and is rebuilt only when that function
            // changes or the slot is still empty.
            boolean callbackChanged = composer.changed(onValueChange);
            Object valueCallback = composer.rememberedValue();
            if (callbackChanged || valueCallback == empty) {
                valueCallback = new ValueCallback(onValueChange, (byte) 0);
                composer.updateRememberedValue(valueCallback);
            }
            Function0 onAmountAction = (Function0) valueCallback;
            BuyCryptoContent.AmountInput(trailingIcon, content, supplier, isExpanded, onItemSelected, onDismissRequest, this.$isSelectable, onAmountAction, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1725633081);
            composer.endReplaceGroup();
        }
        // $label only gates this section. LabelSection receives the leading icon, icon size and
        // click handlers, not the label text.
        if (this.$label != null) {
            composer.startReplaceGroup(-1725572166);
            Function0 onTrailingAction;
            // When $trailing is set, the trailing action is a remembered ToggleCallback keyed on
            // isEnabled, textStyle, shape and the colors object, which is compared by instance.
            // Without a trailing value the action is null.
            if (this.$trailing != null) {
                composer.startReplaceGroup(-1725209342);
                boolean isEnabled = this.$isEnabled;
                boolean enabledChanged = composer.changed(isEnabled);
                LaunchScope launchScope = this.$colors;
                boolean scopeChanged = enabledChanged | composer.changedInstance(launchScope);
                ReceiptFormatterAlt textStyle = this.$textStyle;
                boolean styleChanged = scopeChanged | composer.changed(textStyle);
                ToggleState shape = this.$shape;
                boolean anyChanged = styleChanged | composer.changed(shape);
                Object toggleCallback = composer.rememberedValue();
                if (anyChanged || toggleCallback == empty) {
                    toggleCallback = new ToggleCallback(isEnabled, launchScope, textStyle, shape);
                    composer.updateRememberedValue(toggleCallback);
                }
                onTrailingAction = (Function0) toggleCallback;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1724858453);
                composer.endReplaceGroup();
                onTrailingAction = null;
            }
            BuyCryptoContent.LabelSection(this.$leadingIcon, this.$iconSize, this.$onIconClick, this.$onTrailingClick, onTrailingAction, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1724760121);
            composer.endReplaceGroup();
        }
        final BorderSpec status = this.$status;
        // The status spacing is inserted only when some status exists, so a null status leaves no
        // gap.
        if (status != null) {
            composer.startReplaceGroup(-1724719604);
            Spacers.spacer(modifier, BuyCryptoContent.statusSpacing, composer, false);
        } else {
            composer.startReplaceGroup(-1724632153);
            composer.endReplaceGroup();
        }
        // Details render first and second with $onStatusClick. An error renders a retry wired to
        // $onRetry, the same handler as the full-screen error. Any other BorderSpec subtype throws
        // from BranchErrors.unmatched.
        if (status == null) {
            composer.startReplaceGroup(-1856739521);
            composer.endReplaceGroup();
        } else if (status instanceof BorderSpecDetails) {
            composer.startReplaceGroup(-1856745752);
            BorderSpecDetails details = (BorderSpecDetails) status;
            BuyCryptoContent.StatusDetails(details.first, details.second, this.$onStatusClick, composer, 8);
            composer.endReplaceGroup();
        } else {
            if (!(status instanceof BorderSpecError)) {
                throw BranchErrors.unmatched(composer, -1856747780, false);
            }
            composer.startReplaceGroup(-1856741600);
            BuyCryptoContent.StatusRetry(this.$onRetry, composer, 0);
            composer.endReplaceGroup();
        }
        List actions;
        // Actions show only with a details status and a non-empty list. The && short-circuit means
        // $actions is not read for any other status.
        if (status instanceof BorderSpecDetails && !(actions = this.$actions).isEmpty()) {
            composer.startReplaceGroup(-1724141888);
            BuyCryptoContent.ActionList(actions, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1724073657);
            composer.endReplaceGroup();
        }
        // The spacer reserves bottomSpacing at the end of the scroll column, the same height as
        // the gradient strip drawn next.
        float bottomSpacing = BuyCryptoContent.bottomSpacing;
        Spacers.spacer(modifier, bottomSpacing, composer, true);
        // The strip is bottom-center aligned, full width and bottomSpacing tall, painted with the
        // cached gradient.
        Alignment bottomAlignment = Alignment.Companion.getBottomCenter();
        // Fading gradient overlay above the footer
        BoxLayout.Box(Backgrounds.background(SizeModifiers.height(SizeModifiers.fillFraction(BoxScopes.SCOPE.align(modifier, bottomAlignment), 1.0F), bottomSpacing), Gradients.vertical(gradient, 0.0F, 0.0F, 14)), composer, 0);
        // Closes the scrollable column node; the footer below is emitted after it, outside the
        // scrolling area.
        composer.endNode();

        // Footer column
        MeasurePolicy footerPolicy = ColumnKt.columnMeasurePolicy(arrangement, columnAlignment, composer, 0);
        // The footer column has a plain modifier with no weight or scroll, so it takes only the
        // height its children need.
        int footerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
        Modifier footerMaterialized = ModifierSupport.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(composer, footerPolicy, setMeasurePolicy);
        NodeUpdater.set(composer, footerLocals, setLocals);
        NodeHelpers.setCompositeKeyHash(footerKeyHash, composer, setKeyHash, composer);
        NodeUpdater.set(composer, footerMaterialized, setModifier);
        // Footer group. The progress path closes it at its second endReplaceGroup and the other
        // path at its last, so each path closes it exactly once.
        composer.startReplaceGroup(-2019126711);
        final AmountLimitSpec badge = this.$badge;
        // The limit section's active flag is true only when content exists and is active; for
        // example, null content gives false.
        if (badge != null) {
            composer.startReplaceGroup(-2019176684);
            BuyCryptoContent.LimitSection(badge, content != null && content.isActive, onItemSelected, composer, 8);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2018968147);
            composer.endReplaceGroup();
        }
        final AmountErrorSpec counter = this.$counter;
        // Button text: no counter uses the default string resource, AmountErrorWithValue and
        // AmountErrorWithLimit each format their amount into their own resource, and any other
        // subtype throws.
        String buttonText;
        if (counter == null) {
            buttonText = GroupedStrings.text(composer, 1874544001, 2131951940, composer, false);
        } else if (counter instanceof AmountErrorWithValue) {
            composer.startReplaceGroup(1874537621);
            buttonText = StringResources.formattedStringResource(2131951795, new Object[]{((AmountErrorWithValue) counter).amount}, composer);
            composer.endReplaceGroup();
        } else {
            if (!(counter instanceof AmountErrorWithLimit)) {
                throw BranchErrors.unmatched(composer, 1874535924, false);
            }
            composer.startReplaceGroup(1874541173);
            buttonText = StringResources.formattedStringResource(2131951794, new Object[]{((AmountErrorWithLimit) counter).amount}, composer);
            composer.endReplaceGroup();
        }
        final ActionSpec progress = this.$progress;
        final boolean isChecked = this.$isChecked;
        final boolean showPlaceholder = this.$showPlaceholder;
        final Function0 onPlaceholderClick = this.$onPlaceholderClick;
        final boolean isLocked = this.$isLocked;
        // With progress set, the footer gets an overlay box holding the progress section and at
        // most one button.
        if (progress != null) {
            composer.startReplaceGroup(-2018429305);
            LayoutPolicy overlayPolicy = BoxLayout.measurePolicy(ComposeKeys.OVERLAY_ALIGNMENT, false);
            int overlayKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap overlayLocals = composer.getCurrentCompositionLocalMap();
            Modifier overlayMaterialized = ModifierSupport.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, overlayPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, overlayLocals, setLocals);
            NodeHelpers.setCompositeKeyHash(overlayKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(composer, overlayMaterialized, setModifier);
            // showsButton is true exactly when one of the two button cases below emits. For
            // example, counter null and showPlaceholder false gives false and no button.
            boolean showsButton = counter != null || showPlaceholder;
            // The progress callback is rebuilt when onValueChange or isLocked changes.
            boolean callbackChanged = composer.changed(onValueChange) | composer.changed(isLocked);
            Object flagCallback = composer.rememberedValue();
            if (callbackChanged || flagCallback == empty) {
                flagCallback = new FlagCallback(onValueChange, isLocked, (byte) 1);
                composer.updateRememberedValue(flagCallback);
            }
            Function0 onProgressAction = (Function0) flagCallback;
            BuyCryptoContent.ProgressSection(progress, this.$indicatorStyle, showsButton, onProgressAction, composer, 0);
            // A counter wins over the placeholder. Its button uses error colors and a handler
            // remembered with no keys, so one instance persists across recompositions.
            if (counter != null) {
                composer.startReplaceGroup(1237295501);
                ButtonColors errorColors = ButtonStyles.errorColors(composer);
                Object noAction = composer.rememberedValue();
                if (noAction == empty) {
                    noAction = new DependencyFactory2((byte) 5);
                    composer.updateRememberedValue(noAction);
                }
                Buttons.ActionButton(buttonText, null, false, false, errorColors, null, (Function0) noAction, composer, 1573248, 42);
                composer.endReplaceGroup();
            } else if (showPlaceholder) {
                composer.startReplaceGroup(1237610151);
                Buttons.ActionButton(buttonText, null, this.$isCompact, isChecked, null, null, onPlaceholderClick, composer, 0, 50);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1237900373);
                composer.endReplaceGroup();
            }
            // Closes the overlay box, then its group and the footer group.
            composer.endNode();
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-2017224211);
            composer.endReplaceGroup();
            ButtonColors buttonColors;
            // Without progress a button is always emitted, even with no counter or placeholder; a
            // counter only switches its colors to error colors.
            if (counter != null) {
                composer.startReplaceGroup(-2017108519);
                buttonColors = ButtonStyles.errorColors(composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2017019301);
                buttonColors = ButtonStyles.defaultColors(composer);
                composer.endReplaceGroup();
            }
            // SubmitCallback captures five values and is rebuilt when any of them changes. The
            // button receives $isVisible and isChecked as its flags.
            boolean inputsChanged = composer.changed(showPlaceholder) | composer.changed(onPlaceholderClick) | composer.changed(onValueChange) | composer.changed(isLocked);
            final Function0 onLongPress = this.$onLongPress;
            boolean submitChanged = inputsChanged | composer.changed(onLongPress);
            Object submitCallback = composer.rememberedValue();
            if (submitChanged || submitCallback == empty) {
                submitCallback = new SubmitCallback(showPlaceholder, onPlaceholderClick, onValueChange, isLocked, onLongPress);
                composer.updateRememberedValue(submitCallback);
            }
            Function0 onSubmit = (Function0) submitCallback;
            Buttons.ActionButton(buttonText, null, this.$isVisible, isChecked, buttonColors, null, onSubmit, composer, 0, 34);
            composer.endReplaceGroup();
        }
        // Closes the footer column node opened above.
        composer.endNode();
        return Unit.INSTANCE;
    }
}
