/*
 * Builds a scrolling settings screen with Jetpack Compose, plus a few text helpers. renderContent
 * emits one column and fills it in this order: the summary card, the renderIcon output, a selector
 * row and a separator, then the action and warning sections only while loading is true, and
 * finally the info section. Every child receives the same ContentSource. Each composable follows
 * one pattern: it opens a restart group, folds per-parameter change bits into a dirty mask, runs
 * or skips its body, and then hands its arguments to a restart block. The other static helpers
 * wrap a resolver in a future and append rounded, upper-case label badges to text.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.ScrollKt;

public abstract class SettingsComponents {
    /**
     * changed gives three bits to each parameter, starting at bit 1: loading uses bits 1-3, item
     * 4-6, option 7-9, onValueChange 10-12, onDismiss 13-15 and modifier 16-18. Bit 0 is passed to
     * shouldExecute on its own. Within a slot, 1 means equal and 2 means unequal, so slot 0 holds
     * them as 2 and 4. The modifier argument is forwarded only to the restart block and is never
     * applied to the layout.
     */
    public static final void renderContent(boolean loading, TokenItem item, SelectorMode option, Function1 onValueChange, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        // Each getClass call throws NullPointerException on a null argument before any group is
        // opened.
        item.getClass();
        option.getClass();
        onValueChange.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(131937130);
        int dirty;
        // A slot that the caller left at zero is filled by comparing with the remembered value; a
        // non-zero slot from the caller is kept as it is. item and option are compared by ordinal,
        // so two objects with the same ordinal count as equal.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(loading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(item.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(option.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // The modifier slot is forced to 3 (0x30000 = 3 << 16). That value carries the low bit the
        // skip test looks for, so the modifier alone never makes the body run.
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onDismiss) ? 16384 : 8192) : dirty) | 0x30000;
        Modifier resultModifier;
        // 0x12493 picks bit 0 and the low bit of each of the six slots. The body may be skipped
        // only when the result equals 0x12492 (74898): every slot holds 1 or 3 and bit 0 is clear.
        // Example: if only item is unequal, its slot holds 32, so bit 4 is clear, the masked value
        // lacks 16, and the body runs.
        if (composerImpl.shouldExecute((0x12493 & dirtyAll) != 74898, dirtyAll & 1)) {
            // This one ContentSource is passed to every child below.
            ContentSource cardView = OptionDrawables.rememberContentSource(false, composerImpl, 7);
            Modifier.Companion root = Modifier.Companion;
            Modifier newObj = ConnectConverters.applyTo(ScrollKt.verticalScroll(SizeKt.fillMaxSize(root, 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), ConnectConverters.DEFAULT);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier mergedModifier = ComposedModifierKt.materializeModifier(composerImpl, newObj);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            // Emits the column node and applies its policy, locals, key hash and modifier.
            composerImpl.startReusableNode();
            // On first composition a new layout node is created from the constructor. On
            // recomposition the existing node is reused, and setValueIfChanged pushes only the
            // values that differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, mergedModifier, ComposeUiNode.Companion.getSetModifier());
            // The column arranges its children top to bottom in call order, so reordering these
            // calls moves the sections on screen.
            SettingsComponents.renderSummaryCard(cardView, composerImpl, 0);
            // The value 48 puts 3 into renderIcon's modifier slot (3 << 4), so only the
            // ContentSource comparison decides whether it reruns, even though a new height
            // modifier is built on every run.
            SettingsComponents.renderIcon(
                    cardView,
                    SizeModifiers.height(SizeKt.fillMaxWidth(root, 1.0F), 240.0F),
                    composerImpl,
                    48
            );
            // dirtyAll >> 3 drops loading's slot, so item, option, onValueChange and onDismiss
            // shift into slots 0-3, and 0x1ffe keeps exactly those twelve bits. Example: item
            // unequal sets 32 in dirtyAll, and 32 >> 3 = 4, which is slot 0 unequal for
            // SelectorRow.
            OrderComponents.SelectorRow(
                    item,
                    option,
                    onValueChange,
                    onDismiss,
                    null,
                    composerImpl,
                    dirtyAll >> 3 & 0x1ffe
            );
            Separators.separator(null, composerImpl, 1);
            // The two branches use replace groups with different keys, so toggling loading swaps
            // the action and warning sections in or out as one unit. The else branch opens and
            // closes an empty group to keep that shape.
            if (loading) {
                composerImpl.startReplaceGroup(-1588336580);
                SettingsComponents.renderActionSection(cardView, composerImpl, 0);
                SettingsComponents.renderWarningSection(cardView, composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1588227026);
                composerImpl.endReplaceGroup();
            }
            SettingsComponents.renderInfoSection(cardView, composerImpl, 0);
            // Closes the column started above; it must come after the last child so that every
            // section nests inside it.
            composerImpl.endNode();
            // After running, the restart block receives Modifier.Companion rather than the
            // caller's modifier; after a skip, it receives the caller's modifier unchanged.
            resultModifier = root;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block is given the original changed value, not dirtyAll, so a rerun
            // repeats the comparisons from scratch.
            scope.updateScope(new ComposeLambda22(loading, item, option, onValueChange, onDismiss, resultModifier, changed));
        }
    }

    /**
     * Draws the placeholder from source, padded inside the given modifier, and passes it to
     * spacer. Only source is compared; the modifier's bits come straight from changed.
     */
    public static final void renderIcon(ContentSource source, Modifier modifier, Composer composer, int changed) {
        source.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-201310451);
        int dirty = (composerImpl.changed(source) ? 4 : 2) | changed;
        // Mask 0x13 checks bit 0 and the low bits of the source and modifier slots against 18.
        // Example: renderContent passes 48, and with source equal dirty = 2 | 48 = 50, and 50 &
        // 0x13 = 18, so the body may be skipped. With changed = 0 the modifier bit stays clear and
        // the body always runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty << 3 & 0x70 moves source's bits from slot 0 into slot 1 (4 becomes 32, 2
            // becomes 16), and 0x180 sets slot 2 to 3.
            SerializerLookup.spacer(composerImpl,
                    OptionDrawables.placeholder(16.0F, dirty << 3 & 0x70 | 0x180, 124, 0L, 0L, composerImpl, PaddingModifiers.paddingFourSides(modifier, 16.0F, 20.0F, 16.0F, 24.0F), source));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierScopeBlock(source, modifier, changed, (byte) 3));
        }
    }

    /**
     * Info section: a full-width column holding a title from a string resource, then one section
     * whose content is a remembered ComposeContentLambda7 over source with byte 2, then
     * endWithSpacer with 16.
     */
    public static final void renderInfoSection(ContentSource source, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-938662696);
        // With a single compared slot, mask 3 allows a skip only when bit 1 is set and bit 0 is
        // clear. Example: source unequal gives dirty 4, and 4 & 3 = 0, so the body runs.
        int dirty = (composerImpl.changed(source) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion riseInfo = Modifier.Companion;
            Modifier contentModifier = SizeKt.fillMaxWidth(riseInfo, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ModalSheet.sectionTitle(StringResources.stringResource(composerImpl, 2131952980), null, null, null, null, null, composerImpl, 0, 62);
            // rememberComposableLambda keeps one lambda object at this call site under key
            // 1091897042 across recompositions, instead of handing the section a new object on
            // each run.
            ModalSheet.section(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1091897042, true, new ComposeContentLambda7(source, (byte) 2), composerImpl, 54), composerImpl, 12582912, 127);
            ListHashing.endWithSpacer(riseInfo, 16.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // UpdateScopeBlock is built with a different byte in each section: 3 in
            // renderSummaryCard, 4 in renderActionSection, 6 in renderWarningSection and 7 here.
            // renderWarningSection also uses byte 5 as its content lambda.
            scope.updateScope(new UpdateScopeBlock(source, changed, (byte) 7));
        }
    }

    /**
     * Warning section with the same column layout and skip rule as renderInfoSection. Its body is
     * RepeatedDots, given 3 and a remembered UpdateScopeBlock over source with byte 5.
     */
    public static final void renderWarningSection(ContentSource source, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1023087886);
        int dirty = (composerImpl.changed(source) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion warningsModifier = Modifier.Companion;
            Modifier warningsContainer = SizeKt.fillMaxWidth(warningsModifier, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, warningsContainer);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ModalSheet.sectionTitle(StringResources.stringResource(composerImpl, 2131953645), null, null, null, null, null, composerImpl, 0, 62);
            ComposeFieldUtils.RepeatedDots(3, null, ComposableLambdaKt.rememberComposableLambda(882330673, true, new UpdateScopeBlock(source, (byte) 5), composerImpl, 54), composerImpl, 390, 2);
            ListHashing.endWithSpacer(warningsModifier, 16.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateScopeBlock(source, changed, (byte) 6));
        }
    }

    /**
     * Action section: a title, then two sections whose content lambdas are ComposeContentLambda7
     * over the same source with bytes 0 and 1, separated by a spacer of height 8, then the closing
     * spacer. Unlike the info and warning sections, it rejects a null source up front.
     */
    public static final void renderActionSection(ContentSource source, Composer composer, int changed) {
        source.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-290796419);
        int dirty = (composerImpl.changed(source) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier.Companion root = Modifier.Companion;
            Modifier contentModifier = SizeKt.fillMaxWidth(root, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeNodeUpdater.setValueIfChanged(composerImpl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeNodeUpdater.setUnitValue(composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, materialized, ComposeUiNode.Companion.getSetModifier());
            ModalSheet.sectionTitle(StringResources.stringResource(composerImpl, 2131953220), null, null, null, null, null, composerImpl, 0, 0x3E);
            ModalSheet.section(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-56811145, true, new ComposeContentLambda7(
                            source, (byte) 0), composerImpl, 54), composerImpl, 12582912, 0x7F);
            SerializerLookup.spacer(composerImpl, SizeModifiers.height(root, 8.0F));
            ModalSheet.section(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-628420384, true, new ComposeContentLambda7(
                            source, (byte) 1), composerImpl, 54), composerImpl, 12582912, 0x7F);
            ListHashing.endWithSpacer(root, 16.0F, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateScopeBlock(source, changed, (byte) 4));
        }
    }

    /**
     * Summary card: an outer full-width column holds a CenteredRow, then an inner column (spacing
     * 4), then a spacer of height 4. The inner column holds a LabeledRow of width 150 and a row
     * (spacing 8) of two LabeledRows with widths 48 and 60. The background and border colors are
     * read once and passed to every drawn row.
     */
    public static final void renderSummaryCard(ContentSource source, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(631021620);
        int dirty = changed | (composerImpl.changed(source) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Both colors come from the AppColors composition local, so the card follows whatever
            // theme is provided above it.
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            long background = ((AppColors) composerImpl.consume(themeKey)).backgroundColors.primary();
            long border = ((AppColors) composerImpl.consume(themeKey)).surfaceColors.divider();
            Modifier.Companion root = Modifier.Companion;
            Modifier cardContent = SizeKt.fillMaxWidth(root, 1.0F);
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), columnAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, cardContent);
            ComposeNodeCompanion.DEFAULT_SETTING.getClass();
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, policy, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, localMap, setLocals);
            Integer boxedKeyHash = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, boxedKeyHash, setKeyHash);
            ComposeNodeUpdater.setUnitValue(composerImpl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeNodeUpdater.setValueIfChanged(composerImpl, materialized, setModifier);
            Modifier content = PaddingModifiers.paddingFourSides(root, 24.0F, 16.0F, 24.0F, 12.0F);
            // Moves source's bits from slot 0 to slot 1 for the child calls; for example, dirty 4
            // gives 32 and dirty 2 gives 16. CenteredRow gets this plus 0x186, which sets slots 0
            // and 2 to 3.
            int sourceFlags = dirty << 3 & 0x70;
            ComposeFieldUtils.CenteredRow(56.0F, sourceFlags | 0x186, 0, background, border, composerImpl, content, source);
            Modifier amountColumn = SizeModifiers.heightIn(PaddingModifiers.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(root, 1.0F), 24.0F, 0.0F, 2), 0.0F, 66.0F, 1);
            MeasurePolicy amountPolicy = ColumnKt.columnMeasurePolicy(PaddingModifiers.spacedBy(4.0F), columnAlignment, composerImpl, 6);
            int amountKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap amountLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier amountMaterialized = ComposedModifierKt.materializeModifier(composerImpl, amountColumn);
            // This node nests inside the outer column because that column has not been ended yet;
            // nodeFactory and the setter functions are reused from above.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, amountPolicy, setMeasurePolicy);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, amountLocalMap, setLocals);
            CompositeKeyHelpers.setCompositeKeyHash(amountKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, amountMaterialized, setModifier);
            // 0xd86 is 6 + 0x180 + 0xc00, which sets slots 0, 2 and 3 to 3 next to source's bits
            // in slot 1.
            ComposeFieldUtils.LabeledRow(150.0F, source, PaddingModifiers.paddingHorizontalVerticalDefault(root, 0.0F, 4.0F, 1), 24.0F, background, border, composerImpl, sourceFlags | 0xd86, 0);
            Modifier balanceRow = PaddingModifiers.paddingHorizontalVerticalDefault(root, 0.0F, 4.0F, 1);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    PaddingModifiers.spacedBy(8.0F),
                    Alignment.Companion.getTop(),
                    composerImpl,
                    6
            );
            int rowKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, balanceRow);
            // The row is the third level, nested inside the inner column.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowPolicy, setMeasurePolicy);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowLocalMap, setLocals);
            CompositeKeyHelpers.setCompositeKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl);
            ComposeNodeUpdater.setValueIfChanged(composerImpl, rowMaterialized, setModifier);
            // rowFlags sets slot 0 to 3 and keeps source's bits in slot 1. The last argument 12
            // sets bits 2 and 3, the positions of the null and 0.0F arguments, in the same way
            // renderTextRow reads bit 4 of defaults for its fifth parameter.
            int rowFlags = sourceFlags | 6;
            ComposeFieldUtils.LabeledRow(48.0F, source, null, 0.0F, background, border, composerImpl, rowFlags, 12);
            ComposeFieldUtils.LabeledRow(60.0F, source, null, 0.0F, background, border, composerImpl, rowFlags, 12);
            // The first endNode closes the row and the second closes the inner column, so the
            // spacer below lands in the outer column, which the last endNode closes. Dropping or
            // moving any of these three calls misnests every later child.
            composerImpl.endNode();
            composerImpl.endNode();
            SerializerLookup.spacer(composerImpl, SizeModifiers.height(root, 4.0F));
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UpdateScopeBlock(source, changed, (byte) 3));
        }
    }

    /**
     * Emits a list item built from two remembered lambdas, TextPairLambda over title and subtitle
     * and RowContentLambda over width and source, plus optional trailing content. The slots are
     * title 0, subtitle 1, width 2, source 3 and trailing 4. Title, subtitle and source are always
     * compared, while width keeps whatever the caller put in bits 7-9.
     */
    public static final void renderTextRow(String title, String subtitle, float width, ContentSource source, Function2 trailing, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(707459580);
        int dirty = (composerImpl.changed(title) ? 4 : 2) | changed | (composerImpl.changed(subtitle) ? 32 : 16) | (composerImpl.changed(source) ? 2048 : 1024);
        // Set when the trailing content was left at its default.
        int trailingDefault = defaults & 0x10;
        // A defaulted trailing gets 3 in its slot, so it counts as unchanged, and null is passed
        // to the item in its place.
        if (trailingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(trailing) ? 16384 : 8192;
        }
        Function2 trailingContent;
        // 0x2493 checks bit 0 and the low bit of slots 0-4 against 0x2492 (9362). Example: with
        // changed = 0 the width slot stays empty, bit 7 is clear, and the body always runs.
        // Passing 0x80 (width equal) allows a skip once the other four slots compare equal or are
        // defaulted.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            trailingContent = trailingDefault != 0 ? null : trailing;
            ListItems.item(ComposableLambdaKt.rememberComposableLambda(729090075, true, new TextPairLambda(title, subtitle, (byte) 10), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(738860636, true, new RowContentLambda(width, source), composerImpl, 54), null,
                    trailingContent, null, composerImpl, 0xe000 & dirty | 0x36, 44);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the raw argument is kept. Because the restart block also receives
            // defaults, a defaulted trailing is replaced by null again on the next run.
            trailingContent = trailing;
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRowScopeBlock(title, subtitle, width, source, trailingContent, changed, defaults));
        }
    }

    /**
     * Shows one LabeledRow of the given width for source, with padding from
     * paddingHorizontalVerticalDefault(0, 6).
     */
    public static final void renderSpacedContent(float width, ContentSource source, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1503292071);
        // Width is compared only when the caller left slot 0 empty; source is always compared into
        // slot 1.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(width) ? 4 : 2) | changed : changed) | (composerImpl.changed(source) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty & 0xe and dirty & 0x70 pass width's and source's slots through at the same
            // positions, and 0x180 sets slot 2 to 3. The final 56 sets bits 3, 4 and 5, where the
            // 0.0F and the two 0L arguments sit.
            ComposeFieldUtils.LabeledRow(width, source, PaddingModifiers.paddingHorizontalVerticalDefault(
                            Modifier.Companion, 0.0F, 6.0F, 1), 0.0F, 0L,
                    0L, composerImpl, dirty & 0xe | 0x180 | dirty & 0x70, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacedRowScopeBlock(width, source, changed));
        }
    }

    /**
     * Builds a future that a resolver completes through a FutureCompleter. The completer already
     * refers to its future and its cancellation handler when the resolver receives it. An
     * Exception thrown by attachCompleter fails the future instead of propagating, and the future
     * is returned in both cases. Throwables that are not Exceptions are not caught.
     */
    public static SafeFuture createFuture(FutureResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new FailingExceptionHandler();
        SafeFuture future = new SafeFuture(completer);
        completer.future = future;
        // The resolver's class serves as the tag unless it returns its own.
        completer.tag = resolver.getClass();
        try {
            Object tag = resolver.attachCompleter(completer);
            if (tag != null) {
                completer.tag = tag;
            }
        } catch (Exception e) {
            future.setException(e);
        }
        return future;
    }

    /**
     * Returns the argument itself when it is already a SpannableStringBuilder, so later appends
     * change the caller's builder; any other text is copied into a new builder. The badge methods
     * below pass a String, so they always get a new builder.
     */
    public static final SpannableStringBuilder toSpannableBuilder(CharSequence text) {
        text.getClass();
        if (text instanceof SpannableStringBuilder) {
            return (SpannableStringBuilder) text;
        }
        return new SpannableStringBuilder(text);
    }

    /**
     * Appends a space and the upper-cased label, covered by a RoundedBadgeSpan whose color is a
     * theme attribute and whose background is that color at 0.16 alpha. Example: text "Wallet"
     * with label "main" gives "Wallet MAIN", with the span over offsets 7 to 11.
     */
    public static final SpannableStringBuilder appendAccentBadge(int labelRes, Context context, String text) {
        text.getClass();
        context.getClass();
        SpannableStringBuilder builder = SettingsComponents.toSpannableBuilder(text).append(" ");
        builder.getClass();
        int color = ResourceUtils.resolveThemeAttr(2130968578, context);
        int background = ComposeHelpers6.withAlphaFloat(color, 0.16F);
        RoundedBadgeSpan span = new RoundedBadgeSpan(context, background, color);
        int start = builder.length();
        String label = context.getString(labelRes);
        label.getClass();
        // Locale.ROOT makes the upper-casing independent of the device language; in a Turkish
        // locale, for instance, i would otherwise become a dotted capital.
        String upperLabel = label.toUpperCase(Locale.ROOT);
        upperLabel.getClass();
        builder.append(upperLabel);
        // Text inserted at the span's start joins it, text appended at its end does not.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * Same layout as appendAccentBadge, but both the span's background and its color come straight
     * from theme attributes, with no alpha applied.
     */
    public static final SpannableStringBuilder appendBadge(int labelRes, Context context, String text) {
        text.getClass();
        context.getClass();
        SpannableStringBuilder builder = SettingsComponents.toSpannableBuilder(text).append(" ");
        builder.getClass();
        int background = ResourceUtils.resolveThemeAttr(2130968663, context);
        int color = ResourceUtils.resolveThemeAttr(2130970068, context);
        RoundedBadgeSpan span = new RoundedBadgeSpan(context, background, color);
        int start = builder.length();
        String label = context.getString(labelRes);
        label.getClass();
        String upperLabel = label.toUpperCase(Locale.ROOT);
        upperLabel.getClass();
        builder.append(upperLabel);
        // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE, the same flag appendAccentBadge uses.
        builder.setSpan(span, start, builder.length(), 17);
        return builder;
    }

    /**
     * Same as appendAccentBadge, but with a fixed label string resource and a different theme
     * attribute for the color; the fill is again that color at 0.16 alpha.
     */
    public static final SpannableStringBuilder appendDefaultBadge(Context context, String text) {
        text.getClass();
        context.getClass();
        SpannableStringBuilder builder = SettingsComponents.toSpannableBuilder(text).append(" ");
        builder.getClass();
        int color = ResourceUtils.resolveThemeAttr(2130968579, context);
        int background = ComposeHelpers6.withAlphaFloat(color, 0.16F);
        RoundedBadgeSpan span = new RoundedBadgeSpan(context, background, color);
        int start = builder.length();
        String label = context.getString(2131953472);
        label.getClass();
        String upperLabel = label.toUpperCase(Locale.ROOT);
        upperLabel.getClass();
        builder.append(upperLabel);
        builder.setSpan(span, start, builder.length(), 17);
        return builder;
    }
}
