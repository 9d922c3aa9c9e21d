/*
 * Builds one of three chip pieces in Compose, chosen by the variant byte. Variant 0 lays out a row
 * with the item's label text followed by its chip icon. Variant 1 draws a 44-unit circular box,
 * filled with the item's color, with the item's icon badge centered in it. Every other variant
 * emits only the chip icon. Both layout variants follow one order: check the change mask, resolve
 * a measure policy, create or reuse a node, set the measure policy, locals, key hash and modifier,
 * emit the children, then end the node.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;

/**
 * Three composable bodies, selected by variant. The (ChipItem, int) constructor always selects
 * variant 2.
 */
public final class ChipContentLambda implements Function2 {
    /**
     * Chooses the branch in invoke. 0 and 1 pick the row and the circle box, and every other
     * value, including the 2 set by the (ChipItem, int) constructor, falls to the default branch.
     */
    public final byte variant;
    /**
     * Supplies the label, color and icon. Variants 0 and 1 call methods on it directly, so they
     * need a non-null item.
     */
    public final ChipItem item;

    public ChipContentLambda(ChipItem item, int flags) {
        variant = 2;
        this.item = item;
    }

    /**
     * o is the Composer in every branch. o1 is the boxed change mask, and only variants 0 and 1
     * read it. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        // This factory is passed to createNode when the composer is inserting a new node rather
        // than reusing an existing one.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierRoot = Modifier.Companion;
        ChipItem item = this.item;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // Unboxing happens here, so o1 must be a non-null Integer for variants 0 and
                    // 1.
                    int changed = (Integer) o1;
                    // With a two-argument change mask, work may be skipped only when the low two
                    // bits are exactly 2 and bit 0 is clear.
                    boolean shouldCompose = (changed & 3) != 2;
                    // For changed = 6, 6 & 3 is 2, so shouldCompose is false and the composer may
                    // skip the body. For changed = 4, 4 & 3 is 0, so the body runs.
                    int skipFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // The row is spaced by 8 and centered vertically. It holds the label, then
                        // the chip icon.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                                PaddingModifiers.spacedBy(8.0F),
                                Alignment.Companion.getCenterVertically(), composer, 54);
                        // The composite key hash is a long and is folded to an int with
                        // Long.hashCode before it is stored on the node.
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifierRoot);
                        // A fresh node is created only while inserting. On recomposition, the node
                        // already at this position is reused, and endNode closes it after the
                        // children.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The setters run in a fixed order: measure policy, locals, key hash,
                        // applyKeyHash and then the modifier. The other layout branch uses the
                        // same order.
                        NodeUpdater.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The label comes first, so with the row's start arrangement it sits
                        // before the icon, 8 units apart.
                        LabelTexts.singleLineText(item.label(), null, 0L, 1, null, composer, 3072, 22);
                        ChipViews.chipIcon(item, composer, 70);
                        composer.endNode();
                    } else {
                        // skipToGroupEnd moves past the slots of this group, so the row emitted
                        // earlier stays as it was.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    int changed = (Integer) o1;
                    // Same skip rule as variant 0: only the low two bits and bit 0 of the mask are
                    // consulted.
                    boolean shouldCompose = (changed & 3) != 2;
                    int skipFlag = changed & 1;
                    if (composer.shouldExecute(shouldCompose, skipFlag)) {
                        // The size is fixed before the clip, and the clip comes before the
                        // background, so the 44-unit fill is circular even though the background
                        // shape is a rectangle.
                        Modifier boxModifier = BackgroundModifiers.background(
                                ClipModifiers.clip(SizeModifiers.size(modifierRoot, 44.0F), CircleShapes.circle),
                                ColorResolvers.resolve(composer, item.color()), RectangleShapes.rectangle);
                        // The box centers its single child, so the badge sits in the middle of the
                        // circle. The false argument stops min constraints from being passed on to
                        // that child.
                        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // Unlike variant 0, which materializes the bare Modifier, this branch
                        // materializes the size, clip and background chain, so all three apply to
                        // the box node itself.
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        NodeUpdater.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        NodeUpdater.set(composer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        NodeUpdater.applyKeyHash(composer);
                        NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        // The badge is the only child of the box and gets the item's icon.
                        Buttons.iconBadge(null, item.icon(), 0.0F, composer, 0, 5);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Unlike the other variants, this one receives a ComposerHandle, and it passes
                    // flag 71 through ChangedFlags.update.
                    Composer composer = (Composer) o;
                    // No node is opened and no skip check runs here. The chip icon is emitted
                    // straight into the caller's current group.
                    ChipViews.chipIcon(item, composer, RecomposeScopeImplKt.updateChangedFlags(71));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The variant is stored as given. Any value other than 0 or 1 behaves like the 2 that the
     * other constructor sets.
     */
    public ChipContentLambda(ChipItem item, byte variant) {
        this.variant = variant;
        this.item = item;
    }
}
