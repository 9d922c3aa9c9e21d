/*
 * Renders Compose content inside a column in one of two forms, picked by the kind byte, and paints
 * both in the single color field. Kind 0 passes three remembered StatusComposable lambdas (bytes
 * 0, 1 and 2) to ListRowLayout.row as its leading, headline and trailing parts. Any other kind
 * emits a placeholder row by hand. It opens each layout node with startReusableNode, creates or
 * reuses it, sets measure policy, locals, key hash and modifier through ComposeNodeUpdater, then
 * closes the nodes in reverse order. Both paths read the changed flags from obj3, skip to the
 * group end when told nothing changed, and return Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * Column-scoped content chosen by kind. Kind 0 draws a status list row, and any other kind draws
 * placeholder blocks, all filled with color.
 */
public final class DetailsContent implements ComposeLambda {
    /**
     * Only the value 0 is matched; every other byte, including negative ones, falls to the
     * placeholder branch.
     */
    public final byte kind;
    /**
     * A packed Compose color that is passed to every fill in both branches, including the three
     * StatusComposable lambdas.
     */
    public final long color;

    /**
     * The constructor takes color before kind, the reverse of the field order, so the literal kind
     * byte sits last at call sites.
     */
    public DetailsContent(long color, byte kind) {
        this.kind = kind;
        this.color = color;
    }

