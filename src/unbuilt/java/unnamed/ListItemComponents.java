/*
 * Builds Jetpack Compose list-row widgets by driving ComposerImpl directly. It also adds three
 * plain helpers: a retry-time calculation, an int[]-to-long[] widening and a byte-prefix test.
 * Every composable here follows the same frame: open a restart group with a fixed key, fold each
 * argument's change state into integer masks, then either emit nodes or skip to the group end, and
 * finally register an updateScope lambda that calls the function again with the resolved
 * arguments. Each layout node is emitted with startReusableNode, then createNode or useNode, then
 * four property updates and a matching endNode, so opens and closes must stay paired.
 * showLabeledText forwards into showListItemWithActions, which uses showTwinCard for its animated
 * label, while showPlaceholderRows and showSelectableItems hand their rows to ModalSheet.listItem.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;

/**
 * Declared abstract and holding only static members, so its functions and the two lambda fields
 * are reached through the class name.
 */
public abstract class ListItemComponents {

    /**
     * Built once in the static block from a Callback4 constructed with the byte 5 and wrapped with
     * a fixed key, so every caller shares the same lambda instance.
     */
    public static final ComposableLambda headerStyle;
    /**
     * Built once in the static block from a ScreenContent3 constructed with the byte 2, shared
     * like headerStyle.
     */
    public static final ComposableLambda rowStyle;

    static {
        // The static block runs once when the class is loaded, so all four
        // composableLambdaInstance calls have run before any composable here is used; only the
        // first two results are kept in fields.
        Callback4 callback = new Callback4((byte) 5);
        headerStyle = ComposableLambdaKt.composableLambdaInstance(-1269187139, false, callback);

        ScreenContent3 screenContent = new ScreenContent3((byte) 2);
        rowStyle = ComposableLambdaKt.composableLambdaInstance(1947888930, false, screenContent);

        Callback4 callback2 = new Callback4((byte) 6);
        ComposableLambdaKt.composableLambdaInstance(-1141403663, false, callback2);

        ScreenContent3 screenContent1 = new ScreenContent3((byte) 3);
        ComposableLambdaKt.composableLambdaInstance(-145981930, false, screenContent1);
    }

    /**
     * Draws one fixed sample row: a 44 dp square filled with color1, a 16 dp gap, then a weighted
     * column with two rows of literal text. color1 and color2 are the only inputs, and both go to
     * every styledText call, so changing either color recomposes all four texts.
     */
    public static final void ShowStockRow(long color1, long color2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-389421018);
        // Each color gets a three-bit slot in dirty: 4 or 2 in bits 1–3 for color1 and 32 or 16 in
        // bits 4–6 for color2, meaning changed or unchanged. Bits the caller already set in
        // changed are kept by the OR.
        int dirty = changed | (composerImpl.changed(color1) ? 4 : 2) | (composerImpl.changed(color2) ? 32 : 16);

