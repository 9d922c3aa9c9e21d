/*
 * Gathers static helpers of three kinds: Compose UI functions that emit rows and labels through a
 * ComposerImpl, packed layout-constraint and widget-grouping helpers, and byte utilities for
 * hashing, little-endian integers and escaped text. ItemRow picks LabelWithOverflow or ActionRow
 * by item type, and LabelWithOverflow places OverflowText over its text once an overflow is
 * recorded. Each UI function follows one protocol: open a restart group, build a dirty mask from
 * the changed flags, emit its nodes or skip to the group end, then close the group and register a
 * restarter. The byte and constraint helpers keep no state, while findDependents edits the groups
 * list, widget group ids and the WidgetGroup.count counter.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ComposeUtils7 {
    /**
     * Draws a padded box on the secondary background that holds a full-width, 24-high content bar,
     * and makes it clickable only while enabled is true. Bit 0 of defaults means the caller
     * omitted modifier, which is then replaced by Modifier.Companion. changed carries one 3-bit
     * slot per parameter from bit 1 upward, with bit 0 as the force flag.
     */
    public static final void ActionRow(Modifier modifier, String title, boolean enabled, Function0 onClick,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The group opened here is closed by endRestartGroup near the end on both the emit and
        // skip paths, so no early return may sit between them.
        composerImpl.startRestartGroup(-862799662);
        int modifierDefaulted = defaults & 1;
        int dirty;
        Modifier currentModifier;
        // A defaulted modifier gets its slot filled with 6, so it is never compared and counts as
        // unchanged in the skip test.
        if (modifierDefaulted != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        // The same rule applies to enabled, whose answers land at 256 or 128, and to onClick at
        // 2048 or 1024; onClick is compared by instance rather than by equality.
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // Skipping is allowed only when modifier, enabled and onClick all read as same and the
        // force bit is clear. In that case 2 | 128 | 1024 = 1154, so any changed slot or a set bit
        // 0 makes the masked value differ and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x483) != 1154, dirty & 1)) {
            Modifier empty = Modifier.Companion;
            if (modifierDefaulted != 0) {
                currentModifier = empty;
            }
            // The click handler is attached only when enabled, and the clip to CornerShapes.small
            // wraps the caller's modifier together with that clickable.
            Modifier clipped = ClipModifiers.clip(
                    currentModifier.then(enabled ? ClickableModifiers.withClickAction(empty, false, null, null, onClick, 15) : empty),
                    CornerShapes.small);
            ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultStyle;
            // The secondary background color comes from the AppColors provided through
            // ThemeDefaults.defaultStyle, and padding of 8 and 4 follows the background in the
            // modifier chain.
            Modifier padded = PaddingModifiers.padding(BackgroundModifiers.background(clipped,
                    ((AppColors) composerImpl.consume(colorsLocal)).backgroundColors.secondary(), ShapeDefaults.RECTANGLE), 8.0F, 4.0F);
            LayoutPolicy measurePolicy = BoxLayout.rememberMeasurePolicy(UiConstants.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            // A new UI node is created only while the composer is inserting; on later compositions
            // useNode reuses the node already in place, and the setters below update it.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // Measure policy, locals and key hash are set before applyPending, and the modifier
            // after it. The node opened by startReusableNode is closed by the endNode that follows
            // its child.
            ComposeNodeUpdater.set(composerImpl, measurePolicy, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composerImpl, locals, UiConstants.SET_RESOLVED_LOCALS);
            ComposeNodeUpdater.set(composerImpl, keyHash, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyPending(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materialized, UiConstants.SET_MODIFIER);
            // The bar is the box's only child and uses the primary content color, read again from
            // the same composition local.
            ContentBars.ContentBar(SizeModifiers.height(SizeKt.fillMaxWidth(empty, 1.0F), 24.0F), 0, 0.0F,
                    ((AppColors) composerImpl.consume(colorsLocal)).contentColors.primary(), null, 0, 0, 0, 0.0F, 0.0F, 0, 0.0F, 0.0F,
                    composerImpl, 6, 0, 8182);
            composerImpl.endNode();
        } else {
            // When skipping, the composer moves past this group, so the nodes emitted earlier stay
            // as they were.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope gets no restarter; otherwise the restarter stores the current arguments and
        // the original flags, so this call can be recomposed by itself.
        if (scope != null) {
            scope.updateScope(new ActionRowRestarter(currentModifier, title, enabled, onClick, changed, defaults));
        }
    }

    /**
     * Shows text on a rounded, padded secondary background. Once the text reports an overflow with
     * a positive size, it overlays overflowText through OverflowText, aligned by
     * UiConstants.OVERFLOW_ALIGNMENT. Two remembered states, a Boolean flag and a float, persist
     * across recompositions and are handed to the text's layout callback.
     */
    public static final void LabelWithOverflow(Modifier modifier, String text, String overflowText, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-521837241);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // text and overflowText are compared by equality, and their answers land at 32/16 and
        // 256/128.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(overflowText) ? 256 : 128;
        }
        // The body may be skipped only if all three slots read as same, giving 2 + 16 + 128 = 146
        // under mask 0x93 with bit 0 clear.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            ProvidableCompositionLocal colorsLocal = ThemeDefaults.defaultStyle;
            long backgroundColor = ((AppColors) composerImpl.consume(colorsLocal)).backgroundColors.secondary();
            long accentColor = ((AppColors) composerImpl.consume(colorsLocal)).accentColors.primary();
            TextStyle textStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
            // Density is kept to convert the stored pixel value into dp further down.
            ScreenDensity density = (ScreenDensity) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Remembered slots are read in a fixed order: flag, then float, then layout callback.
            // Each is created only when its slot is empty, so adding or reordering remember calls
            // would hand a slot the wrong object.
            Object rememberedOverflow = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            if (rememberedOverflow == emptySlot) {
                rememberedOverflow = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedOverflow);
            }
            MutableState overflowed = (MutableState) rememberedOverflow;
            Object rememberedWidth = composerImpl.rememberedValue();
            if (rememberedWidth == emptySlot) {
                rememberedWidth = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(0.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedWidth);
            }
            MutableState overflowWidth = (MutableState) rememberedWidth;
            // The corner radius is chosen from the flag at composition time, 18 before any
            // overflow and 12 after. Padding of 14 and 8 is applied after the background.
            Modifier padded = PaddingModifiers.padding(BackgroundModifiers.background(modifier, backgroundColor,
                    RoundedShapes.rounded(((Boolean) overflowed.getValue()).booleanValue() ? 12.0F : 18.0F)), 14.0F,
                    8.0F);
            LayoutPolicy measurePolicy = BoxLayout.rememberMeasurePolicy(UiConstants.TOP_START, false);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, measurePolicy, UiConstants.SET_MEASURE_POLICY);
            ComposeNodeUpdater.set(composerImpl, locals, UiConstants.SET_RESOLVED_LOCALS);
            ComposeNodeUpdater.set(composerImpl, keyHash, UiConstants.SET_COMPOSITE_KEY_HASH);
            ComposeNodeUpdater.applyPending(composerImpl);
            ComposeNodeUpdater.set(composerImpl, materialized, UiConstants.SET_MODIFIER);
            long textColor = ((AppColors) composerImpl.consume(colorsLocal)).contentColors.primary();
            Object rememberedLayout = composerImpl.rememberedValue();
            if (rememberedLayout == emptySlot) {
                // The callback is built once from both state objects and never rebuilt, because
                // those objects stay the same for the life of their slots.
                rememberedLayout = new StatePairLambda(overflowed, overflowWidth, (byte) 2);
                composerImpl.updateRememberedValue(rememberedLayout);
            }
            Function1 onTextLayout = (Function1) rememberedLayout;
            // Shifting by 3 moves text's slot from bits 4 to 6 down to bits 1 to 3, so shifted &
            // 0xe passes text's change info as Text's first parameter slot.
            int shifted = dirty >> 3;
            ValueHolder widthHolder = overflowWidth;
            TextComponent.Text(text, null, textColor, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, onTextLayout,
                    textStyle, composerImpl, shifted & 0xe, 1597824, 45050);
            // The hint is shown only once the text reported an overflow with a positive width.
            if ((Boolean) overflowed.getValue() && ((Number) widthHolder.getValue()).floatValue() > 0.0F) {
                // Each branch opens its own replace group with a distinct key. Switching between
                // showing and hiding the hint therefore replaces that content instead of
                // misaligning later slots, and the else branch opens an empty group for the same
                // reason.
                composerImpl.startReplaceGroup(280862637);
                // The stored float is converted to dp with the current density and becomes
                // OverflowText's height.
                float widthDp = density.toDp(((Number) widthHolder.getValue()).floatValue());
                Modifier.Companion emptyModifier = Modifier.Companion;
                BoxAlignment alignment = UiConstants.OVERFLOW_ALIGNMENT;
                // shifted & 0x70 moves overflowText's slot from bits 7 to 9 into OverflowText's
                // second slot at bits 4 to 6.
                OverflowText(BoxScopeImpl.INSTANCE.align(emptyModifier, alignment), overflowText, widthDp,
                        backgroundColor, accentColor, composerImpl, shifted & 0x70);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(281270101);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restarter receives the original changed flags, not dirty.
            scope.updateScope(new ComposableRestart(modifier, text, overflowText, changed, (byte) 14));
        }
    }

    /**
     * Emits a row of the given height. The row holds a 16-wide strip filled with a horizontal fade
     * into backgroundColor, then a box on backgroundColor that wraps its content and shows text in
     * textColor. The fade brush is remembered and rebuilt only on first composition or when
     * backgroundColor is reported changed.
     */
    public static final void OverflowText(Modifier modifier, String text, float height, long backgroundColor,
            long textColor, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1285407717);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(height) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(backgroundColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(textColor) ? 16384 : 8192;
        }
        // With all five slots at same, the masked value is 2 + 16 + 128 + 1024 + 8192 = 9362,
        // which permits skipping.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // 2048 is the changed value in backgroundColor's slot (mask 0x1c00); any other slot
            // value keeps the remembered brush.
            int colorChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object remembered = composerImpl.rememberedValue();
            if (colorChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                // Fades from transparent into the background color.
                Pair[] stops = new Pair[3];
                Float start = 0.0F;
                stops[0] = Tuples.pairOf(Colors.TRANSPARENT, start);
                Float middle = 0.5F;
                // The stops run transparent at 0, backgroundColor at 0.9 alpha at 0.5, and full
                // backgroundColor at 1.0.
                stops[1] = Tuples.pairOf(Colors.withAlpha(backgroundColor, 0.9F), middle);
                stops[2] = Tuples.pairOf(backgroundColor, 1.0F);
                remembered = Gradients.horizontalGradient(stops);
                composerImpl.updateRememberedValue(remembered);
            }
            GradientBrush fadeBrush = (GradientBrush) remembered;
            // The height goes on the caller's modifier, so the whole row takes it, and the fade
            // strip, which fills max height, follows it.
            Modifier sized = SizeModifiers.height(modifier, height);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), UiConstants.ROW_ALIGNMENT,
                    composerImpl, 0);
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, sized);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            // The node constructor and the four setters are fetched once and reused for both the
            // row node and the nested box node.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiConstants.SET_MEASURE_POLICY;
            ComposeNodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocals = UiConstants.SET_RESOLVED_LOCALS;
            ComposeNodeUpdater.set(composerImpl, rowLocals, setLocals);
            Integer boxedKeyHash = rowKeyHash;
            NodeSetter setKeyHash = UiConstants.SET_COMPOSITE_KEY_HASH;
            ComposeNodeUpdater.set(composerImpl, boxedKeyHash, setKeyHash);
            ComposeNodeUpdater.applyPending(composerImpl);
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            ComposeNodeUpdater.set(composerImpl, rowModifier, setModifier);
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Box is a separate composable call that emits its own node inside the row, before the
            // label box.
            BoxLayout.Box(BackgroundModifiers.brushBackground(
                    SizeModifiers.width(emptyModifier, 16.0F).then(SizeModifiers.FILL_MAX_HEIGHT), fadeBrush),
                    composerImpl, 0);
            // The label box gets backgroundColor, padding with 6 and 2 among its values through
            // paddingWithDefaults, and a WrapContentElement appended last.
            Modifier labelModifier = PaddingModifiers.paddingWithDefaults(
                    BackgroundModifiers.background(emptyModifier, backgroundColor, ShapeDefaults.RECTANGLE), 6.0F, 0.0F,
                    2.0F, 0.0F, 10).then(new WrapContentElement());
            LayoutPolicy boxPolicy = BoxLayout.rememberMeasurePolicy(UiConstants.TOP_START, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, labelModifier);
            // This node opens while the row node is still open, which makes the box a child of the
            // row.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.set(composerImpl, boxPolicy, setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, boxLocals, setLocals);
            // The key hash is set here through ComposeHelpers.setCompositeKeyHash instead of the
            // set-then-applyPending sequence used for the row.
            ComposeHelpers.setCompositeKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.set(composerImpl, boxModifier, setModifier);
            // The flags for Text remap two slots: dirty >> 3 & 0xe moves text into Text's first
            // slot, and dirty >> 6 & 0x380 moves textColor from bits 13 to 15 into Text's third
            // slot at bits 7 to 9.
            TextComponent.Text(text, null, textColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1, composerImpl,
                    dirty >> 3 & 0xe | dirty >> 6 & 0x380, 0, 131066);
            // The first endNode closes the label box and the second closes the row, matching the
            // two startReusableNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new OverflowTextRestarter(modifier, text, height, backgroundColor, textColor, changed));
        }
    }

    /**
     * Renders one LabeledItem. A DetailEntry becomes LabelWithOverflow with its title and
     * subtitle, and an ActionEntry becomes ActionRow with its label, enabled and a click callback
     * built from onItemClick and index. Any other item type throws through
     * ComposeErrors.unexpectedBranch after the restart group is opened.
     */
    public static final void ItemRow(Modifier modifier, LabeledItem item, int index, boolean enabled,
            Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-270192910);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(index) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        int matched = 1;
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (item instanceof DetailEntry) {
                // The two item kinds open replace groups with distinct keys, so when an item's
                // type changes the content is replaced instead of reusing the other kind's slots.
                composerImpl.startReplaceGroup(-548011463);
                DetailEntry detail = (DetailEntry) item;
                // Only the modifier slot (dirty & 0xe) is forwarded, and LabelWithOverflow
                // compares its strings itself.
                LabelWithOverflow(modifier, detail.title, detail.subtitle, composerImpl, dirty & 0xe);
                composerImpl.endReplaceGroup();
            } else {
                if (!(item instanceof ActionEntry)) {
                    throw ComposeErrors.unexpectedBranch(composerImpl, -1957341984, false);
                }
                composerImpl.startReplaceGroup(-547777971);
                String label = ((ActionEntry) item).label;
                // The callback is rebuilt when onItemClick's slot reads changed (16384) or index's
                // slot reads changed (256); otherwise the remembered one is reused. For example, a
                // new index with the same function yields a new callback.
                int invalid = ((0xe000 & dirty) == 16384 ? 1 : 0) | ((dirty & 0x380) != 256 ? 0 : matched);
                Object remembered = composerImpl.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new IndexedCallback(onItemClick, index, (byte) 2);
                    composerImpl.updateRememberedValue(remembered);
                }
                // dirty >> 3 & 0x380 moves enabled from bits 10 to 12 into ActionRow's enabled
                // slot at bits 7 to 9. defaults is 0, so modifier is never replaced.
                ActionRow(modifier, label, enabled, (Function0) remembered, composerImpl,
                        dirty & 0xe | dirty >> 3 & 0x380, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemRowRestarter(modifier, item, index, enabled, onItemClick, changed));
        }
    }

    // Swaps width and height bounds unless the orientation is horizontal.
    public static long orientedConstraints(long constraints, LayoutOrientation orientation) {
        // Any orientation other than Horizontal, null included, takes the swapped branch: a
        // vertical call puts the height bounds in the first two arguments and the width bounds in
        // the last two.
        LayoutOrientation horizontal = LayoutOrientation.Horizontal;
        return ConstraintsBuilder.create(
                orientation == horizontal ? PackedConstraints.minWidth(constraints) : PackedConstraints.minHeight(constraints),
                orientation == horizontal ? PackedConstraints.maxWidth(constraints) : PackedConstraints.maxHeight(constraints),
                orientation == horizontal ? PackedConstraints.minHeight(constraints) : PackedConstraints.minWidth(constraints),
                orientation == horizontal ? PackedConstraints.maxHeight(constraints) : PackedConstraints.maxWidth(constraints));
    }

    /**
     * Drops the minimum width to 0 and keeps both maxima. The minimum height survives only if bit
     * value 4 of flags is set, so flags 5 keeps it and flags 3 sets it to 0.
     */
    public static long looseConstraints(int flags, long constraints) {
        return ConstraintsBuilder.create(0, PackedConstraints.maxWidth(constraints),
                (flags & 4) != 0 ? PackedConstraints.minHeight(constraints) : 0, PackedConstraints.maxHeight(constraints));
    }

    // Adds the widget and the widgets reachable through its anchors to a dependency group for the orientation.
    public static WidgetGroup findDependents(Widget widget, int orientation, ArrayList groups, WidgetGroup group) {
        // Orientation 0 reads the horizontal group id and any other value reads the vertical one;
        // -1 means the widget has no group yet.
        int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        } else {
            groupId = widget.verticalGroup;
        }
        int noOrientation = 0;
        // When the widget already belongs to a group other than the one passed, that group is
        // looked up in groups. If a group was passed, it is merged into the found one with moveTo
        // and removed from the list, so only one remains; if the id is absent from groups, group
        // is left unchanged.
        if (groupId != -1 && (group == null || groupId != group.id)) {
            for (int index = 0; index < groups.size(); index++) {
                WidgetGroup candidate = (WidgetGroup) groups.get(index);
                if (candidate.id == groupId) {
                    if (group != null) {
                        group.moveTo(orientation, candidate);
                        groups.remove(group);
                    }
                    group = candidate;
                    break;
                }
            }
        } else if (groupId != -1) {
            // The widget is already in the passed group, so it was visited before, and returning
            // here stops the walk.
            return group;
        }
        // With no group yet, a HelperWidget adopts the group of its first child that has one for
        // this orientation, provided that group is in the list; otherwise a new group is created.
        if (group == null) {
            if (widget instanceof HelperWidget) {
                HelperWidget helper = (HelperWidget) widget;
                int index = 0;
                int existingId;
                while (true) {
                    if (index >= helper.widgetsCount) {
                        existingId = -1;
                        break;
                    }
                    Widget child = helper.widgets[index];
                    if (orientation == 0) {
                        existingId = child.horizontalGroup;
                        if (existingId != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        existingId = child.verticalGroup;
                        if (existingId != -1) {
                            break;
                        }
                    }
                    index++;
                }
                if (existingId != -1) {
                    for (int groupIndex = 0; groupIndex < groups.size(); groupIndex++) {
                        WidgetGroup candidate = (WidgetGroup) groups.get(groupIndex);
                        if (candidate.id == existingId) {
                            group = candidate;
                            break;
                        }
                    }
                }
            }
            if (group == null) {
                group = new WidgetGroup();
                group.widgets = new ArrayList<>();
                group.results = null;
                group.moveToId = -1;
                // WidgetGroup.count is static, so ids keep rising across calls and are not reused.
                group.id = WidgetGroup.count++;
                group.orientation = orientation;
            }
            groups.add(group);
        }
        ArrayList widgets = group.widgets;
        // Membership is the cycle guard: anchors can lead back to a widget already added, and
        // returning here ends that path.
        if (widgets.contains(widget)) {
            return group;
        }
        widgets.add(widget);
        if (widget instanceof GuidelineWidget) {
            GuidelineWidget guideline = (GuidelineWidget) widget;
            // A guideline's anchor is followed in the other orientation, so 0 becomes 1 and any
            // other value becomes 0.
            guideline.anchor.findDependents(guideline.orientation == 0 ? 1 : noOrientation, group, groups);
        }
        int id = group.id;
        // The group id is stored on the widget before its anchors are walked. Horizontal walks
        // left and right, vertical walks top, baseline and bottom, and center is walked in both
        // cases.
        if (orientation == 0) {
            widget.horizontalGroup = id;
            widget.left.findDependents(orientation, group, groups);
            widget.right.findDependents(orientation, group, groups);
        } else {
            widget.verticalGroup = id;
            widget.top.findDependents(orientation, group, groups);
            widget.baseline.findDependents(orientation, group, groups);
            widget.bottom.findDependents(orientation, group, groups);
        }
        widget.center.findDependents(orientation, group, groups);
        return group;
    }

    // SHA-256 followed by a 20-byte digest; returns null when no SHA-256 provider is available.
    public static final byte[] hash160(byte[] data) {
        byte[] sha;
        try {
            sha = MessageDigest.getInstance("SHA-256").digest(data);
        } catch (NoSuchAlgorithmException e) {
            Logs.error("Couldn't find a SHA-256 provider", e);
            return null;
        }
        // The second stage hashes exactly the 32 SHA-256 bytes, and doFinal writes its output into
        // the 20-byte result starting at offset 0.
        Digest160 digest = new Digest160();
        digest.update(sha, 0, sha.length);
        byte[] result = new byte[20];
        digest.doFinal(result, 0);
        return result;
    }

    /**
     * Writes the low size bytes of value, least significant first; size 2 with 0x1234 gives {0x34,
     * 0x12}, and size 0 gives an empty array.
     */
    public static final byte[] toLittleEndian(int size, long value) {
        byte[] bytes = new byte[size];
        for (int index = 0; index < size; index++) {
            bytes[index] = (byte) (int) (value >>> index * 8);
        }
        return bytes;
    }

    /**
     * Reads length bytes starting at offset as a little-endian number; offset + length must not
     * exceed the array length.
     */
    public static final long readLittleEndian(byte[] bytes, int offset, int length) {
        int size = bytes.length;
        long value = 0L;
        if (offset + length <= size) {
            // The loop starts at the highest byte and shifts earlier results left, so
            // bytes[offset] lands lowest: {0x34, 0x12} with length 2 gives 0x12, then 0x1234.
            // Masking with 0xff keeps a negative byte from filling the upper bits with ones.
            for (int index = length - 1; -1 < index; index--) {
                value = bytes[offset + index] & 0xffL | value << 8;
            }
            return value;
        }
        // A range that does not fit is reported through Failures.illegalArgument, and 0 is
        // returned only if that call comes back.
        Failures.illegalArgument("Truncated integer");
        return 0L;
    }

    public static final byte[] sha256(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (Throwable thrown) {
            // Any failure, including the checked NoSuchAlgorithmException, is rethrown as is
            // through sneakyThrow instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rebuilds the packed constraints with the same four bounds in the same order, which matches
     * the Horizontal case of orientedConstraints.
     */
    public static final long horizontalConstraints(long constraints) {
        LayoutOrientation orientation = LayoutOrientation.Horizontal;
        return ConstraintsBuilder.create(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints),
                PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints));
    }

    /**
     * True when either axis mode is 1 or 2, or is 4 with its flag not equal to 2. Horizontal mode
     * 4 with flag 2 and vertical mode 3 give false, while the same inputs with horizontal flag 0
     * give true.
     */
    public static boolean needsMeasure(int horizontalFlag, int verticalFlag, int horizontalMode, int verticalMode) {
        return (horizontalMode != 1 && horizontalMode != 2 && (horizontalMode != 4 || horizontalFlag == 2) ? 0 : 1) != 0
                || (verticalMode != 1 && verticalMode != 2 && (verticalMode != 4 || verticalFlag == 2) ? 0 : 1) != 0;
    }

    // Escapes bytes as a C-style literal, using three octal digits for non-printable values.
    public static String escapeBytes(byte[] bytes) {
        // The capacity is only a starting size, since escapes make the result longer than the
        // input.
        StringBuilder builder = new StringBuilder(bytes.length);
        for (int index = 0; index < bytes.length; index++) {
            byte value = bytes[index];
            // Double quote (34), apostrophe (39) and backslash (92) are checked first, and each
            // gets a leading backslash.
            if (value != 34) {
                if (value != 39) {
                    if (value != 92) {
                        // Bytes 7 to 13 map to their one-letter escapes, and every other byte goes
                        // to the default branch.
                        switch (value) {
                            case 7:
                                {
                                    builder.append("\\a");
                                    break;
                                }
                            case 8:
                                {
                                    builder.append("\\b");
                                    break;
                                }
                            case 9:
                                {
                                    builder.append("\\t");
                                    break;
                                }
                            case 10:
                                {
                                    builder.append("\\n");
                                    break;
                                }
                            case 11:
                                {
                                    builder.append("\\v");
                                    break;
                                }
                            case 12:
                                {
                                    builder.append("\\f");
                                    break;
                                }
                            case 13:
                                {
                                    builder.append("\\r");
                                    break;
                                }
                            default:
                                {
                                    // Printable ASCII from 32 to 126 is copied as a char.
                                    if (value >= 32 && value <= 126) {
                                        builder.append((char) value);
                                        break;
                                    }
                                    // Everything else, negative bytes included, becomes a
                                    // backslash and three octal digits taken from bits 6-7, 3-5
                                    // and 0-2: byte -1 gives \377 and byte 0 gives \000.
                                    builder.append('\\');
                                    builder.append((char) ((value >>> 6 & 3) + 48));
                                    builder.append((char) ((value >>> 3 & 7) + 48));
                                    builder.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        builder.append("\\\\");
                    }
                } else {
                    builder.append("\\'");
                }
            } else {
                builder.append("\\\"");
            }
        }
        return builder.toString();
    }

    /**
     * The cast to T is unchecked and erased, so the Throwable is thrown unchanged. Callers infer T
     * as RuntimeException, which lets checked exceptions pass without a throws clause, and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
