/*
 * Compose content lambda that takes a ColumnScope, a Composer and changed flags, with the layout
 * chosen by the kind byte. Kind 0 stacks InfoRow entries with dividers between them. Kind 1 draws
 * a row of up to two market icons followed by a label and a trailing icon. Kind 2 draws a
 * fixed-height row of card items, a weighted spacer and a chevron. Any other kind lists string
 * resources, each beside an icon. Every branch skips its body when the composer reports nothing to
 * do, and emits each layout node with the same startNode, create-or-reuse, set-properties, endNode
 * sequence.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeSectionRenderer implements Function3 {
    /**
     * kind picks the branch in invoke, and items must suit it because each branch casts its
     * elements: InfoRow for 0, PerpsPositionUi for 1, whatever CardContent.items takes for 2, and
     * Number resource ids otherwise.
     */
    public final byte kind;
    public final List items;

    public ComposeSectionRenderer(List list, byte by) {
        this.kind = by;
        this.items = list;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        // The bare Modifier companion and this node factory are shared by every branch, and the
        // factory backs every createNode call.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        List items = this.items;
        switch (kind) {
            // Kind 0 lays out a column with top arrangement and start alignment, holding one
            // infoRow per item.
            case 0: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                // getClass rejects a null scope with NullPointerException; the scope is not used
                // otherwise.
                columnScope.getClass();
                // The body runs unless the flags masked with 0x11 equal exactly 16. Flags 16 give
                // changed false, while 17 or 0 give true; the low bit also goes to shouldExecute.
                boolean changed = (flags & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute is false, the else branch calls skipToGroupEnd so the content
                // composed earlier is kept.
                if (composerImpl.shouldExecute(changed, flags & 1)) {
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    // The compound key hash for the current position is narrowed to an int with
                    // Long.hashCode before it is stored on the node.
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    // getClass on DEFAULT_SETTING throws NullPointerException if that field is
                    // null, before any node is started.
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // Each startNode must be matched by an endNode later. While inserting, a new
                    // node is built from nodeFactory; otherwise the existing node is reused and
                    // only changed properties are set.
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The measure policy, composition locals, key hash and then the modifier are
                    // applied to the node in that order, before any children are emitted.
                    WaveformBuilder.setValueIfChanged(composerImpl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    WaveformBuilder.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    WaveformBuilder.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    WaveformBuilder.setUnitValue(composerImpl);
                    // setModifierAndIterate applies the materialised modifier and returns an
                    // iterator over items under the group key given here.
                    Iterator iterator = HashUtils.setModifierAndIterate(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier(), -1310293144, items);
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        String rangeText = null;
                        // index goes negative only when the count wraps past Integer.MAX_VALUE,
                        // which is reported through throwIndexOverflow.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        InfoRow row = (InfoRow) next;
                        // Dividers go between rows and never before the first, so three rows give
                        // two dividers. The empty group in the else branch has its own key, so
                        // both branches leave one group in the same place.
                        if (index > 0) {
                            composerImpl.startReplaceGroup(-2128182302);
                            Dividers.divider(null, composerImpl, 1);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2128127525);
                            composerImpl.endReplaceGroup();
                        }
                        String title = UtilHelpers.stringResource(composerImpl, row.titleRes);
                        String value = row.value;
                        ValuePair range = row.range;
                        // A null range leaves rangeText null. Otherwise the range's first and
                        // second values fill a formatted string resource.
                        if (range == null) {
                            composerImpl.startReplaceGroup(-2127941030);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-2127941029);
                            rangeText = UtilHelpers.formattedStringResource(2131953113, new Object[]{range.first, range.second}, composerImpl);
                            composerImpl.endReplaceGroup();
                        }
                        // Each row passes the title looked up from its resource id, its value, and
                        // the range text (which may be null) to infoRow.
                        LayoutHelpers.infoRow(title, value, rangeText, null, null, composerImpl, 0, 56);
                        index = nextIndex;
                    }
                    // Closes the loop's replace group before the column node, so groups stay
                    // nested inside the node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 1 builds nested nodes: an outer row, an inner icons row, and one box for each
            // position shown.
            case 1: {
                // The node setters are looked up once and reused for every node in this branch.
                // level0 sets the modifier, level1 the composition locals, level2 the measure
                // policy and level3 the key hash.
                Function2 level0 = ComposeUiNode.Companion.getSetModifier();
                Function2 level3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 level1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 level2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    Modifier.Companion empty = Modifier.Companion;
                    // The outer row fills the width, is bounded through heightIn with 56, and is
                    // padded with 14, 12, 16 and 12.
                    Modifier rowModifier = ChainAssetUtils.paddingFourSides(SizeModifiers.heightIn(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 56.0F, 1), 14.0F, 12.0F, 16.0F, 12.0F);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // The outer row places its children from the start and centres them
                    // vertically.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    WaveformBuilder.setValueIfChanged(composerImpl, rowPolicy, level2);
                    WaveformBuilder.setValueIfChanged(composerImpl, localMap, level1);
                    // Kind 1 and the default kind store the key hash through
                    // CompositionHelpers.setCompoundHash instead of setValueIfChanged followed by
                    // setUnitValue.
                    CompositionHelpers.setCompoundHash(hashCode, composerImpl, level3, composerImpl);
                    WaveformBuilder.setValueIfChanged(composerImpl, materialized, level0);
                    // The icons sit in a nested row padded by 14 on one side, with a spacing of
                    // -8, so the next startNode opens a child of the outer row.
                    Modifier iconsModifier = ChainAssetUtils.paddingWithDefaults(empty, 0.0F, 0.0F, 14.0F, 0.0F, 11);
                    MeasurePolicy iconsPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(-8.0F), Alignment.Companion.getTop(), composerImpl, 6);
                    int iconsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap iconsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier iconsMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconsModifier);
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    WaveformBuilder.setValueIfChanged(composerImpl, iconsPolicy, level2);
                    WaveformBuilder.setValueIfChanged(composerImpl, iconsLocalMap, level1);
                    CompositionHelpers.setCompoundHash(iconsHash, composerImpl, level3, composerImpl);
                    WaveformBuilder.setValueIfChanged(composerImpl, iconsMaterialized, level0);
                    // The icon loop runs in its own replace group, which is closed before the
                    // icons row node ends.
                    composerImpl.startReplaceGroup(1590753414);
                    // at most two market icons are shown
                    for (PerpsPositionUi position : (List<PerpsPositionUi>) CollectionsKt.take(items, 2)) {
                        // Each position gets a clipped 28-unit box with the content background
                        // colour, centring a 24-unit market icon; that leaves 2 units on every
                        // side.
                        Modifier iconModifier = BackgroundModifiers.background(ClipModifiers.clip(SizeModifiers.size(empty, 28.0F), ClipShapes.DEFAULT), ((AppColors) composerImpl.consume(ThemeDefaults.defaultStyle)).backgroundColors.content(), BackgroundShapes.DEFAULT);
                        BoxMeasurePolicy boxPolicy = ColumnLayoutHelpers.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int boxHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composerImpl, iconModifier);
                        SettingsDefaults2.DEFAULT_SETTING.getClass();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        WaveformBuilder.setValueIfChanged(composerImpl, boxPolicy, level2);
                        WaveformBuilder.setValueIfChanged(composerImpl, boxLocalMap, level1);
                        CompositionHelpers.setCompoundHash(boxHash, composerImpl, level3, composerImpl);
                        WaveformBuilder.setValueIfChanged(composerImpl, boxMaterialized, level0);
                        MarketInfo market = position.market;
                        PerpsMarketComposablesKt.marketIcon(market.primary, market.secondary, null, 24.0F, composerImpl, 3072, 4);
                        // Closes this position's box node, which returns the composer to the icons
                        // row level for the next position.
                        composerImpl.endNode();
                    }
                    composerImpl.endReplaceGroup();
                    // Ends the icons row. The label and trailing icon that follow are further
                    // children of the outer row, which is closed last.
                    composerImpl.endNode();
                    // The label uses body1 typography and the primary text colour read from the
                    // theme locals.
                    String label = UtilHelpers.stringResource(composerImpl, 2131953028);
                    TextStyle bodyStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).body1;
                    ProvidableCompositionLocal colorsKey = ThemeDefaults.defaultStyle;
                    TextComponent.text(label, null, ((AppColors) composerImpl.consume(colorsKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle,
                            composerImpl, 0, 0, 131066);
                    // The trailing icon is padded by 4 on one side and tinted with the secondary
                    // icon colour.
                    Modifier chevronModifier = ChainAssetUtils.paddingWithDefaults(empty, 4.0F, 0.0F, 0.0F, 0.0F, 14);
                    IconComponent.icon(PainterResources_androidKt.painterResource(2131231101, composerImpl, 0), null, chevronModifier, ((AppColors) composerImpl.consume(colorsKey)).iconColors.secondary(), composerImpl, 440, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Kind 2 emits a single row node and lets CardContent.items compose its children
            // inside it.
            case 2: {
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // The kind 2 row fills the width at a fixed height of 56, is padded 16 through
                    // paddingHorizontal, and spaces its vertically centred children 12 apart.
                    Modifier rowModifier = ChainAssetUtils.paddingHorizontal(SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 56.0F), 16.0F, 0.0F, 2);
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(12.0F), alignment, composerImpl, 54);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    WaveformBuilder.setValueIfChanged(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    WaveformBuilder.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    WaveformBuilder.setValueIfChanged(composerImpl, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    WaveformBuilder.setUnitValue(composerImpl);
                    WaveformBuilder.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Card items come first, then a spacer with weight 1 and fill true, then the
                    // chevron, all as children of this row.
                    CardContent.items(items, composerImpl, 0);
                    ObjectEncoderSupport.spacer(composerImpl, new LayoutWeight(1.0F, true));
                    IconWidgets.chevron(composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Every kind other than 0, 1 and 2 ends up here and treats items as string resource
            // ids.
            default: {
                Function2 level0 = ComposeUiNode.Companion.getSetModifier();
                Function2 level3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                Function2 level1 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Function2 level2 = ComposeUiNode.Companion.getSetMeasurePolicy();
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) changedArg;
                columnScope.getClass();
                boolean changed = (flags & 0x11) != 16;
                int skipBit = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    // The column fills the width, has symmetric padding of 16 and 14, and places
                    // its rows 10 apart, aligned to the start.
                    Modifier columnModifier = ChainAssetUtils.paddingSymmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 14.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(10.0F), Alignment.Companion.getStart(), composerImpl, 6);
                    int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composerImpl.startNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    WaveformBuilder.setValueIfChanged(composerImpl, columnPolicy, level2);
                    WaveformBuilder.setValueIfChanged(composerImpl, localMap, level1);
                    CompositionHelpers.setCompoundHash(hashCode, composerImpl, level3, composerImpl);
                    // This group key differs from kind 0's, so the two item loops keep separate
                    // group identities.
                    Iterator iterator = HashUtils.setModifierAndIterate(composerImpl, materialized, level0, -145960258, items);
                    while (iterator.hasNext()) {
                        // Each element is a resource id and becomes one row holding an icon and
                        // its text, spaced 12 apart and aligned to the top.
                        int textRes = ((Number) iterator.next()).intValue();
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 6);
                        int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        // The inner row uses the bare Modifier, so it adds no size or padding of
                        // its own.
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        SettingsDefaults2.DEFAULT_SETTING.getClass();
                        composerImpl.startNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        WaveformBuilder.setValueIfChanged(composerImpl, rowPolicy, level2);
                        WaveformBuilder.setValueIfChanged(composerImpl, rowLocalMap, level1);
                        CompositionHelpers.setCompoundHash(rowHash, composerImpl, level3, composerImpl);
                        WaveformBuilder.setValueIfChanged(composerImpl, rowMaterialized, level0);
                        VectorIcon checkIcon = VectorResources.load(2131231126, composerImpl, 0);
                        ProvidableCompositionLocal colorsKey = ThemeDefaults.defaultStyle;
                        // The 16-unit icon is tinted with the primary accent colour, and the text
                        // uses label1 typography with the primary text colour.
                        IconWidgets.icon(checkIcon, null, 16.0F, ((AppColors) composerImpl.consume(colorsKey)).accentColors.primary(), null, composerImpl, 392, 50);
                        String text = UtilHelpers.stringResource(composerImpl, textRes);
                        TextStyle labelStyle = ((TypographyStyles) composerImpl.consume(AppTheme.localTypography)).label1;
                        TextComponent.text(text, null, ((AppColors) composerImpl.consume(colorsKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                null, labelStyle, composerImpl, 0, 0, 131066);
                        composerImpl.endNode();
                    }
                    // Closes the item loop's replace group, then the column node.
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
