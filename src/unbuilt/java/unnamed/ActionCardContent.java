/*
 * Draws a card as a Compose lambda that takes a Composer and a boxed changed-flags Integer.
 * Variant 0 builds a column: a centered header with an optional title above the message, a
 * divider, then a row with an optional secondary button and a primary button, each given weight 1.
 * Any other variant draws a surface whose content is a new variant-0 instance built from the same
 * fields, so both variants render the same body. The button click callbacks are kept in composer
 * slots and rebuilt only when the callbacks they capture change. All fields are final and set once
 * in the constructor.
 */
package unnamed;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Each instance is one immutable set of card inputs; invoke reads the fields and keeps no other
 * state between compositions.
 */
public final class ActionCardContent implements Function2 {
    // 0 draws the card body, any other value wraps the body in a surface
    public final byte variant;
    public final String title;
    public final String message;
    /**
     * When null, the secondary button and its remembered callback are left out, and the primary
     * button alone fills the row.
     */
    public final String secondaryLabel;
    /**
     * Packed color value handed unchanged to the secondary actionButton call.
     */
    public final long secondaryColor;
    /**
     * Captured by the secondary button's callback and also by the primary button's callback, so a
     * change to it rebuilds both.
     */
    public final Function0 onDismiss;
    public final String primaryLabel;
    /**
     * Packed color value handed unchanged to the primary actionButton call.
     */
    public final long primaryColor;
    public final Function0 onConfirm;

    /**
     * Parameters come in a different order from the field declarations, with variant last, so
     * callers must pass the colors and callbacks in this order.
     */
    public ActionCardContent(String title, String message, String secondaryLabel, long secondaryColor, Function0 onDismiss, String primaryLabel, long primaryColor, Function0 onConfirm, byte variant) {
        this.variant = variant;
        this.title = title;
        this.message = message;
        this.secondaryLabel = secondaryLabel;
        this.secondaryColor = secondaryColor;
        this.onDismiss = onDismiss;
        this.primaryLabel = primaryLabel;
        this.primaryColor = primaryColor;
        this.onConfirm = onConfirm;
    }