        // 0x13 keeps bit 0 and the low bit of each color slot; the masked value equals 18 (2 + 16)
        // only when both colors report unchanged, so the first argument is true whenever either
        // color changed, and bit 0 is handed over separately.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            // The chain is built inside out: full width, then a height constraint using 76, then
            // padding with 16 and 8. Each call wraps the modifier made before it, so reordering
            // changes which constraint applies first.
            Modifier paddedRow = ChainAssetUtils.paddingHorizontalVertical(
                    SizeModifiers.heightIn(SizeKt.fillMaxWidth(companion, 1.0F), 0.0F, 76.0F, 1), 16.0F, 8.0F);

            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);

            // The key hash, the current composition locals and the materialized modifier are
            // gathered before the node is opened, then written onto it together with the measure
            // policy right after creation or reuse.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier mappedRow = ComposedModifierKt.materializeModifier(composerImpl, paddedRow);

            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();

            // On first composition getInserting is true and a new layout node is made from
            // nodeFactory; on recomposition useNode moves onto the node already emitted at this
            // position instead.
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // The four setters are read once and reused for every nested node in this function,
            // and each node receives its updates in the same order: measure policy, locals, key
            // hash, modifier.
            Function2 level2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.updateComposerState(composerImpl, rowPolicy, level2);
            Function2 level1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.updateComposerState(composerImpl, compositionContext, level1);
            Integer hashValue = compositeKeyHash;
            Function2 level3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerKt.updateComposerState(composerImpl, hashValue, level3);
            ComposerKt.setValueWithLifecycle(composerImpl);
            Function2 level0 = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.updateComposerState(composerImpl, mappedRow, level0);

            // The square is sized to 44 dp, clipped to DEFAULT_CORNERS and then given a color1
            // background over a rectangle shape, so the clip is what gives the visible corners.
            BoxLayouts.box(ViewUtils3.background(
                    Codecs.clip(SizeModifiers.size(companion, 44.0F), RoundedCornerShapes.DEFAULT_CORNERS), color1,
                    RectangleShapeKt.getRectangleShape()), composerImpl, 0);

            SpacerUtils.spacer(composerImpl, SizeModifiers.width(companion, 16.0F));

            LayoutWeight columnWeight = new LayoutWeight(1.0F, true);

            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 6);

            // The nested column repeats the node sequence with its own key hash and locals;
            // StringConcat.updateCompositeKeyHash stands in for the direct hash update used on the
            // outer row.
            int columnCompositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, columnWeight);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, columnPolicy, level2);
            ComposerKt.updateComposerState(composerImpl, columnContext, level1);
            StringConcat.updateCompositeKeyHash(columnCompositeKeyHash, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, columnModifier, level0);

            Modifier columnFillModifier = SizeKt.fillMaxWidth(companion, 1.0F);

            // Both text rows below share this arrangement together with the centered vertical
            // alignment taken from the outer row.
            ArrangementKind rowArrangement = AlignmentCenter.SPACE_BETWEEN;
            MeasurePolicy columnRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composerImpl, 54);

            int columnCompositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnContext2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnFillModifier2 = ComposedModifierKt.materializeModifier(composerImpl, columnFillModifier);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, columnRowPolicy, level2);
            ComposerKt.updateComposerState(composerImpl, columnContext2, level1);
            StringConcat.updateCompositeKeyHash(columnCompositeKeyHash2, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, columnFillModifier2, level0);

            ProvidableCompositionLocal compositionLocalKey = AppTheme.localTypography;
            // Typography is read from AppTheme.localTypography, so a typography change recomposes
            // this row; label1 serves the first text row and body2 the second.
            TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(compositionLocalKey)).label1;

            // dirty << 15 moves color1's slot from bits 1–3 to bits 16–18 and color2's slot from
            // bits 4–6 to bits 19–21, the slots of styledText's sixth and seventh arguments.
            // 0x6c06 fills the slots of the first, fourth and fifth arguments, the literal text
            // and the two floats. The same textFlags serve all four calls because the arguments
            // sit in the same positions.
            int shiftedDirty = dirty << 15;
            int textFlags = shiftedDirty & 0x380000 | (0x70000 & shiftedDirty | 0x6c06);

            // The text and the amount are literals, so the row shows the same sample content
            // whatever colors it gets; the two rows differ only in style and in the 12 or 8 passed
            // as the fifth argument.
            ListItemDefaults.styledText("TONCOIN", labelStyle, null, 0.0F, 12.0F, color1, color2, composerImpl, textFlags, 4);
            ListItemDefaults.styledText("$12,345.67", ((TypographyStyles) composerImpl.consume(compositionLocalKey)).label1, null, 0.0F,
                    12.0F, color1, color2, composerImpl, textFlags, 4);

            ComposeErrors.closeRowWithSpacer(composerImpl, true, companion, 4.0F, composerImpl);

            Modifier columnFillModifier3 = SizeKt.fillMaxWidth(companion, 1.0F);

            MeasurePolicy columnContentRowPolicy = RowKt.rowMeasurePolicy(rowArrangement, verticalAlignment, composerImpl, 54);

            int columnCompositeKeyHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnContext3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnFillModifier3Mapped = ComposedModifierKt.materializeModifier(composerImpl, columnFillModifier3);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, columnContentRowPolicy, level2);
            ComposerKt.updateComposerState(composerImpl, columnContext3, level1);
            StringConcat.updateCompositeKeyHash(columnCompositeKeyHash3, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, columnFillModifier3Mapped, level0);

            ListItemDefaults.styledText("MicroStrategy xStock", ((TypographyStyles) composerImpl.consume(compositionLocalKey)).body2, null,
                    0.0F, 8.0F, color1, color2, composerImpl, textFlags, 4);
            ListItemDefaults.styledText("+9.99 %", ((TypographyStyles) composerImpl.consume(compositionLocalKey)).body2, null, 0.0F, 8.0F,
                    color1, color2, composerImpl, textFlags, 4);

            // The three endNode calls unwind the nested nodes innermost first; adding or removing
            // a node above needs a matching change here, or later siblings attach to the wrong
            // parent.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Reached when neither color changed and no run is forced; the nodes emitted earlier
            // stay as they are.
            composerImpl.skipToGroupEnd();
        }

        // When endRestartGroup returns a scope, js0Replacement captures both colors and the
        // original changed, so the runtime can call this function again on its own later.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new js0Replacement(color1, changed, color2));
        }
    }

    /**
     * Shows ten placeholder list items inside a full-width, vertically scrolling column. Each
     * item's content is a LongPairContent lambda that receives the theme's muted and highlight
     * background colors. The items are passed to ModalSheet.listItem with only their position and
     * content set.
     */
    public static final void showPlaceholderRows(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1835270438);

        // The modifier slot is forced to 6, so the first argument to shouldExecute is true only
        // when bit 0 of changed is set; otherwise the composer alone decides whether the body may
        // be skipped.
        int dirty = changed | 6;
        Modifier resultModifier;

        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            // Both colors are read from the ThemeDefaults.defaultStyle composition local on each
            // run, so a theme change recomposes this function and every row gets the new pair.
            long shimmerBase = ((AppColors) composerImpl.consume(themeKey)).backgroundColors.muted();
            long shimmerHighlight = ((AppColors) composerImpl.consume(themeKey)).backgroundColors.highlight();

            resultModifier = Modifier.Companion;
            // The chain, inner to outer: full width, vertical scroll with a remembered state
            // starting at 0, the fifthSet filter, then padding with 16 as its last edge value. The
            // scroll state is remembered at this position, so it survives recomposition as long as
            // the call order above it stays the same.
            Modifier filteredModifier = ChainAssetUtils.paddingEdges(ProviderUtils.withFilter(
                    ScrollKt.verticalScroll(SizeKt.fillMaxWidth(resultModifier, 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false),
                    ProviderUtils.fifthSet), 0.0F, 0.0F, 0.0F, 16.0F, 7);

            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);

            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierApplied = ComposedModifierKt.materializeModifier(composerImpl, filteredModifier);

            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.updateComposerState(composerImpl, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateComposerState(composerImpl, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.setValueWithLifecycle(composerImpl);
            ComposerKt.updateComposerState(composerImpl, modifierApplied, ComposeUiNode.Companion.getSetModifier());

            // The replace group wraps the loop so the ten items form one unit in the slot table.
            composerImpl.startReplaceGroup(-233594124);

            // Each pass emits one item. ListCellPosition.of(10, x) gives the item its place among
            // ten, for example x = 0 for the first and x = 9 for the last, and the same two colors
            // go to every item's content lambda.
            for (int x = 0; x < 10; x++) {
                Object itemLocal = ModalSheet.INSTANCE;
                ListCellPosition.Companion.getClass();
                ModalSheet.listItem(
                        null, null, 0L,
                        ListCellPosition.of(10, x), null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(2065055172, true, new LongPairContent(shimmerBase, shimmerHighlight), composerImpl, 54),
                        composerImpl,
                        12582912, 119
                );
            }

            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            // On skip the incoming modifier is kept for the restart lambda, whereas a run records
            // Modifier.Companion.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ActionLambda7 with the byte 1 re-invokes this function with the modifier recorded
            // above and the original changed.
            endRestartGroup.updateScope(new ActionLambda7(resultModifier, changed, (byte) 1));
        }
    }

    /**
     * Shows content through animatedVisibility, driven by visible. Entry is a 180 ms fade-in
     * combined with a vertical size change anchored at the bottom center, and exit is a 180 ms
     * fade-out with the matching size change. Only visible is compared; the content lambda's slot
     * comes solely from the caller's changed.
     */
    public static final void showTwinCard(boolean visible, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1107789033);
        // visible gets 4 or 2 in bits 1–3; the content slot in bits 4–6 is left as the caller set
        // it.
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;

        // 0x13 also takes bit 4, the low bit of the content slot, so the body is skipped only when
        // visible is unchanged and the caller marked content with 16.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The fade is combined with plus below with an EnterAnimation that carries only the
            // size change.
            EnterAnimation enterTransition2 = VisibilityTransitions.fadeIn(AnimationSpecs.tween(180, 0, null, 6), 2);
            FiniteSpec enterTransitionStaggered = AnimationSpecs.tween(180, 0, null, 6);
            if ((0xe & 1) != 0) {
                Map solverContext = VisibilityThresholds.MAP;
                enterTransitionStaggered = AnimationSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
            }

            // Maps the vertical expand edge to the anchor of the size change
            Alignment.Vertical targetAlignment2 = Alignment.Companion.getBottom();
            // Since the edge is Bottom and not Top, this resolves to BottomCenter; the exit anchor
            // below repeats the same selection.
            Alignment anchorAlignment = targetAlignment2.equals(Alignment.Companion.getTop()) ? Alignment.Companion.getTopCenter()
                    : targetAlignment2.equals(targetAlignment2) ? Alignment.Companion.getBottomCenter() : Alignment.Companion.getCenter();

            InitialSizeLambda slideFrom = new InitialSizeLambda((byte) 23, 1);
            // The TransitionSpecData holds only the SizeChange built from the anchor, the
            // InitialSizeLambda and the size spec, with nulls in its other positions.
            EnterAnimation finalEnter = enterTransition2.plus(new EnterAnimation(
                    new TransitionSpecData(null, null, new SizeChange(anchorAlignment, slideFrom, enterTransitionStaggered, true), null,
                            null, 123)));

            ExitAnimation exitTransition2 = VisibilityTransitions.fadeOut(AnimationSpecs.tween(180, 0, null, 6), 2);
            FiniteSpec exitTransitionStaggered = AnimationSpecs.tween(180, 0, null, 6);
            if ((0xe & 1) != 0) {
                Map solverContext2 = VisibilityThresholds.MAP;
                exitTransitionStaggered = AnimationSpecs.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
            }

            Alignment.Vertical targetAlignment3 = Alignment.Companion.getBottom();
            Alignment exitAnchor = targetAlignment3.equals(Alignment.Companion.getTop()) ? Alignment.Companion.getTopCenter()
                    : targetAlignment3.equals(targetAlignment3) ? Alignment.Companion.getBottomCenter() : Alignment.Companion.getCenter();

            InitialSizeLambda slideFromExit = new InitialSizeLambda((byte) 24, 1);

            // visible's slot from dirty passes unshifted because visible is also the first
            // argument here; 0x30d80 fills the remaining slots with fixed bits, including the one
            // for content.
            VisibilityAnimator.animatedVisibility(
                    visible,
                    null,
                    finalEnter,
                    exitTransition2.plus(new ExitAnimation(new TransitionSpecData(null, null,
                            new SizeChange(exitAnchor, slideFromExit, exitTransitionStaggered, true), null, null, 123))),
                    null,
                    content,
                    composerImpl,
                    dirty & 0xe | 0x30d80, 18
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeContentLambda8 re-invokes this function with visible, the same content and
            // the original changed.
            endRestartGroup.updateScope(new ComposeContentLambda8(visible, content, changed, (byte) 7));
        }
    }

    /**
     * Lays out a 64 dp full-width row on the color passed as alignment. A weighted, padded box
     * holds either the iconBackgroundColor content or a title column with an animated label. Then
     * come a start-aligned row with an optional leading icon button and the trailingContent
     * lambda, and an end-aligned row with the onLongClick content and an optional action icon
     * button. changed to changed2 carry three-bit change slots per argument, and bit n of changed3
     * marks argument n as defaulted.
     */
    public static final void showListItemWithActions(
            ComposableLambda modifier,
            Modifier headerContent,
            Function0 content,
            Function3 onClick,
            boolean leadingIcon,
            HorizontalAlign iconSize,
            Integer leadingContent,
            Function0 iconTint,
            Function3 trailingContent,
            boolean supportingText,
            Function3 onLongClick,
            Integer showDivider,
            Function0 actions,
            boolean isLoading,
            boolean padding,
            float horizontalPadding,
            long alignment,
            long labelStyle,
            long arrangement,
            Function3 iconBackgroundColor,
            Composer composer,
            int changed,
            int changed1,
            int changed2,
            int changed3) {

        // Serves as the default for iconSize and as the horizontal alignment of the title column.
        Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2080105211);

        int dirty;
        // A slot the caller already filled is trusted; changedInstance is asked only when the slot
        // is empty, and the same test repeats for every argument below.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // A defaulted argument gets its slot filled without any comparison (0x30 here); its actual
        // default value is chosen later inside the defaults group.
        int headerDefault = changed3 & 2;
        Modifier resolvedHeader;
        if (headerDefault != 0) {
            dirty |= 0x30;
            resolvedHeader = headerContent;
        } else if ((changed & 0x30) == 0) {
            resolvedHeader = headerContent;
            dirty |= composerImpl.changed(headerContent) ? 32 : 16;
        } else {
            resolvedHeader = headerContent;
        }

        int contentDefault = changed3 & 4;
        Function0 resolvedContent;
        if (contentDefault != 0) {
            dirty |= 0x180;
            resolvedContent = content;
        } else if ((changed & 0x180) == 0) {
            resolvedContent = content;
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        } else {
            resolvedContent = content;
        }

        int sameBits1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }

        int sameBits8192 = 8192;
        if ((changed3 & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(false) ? 16384 : 8192;
        }

        int leadingIconDefault = changed3 & 0x20;
        if (leadingIconDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(leadingIcon) ? 131072 : 65536;
        }

        int leadingContentDefault = changed3 & 0x80;
        int sameBits4194304 = 4194304;
        Integer resolvedLeading;
        if (leadingContentDefault != 0) {
            dirty |= 0xc00000;
            resolvedLeading = leadingContent;
        } else {
            resolvedLeading = leadingContent;
            if ((changed & 0xc00000) == 0) {
                dirty |= composerImpl.changed(leadingContent) ? 8388608 : 4194304;
            }
        }

        int iconTintDefault = changed3 & 0x100;
        int sameBits33554432 = 33554432;
        if (iconTintDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changedInstance(iconTint) ? 67108864 : 33554432;
        }

        int trailingDefault = changed3 & 0x200;
        int sameBits268435456 = 268435456;
        if (trailingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(trailingContent) ? 536870912 : 268435456;
        }

        int supportingDefault = changed3 & 0x400;
        int dirty2;
        if (supportingDefault != 0) {
            dirty2 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty2 = changed1 | (composerImpl.changed(supportingText) ? 4 : 2);
        } else {
            dirty2 = changed1;
        }

        int longClickDefault = changed3 & 0x800;
        if (longClickDefault != 0) {
            dirty2 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty2 |= composerImpl.changedInstance(onLongClick) ? 32 : 16;
        }

        int dividerDefault = changed3 & 0x1000;
        if (dividerDefault != 0) {
            dirty2 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty2 |= composerImpl.changed(showDivider) ? 256 : 128;
        }

        int actionsDefault = changed3 & 0x2000;
        if (actionsDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(actions) ? 2048 : sameBits1024;
        }

        int loadingDefault = changed3 & 0x4000;
        if (loadingDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(isLoading) ? 16384 : sameBits8192;
        }

        int paddingDefault = changed3 & 0x8000;
        if (paddingDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(padding) ? 131072 : 65536;
        }

        // For these four values one test covers both the default bit and the comparison: a
        // defaulted or unchanged value gives the lower pattern and only a real change gives the
        // higher one. For example, horizontalPadding unchanged gives 524288 and changed gives
        // 1048576.
        if ((changed1 & 0x180000) == 0) {
            dirty2 |= (changed3 & 0x10000) == 0 && composerImpl.changed(horizontalPadding) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty2 |= (changed3 & 0x20000) == 0 && composerImpl.changed(alignment) ? 8388608 : sameBits4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty2 |= (changed3 & 0x40000) == 0 && composerImpl.changed(labelStyle) ? 67108864 : sameBits33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty2 |= (changed3 & 0x80000) == 0 && composerImpl.changed(arrangement) ? 536870912 : sameBits268435456;
        }

        int backgroundDefault = changed3 & 0x100000;
        int dirty3;
        if (backgroundDefault != 0) {
            dirty3 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty3 = changed2 | (composerImpl.changedInstance(iconBackgroundColor) ? 4 : 2);
        } else {
            dirty3 = changed2;
        }

        Function3 resolvedBackground;
        HorizontalAlign resolvedIconSize;
        Function0 resolvedIconTint;
        Function0 resolvedActions;
        Function3 resolvedTrailing;
        Integer resolvedDivider;
        Function3 resolvedLongClick;

        // The two large masks keep bit 0 and the low bit of each slot, and the body is skipped
        // only when both words match their all-unchanged patterns and dirty3's slot reads 2. Bit 0
        // is handed over separately.
        if (composerImpl.shouldExecute((dirty & 0x12412493) != 306259090 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 3) != 2, dirty & 1)) {
            // startDefaults and endDefaults bracket the default computation so it can be skipped
            // as a group: when bit 0 of changed is set and the defaults are still valid, the
            // incoming values are taken as already resolved.
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // The four slots that may hold theme-derived defaults are cleared here as well,
                // matching what the computing branch does, so both paths forward the same bits for
                // them.
                if ((changed3 & 0x10000) != 0) {
                    dirty2 &= ~0x380000;
                }
                if ((changed3 & 0x20000) != 0) {
                    dirty2 &= 0xfe3fffff;
                }
                if ((changed3 & 0x40000) != 0) {
                    dirty2 &= 0xf1ffffff;
                }
                if ((changed3 & 0x80000) != 0) {
                    dirty2 &= 0x8fffffff;
                }
                resolvedIconSize = iconSize;
                resolvedIconTint = iconTint;
                resolvedTrailing = trailingContent;
                resolvedLongClick = onLongClick;
                resolvedDivider = showDivider;
                resolvedActions = actions;
                resolvedBackground = iconBackgroundColor;
            } else {
                // Each argument with its bit set in changed3 is replaced: Modifier.Companion for
                // the outer modifier; null for the click handler, icons and background content;
                // true for leadingIcon and isLoading; false for supportingText and padding;
                // ListItemDefaults lambdas for trailingContent and onLongClick.
                if (headerDefault != 0) {
                    resolvedHeader = Modifier.Companion;
                }
                if (contentDefault != 0) {
                    resolvedContent = null;
                }
                if (leadingIconDefault != 0) {
                    leadingIcon = true;
                }
                resolvedIconSize = (changed3 & 0x40) != 0 ? centerAlignment : iconSize;
                if (leadingContentDefault != 0) {
                    resolvedLeading = null;
                }
                resolvedIconTint = iconTintDefault != 0 ? null : iconTint;
                resolvedTrailing = trailingDefault != 0 ? ListItemDefaults.DEFAULT_TITLE : trailingContent;
                supportingText = supportingDefault != 0 ? false : supportingText;
                resolvedLongClick = longClickDefault != 0 ? ListItemDefaults.DEFAULT_TRAILING : onLongClick;
                if (dividerDefault != 0) {
                    resolvedDivider = null;
                } else {
                    resolvedDivider = showDivider;
                }
                if (actionsDefault != 0) {
                    resolvedActions = null;
                } else {
                    resolvedActions = actions;
                }
                if (loadingDefault != 0) {
                    isLoading = true;
                }
                if (paddingDefault != 0) {
                    padding = false;
                }
                // The theme-derived defaults are horizontalPadding 16, the row color from
                // backgroundColors.primary and the two button colors from control.tertiary and
                // control.primary; their slots are zeroed because the values come from composition
                // locals rather than the caller.
                if ((changed3 & 0x10000) != 0) {
                    dirty2 &= ~0x380000;
                    horizontalPadding = 16.0F;
                }
                if ((changed3 & 0x20000) != 0) {
                    alignment = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();
                    dirty2 &= 0xfe3fffff;
                }
                if ((changed3 & 0x40000) != 0) {
                    labelStyle = ((AppTheme) composerImpl.consume(ThemeDefaults.defaultStyle)).control.tertiary;
                    dirty2 &= 0xf1ffffff;
                }
                if ((changed3 & 0x80000) != 0) {
                    arrangement = ((AppTheme) composerImpl.consume(ThemeDefaults.defaultStyle)).control.primary;
                    dirty2 &= 0x8fffffff;
                }
                if (backgroundDefault != 0) {
                    resolvedBackground = null;
                } else {
                    resolvedBackground = iconBackgroundColor;
                }
            }

            composerImpl.endDefaults();

            // hasLabel drives showTwinCard below: the label animates in when onClick is non-null
            // and out when it becomes null.
            boolean hasLabel = onClick != null;

            // textAlpha animates toward 1 when leadingIcon is true and toward 0 otherwise over 180
            // ms; only the title column of the non-background branch reads it.
            State textAlpha = ComposeStateSaver.animateFloat(
                    leadingIcon ? 1.0F : 0.0F, AnimationSpecs.tween(180, 0, null, 6), "TextAlphaAnimation", composerImpl, 3120, 20);

            // actionAlpha targets 1 while a showDivider resource id is present and 0 when it is
            // null.
            float actionAlphaTarget = resolvedDivider != null ? 1.0F : 0.0F;
            State actionAlpha = ComposeStateSaver.animateFloat(
                    actionAlphaTarget, AnimationSpecs.tween(180, 0, null, 6), "ActionIconAlpha", composerImpl, 3120, 20);

            // Example: with supportingText true and actionAlpha at 0.5 the spacer before the
            // action icon is 4 dp; at 0.01 or below it becomes 0 dp.
            float actionPadding = supportingText && ((Number) actionAlpha.getValue()).floatValue() > 0.01F
                    ? 4.0F
                    : 0.0F;

            // When the slot holds SentinelHolder.EMPTY a new MutableInteractionSource is created
            // and stored, so the clickable below reuses one source across recompositions. This,
            // like every remember here, relies on rememberedValue calls happening in the same
            // order on each run.
            Object tagObj = composerImpl.rememberedValue();
            Object tagHandle = SentinelHolder.EMPTY;
            MutableInteractionSource clickableTag = (MutableInteractionSource) (tagObj == tagHandle ? StringConcat.createAndRemember(composerImpl) : tagObj);

            composerImpl.startReplaceGroup(-1821253431);

            // The base of the row is the Modifier passed as headerContent, then full width, 64 dp
            // height and a rectangle background in the alignment color.
            Modifier maybeTransparent = ViewUtils3.background(
                    SizeModifiers.height(SizeKt.fillMaxWidth(resolvedHeader, 1.0F), 64.0F), alignment, RectangleShapeKt.getRectangleShape());

            // Without loading state the row keeps clear of the navigation bar
            if (!isLoading) {
                composerImpl.startReplaceGroup(1399678482);
                WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
                maybeTransparent = WindowInsetsPaddingKt.windowInsetsPadding(maybeTransparent, InsetsProvider.current(composerImpl).navigationBars);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1399769343);
                composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();

            // The outer column holds the padded box; when padding is true a divider follows it as
            // a sibling, outside this 64 dp column.
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier withMaybeTransparent = ComposedModifierKt.materializeModifier(composerImpl, maybeTransparent);

            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();

            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            Function2 level2 = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerKt.updateComposerState(composerImpl, columnMeasure, level2);
            Function2 level1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerKt.updateComposerState(composerImpl, compositionContext, level1);
            Integer hashValue = compositeHash;
            Function2 level3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerKt.updateComposerState(composerImpl, hashValue, level3);
            ComposerKt.setValueWithLifecycle(composerImpl);
            Function2 level0 = ComposeUiNode.Companion.getSetModifier();
            ComposerKt.updateComposerState(composerImpl, withMaybeTransparent, level0);

            Modifier companion = Modifier.Companion;
            Modifier columnItemModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // The weight comes from ColumnScopeImpl with fill true, so the box takes the column's
            // free space; horizontalPadding is passed as the first padding value.
            Modifier shapedColumn = ChainAssetUtils.paddingSymmetric(columnScope.weight(columnItemModifier, true), horizontalPadding, 0.0F, 2);

            // LayoutPolicies.STACK is stored in the slot on first composition and read back
            // afterwards, so the box's measure policy stays one instance.
            Object scopeTag = composerImpl.rememberedValue();
            if (scopeTag == tagHandle) {
                scopeTag = LayoutPolicies.STACK;
                composerImpl.updateRememberedValue(scopeTag);
            }

            MeasurePolicy rowMeasure = (MeasurePolicy) scopeTag;

            int rowCompositeHash3 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowCompositionContext3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowWithScope = ComposedModifierKt.materializeModifier(composerImpl, shapedColumn);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, rowMeasure, level2);
            ComposerKt.updateComposerState(composerImpl, rowCompositionContext3, level1);
            StringConcat.updateCompositeKeyHash(rowCompositeHash3, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, rowWithScope, level0);

            CenterArrangement rowRowArrangement = AlignmentCenter.CENTER;

            Modifier rowBase;

            // When iconBackgroundColor is present its content replaces the title and label
            // entirely: it is invoked in a centered column with ColumnScopeImpl as receiver, and
            // neither the title alpha nor the click handler is applied.
            if (resolvedBackground != null) {
                composerImpl.startReplaceGroup(339326732);
                MeasurePolicy rowMeasurePolicy2 = ColumnKt.columnMeasurePolicy(rowRowArrangement, centerAlignment, composerImpl, 54);
                int compositeKeyHash2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap compositionContext2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier baseRowModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposerKt.updateComposerState(composerImpl, rowMeasurePolicy2, level2);
                ComposerKt.updateComposerState(composerImpl, compositionContext2, level1);
                StringConcat.updateCompositeKeyHash(compositeKeyHash2, composerImpl, level3, composerImpl);
                ComposerKt.updateComposerState(composerImpl, baseRowModifier, level0);

                // The 6 marks the scope receiver's slot, and dirty3's iconBackgroundColor slot
                // moves from bits 1–3 to bits 4–6, its position as the lambda's second slot.
                resolvedBackground.invoke(columnScope, composerImpl, 6 | dirty3 << 3 & 0x70);

                composerImpl.endNode();
                composerImpl.endReplaceGroup();
                rowBase = companion;
            } else {
                composerImpl.startReplaceGroup(339649938);

                // The title column gets the textAlpha value, followed by a clickable with the
                // remembered source and no indication when content is non-null. rowBase stays
                // plain Modifier.Companion, and it is what the two rows below use.
                Modifier alphaRow = AlignmentCenter.alpha(companion, ((Number) textAlpha.getValue()).floatValue());
                if (resolvedContent != null) {
                    IndicationDefaults noIndication = IndicationDefaults.NONE;
                    rowBase = companion;
                    companion = ClickableModifiers.clickableWithSource(rowBase, clickableTag, noIndication, false, null, resolvedContent, 28);
                } else {
                    rowBase = companion;
                }
                Modifier clickRow = alphaRow.then(companion);

                MeasurePolicy innerRowPolicy = ColumnKt.columnMeasurePolicy(rowRowArrangement, centerAlignment, composerImpl, 54);
                int innerHashValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap innerCompositionContext = composerImpl.getCurrentCompositionLocalMap();
                Modifier withAlphaAndLongClick = ComposedModifierKt.materializeModifier(composerImpl, clickRow);

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposerKt.updateComposerState(composerImpl, innerRowPolicy, level2);
                ComposerKt.updateComposerState(composerImpl, innerCompositionContext, level1);
                StringConcat.updateCompositeKeyHash(innerHashValue, composerImpl, level3, composerImpl);
                ComposerKt.updateComposerState(composerImpl, withAlphaAndLongClick, level0);

                // The ComposableLambda named modifier is the title, and its slot in dirty bits 1–3
                // passes unchanged. The label goes through showTwinCard with the onClick content
                // wrapped in LabelFadeContent, and 48 fills the lambda's slot.
                modifier.invoke(composerImpl, Integer.valueOf(dirty & 0xe));
                showTwinCard(hasLabel, ComposableLambdaKt.rememberComposableLambda(-852947488, true, new LabelFadeContent(onClick, (byte) 14), composerImpl, 54),
                        composerImpl, 48);

                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            }

            Alignment.Vertical vAlignHelper = Alignment.Companion.getCenterVertically();
            MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), vAlignHelper, composerImpl, 48);

            int headerRowHashValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerRowContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerRowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBase);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, headerRowPolicy, level2);
            ComposerKt.updateComposerState(composerImpl, headerRowContext, level1);
            StringConcat.updateCompositeKeyHash(headerRowHashValue, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, headerRowModifier, level0);

            // The leading icon button is emitted only when a resource id is present;
            // leadingContent is unboxed to that drawable id for painterResource.
            if (resolvedLeading != null) {
                composerImpl.startReplaceGroup(907406493);

                int leadingIconRes = resolvedLeading;
                // dirty >> 21 brings leadingContent's slot (bits 22–24) to bits 1–3 for
                // painterResource and iconTint's slot (bits 25–27) to bits 4–6, filledIconButton's
                // second argument. From dirty2, >> 18 moves labelStyle's slot to bits 7–9 and >>
                // 12 moves arrangement's slot to bits 16–18, the third and sixth arguments.
                int leading = dirty >> 21;
                ComposeWidgets.filledIconButton(PainterResources_androidKt.painterResource(leadingIconRes, composerImpl, leading & 0xe),
                        resolvedIconTint, labelStyle, null, 0.0F, arrangement, "Navigation", composerImpl,
                        leading & 0x70 | 0x180008 | dirty2 >> 18 & 0x380 | dirty2 >> 12 & 0x70000, 24);

                // The 16 dp gap between the button and the trailingContent lambda is emitted only
                // together with the button.
                SpacerUtils.spacer(composerImpl, SizeModifiers.width(rowBase, 16.0F));

                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(907851436);
                composerImpl.endReplaceGroup();
            }

            // The 6 fills the RowScope receiver's slot, and dirty >> 24 & 0x70 moves
            // trailingContent's slot from bits 28–30 to bits 4–6.
            Integer argsForExpand = 6 | dirty >> 24 & 0x70;
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            resolvedTrailing.invoke(rowScope, composerImpl, argsForExpand);

            // Closes the start-aligned row; the end-aligned row below is its sibling inside the
            // same box.
            composerImpl.endNode();

            // The end-aligned row holds the onLongClick content, a spacer of actionPadding width
            // and then the optional 32 dp action box.
            MeasurePolicy rowArrangementHelper = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), vAlignHelper, composerImpl, 54);
            int trailHashValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap trailContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier trailModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBase);

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, rowArrangementHelper, level2);
            ComposerKt.updateComposerState(composerImpl, trailContext, level1);
            StringConcat.updateCompositeKeyHash(trailHashValue, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, trailModifier, level0);

            // onLongClick already sits in dirty2 bits 4–6, its position as the lambda's second
            // slot, so it is masked without shifting.
            resolvedLongClick.invoke(rowScope, composerImpl, 6 | dirty2 & 0x70);

            SpacerUtils.spacer(composerImpl, SizeModifiers.width(rowBase, actionPadding));

            // The box needs both a non-null id and an alpha above 0.01: it appears once the
            // fade-in passes 0.01 and disappears at once when showDivider becomes null.
            if (resolvedDivider != null && ((Number) actionAlpha.getValue()).floatValue() > 0.01F) {
                composerImpl.startReplaceGroup(1856607320);

                Modifier alphaTrail = AlignmentCenter.alpha(SizeModifiers.size(rowBase, 32.0F),
                        ((Number) actionAlpha.getValue()).floatValue());
                MeasurePolicy actionBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int actionHashValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap actionContext = composerImpl.getCurrentCompositionLocalMap();
                Modifier actionModifier = ComposedModifierKt.materializeModifier(composerImpl, alphaTrail);

                composerImpl.startReusableNode();

                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposerKt.updateComposerState(composerImpl, actionBoxPolicy, level2);
                ComposerKt.updateComposerState(composerImpl, actionContext, level1);
                StringConcat.updateCompositeKeyHash(actionHashValue, composerImpl, level3, composerImpl);
                ComposerKt.updateComposerState(composerImpl, actionModifier, level0);

                int actionIconRes = resolvedDivider;
                // dirty2 >> 6 moves showDivider's slot (bits 7–9) to bits 1–3 for painterResource
                // and actions' slot (bits 10–12) to bits 4–6, the button's click argument;
                // labelStyle and arrangement move as for the leading button.
                int shiftedDirty2 = dirty2 >> 6;
                ComposeWidgets.filledIconButton(PainterResources_androidKt.painterResource(actionIconRes, composerImpl, shiftedDirty2 & 0xe),
                        resolvedActions, labelStyle, null, 0.0F, arrangement, "Action", composerImpl,
                        0x180008 | shiftedDirty2 & 0x70 | dirty2 >> 18 & 0x380 | dirty2 >> 12 & 0x70000, 24);

                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1857250229);
                composerImpl.endReplaceGroup();
            }

            // Closes, innermost first, the end-aligned row, the weighted box and the outer column.
            composerImpl.endNode();
            composerImpl.endNode();
            composerImpl.endNode();

            // When padding is true a Divider is drawn below the row, outside the 64 dp column;
            // empty replace groups keep both branches in matching group structure.
            if (padding) {
                composerImpl.startReplaceGroup(-618644192);
                Dividers.divider(null, composerImpl, 1);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-618616323);
                composerImpl.endReplaceGroup();
            }
        } else {
            // On skip the resolved values are simply the incoming ones, so the restart lambda
            // receives the same arguments again.
            composerImpl.skipToGroupEnd();
            resolvedIconSize = iconSize;
            resolvedLongClick = onLongClick;
            resolvedDivider = showDivider;
            resolvedBackground = iconBackgroundColor;
            resolvedIconTint = iconTint;
            resolvedTrailing = trailingContent;
            resolvedActions = actions;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // SettingsInvoker receives the resolved values but the original four masks, so on
            // restart changed3 still marks the defaulted arguments and the defaults group is
            // re-run or skipped as a whole.
            endRestartGroup.updateScope(new SettingsInvoker(
                    modifier,
                    resolvedHeader,
                    resolvedContent,
                    onClick,
                    leadingIcon,
                    resolvedIconSize,
                    resolvedLeading,
                    resolvedIconTint,
                    resolvedTrailing,
                    supportingText,
                    resolvedLongClick,
                    resolvedDivider,
                    resolvedActions,
                    isLoading,
                    padding,
                    horizontalPadding,
                    alignment,
                    labelStyle,
                    arrangement,
                    resolvedBackground,
                    changed,
                    changed1,
                    changed2,
                    changed3));
        }
    }

    /**
     * Builds a text-only row on top of showListItemWithActions. label becomes a title lambda, and
     * content becomes a caption lambda only when it is not blank. The other values are passed on
     * positionally, with null as the click handler, false for supportingText and padding, and 0 as
     * the default mask so the callee uses every value it is given.
     */
    public static final void showLabeledText(
            Modifier modifier,
            String label,
            String content,
            boolean onClick,
            HorizontalAlign onLongClick,
            Integer showDivider,
            Function0 actions,
            Function3 isLoading,
            Function3 padding,
            Integer useAppTheme,
            Function0 onCheckedChange,
            boolean ignoreInsets,
            float horizontalPadding,
            long sizeSum2,
            long leadingContent,
            long trailingLong2,
            boolean highlighted,
            Function3 trailingContent,
            Composer composer,
            int changed,
            int changed1,
            int changed2,
            int changed3) {

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(663042594);

        // Bit 0 of changed3 marks modifier as defaulted, and its slot then gets 6 without a
        // comparison.
        int modifierDefault = changed3 & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }

        int labelDefault = changed3 & 2;
        String resolvedLabel;
        if (labelDefault != 0) {
            dirty |= 0x30;
            resolvedLabel = label;
        } else if ((changed & 0x30) == 0) {
            resolvedLabel = label;
            dirty |= composerImpl.changed(label) ? 32 : 16;
        } else {
            resolvedLabel = label;
        }

        int withEnabled = dirty | 0x180;
        int contentDefault = changed3 & 8;
        int dirtyContent;
        String resolvedContent;
        if (contentDefault != 0) {
            dirtyContent = dirty | 0xd80;
            resolvedContent = content;
        } else {
            resolvedContent = content;
            dirtyContent = withEnabled | (composerImpl.changed(content) ? 2048 : 1024);
        }

        // 0x1b6000 fills three slots with fixed bits, so onClick and onLongClick are never
        // compared with their previous values.
        int withDefaults = dirtyContent | 0x1b6000;
        int dividerDefault = changed3 & 0x80;
        int sameBits4194304 = 4194304;
        int dirtyDivider;
        Integer resolvedDivider;
        if (dividerDefault != 0) {
            dirtyDivider = dirtyContent | 0xdb6000;
            resolvedDivider = showDivider;
        } else {
            resolvedDivider = showDivider;
            dirtyDivider = withDefaults | (composerImpl.changed(showDivider) ? 8388608 : 4194304);
        }

        int actionsDefault = changed3 & 0x100;
        int dirtyActions;
        Function0 resolvedActions;
        if (actionsDefault != 0) {
            dirtyActions = dirtyDivider | 0x6000000;
            resolvedActions = actions;
        } else {
            resolvedActions = actions;
            dirtyActions = dirtyDivider | (composerImpl.changedInstance(actions) ? 67108864 : 33554432);
        }

        int loadingDefault = changed3 & 0x200;
        Function3 resolvedIsLoading;
        if (loadingDefault != 0) {
            dirtyActions |= 0x30000000;
            resolvedIsLoading = isLoading;
        } else {
            resolvedIsLoading = isLoading;
            if ((changed & 0x30000000) == 0) {
                dirtyActions |= composerImpl.changedInstance(isLoading) ? 536870912 : 268435456;
            }
        }

        // changed1 holds the second group of slots; its first slot is always filled with 6 here.
        int combinedChanged = changed1 | 6;
        int paddingDefault = changed3 & 0x800;
        if (paddingDefault != 0) {
            combinedChanged = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            combinedChanged |= composerImpl.changedInstance(padding) ? 32 : 16;
        }

        int themeDefault = changed3 & 0x1000;
        int dirty2;
        if (themeDefault != 0) {
            dirty2 = combinedChanged | 0x180;
        } else {
            dirty2 = (changed1 & 0x180) == 0 ? combinedChanged | (composerImpl.changed(useAppTheme) ? 256 : 128) : combinedChanged;
        }

        int checkedDefault = changed3 & 0x2000;
        if (checkedDefault != 0) {
            dirty2 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty2 |= composerImpl.changedInstance(onCheckedChange) ? 2048 : 1024;
        }

        int insetsDefault = changed3 & 0x4000;
        if (insetsDefault != 0) {
            dirty2 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty2 |= composerImpl.changed(ignoreInsets) ? 16384 : 8192;
        }

        if ((changed3 & 0x8000) != 0) {
            dirty2 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty2 |= composerImpl.changed(false) ? 131072 : 65536;
        }

        if ((changed1 & 0x180000) == 0) {
            dirty2 |= (changed3 & 0x10000) == 0 && composerImpl.changed(horizontalPadding) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty2 |= (changed3 & 0x20000) == 0 && composerImpl.changed(sizeSum2) ? 8388608 : sameBits4194304;
        }
        // The slots of leadingContent and trailingLong2 get fixed bits instead of comparisons,
        // since the defaults path reads both from the theme.
        if ((changed1 & 0x6000000) == 0) {
            dirty2 |= 0x2000000;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty2 |= 0x10000000;
        }

        int highlightedDefault = changed3 & 0x100000;
        int dirty3;
        if (highlightedDefault != 0) {
            dirty3 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty3 = changed2 | (composerImpl.changed(highlighted) ? 4 : 2);
        } else {
            dirty3 = changed2;
        }

        int trailingDefault = changed3 & 0x200000;
        if (trailingDefault != 0) {
            dirty3 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty3 |= composerImpl.changedInstance(trailingContent) ? 32 : 16;
        }

        HorizontalAlign resolvedAlign;
        Function3 resolvedPadding;
        Integer resolvedTheme;
        Function0 resolvedChecked;
        Function3 resolvedTrailing;

        // As in the callee, each word is masked down to bit 0 and the low slot bits and compared
        // with its all-unchanged pattern; any difference lets the body run.
        if (composerImpl.shouldExecute((dirtyActions & 0x12492493) != 306783378 || (dirty2 & 0x12492493) != 306783378 || (dirty3 & 0x13) != 18, dirtyActions & 1)) {
            composerImpl.startDefaults();
            int forwardedDirty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((changed3 & 0x10000) != 0) {
                    dirty2 &= ~0x380000;
                }
                resolvedTheme = useAppTheme;
                resolvedTrailing = trailingContent;
                // On this path 0x81ffffff clears bits 25–30, the two theme-color slots, and
                // sizeSum2's slot is cleared too when it was defaulted.
                forwardedDirty = ((changed3 & 0x20000) != 0 ? dirty2 & 0xfe3fffff : dirty2) & 0x81ffffff;
                resolvedAlign = onLongClick;
                resolvedPadding = padding;
                resolvedChecked = onCheckedChange;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                // label defaults to an empty string and content to null, so no caption is made.
                if (labelDefault != 0) {
                    resolvedLabel = "";
                }
                if (contentDefault != 0) {
                    resolvedContent = null;
                }
                Alignment.Horizontal centerAlignment = Alignment.Companion.getCenterHorizontally();
                if (dividerDefault != 0) {
                    resolvedDivider = null;
                }
                if (actionsDefault != 0) {
                    resolvedActions = null;
                }
                if (loadingDefault != 0) {
                    // The defaults for isLoading and padding are ListItemDefaults lambdas; they
                    // become the callee's trailingContent and onLongClick.
                    resolvedIsLoading = ListItemDefaults.DEFAULT_LABELED_TITLE;
                }
                resolvedPadding = paddingDefault != 0 ? ListItemDefaults.DEFAULT_LABELED_TRAILING : padding;
                resolvedTheme = themeDefault != 0 ? null : useAppTheme;
                resolvedChecked = checkedDefault != 0 ? null : onCheckedChange;
                if (insetsDefault != 0) {
                    ignoreInsets = true;
                }
                if ((changed3 & 0x10000) != 0) {
                    dirty2 &= ~0x380000;
                    horizontalPadding = 16.0F;
                }
                if ((changed3 & 0x20000) != 0) {
                    sizeSum2 = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary();
                    dirty2 &= 0xfe3fffff;
                }
                ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
                // leadingContent and trailingLong2 are read from the theme on this path regardless
                // of changed3, replacing any values passed in; they become the callee's labelStyle
                // and arrangement colors.
                leadingContent = ((AppTheme) composerImpl.consume(themeKey)).control.tertiary;
                trailingLong2 = ((AppTheme) composerImpl.consume(themeKey)).control.primary;
                forwardedDirty = dirty2 & 0x81ffffff;
                if (highlightedDefault != 0) {
                    highlighted = false;
                }
                // This path also sets the alignment to center and onClick to true in both
                // branches; onClick becomes the callee's leadingIcon, so the title animates to
                // full opacity.
                resolvedAlign = centerAlignment;
                if (trailingDefault != 0) {
                    onClick = true;
                    resolvedTrailing = null;
                } else {
                    resolvedTrailing = trailingContent;
                    onClick = true;
                }
            }

            // For the call below, modifier's slot moves from bits 1–3 to bits 4–6. The divider,
            // actions and isLoading slots already match the callee's leadingContent, iconTint and
            // trailingContent slots and pass unshifted. forwardedDirty lines up slot for slot with
            // the callee's changed1, and dirty3 >> 3 brings trailingContent to bits 1–3 for
            // iconBackgroundColor.
            composerImpl.endDefaults();

            // The title lambda captures the resolved label and the highlighted flag and is
            // remembered with them.
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-611402467, true, new LabeledTitleContent(resolvedLabel, highlighted),
                    composerImpl, 54);

            String captionText;
            // Blank content counts as absent: a string of only spaces gives captionText null and
            // no caption lambda, so the callee's label fades out.
            if (resolvedContent != null && !StringsKt.isBlank(resolvedContent)) {
                captionText = resolvedContent;
            } else {
                captionText = null;
            }

            // Separate replace groups for the two cases keep the remembered caption lambda in its
            // own group, so switching between caption and no caption leaves other slots in place.
            ComposableLambda paramLabelContent;
            if (captionText == null) {
                composerImpl.startReplaceGroup(148736469);
                composerImpl.endReplaceGroup();
                paramLabelContent = null;
            } else {
                composerImpl.startReplaceGroup(148736470);
                paramLabelContent = ComposableLambdaKt.rememberComposableLambda(742215742, true, new SupportingTextContent(captionText, (byte) 3), composerImpl, 54);
                composerImpl.endReplaceGroup();
            }

            // The arguments map onto the callee as follows: onClick to leadingIcon, resolvedAlign
            // to iconSize, showDivider to leadingContent, actions to iconTint, isLoading to
            // trailingContent, padding to onLongClick, useAppTheme to showDivider, onCheckedChange
            // to actions, ignoreInsets to isLoading, sizeSum2 to alignment, the two theme colors
            // to labelStyle and arrangement, and trailingContent to iconBackgroundColor.
            showListItemWithActions(titleContent, resolvedModifier, null, paramLabelContent, onClick, resolvedAlign, resolvedDivider,
                    resolvedActions, resolvedIsLoading, false, resolvedPadding, resolvedTheme, resolvedChecked, ignoreInsets, false,
                    horizontalPadding, sizeSum2, leadingContent, trailingLong2, resolvedTrailing, composerImpl,
                    dirtyActions << 3 & 0x70 | 0x1b6186 | dirtyActions & 0x1c00000 | dirtyActions & 0xe000000
                            | dirtyActions & 0x70000000,
                    forwardedDirty & 0x7ffffffe, dirty3 >> 3 & 0xe, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedAlign = onLongClick;
            resolvedTheme = useAppTheme;
            resolvedTrailing = trailingContent;
            resolvedPadding = padding;
            resolvedChecked = onCheckedChange;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledTextInvoker(
                    resolvedModifier,
                    resolvedLabel,
                    resolvedContent,
                    onClick,
                    resolvedAlign,
                    resolvedDivider,
                    resolvedActions,
                    resolvedIsLoading,
                    resolvedPadding,
                    resolvedTheme,
                    resolvedChecked,
                    ignoreInsets,
                    horizontalPadding,
                    sizeSum2,
                    leadingContent,
                    trailingLong2,
                    highlighted,
                    resolvedTrailing,
                    changed,
                    changed1,
                    changed2,
                    changed3));
        }
    }

    /**
     * Draws a 48 dp clickable box clipped to DEFAULT_CORNERS and centers animatedContent inside
     * it. The value handed to animatedContent is SELECTED_BADGE when unselectedColor is true and
     * null when it is false, and the content lambda receives icon and onIconColor.
     */
    public static final void showIconToggle(
            Painter icon,
            Function0 onClick,
            Modifier modifier,
            boolean unselectedColor,
            long onIconColor,
            Composer composer,
            int changed,
            int changed1) {

        // icon and onClick must be non-null: getClass on null throws NullPointerException before
        // any group is opened.
        icon.getClass();
        onClick.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(241345189);

        int dirty = (composerImpl.changedInstance(icon) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);

        int modifierDefault = changed1 & 4;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }

        int selectedDefault = changed1 & 8;
        int dirtySelected;
        if (selectedDefault != 0) {
            dirtySelected = dirty | 0xc00;
        } else {
            dirtySelected = dirty | (composerImpl.changed(unselectedColor) ? 2048 : 1024);
        }

        // 0x32000 fills the last two slots with fixed bits, so onIconColor is never compared.
        int dirtyAll = dirtySelected | 0x32000;

        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if (selectedDefault != 0) {
                    unselectedColor = false;
                }
                // onIconColor is replaced by the theme's iconColors.secondary on every pass
                // through this branch, whatever the caller passed.
                onIconColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.secondary();
            }

            composerImpl.endDefaults();

            ComposableLambda badge = unselectedColor ? ListItemDefaults.SELECTED_BADGE : null;

            // The clickable wraps the clipped box, so the touch area follows the 48 dp clipped
            // shape.
            Modifier press = ClickableModifiers.clickable(
                    Codecs.clip(SizeModifiers.size(resolvedModifier, 48.0F), RoundedCornerShapes.DEFAULT_CORNERS), false, null, null,
                    onClick, 15);

            MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier pressApplied = ComposedModifierKt.materializeModifier(composerImpl, press);

            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, centerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.updateComposerState(composerImpl, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateComposerState(composerImpl, compositeHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.setValueWithLifecycle(composerImpl);
            ComposerKt.updateComposerState(composerImpl, pressApplied, ComposeUiNode.Companion.getSetModifier());

            AnimatedSwap.animatedContent(null, new ToggleTransitionSpec((byte) 12), badge,
                    ComposableLambdaKt.rememberComposableLambda(175924516, true, new IconToggleContent(icon, onIconColor), composerImpl, 54), composerImpl, 3120);

            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries the resolved modifier, the flag and the theme color,
            // together with the original masks.
            endRestartGroup.updateScope(new IconToggleInvoker(icon, onClick, resolvedModifier, unselectedColor, onIconColor, changed, changed1));
        }
    }

    /**
     * Shows text through ComposeWidgets.textLine in the given color. text must be non-null, and
     * color defaults to the theme's secondary text color when bit 2 of changed1 is set. On the
     * defaults path the modifier used is Modifier.Companion, and its slot is filled with 0x30
     * without a comparison.
     */
    public static final void showTextLine(CharSequence text, Modifier modifier, long color, Composer composer, int changed, int changed1) {
        text.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(99430913);

        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | 0x30;
        int colorBits;
        // The default check comes first, so a defaulted color gives 128 without calling changed.
        if ((changed1 & 4) == 0 && composerImpl.changed(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }

        int dirtyModifier = dirty | colorBits;
        Modifier boundModifier;

        // 0x93 keeps bit 0 and the low bits of the text, modifier and color slots; 146 (2 + 16 +
        // 128) means all three are unchanged.
        if (composerImpl.shouldExecute((dirtyModifier & 0x93) != 146, dirtyModifier & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                dirtyModifier = (changed1 & 4) != 0 ? dirtyModifier & ~0x380 : dirtyModifier;
                boundModifier = modifier;
            } else {
                int colorDefault = changed1 & 4;
                Modifier.Companion companion = Modifier.Companion;
                if (colorDefault != 0) {
                    color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                    dirtyModifier &= ~0x380;
                }
                boundModifier = companion;
            }

            composerImpl.endDefaults();

            // The text slot passes in bits 1–3, and 0xc30 fills the modifier slot and the slot of
            // the 1 in fourth position. << 12 moves color from bits 7–9 to bits 19–21, its slot as
            // textLine's seventh argument.
            ComposeWidgets.textLine(text, boundModifier, null, 1, 0L, 0L, color, composerImpl,
                    dirtyModifier & 0xe | 0xc30 | dirtyModifier << 12 & 0x380000, 52);
        } else {
            composerImpl.skipToGroupEnd();
            boundModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextLineInvoker(text, boundModifier, color, changed, changed1, (byte) 1));
        }
    }

    /**
     * Renders text in the h3 style with the theme's primary text color. When enabled is false, its
     * default, this is a single MaterialText call. When enabled is true, the font size is
     * multiplied by a remembered scale and drawing waits on a remembered boolean, and both are
     * reset whenever the text changes.
     */
    public static final void showEditableText(String text, Modifier modifier, long color, boolean enabled, Composer composer,
            int changed, int changed1) {
        // text must be non-null, since getClass on null throws before the group opens.
        text.getClass();

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1056149649);

        int idx = (composerImpl.changed(text) ? 4 : 2) | changed;

        int modifierDefault = changed1 & 2;
        int dirtyModifier;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirtyModifier = idx | 0x30;
            resolvedModifier = modifier;
        } else {
            resolvedModifier = modifier;
            dirtyModifier = idx | (composerImpl.changed(modifier) ? 32 : 16);
        }

        // 0x80 fills the color slot without comparison, since the defaults path replaces color
        // from the theme.
        int dirty = dirtyModifier | 0x80;
        int enabledDefault = changed1 & 8;
        if (enabledDefault != 0) {
            dirty = dirtyModifier | 0xc80;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }

        int fourChecked = 1;

        // 0x493 keeps bit 0 and the low bits of the four slots; 1170 (2 + 16 + 128 + 1024) means
        // none changed.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            int forwardedDirty;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Both paths clear the color slot before forwarding.
                forwardedDirty = dirty & ~0x380;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                color = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                forwardedDirty = dirty & ~0x380;
                if (enabledDefault != 0) {
                    enabled = false;
                }
            }

            composerImpl.endDefaults();

            TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).h3;

            // On this path the restart group is ended here and the scope registered with the byte
            // 0 before returning, so the group end after the branch is not reached; any new exit
            // must end the group exactly once.
            if (!enabled) {
                composerImpl.startReplaceGroup(1176602531);
                MaterialText.text(text, resolvedModifier, color, null, 0L, null, null, 0L, TextAlign.Companion.values().get(2), 0L, 2, false, 1, 0,
                        null, labelStyle, composerImpl, forwardedDirty & 0x3fe, 24960, 109560);
                composerImpl.endReplaceGroup();
                ScopeUpdateScope earlyScope = composerImpl.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope(new EditableTextInvoker(text, resolvedModifier, color, enabled, changed, changed1, (byte) 0));
                    return;
                }
                return;
            }

            composerImpl.startReplaceGroup(1176863923);
            composerImpl.endReplaceGroup();

            // The font is scaled down until the text fits and is only drawn once it does
            int textDirty = forwardedDirty & 0xe;
            // A text slot of 4 means the text changed, which recreates both states: the scale goes
            // back to 1.0 and the ready flag back to false, so a new text is laid out at full size
            // first.
            int textChanged = textDirty == 4 ? 1 : 0;
            Object binArray = composerImpl.rememberedValue();
            Object emptyMarker = SentinelHolder.EMPTY;
            if (textChanged != 0 || binArray == emptyMarker) {
                binArray = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(1.0F, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(binArray);
            }
            MutableState fontScale = (MutableState) binArray;

            int textChanged2 = textDirty != 4 ? 0 : fourChecked;
            Object readyObj = composerImpl.rememberedValue();
            if (textChanged2 != 0 || readyObj == emptyMarker) {
                readyObj = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(readyObj);
            }
            MutableState isFocused = (MutableState) readyObj;

            // DrawWhenReady is rebuilt only when the state object differs, which happens after it
            // was recreated above.
            boolean readyChanged = composerImpl.changed(isFocused);
            Object drawObj = composerImpl.rememberedValue();
            if (readyChanged || drawObj == emptyMarker) {
                drawObj = new DrawWhenReady(isFocused, (byte) 17);
                composerImpl.updateRememberedValue(drawObj);
            }

            Modifier focusModifier = DrawModifierKt.drawWithContent(resolvedModifier, (Function1) drawObj);

            // labelStyle.a.b is the packed font size; the mask keeps its unit bits (32–39) and the
            // value is multiplied by the current scale, so 24 with scale 0.9 gives 21.6 in the
            // same unit.
            long fontSize = labelStyle.a.b;
            float scale = ((Number) fontScale.getValue()).floatValue();
            ColorUtils3.checkArithmetic(fontSize);
            TextStyle contentTextStyle = TextStyle.a(labelStyle, 0L,
                    ColorUtils3.pack(fontSize & 0xff00000000L, TextUnitValues.value(fontSize) * scale), null, null, 0L, 0L, null, null,
                    0, 16777213);

            TextAlign textAlign = TextAlign.Companion.values().get(2);

            // ShrinkOnOverflow receives both states and is passed as MaterialText's Function1
            // argument; it is rebuilt when either state object is replaced.
            boolean stateChanged = composerImpl.changed(fontScale) | composerImpl.changed(isFocused);
            Object binding1 = composerImpl.rememberedValue();
            if (stateChanged || binding1 == emptyMarker) {
                binding1 = new ShrinkOnOverflow(fontScale, isFocused, (byte) 4);
                composerImpl.updateRememberedValue(binding1);
            }

            // forwardedDirty & 0x38e passes the text and color slots but drops the modifier slot,
            // because focusModifier is a new chain built here; the disabled call keeps that slot
            // with 0x3fe.
            MaterialText.text(text, focusModifier, color, null, 0L, null, null, 0L, textAlign, 0L, 2, false, 1, 0,
                    (Function1) binding1, contentTextStyle, composerImpl, forwardedDirty & 0x38e, 28032, 35832);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new EditableTextInvoker(text, resolvedModifier, color, enabled, changed, changed1, (byte) 1));
        }
    }

    /**
     * Shows an icon button that opens a dropdown listing every SettingsInvoker2 entry. The entry
     * equal to option carries a painter resource. The open state is a remembered Boolean shared by
     * the button, the dismiss callback and MenuSelectHandler, which also receives onAction. The
     * String named modifier becomes the button's test tag.
     */
    public static final void showOptionPicker(SettingsInvoker2 option, String modifier, Function1 onAction, Composer composer,
            int shouldPreProcess) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1748452039);

        // option is compared by ordinal, so two calls with the same entry count as unchanged.
        int dirty = shouldPreProcess | (composerImpl.changed(option.ordinal()) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16)
                | (composerImpl.changedInstance(onAction) ? 256 : 128);

        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object intentUriState = composerImpl.rememberedValue();
            Object intentUriFlag = SentinelHolder.EMPTY;

            if (intentUriState == intentUriFlag) {
                intentUriState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(intentUriState);
            }

            MutableState intentUriStateValue = (MutableState) intentUriState;

            Painter intentUriPainter = PainterResources_androidKt.painterResource(2131231125, composerImpl, 0);

            String intentUriDescription = UtilHelpers.stringResource(composerImpl, 2131953731);

            // The list is rebuilt when option's slot reads 4 or when the painter or description
            // differ; otherwise the remembered list is reused.
            boolean intentUriList = (dirty & 0xe) == 4
                    | composerImpl.changed(intentUriPainter)
                    | composerImpl.changed(intentUriDescription);

            Object intentUriItem = composerImpl.rememberedValue();

            if (intentUriList || intentUriItem == intentUriFlag) {
                EnumEntriesList intentSettings = SettingsInvoker2.ENTRIES;
                // One ComposeActionItem is added per entry, in entry order, holding the entry's
                // name, the description formatted with the entry's value cast to int, and the
                // painter only for the entry equal to option (null for the others).
                ArrayList intentOptions = new ArrayList<>(ListUtils.collectionSizeOrDefault(intentSettings, 10));
                intentUriItem = intentOptions;
                EntriesIterator intentIterator = new EntriesIterator(intentSettings, (byte) 0);
                while (intentIterator.hasNext()) {
                    Object[] formatArgs = new Object[1];
                    SettingsInvoker2 intentCurrent = (SettingsInvoker2) intentIterator.next();
                    String intentName = intentCurrent.name();
                    formatArgs[0] = (int) intentCurrent.value;
                    String intentDescription = String.format(intentUriDescription, Arrays.copyOf(formatArgs, 1));
                    Painter intentActionIcon = intentCurrent == option ? intentUriPainter : null;
                    intentOptions.add(new ComposeActionItem(intentName, intentDescription, intentActionIcon, null, 20));
                }
                composerImpl.updateRememberedValue(intentUriItem);
            }

            List intentOptionsList = (List) intentUriItem;

            MeasurePolicy intentSurfaceStyle = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int intentValue = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap intentScope = composerImpl.getCurrentCompositionLocalMap();

            Modifier.Companion companion = Modifier.Companion;
            Modifier intentStateModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            SettingsDefaults2.DEFAULT_SETTING.getClass();

            composerImpl.startReusableNode();

            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, intentSurfaceStyle, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerKt.updateComposerState(composerImpl, intentScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerKt.updateComposerState(composerImpl, intentValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerKt.setValueWithLifecycle(composerImpl);
            ComposerKt.updateComposerState(composerImpl, intentStateModifier, ComposeUiNode.Companion.getSetModifier());

            // The semantics lambda captures nothing from the arguments, so it is created once and
            // never replaced.
            Object intentListGet = composerImpl.rememberedValue();

            if (intentListGet == intentUriFlag) {
                intentListGet = new ArgConverter((byte) 21);
                composerImpl.updateRememberedValue(intentListGet);
            }

            // semantics is applied first and testTag second, with modifier (a String) as the tag.
            Modifier intentWrapperModifier = TestTags.testTag(Semantics.semantics(companion, false, (Function1) intentListGet), modifier);

            Painter intentActionPainter = PainterResources_androidKt.painterResource(2131231135, composerImpl, 0);

            long intentActionColor = ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).iconColors.secondary();

            Object intentActionListGet = composerImpl.rememberedValue();

            // Both DismissHandler instances capture the same remembered state object, which never
            // changes, so they are created once; one is the button's click and the other the
            // menu's second argument.
            if (intentActionListGet == intentUriFlag) {
                intentActionListGet = new DismissHandler(intentUriStateValue, (byte) 22);
                composerImpl.updateRememberedValue(intentActionListGet);
            }

            IconWidgets.iconButton(intentActionPainter, intentWrapperModifier, 28.0F, intentActionColor, (Function0) intentActionListGet,
                    composerImpl, 197000, 16);

            boolean intentActionEnabled = (Boolean) intentUriStateValue.getValue();

            Object intentActionListExists = composerImpl.rememberedValue();

            if (intentActionListExists == intentUriFlag) {
                intentActionListExists = new DismissHandler(intentUriStateValue, (byte) 23);
                composerImpl.updateRememberedValue(intentActionListExists);
            }
            Function0 intentActionList = (Function0) intentActionListExists;

            // (dirty & 0x380) == 256 means onAction changed, so the selection handler is rebuilt
            // to capture the new callback instead of keeping the old one.
            int intentActionChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object intentActionListType = composerImpl.rememberedValue();

            if (intentActionChanged != 0 || intentActionListType == intentUriFlag) {
                intentActionListType = new MenuSelectHandler(onAction, intentUriStateValue, (byte) 3);
                composerImpl.updateRememberedValue(intentActionListType);
            }

            // Menu offset packed as two floats: x = -132, y = 4
            BleCallback.dropdownMenu(intentActionEnabled, intentActionList, null, intentOptionsList, (Function2) intentActionListType,
                    null, (long) Float.floatToRawIntBits(-132.0F) << 32 | Float.floatToRawIntBits(4.0F) & 0xffffffffL, null, 160.0F,
                    composerImpl, 102236208, 164);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ComposeLambda9(option, modifier, onAction, shouldPreProcess, (byte) 3));
        }
    }

    /**
     * Wraps one ModalSheet.listItem: payload is its second argument, packageManager its position,
     * and its content is a remembered ScreenContentLambda capturing controller, it, obj, data and
     * name. listItem gets Modifier.Companion, while a skipped run keeps handler for the restart
     * lambda.
     */
    public static final void showSelectableItems(String name, List controller, SettingsInvoker2 it, String obj,
            ListCellPosition packageManager, Function0 payload, Function1 data, Modifier handler, Composer intent, int option) {
        // name, controller, it, payload and data are checked for null up front.
        name.getClass();
        controller.getClass();
        it.getClass();
        payload.getClass();
        data.getClass();

        ComposerImpl composerImpl = (ComposerImpl) intent;
        composerImpl.startRestartGroup(1860692943);
        int dirty;
        if ((option & 6) == 0) {
            dirty = (composerImpl.changed(name) ? 4 : 2) | option;
        } else {
            dirty = option;
        }
        if ((option & 0x30) == 0) {
            // Bit 0x40 of option selects how controller is compared: changedInstance by identity
            // when set, changed by equality otherwise.
            dirty |= ((option & 0x40) == 0 ? composerImpl.changed(controller) : composerImpl.changedInstance(controller)) ? 32 : 16;
        }
        if ((option & 0x180) == 0) {
            dirty |= composerImpl.changed(it.ordinal()) ? 256 : 128;
        }
        if ((option & 0xc00) == 0) {
            dirty |= composerImpl.changed(obj) ? 2048 : 1024;
        }
        if ((option & 0x6000) == 0) {
            dirty |= composerImpl.changed(packageManager.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & option) == 0) {
            dirty |= composerImpl.changedInstance(payload) ? 131072 : 65536;
        }
        // 0xc00000 fills handler's slot without a comparison.
        int dirtyAll = ((0x180000 & option) == 0 ? dirty | (composerImpl.changedInstance(data) ? 1048576 : 524288) : dirty) | 0xc00000;

        Modifier resolvedModifier;
        if (composerImpl.shouldExecute((0x492493 & dirtyAll) != 4793490, dirtyAll & 1)) {
            ComposableLambda itemContent = ComposableLambdaKt.rememberComposableLambda(-1762968065, true,
                    new ScreenContentLambda(controller, it, obj, data, name, (byte) 11), composerImpl, 54);
            Modifier.Companion companion = Modifier.Companion;
            // dirtyAll >> 21 moves handler's filled slot to bits 1–3 for the first argument, >> 12
            // moves payload from bits 16–18 to bits 4–6, and >> 3 moves packageManager from bits
            // 13–15 to bits 10–12, its fourth-argument slot.
            ModalSheet.listItem(companion, payload, 0L, packageManager, null, null, null, itemContent, composerImpl,
                    dirtyAll >> 21 & 0xe | 0xc00000 | dirtyAll >> 12 & 0x70 | dirtyAll >> 3 & 0x1c00, 116);
            resolvedModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = handler;
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // DispatchFunction8 stores Modifier.Companion after a run or handler after a skip,
            // together with the original option mask.
            endRestartGroup.updateScope(new DispatchFunction8(name, controller, it, obj, packageManager, payload, data, resolvedModifier, option));
        }
    }

    /**
     * Draws up to two avatars from payload inside a box that uses the data modifier. Each avatar
     * is a 24 dp background in the theme's tertiary color with DEFAULT_CORNERS, offset by 20 dp
     * times its index. Entries must be RemoteAvatar or LocalAvatar; anything else, including null,
     * ends in the exception from invalidBranch.
     */
    public static final void showItemList(List payload, Modifier data, Composer controller, int obj) {
        // The four node setters are read once up front and shared by the box and each avatar node.
        Function2 level0 = ComposeUiNode.Companion.getSetModifier();
        Function2 level3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 level1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 level2 = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerImpl composerImpl = (ComposerImpl) controller;
        composerImpl.startRestartGroup(-3446047);
        // payload is compared with changed, by equality, so a new list with equal contents counts
        // as unchanged.
        int dirty = (composerImpl.changed(payload) ? 4 : 2) | obj;

        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, data);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            ComposerKt.updateComposerState(composerImpl, boxPolicy, level2);
            ComposerKt.updateComposerState(composerImpl, compositionContext, level1);
            StringConcat.updateCompositeKeyHash(compositeHash, composerImpl, level3, composerImpl);
            ComposerKt.updateComposerState(composerImpl, boxModifier, level0);

            composerImpl.startReplaceGroup(14084136);
            // At most two avatars, each shifted to overlap the previous one
            Iterator iterator = CollectionsKt.take(payload, 2).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object item = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexErrors.throwIndexOverflow();
                    throw null;
                }
                AvatarSource avatar = (AvatarSource) item;
                // Example: index 0 gives no offset and a 24 dp icon, and index 1 gives a 20 dp
                // offset and a 20 dp icon inside the same 24 dp background.
                Modifier avatarModifier = ViewUtils3.background(
                        SizeModifiers.size(ChainAssetUtils.paddingEdges(Modifier.Companion, 20.0F * index, 0.0F, 0.0F, 0.0F, 14),
                                24.0F),
                        ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.tertiary(), RoundedCornerShapes.DEFAULT_CORNERS);
                MeasurePolicy centerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                int itemHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap itemContext = composerImpl.getCurrentCompositionLocalMap();
                Modifier itemModifier = ComposedModifierKt.materializeModifier(composerImpl, avatarModifier);
                SettingsDefaults2.DEFAULT_SETTING.getClass();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }

                ComposerKt.updateComposerState(composerImpl, centerPolicy, level2);
                ComposerKt.updateComposerState(composerImpl, itemContext, level1);
                StringConcat.updateCompositeKeyHash(itemHash, composerImpl, level3, composerImpl);
                ComposerKt.updateComposerState(composerImpl, itemModifier, level0);

                float iconSize;
                if (index == 0) {
                    iconSize = 24.0F;
                } else {
                    iconSize = 20.0F;
                }

                if (avatar != null) {
                    // Each branch ends its own replace group and the avatar node before
                    // continuing, because the loop goes straight on to the next item.
                    if (avatar instanceof RemoteAvatar) {
                        composerImpl.startReplaceGroup(755613576);
                        RemoteAvatar remote = (RemoteAvatar) avatar;
                        ComposeWidgets.remoteIcon(remote.source, null, null, remote.label, iconSize, null, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        index = nextIndex;
                        continue;
                    }
                    if (avatar instanceof LocalAvatar) {
                        composerImpl.startReplaceGroup(755620550);
                        LocalAvatar local = (LocalAvatar) avatar;
                        // A LocalAvatar shows a fixed painter resource at iconSize; the flags 8
                        // and 58 go to localIcon unchanged.
                        ComposeWidgets.localIcon(PainterResources_androidKt.painterResource(2131231181, composerImpl, 0), null, iconSize, null,
                                composerImpl, 8, 58);
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        index = nextIndex;
                        continue;
                    }
                }
                // Reached only for null or an unknown subtype; the exception from invalidBranch
                // ends composition.
                throw ComposeErrors.invalidBranch(composerImpl, 755611764, false);
            }

            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ItemListInvoker(payload, data, obj, (byte) 25));
        }
    }

    /**
     * Returns the next run time in ms, measured from periodStartTime. A periodic override wins
     * first; otherwise firstAttempt selects a capped backoff, and otherwise the periodic or
     * one-off schedule applies. Long.MAX_VALUE stands for no next run, as in the override test.
     */
    public static long computeNextRetryTime(boolean firstAttempt, int runAttemptCount, BackoffPolicy backoffPolicy, long backoffDelay,
            long periodStartTime, int periodCount, boolean isPeriodic, long initialDelay, long flexDuration, long intervalDuration,
            long nextRunTimeOverride) {

        // Only backoffPolicy is null-checked; a null policy throws before any branch.
        backoffPolicy.getClass();

        // An explicit override wins for periodic work, but never earlier than 15 minutes after the last start
        if (nextRunTimeOverride != Long.MAX_VALUE && isPeriodic) {
            // With periodCount 0 the clamp is skipped. Example: start 0, periodCount 1 and
            // override 600000 is below 900000, so 900000 is returned; an override of 1200000 is
            // returned as given.
            if (periodCount != 0) {
                long earliest = periodStartTime + 900000L;
                if (nextRunTimeOverride < earliest) {
                    return earliest;
                }
            }

            return nextRunTimeOverride;
        }

        // Backoff delay is capped at five hours
        if (firstAttempt) {
            long delay;
            // Example with backoffDelay 10000 and runAttemptCount 3: LINEAR gives 30000, and any
            // other policy gives 10000 × 2^(3−1) = 40000; the result is periodStartTime plus that
            // delay.
            if (backoffPolicy == BackoffPolicy.LINEAR) {
                delay = backoffDelay * runAttemptCount;
            } else {
                delay = (long) Math.scalb(backoffDelay, runAttemptCount - 1);
            }
            // 18000000 ms is the cap; for example the exponential delay for 10000 ms at attempt 20
            // is 10000 × 2^19, about 5.2 × 10^9, and is cut to 18000000.
            return periodStartTime + (delay > 18000000L ? 18000000L : delay);
        }

        if (isPeriodic) {
            long next;
            // The first period starts initialDelay after periodStartTime, and later periods start
            // a full intervalDuration after it.
            if (periodCount == 0) {
                next = periodStartTime + initialDelay;
            } else {
                next = periodStartTime + intervalDuration;
            }

            // With flex shorter than the interval, the first run moves to the start of the flex
            // window: start 1000, initialDelay 0, interval 3600000 and flex 900000 give 1000 +
            // 3600000 − 900000 = 2701000. Later periods ignore flex.
            if (flexDuration != intervalDuration && periodCount == 0) {
                return intervalDuration - flexDuration + next;
            }

            return next;
        }

        // A start of −1 yields Long.MAX_VALUE; otherwise one-off work runs initialDelay after the
        // start.
        if (periodStartTime == -1L) {
            return Long.MAX_VALUE;
        }

        return periodStartTime + initialDelay;
    }

    /**
     * Accepts int[] or long[]. An int[] is copied into a new long[] of the same length, so an
     * empty int[] gives an empty long[]. A long[] comes back as the same instance, so writes to
     * the result reach the caller's array. Any other type, or null, gives null.
     */
    public static long[] toLongArray(Serializable value) {
        // Check if value is int[]
        if (value instanceof int[]) {
            int[] intArray = (int[]) value;

            // Create a long array of same length
            long[] longArray = new long[intArray.length];

            // Copy ints into long array
            for (int i = 0; i < intArray.length; i++) {
                longArray[i] = intArray[i]; // widening int -> long
            }

            return longArray;
        }

        // If it's already long[], return it directly
        if (value instanceof long[]) {
            return (long[]) value;
        }

        // Otherwise, return null
        return null;
    }

    /**
     * True when source begins with every byte of prefix. A null prefix gives false before source
     * is touched, and a prefix longer than source gives false before any byte is compared. An
     * empty prefix gives true, and source must be non-null whenever prefix is. Example: source
     * {1,2,3} with prefix {1,2} gives true, while prefix {1,3} stops at index 1 and gives false.
     */
    public static boolean startsWithBytes(byte[] source, byte[] prefix) {
        if (prefix == null || source.length < prefix.length) return false;
        for (int i = 0; i < prefix.length; i++) {
            if (source[i] != prefix[i]) return false;
        }
        return true;
    }
}