    /**
     * The three untyped arguments are, in order, the ColumnScope receiver, the Composer and the
     * boxed changed flags. The casts below throw ClassCastException if a caller passes anything
     * else.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte kind = this.kind;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        long color = this.color;
        switch (kind) {
            case 0:
                {
                    ColumnScope token = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    // Unboxing a null obj3 here would throw NullPointerException before any
                    // composition work starts.
                    int changed = (Integer) obj3;
                    // getClass on the scope works only as a null check: a null receiver throws
                    // here instead of deeper in layout.
                    token.getClass();
                    // The body is skipped only when the caller reports its input as same (0x10)
                    // and the force bit is clear.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The force bit (changed & 1) is passed through so that a forced recomposition
                    // runs the body even when shouldRun is false.
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        // The row gets vertical padding 8 and horizontal padding 0; the row height
                        // and alignment are supplied separately in the row call below.
                        Modifier rowModifier = PaddingModifiers.paddingHorizontalVerticalDefault(modifierCompanion, 0.0F, 8.0F, 1);
                        Alignment.Vertical alignment = Alignment.Companion.getTop();
                        // Each part gets its own binding key, so the three lambdas keep separate
                        // remembered state while their captured color updates.
                        ComposableBlock leading = ComposableLambdaKt.rememberComposableLambda(1105577633, true, new StatusComposable(color, (byte) 0), composerImpl, 54);
                        ComposableBlock headline = ComposableLambdaKt.rememberComposableLambda(-1679367838, true, new StatusComposable(color, (byte) 1), composerImpl, 54);
                        ComposableBlock trailing = ComposableLambdaKt.rememberComposableLambda(-1444269659, true, new StatusComposable(color, (byte) 2), composerImpl, 54);
                        // The row uses 8 vertical padding, and its parts are aligned with
                        // HORIZONTAL_START.
                        ListRowLayout.row(rowModifier, leading, headline, BaseEngineEvent.DEFAULT, trailing, null, 76.0F, alignment, composerImpl, 115040694, 8);
                    } else {
                        // On a skip, the nodes emitted earlier stay in place, and the slot table
                        // advances past this group unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ColumnScope scope = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int changed = (Integer) obj3;
                    scope.getClass();
                    // Worked example: changed 0x12 masks to 0x10, which equals 16, so the body is
                    // skipped. Changed 0x20 masks to 0 and runs. Changed 0x11 masks to 17 and runs
                    // because of the force bit.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipFlag)) {
                        // A full-width row with 16 padding whose children are aligned by
                        // HORIZONTAL_CENTER.
                        Modifier avatarModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F);
                        Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                        // Children start at the row's left and are centered vertically; a later
                        // weighted spacer takes the leftover width.
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composerImpl, 48);
                        // The 64-bit composite key is folded into an int, because the key-hash
                        // setter is given an Integer.
                        int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // Composed modifiers are resolved against this composer before being
                        // handed to the node. The nested nodes below repeat this for their own
                        // modifiers.
                        Modifier fillModifier = ComposedModifierKt.materializeModifier(composerImpl, avatarModifier);
                        ComposeNodeCompanion.DEFAULT_SETTING.getClass();
                        // This opens the outer row node; it is matched by the last of the three
                        // endNode calls at the bottom.
                        composerImpl.startReusableNode();
                        boolean inserting = composerImpl.getInserting();
                        // The same node factory and the four setters fetched below are reused for
                        // the nested column and both boxes.
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        // On first composition a new node is created; on later passes useNode
                        // moves onto the existing node, so the setters fire only for values that
                        // differ.
                        if (inserting) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, measurePolicy, setMeasurePolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, currentCompositionLocalMap, setLocals);
                        Integer valueOf = hashCode;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, valueOf, setKeyHash);
                        ComposeNodeUpdater.setUnitValue(composerImpl);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, fillModifier, setModifier);
                        // A 44 by 44 block followed by bars of 65 by 12 and 41 by 12, separated by
                        // gaps of 16 and 8.
                        Modifier circleModifier = SizeModifiers.size(modifierCompanion, 44.0F);
                        // Despite the name, this one shape is used for the square block and for
                        // all four bars, so changing it reshapes every element.
                        ThemeShape circleShape = RoundedCornerShapes.DEFAULT_CORNERS;
                        BoxKt.Box(BackgroundModifiers.withColor(circleModifier, color, circleShape), composerImpl, 0);
                        // Every gap is a spacer with only a width, so it adds horizontal space and
                        // has no height of its own.
                        SerializerLookup.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 16.0F));
                        BoxKt.Box(BackgroundModifiers.withColor(SizeModifiers.rectSize(modifierCompanion, 65.0F, 12.0F), color, circleShape), composerImpl, 0);
                        SerializerLookup.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 8.0F));
                        BoxKt.Box(BackgroundModifiers.withColor(SizeModifiers.rectSize(modifierCompanion, 41.0F, 12.0F), color, circleShape), composerImpl, 0);
                        // A weight of 1 with fill takes the remaining width, pushing the column
                        // below to the row's end.
                        SerializerLookup.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
                        // End alignment pushes each box in the trailing column to the column's
                        // right edge; the boxes differ only in height.
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getEnd();
                        // The trailing column stacks two fixed-height boxes, each centering one
                        // bar.
                        MeasurePolicy detailsColumnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composerImpl, 48);
                        int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // The column gets a bare modifier with no size of its own, so its width
                        // comes from its widest child, the 65-wide bar.
                        Modifier columnFillModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, detailsColumnPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, columnLocalMap, setLocals);
                        CompositeKeyHelpers.setCompositeKeyHash(hashCode2, composerImpl, setKeyHash, composerImpl);
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, columnFillModifier, setModifier);
                        // A 24-tall box centering a 65 by 12 bar.
                        Modifier linkModifier = SizeModifiers.height(modifierCompanion, 24.0F);
                        Alignment centerBoxAlignment = Alignment.Companion.getCenter();
                        // Passing false leaves minimum constraints unpropagated, so the bar keeps
                        // its own 65 by 12 size and is not stretched to the box.
                        MeasurePolicy linkBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerBoxAlignment, false);
                        int hashCode3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap linkLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier linkFillModifier = ComposedModifierKt.materializeModifier(composerImpl, linkModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, linkBoxPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, linkLocalMap, setLocals);
                        CompositeKeyHelpers.setCompositeKeyHash(hashCode3, composerImpl, setKeyHash, composerImpl);
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, linkFillModifier, setModifier);
                        // This bar is the only child of the 24-tall box, and centering leaves 6
                        // above and 6 below it.
                        BoxKt.Box(BackgroundModifiers.withColor(SizeModifiers.rectSize(modifierCompanion, 65.0F, 12.0F), color, circleShape), composerImpl, 0);
                        // Closes the 24-tall box before the next sibling starts.
                        composerImpl.endNode();
                        // A 20-tall box centering a 53 by 12 bar.
                        Modifier subtitleModifier = SizeModifiers.height(modifierCompanion, 20.0F);
                        // The policy is looked up again with the same center alignment, so both
                        // boxes lay out their bar identically.
                        MeasurePolicy subtitleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(centerBoxAlignment, false);
                        int hashCode4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap subtitleLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier subtitleFillModifier = ComposedModifierKt.materializeModifier(composerImpl, subtitleModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, subtitleBoxPolicy, setMeasurePolicy);
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, subtitleLocalMap, setLocals);
                        CompositeKeyHelpers.setCompositeKeyHash(hashCode4, composerImpl, setKeyHash, composerImpl);
                        ComposeNodeUpdater.setValueIfChanged(composerImpl, subtitleFillModifier, setModifier);
                        // In the 20-tall box, centering leaves 4 above and 4 below the 12-tall
                        // bar.
                        BoxKt.Box(BackgroundModifiers.withColor(SizeModifiers.rectSize(modifierCompanion, 53.0F, 12.0F), color, circleShape), composerImpl, 0);
                        // These ends close the 20-tall box, the column and the row in that order,
                        // matching each startReusableNode.
                        composerImpl.endNode();
                        composerImpl.endNode();
                        composerImpl.endNode();
                    } else {
                        // Skipping here keeps the whole placeholder tree, including the nested
                        // column and boxes, exactly as it was last emitted.
                        composerImpl.skipToGroupEnd();
                    }
                    // Both branches return Unit, so callers treat the result only as completion.
                    return Unit.INSTANCE;
                }
        }
    }
}