    /**
     * The first argument must be a Composer and the second a boxed Integer, or the casts throw;
     * the return value is always Unit.
     */
    @Override
    public final Object invoke(Object arg, Object changedArg) {
        byte variant = this.variant;
        boolean defaultFlag = false;
        switch (variant) {
            case 0: {
                Composer rawComposer = (Composer) arg;
                int changed = (Integer) changedArg;
                // Bits 0-1 of changed equal to 2 mean the caller reports nothing changed, so the
                // body may be skipped. For example, changed 2 gives shouldRun false, while changed
                // 0 or 3 gives true. Bit 0 is passed on as the force flag.
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer composer = (Composer) rawComposer;
                // When shouldExecute returns false, skipToGroupEnd keeps the nodes from the last
                // composition unchanged.
                if (composer.shouldExecute(shouldRun, force)) {
                    HorizontalAlign start = LayoutDefaults.START;
                    VerticalSpacing top = Spacings.TOP;
                    // The outer column stacks the header, divider and button row from the top and
                    // aligns them to the start edge.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier base = Modifier.Companion;
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
                    // The pattern used for each layout node here is startNode, then createNode on
                    // first insertion or useNode on recomposition, then the four setters, then a
                    // matching endNode. The setters act on the current node, so they must run
                    // between start and end.
                    composer.startNode();
                    boolean inserting = composer.getInserting();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutDefaults.SET_MEASURE_POLICY;
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setLocals = LayoutDefaults.SET_LOCALS;
                    NodeUpdater.set(composer, locals, setLocals);
                    Integer boxedHash = keyHash;
                    NodeSetter setKeyHash = LayoutDefaults.SET_KEY_HASH;
                    NodeUpdater.set(composer, boxedHash, setKeyHash);
                    // Runs right after the key hash is stored so the node picks up the new hash.
                    // Later nodes do this through KeyHashUpdater.update instead.
                    NodeUpdater.applyKeyHash(composer);
                    NodeSetter setModifier = LayoutDefaults.SET_MODIFIER;
                    NodeUpdater.set(composer, columnModifier, setModifier);
                    // The header spans the full width and is padded with the values 16 and 24 on
                    // its two axes.
                    Modifier headerPadding = Paddings.symmetric(Sizes.fillMaxWidth(base, 1.0F), 16.0F, 24.0F);
                    // The header centers its children horizontally; the 48 passed here is a flags
                    // value for columnMeasurePolicy.
                    MeasurePolicy headerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 48);
                    int headerHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                    Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerPadding);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, headerPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, headerLocals, setLocals);
                    KeyHashUpdater.update(headerHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, headerModifier, setModifier);
                    String title = this.title;
                    // The title is drawn only when it is non-null and non-empty. The empty else
                    // group carries a different key, so both branches keep the slot table
                    // consistent when the title appears or disappears.
                    if (title != null && title.length() != 0) {
                        composer.startReplaceGroup(-452684454);
                        TextLook titleStyle = ((TypeScale) composer.consume(LocalTypographyKey.CURRENT)).title;
                        // The title uses the theme's title style and primary text color; the final
                        // 130042 is a defaults mask for Texts.text.
                        Texts.text(title, null, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 0, false,
                                0, 0, null, titleStyle, composer, 0, 0, 130042);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-452416614);
                        composer.endReplaceGroup();
                    }
                    TextLook bodyStyle = ((TypeScale) composer.consume(LocalTypographyKey.CURRENT)).body;
                    long textColor = ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                    Modifier messageModifier;
                    // The message gets the 8.0F padding value only when a title is shown above it;
                    // with no title it uses the bare modifier.
                    if (title != null && title.length() != 0) {
                        messageModifier = Paddings.paddingWithDefaults(base, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                    } else {
                        messageModifier = base;
                    }
                    TextAlign messageAlign = TextAlign.Companion.values().get(2);
                    // The message is always drawn and is not null-checked here, unlike the title.
                    Texts.text(this.message, messageModifier, textColor, null, 0L, null, null, 0L, messageAlign, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0,
                            130040);
                    // Closes the header column; the outer column and the button row are closed by
                    // the two endNode calls at the end.
                    composer.endNode();
                    // A divider separates the header from the button row.
                    Dividers.divider(null, composer, 1);
                    Modifier rowWidth = Sizes.fillMaxWidth(base, 1.0F);
                    IntrinsicSize minSize = IntrinsicSize.Min;
                    // The row spans the full width, and IntrinsicHeights.minHeight sizes it by its
                    // intrinsic minimum height.
                    Modifier rowHeight = IntrinsicHeights.minHeight(rowWidth);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowHeight);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
                    NodeUpdater.set(composer, rowLocals, setLocals);
                    KeyHashUpdater.update(rowHash, composer, setKeyHash, composer);
                    NodeUpdater.set(composer, rowModifier, setModifier);
                    String secondaryLabel = this.secondaryLabel;
                    Function0 onDismiss = this.onDismiss;
                    // EMPTY is the sentinel that rememberedValue returns for a slot never written,
                    // so a callback is always built on first composition.
                    EmptyMarker empty = RememberDefaults.EMPTY;
                    if (secondaryLabel != null) {
                        composer.startReplaceGroup(1324308765);
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call reads its own slot, so with || a true first result would skip the
                        // second call and shift the slot positions that follow.
                        boolean invalid = composer.changed(null) | composer.changed(onDismiss);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == empty) {
                            // The secondary click callback wraps onDismiss alone and is stored
                            // back into the same slot.
                            cached = new CallbackLambda(onDismiss, (byte) 23);
                            composer.updateRememberedValue(cached);
                        }
                        Function0 onClick = (Function0) cached;
                        // The weight is the constant 1.0, so this check never fails. Both buttons
                        // get weight 1 with fill true, so they split the row equally, or the
                        // primary takes the whole row when it is alone.
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        // Any weight above Float.MAX_VALUE would be clamped; with 1.0 the weight
                        // stays 1.0.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                        ActionButtons.actionButton(secondaryLabel, secondaryColor, onClick, weight, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1324722956);
                        composer.endReplaceGroup();
                    }
                    Function0 onConfirm = this.onConfirm;
                    // The primary callback captures both onConfirm and onDismiss, so it is rebuilt
                    // when either one changes.
                    boolean invalid = composer.changed(onConfirm) | composer.changed(onDismiss);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == empty) {
                        cached = new PairCallbackLambda(onConfirm, onDismiss, (byte) 3);
                        composer.updateRememberedValue(cached);
                    }
                    // The cast is valid only because this slot is written only with the
                    // PairCallbackLambda above.
                    Function0 onClick = (Function0) cached;
                    if (!(1.0F > 0.0)) {
                        Checks.fail("invalid weight; must be greater than zero");
                    }
                    // Same weight as the secondary button, so neither button takes more than half
                    // of the row.
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    ActionButtons.actionButton(primaryLabel, primaryColor, onClick, weight, composer, 0);
                    // The first endNode closes the button row and the second closes the outer
                    // column, balancing the startNode calls for the column and the row.
                    composer.endNode();
                    composer.endNode();
                } else {
                    // Skipping keeps the previously composed card exactly as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer rawComposer = (Composer) arg;
                int changed = (Integer) changedArg;
                // defaultFlag is always false here, so this gives the same result as the variant-0
                // check.
                boolean shouldRun = (changed & 3) != 2 ? true : defaultFlag;
                int force = changed & 1;
                Composer composer = (Composer) rawComposer;
                if (composer.shouldExecute(shouldRun, force)) {
                    // The surface uses the default card shape, the theme's content background
                    // color and the 8.0F argument. Its content is a composable lambda remembered
                    // under key 1984025660 that wraps a fresh variant-0 copy of this card's
                    // fields, so the body above is drawn inside it.
                    ShapeComponent.surface(null, CardShapes.DEFAULT, ((AppColors) composer.consume(ThemeDefaults.defaultStyle)).backgroundColors.content(), 0L, 0.0F, 8.0F,
                            ComposableLambdaKt.rememberComposableLambda(1984025660, true, new ActionCardContent(this.title, this.message, this.secondaryLabel, secondaryColor, this.onDismiss, primaryLabel, primaryColor, this.onConfirm, (byte) 0), composer, 54), composer, 12779520, 89);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
