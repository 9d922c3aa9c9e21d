/*
 * Renders a wallet settings section with Jetpack Compose, and also holds separate static helpers
 * for wallet contracts, message schemas, serializer selection and log formatting. walletSection
 * lays out a titled column and walks state.items. It sends each item, by its type, to headerRow,
 * detailsRow, migrationRow, actionRow or statusRow, with a divider between rows, and each of those
 * rows draws its leading icon through iconBadge. Every composable uses the Compose restart-group
 * protocol: it folds per-parameter change bits into a dirty mask, skips its body when nothing
 * changed, and registers a lambda so the runtime can call it again. createContract and
 * detectVersion build the same contract class for each wallet version, and guessSerializer and
 * elementSerializer call each other to infer serializers for nested collections and maps.
 */
package unnamed;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KTypeProjection;

import kotlinx.serialization.SerializationException;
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
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;

/**
 * All members are static, so the class works as a container; the four ComposableLambda fields are
 * its only state and are never reassigned after class initialization.
 */
public abstract class SchemaRegistry {
    /**
     * Each field wraps its block in a ComposableLambda once, at class load, under its own fixed
     * key with tracking off, so every use shares one instance instead of allocating a lambda per
     * composition.
     */
    public static final ComposableLambda LAMBDA_A = ComposableLambdaKt.composableLambdaInstance(879140111, false, new ScreenContent3((byte) 23));
    public static final ComposableLambda LAMBDA_B = ComposableLambdaKt.composableLambdaInstance(1901546216, false, new PreviewSwitchLambda((byte) 20));
    public static final ComposableLambda LAMBDA_C = ComposableLambdaKt.composableLambdaInstance(-1408698139, false, new ScreenContent3((byte) 25));
    public static final ComposableLambda LAMBDA_D = ComposableLambdaKt.composableLambdaInstance(-21724348, false, new PreviewSwitchLambda((byte) 22));

    /**
     * Draws a 16-padded full-width Row holding an accent-tinted iconBadge, a label that takes the
     * remaining width and a trailing default icon. The click handler is attached only when onClick
     * is non-null, so a null onClick gives a row that ignores taps. The restart lambda captures
     * the caller's changed flags, not the computed dirty mask, so a restart works out change state
     * again from scratch.
     */
    public static final void detailsRow(Function0 onClick, Composer composer, int changed) {
        CompletionState pending = CompletionState.Pending;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(610315028);
        // Slot 0 (bits 1 to 3) gets 4 or 2 from impl.changed(0), and slot 1 (bits 4 to 6) gets 32
        // when onClick differs from the last composition or 16 when it is the same; the caller's
        // changed bits are ORed in on top.
        int dirty = (impl.changed(0) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
        // The mask 0x13 keeps bit 0 plus the "same" bit of each slot, and it equals 18 (2 + 16)
        // only when both slots report same and no recomposition is forced. That is the only case
        // that skips the body: dirty 18 skips, while 34 (slot 1 different) or 19 (forced) runs.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier modifier = Modifier.Companion;
            // The 16 of padding is applied after the click modifier in the chain, so the padded
            // area is part of the click target.
            Modifier rowModifier = ChainAssetUtils.padding(SizeKt.fillMaxWidth(modifier, 1.0F).then(onClick != null ? ClickableModifiers.withClickAction(modifier, false, null, null, onClick, 15) : modifier), 16.0F);
            CompletionState pendingState = CompletionState.Pending;
            Alignment.Vertical alignment = UiStyleHelper.HORIZONTAL_CENTER;
            // Children are laid out from the start edge and centered vertically; 48 is the
            // change-flag argument of this call, not a size.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            // Long.hashCode folds the 64-bit composite key hash into an int by XORing its high and
            // low halves before it is set on the node.
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            // materializeModifier resolves any composed modifiers in the chain against this
            // composer before the chain is attached to the node.
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // On first composition (getInserting true) a fresh layout node is built from the
            // ComposeUiNode factory; otherwise the existing node is reused. In both cases the
            // bindings that follow push measure policy, composition locals, key hash and modifier
            // onto that node before its children are emitted.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            // iconBadge gets 0 as its flags, so it compares the icon resource and color itself on
            // each call.
            iconBadge(2131231191, ((AppColors) impl.consume(themeKey)).iconColors.accent(), impl, 0);
            // LayoutWeightElement(1.0F, true) gives the label weight 1 with fill, so it takes the
            // width left after the badge and trailing icon, with 16 of horizontal padding around
            // the text.
            Modifier weight = AlignmentCenter.weight(ChainAssetUtils.paddingHorizontalVerticalDefault(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2), 1.0F);
            String strStringResource = UtilHelpers.stringResource(impl, 2131953390);
            TextStyle style = ((TypographyStyles) impl.consume(AppTheme.localTypography)).body1;
            TextComponent.render(strStringResource, weight, ((AppColors) impl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131064);
            // The trailing icon sits in its own replaceable group with a fixed key, so its
            // slot-table entries stay in place across recompositions.
            impl.startReplaceableGroup(2130845994);
            IconWidgets.drawDefaultIcon(impl, 0);
            impl.endReplaceGroup();
            // endNode closes the Row opened by startReusableNode; each startReusableNode here
            // needs exactly one matching endNode or the composer's node stack is left unbalanced.
            impl.endNode();
        } else {
            // When nothing changed, the composer jumps past this group and leaves the row emitted
            // last time untouched.
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda built from
        // onClick and the original changed flags is what the runtime calls to restart it.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda10(changed, onClick));
        }
    }

    /**
     * Draws a clickable row with a secondary-tinted badge, a weighted label and a switch at the
     * end. Only onClick is tracked, in slot 0, so the skip test masks 3 (the force bit plus slot
     * 0's same bit) and skips only when the result is 2.
     */
    public static final void actionRow(Function0 onClick, Composer composer, int changed) {
        int dirty;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1440570801);
        // If the caller already filled slot 0 (changed & 6 nonzero), that state is used as given;
        // otherwise onClick is compared to its last value, setting 4 when different or 2 when
        // same.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Unlike detailsRow, the click modifier is added with no null check, so onClick is
            // always attached.
            Modifier rowModifier = ChainAssetUtils.padding(ClickableModifiers.withClickAction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 15), 16.0F);
            Alignment.Vertical alignment = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            iconBadge(2131231158, ((AppColors) impl.consume(themeKey)).iconColors.secondary(), impl, 0);
            Modifier textModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            String strStringResource = UtilHelpers.stringResource(impl, 2131953391);
            TextStyle style = ((TypographyStyles) impl.consume(AppTheme.localTypography)).body1;
            TextComponent.render(strStringResource, textModifier, ((AppColors) impl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131064);
            // The switch always receives false here, unlike the one in headerRow, which reflects
            // its enabled parameter.
            BinaryFieldUtils.moonSwitch(390, impl, null, null, false);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeLambda10(onClick, changed, (byte) 2));
        }
    }

    /**
     * Composes the whole section: an outer full-width column, a title through ModalSheet.show, and
     * an inner clipped column with a background that holds one row per entry of state.items. Nine
     * parameters are tracked in 3-bit slots starting at bit 1, from state in slot 0 to modifier in
     * slot 8. An empty items list leaves the inner column with no children.
     */
    public static final void walletSection(SectionState state, boolean enabled, Function0 onDetailsClick, Function0 onHeaderClick, Function0 onMigrationClick, Function0 onActionClick, Function0 onStatusClick, Function0 onTitleActionClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(16918920);
        // Each argument gets "different" or "same" from the composer's comparison: for example
        // enabled uses 32 or 16 in slot 1, and onTitleActionClick uses 8388608 or 4194304 in slot
        // 7. state is compared by identity through changedInstance. 0x6000000 fills slot 8 for
        // modifier without comparing it, so modifier never forces this body to run.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16) | (impl.changedInstance(onDetailsClick) ? 256 : 128)
                | (impl.changedInstance(onHeaderClick) ? 2048 : 1024) | (impl.changedInstance(onMigrationClick) ? 16384 : 8192)
                | (impl.changedInstance(onActionClick) ? 131072 : 65536) | (impl.changedInstance(onStatusClick) ? 1048576 : 524288)
                | (impl.changedInstance(onTitleActionClick) ? 8388608 : 4194304) | 0x6000000;
        Modifier usedModifier;
        // 0x2492493 keeps bit 0 and the same bit of all nine slots, and 38347922 is 0x2492492,
        // that pattern without bit 0. The body is therefore skipped only when every tracked
        // argument reports same and no recomposition is forced.
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            // The outer column fills the width; of the four padding values passed, only the last
            // is nonzero (16).
            Modifier columnModifier = ChainAssetUtils.paddingFourSidesDefault(SizeKt.fillMaxWidth(empty, 1.0F), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Horizontal alignment = Alignment.Companion.getStart();
            VerticalArrangement arrangement = AlignmentCenter.TOP;
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment, impl, 0);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            String strStringResource = UtilHelpers.stringResource(impl, 2131953395);
            ComposableLambda trailing;
            // Each branch opens its own replaceable group with a distinct key. When showAction
            // flips, the old slot-table entries are swapped out rather than read as the new
            // branch, and the empty group keeps both paths the same shape.
            if (state.showAction) {
                impl.startReplaceableGroup(285228263);
                // The trailing content is built through composableLambda under a fixed key and
                // wraps onTitleActionClick; it exists only when state.showAction is set.
                trailing = LambdaAdvanceKt.composableLambda(-1024271642, new ScreenContentLambda10(onTitleActionClick, (byte) 7), impl);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(285305484);
                impl.endReplaceGroup();
                trailing = null;
            }
            usedModifier = empty;
            ModalSheet.show(strStringResource, null, null, null, null, trailing, impl, 0, 30);
            // The inner column fills the width with 16 of horizontal padding, is clipped to
            // IconSizes.size16, and only then gets the theme's primary background color, so the
            // fill follows the clipped outline.
            Modifier listModifier = ViewUtils3.withColor(Codecs.clip(ChainAssetUtils.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(usedModifier, 1.0F), 16.0F, 0.0F, 2), IconSizes.size16), ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).backgroundColors.primary(), ShapeDefaults.RECTANGLE);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, impl, 0);
            int listKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap listLocals = impl.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(impl, listModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, listPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, listLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            CoroutineExecutor.setKeyHash(listKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            BinaryUtils.updateBinding(impl, listMaterialized, ComposeUiNode.Companion.getSetModifier());
            // All rows are emitted inside one replaceable group, so the number of rows can change
            // between compositions without disturbing groups outside the list.
            impl.startReplaceableGroup(-866504572);
            Iterator iterator = state.items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index grows by one per item and only turns negative if it overflows past
                // Integer.MAX_VALUE items; throwIndexOverflow handles that case before any row is
                // drawn for the item.
                if (index < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                SectionItem item = (SectionItem) next;
                // Every row after the first is preceded by a divider
                if (index > 0) {
                    impl.startReplaceableGroup(-1426382570);
                    Divider.render(null, impl, 1);
                    impl.endReplaceGroup();
                } else {
                    // The first row still opens an empty group under its own key, so both branches
                    // leave the same group shape in the slot table.
                    impl.startReplaceableGroup(-1426327793);
                    impl.endReplaceGroup();
                }
                // Dispatch is by runtime type, and each kind of item has its own group key, so a
                // position whose item changes kind is composed as new content.
                if (item != null) {
                    if (item instanceof HeaderItem) {
                        impl.startReplaceableGroup(1062370732);
                        // enabled's slot 1 bits (4 to 6) are shifted right by 3 into slot 0, and
                        // onHeaderClick's slot 3 bits (10 to 12) are shifted right by 6 into slot
                        // 1, matching headerRow's own slots. For example, enabled different (32)
                        // and onHeaderClick same (1024) forward 4 | 16 = 20.
                        headerRow(enabled, onHeaderClick, impl, dirty >> 3 & 0xe | dirty >> 6 & 0x70);
                        impl.endReplaceGroup();
                        index = nextIndex;
                        continue;
                    }
                    if (item instanceof DetailsItem) {
                        impl.startReplaceableGroup(1062377417);
                        DetailsItem details = (DetailsItem) item;
                        CompletionState pending = CompletionState.Pending;
                        // detailsRow gets 0 as its flags, so it compares onDetailsClick itself.
                        detailsRow(onDetailsClick, impl, 0);
                        impl.endReplaceGroup();
                        index = nextIndex;
                        continue;
                    }
                    if (item instanceof MigrationState) {
                        impl.startReplaceableGroup(1062388909);
                        // Only onMigrationClick's state is forwarded. Slot 4 (bits 13 to 15)
                        // shifted right by 9 lands in bits 4 to 6, the slot migrationRow uses for
                        // onClick; for example, same 8192 becomes 16. count's slot stays 0, so
                        // migrationRow compares the item's count itself.
                        migrationRow(onMigrationClick, ((MigrationState) item).count, impl, dirty >> 9 & 0x70);
                        impl.endReplaceGroup();
                        index = nextIndex;
                        continue;
                    }
                    if (item instanceof ActionItem) {
                        impl.startReplaceableGroup(1062395481);
                        // onActionClick's slot 5 (bits 16 to 18) shifted right by 15 lands in slot
                        // 0; for example, same 65536 becomes 2, which actionRow then uses instead
                        // of comparing again.
                        actionRow(onActionClick, impl, dirty >> 15 & 0xe);
                        impl.endReplaceGroup();
                        index = nextIndex;
                        continue;
                    }
                    if (item instanceof StatusItem) {
                        impl.startReplaceableGroup(1062400685);
                        // onStatusClick's slot 6 (bits 19 to 21) shifted right by 15 lands in bits
                        // 4 to 6; for example, different 1048576 becomes 32. labels' slot stays 0,
                        // so statusRow compares the list itself.
                        statusRow(((StatusItem) item).labels, onStatusClick, impl, dirty >> 15 & 0x70);
                        impl.endReplaceGroup();
                        index = nextIndex;
                        continue;
                    }
                }
                // A null item, or an item of a type other than these five, stops composition with
                // the exception returned by composeError instead of being skipped.
                throw AlertDialogHeader2.composeError(impl, 1062369796, false);
            }
            impl.endReplaceGroup();
            // The two endNode calls close the inner list column and then the outer column, the
            // reverse of the order they were opened.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives all ten arguments, so a recomposition of just this
            // section can rebuild it without going back to the caller.
            scope.updateScope(new OptionsLambda(state, enabled, onDetailsClick, onHeaderClick, onMigrationClick, onActionClick, onStatusClick, onTitleActionClick, usedModifier, changed));
        }
    }

    /**
     * Draws a 44-size box with rounded corners, whose background is color passed through withAlpha
     * with 0.12, and centers in it a 28-size icon from iconRes painted in the full color. Both
     * parameters are compared on every call (4 or 2 in slot 0, 32 or 16 in slot 1) before the
     * caller's flags are ORed in.
     */
    public static final void iconBadge(int iconRes, long color, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(73808465);
        int dirty = (impl.changed(iconRes) ? 4 : 2) | changed | (impl.changed(color) ? 32 : 16);
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion empty = Modifier.Companion;
            // Clipping comes before the background, so the translucent fill follows the rounded
            // corners even though the background itself uses a rectangle shape.
            Modifier boxModifier = ViewUtils3.withColor(Codecs.clip(SizeModifiers.size(empty, 44.0F), RoundedCornerShapes.DEFAULT_CORNERS), Color2.withAlpha(color, 0.12F), ShapeDefaults.RECTANGLE);
            // The box centers its single child; false is the propagateMinConstraints argument, so
            // the icon keeps its own 28 size instead of taking the box's minimum.
            MeasurePolicy measurePolicyBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, boxModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, measurePolicyBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // painterResource gets iconRes's slot bits (dirty & 0xe). color's slot bits (4 to 6)
            // are shifted left by 6 into bits 10 to 12, the slot of the icon's fourth argument,
            // the tint; for example, same color 16 becomes 1024.
            IconComponent.icon(PainterResources_androidKt.painterResource(iconRes, impl, dirty & 0xe), null, SizeModifiers.size(empty, 28.0F), color, impl, 0x1b8 | dirty << 6 & 0x1c00, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableLambda3(iconRes, changed, color));
        }
    }

    /**
     * Draws a clickable row: an icon badge, a column with a title and the labels joined into one
     * secondary line, and a trailing default icon. labels sits in slot 0 and onClick in slot 1,
     * and each is compared only when the caller left its slot empty.
     */
    public static final void statusRow(List labels, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1874813026);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 3 of slot 0 (value 8), labels is compared by identity
            // through changedInstance; otherwise it is compared by equality through changed.
            dirty = (((changed & 8) == 0 ? impl.changed(labels) : impl.changedInstance(labels)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Recompute the joined labels only when the list changed
            int invalid = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !impl.changed(labels)) ? 0 : 1;
            Object remembered = impl.rememberedValue();
            // The Empty sentinel means nothing is cached yet, as on first composition, so the
            // string is built even when invalid is 0.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // Labels are joined with " · " and no prefix or postfix, each mapped through
                // DispatchFunction12. The limit of -1 means no truncation, so "..." never appears,
                // and an empty list yields an empty string.
                remembered = CollectionsKt.joinToString(labels, " \u00b7 ", "", "", -1, "...", new DispatchFunction12((byte) 12));
                // Storing the string in the slot lets the next composition read it back through
                // rememberedValue instead of joining again.
                impl.updateRememberedValue(remembered);
            }
            String joined = (String) remembered;
            Modifier rowModifier = ChainAssetUtils.padding(ClickableModifiers.withClickAction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 15), 16.0F);
            Alignment.Vertical alignment = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            iconBadge(2131231216, ((AppColors) impl.consume(themeKey)).iconColors.primary(), impl, 0);
            Modifier textModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            // The text column is a child of the row, so its node opens here and is closed by the
            // first endNode below, before the trailing icon is emitted as the row's last child.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, textModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            CoroutineExecutor.setKeyHash(columnKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            BinaryUtils.updateBinding(impl, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            String strStringResource = UtilHelpers.stringResource(impl, 2131952236);
            ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
            TextStyle style = ((TypographyStyles) impl.consume(typographyKey)).body1;
            TextComponent.render(strStringResource, null, ((AppColors) impl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131066);
            TextStyle detailStyle = ((TypographyStyles) impl.consume(typographyKey)).body1;
            TextComponent.render(joined, null, ((AppColors) impl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, detailStyle, impl, 0, 24960, 110586);
            impl.endNode();
            IconWidgets.drawDefaultIcon(impl, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchFunction2Wrapper(labels, onClick, changed, (byte) 11));
        }
    }

    /**
     * Draws a clickable row with a badge, a title with a count line under it, and a trailing icon.
     * The mask order is count in slot 0 and onClick in slot 1, the reverse of the parameter list,
     * which is why walletSection forwards onClick's bits into bits 4 to 6.
     */
    public static final void migrationRow(Function0 onClick, int count, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(2136666601);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(count) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = ChainAssetUtils.padding(ClickableModifiers.withClickAction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 15), 16.0F);
            Alignment.Vertical alignment = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            iconBadge(2131231132, ((AppColors) impl.consume(themeKey)).iconColors.primary(), impl, 0);
            Modifier textModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, textModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            CoroutineExecutor.setKeyHash(columnKeyHash, impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), impl);
            BinaryUtils.updateBinding(impl, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            String strStringResource = UtilHelpers.stringResource(impl, 2131952559);
            ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
            TextStyle style = ((TypographyStyles) impl.consume(typographyKey)).body1;
            TextComponent.render(strStringResource, null, ((AppColors) impl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131066);
            // count is passed both as the quantity that selects the plural form and as the single
            // format argument.
            String strPluralString = UtilHelpers.pluralString(2131820557, count, new Object[]{count}, impl);
            TextStyle detailStyle = ((TypographyStyles) impl.consume(typographyKey)).body1;
            TextComponent.render(strPluralString, null, ((AppColors) impl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, impl, 0, 0, 131066);
            impl.endNode();
            IconWidgets.drawDefaultIcon(impl, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LambdaFunction((byte) 0, count, changed, onClick));
        }
    }

    /**
     * Draws a clickable row with a secondary-tinted badge, a weighted label and a switch whose
     * state comes from enabled. enabled is tracked in slot 0 and onClick in slot 1, and dirtyAll
     * is the mask once both are filled in.
     */
    public static final void headerRow(boolean enabled, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1232709228);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is compared only when the caller left slot 1 empty (changed & 0x30 == 0);
        // walletSection always fills that slot, so there the forwarded state is used.
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (impl.changedInstance(onClick) ? 32 : 16) : dirty;
        if (impl.shouldExecute((dirtyAll & 0x13) != 18, dirtyAll & 1)) {
            Modifier rowModifier = ChainAssetUtils.padding(ClickableModifiers.withClickAction(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), false, null, null, onClick, 15), 16.0F);
            Alignment.Vertical alignment = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            iconBadge(2131231074, ((AppColors) impl.consume(themeKey)).iconColors.secondary(), impl, 0);
            Modifier textModifier = ChainAssetUtils.paddingHorizontalVerticalDefault(new LayoutWeightElement(1.0F, true), 16.0F, 0.0F, 2);
            String strStringResource = UtilHelpers.stringResource(impl, 2131953392);
            TextStyle style = ((TypographyStyles) impl.consume(AppTheme.localTypography)).body1;
            TextComponent.render(strStringResource, textModifier, ((AppColors) impl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131064);
            // Only enabled's slot bits (dirtyAll & 0xe) reach the switch, combined with the fixed
            // 0x180; for example, enabled different gives 4 | 0x180 = 388.
            BinaryFieldUtils.moonSwitch(dirtyAll & 0xe | 0x180, impl, null, null, enabled);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BooleanLambda(enabled, onClick, changed));
        }
    }

    /**
     * Draws a row with a caps caption, a spacer and an accent-colored icon, made clickable through
     * a modifier that takes an interaction source. Unlike the other rows, it neither fills the
     * width nor adds padding.
     */
    public static final void linkRow(Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1240517717);
        int dirty = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // The interaction source is read from the slot table, and
            // CoroutineExecutor.createExecutor supplies one when the slot holds the Empty
            // sentinel.
            Object remembered = impl.rememberedValue();
            Insets2 interactionSource = (Insets2) (remembered == Composer.Companion.getEmpty() ? CoroutineExecutor.createExecutor(impl) : remembered);
            Modifier.Companion empty = Modifier.Companion;
            Modifier rowModifier = ClickableModifiers.clickableWithSource(empty, interactionSource, null, false, null, onClick, 28);
            Alignment.Vertical alignment = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int keyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.updateBinding(impl, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.updateBinding(impl, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.updateBinding(impl, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.updateBinding(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            String strStringResource = UtilHelpers.stringResource(impl, 2131953393);
            TextStyle style = ((TypographyStyles) impl.consume(AppTheme.localTypography)).body4Caps;
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            TextComponent.render(strStringResource, null, ((AppColors) impl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl, 0, 0, 131066);
            // A spacer 6 high separates the caption from the icon.
            SharedFunctions.spacer(impl, SizeModifiers.height(empty, 6.0F));
            IconComponent.icon(PainterResources_androidKt.painterResource(2131231155, impl, 0), null, empty, ((AppColors) impl.consume(themeKey)).accentColors.primary(), impl, 440, 0);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda10(onClick, changed, (byte) 9));
        }
    }

    // Copies five consecutive values from the start of source into target at offset.
    public static void copyFive(int offset, long[] source, long[] target) {
        // Requires source.length >= 5 and target.length >= offset + 5; otherwise an
        // ArrayIndexOutOfBoundsException is thrown, possibly after some values were already
        // written. For example, offset 3 fills target[3] through target[7] from source[0] through
        // source[4].
        target[offset] = source[0];
        target[offset + 1] = source[1];
        target[offset + 2] = source[2];
        target[offset + 3] = source[3];
        target[offset + 4] = source[4];
    }

    /**
     * Maps a version name to a new contract for publicKey. The v5 variants and wallettg take
     * key.walletId, v4r1 and v4r2 pass 0 instead, and the v3 variants take only the key. A null
     * contractVersion throws at toLowerCase.
     */
    public static WalletTgBase createContract(Ed25519PublicKey2 publicKey, String contractVersion, WalletKey key) {
        short walletId = key.walletId;
        // Lowercasing with Locale.ROOT makes the match ignore case and gives the same result on
        // every device locale, so "V4R2" and "v4r2" both reach WalletV4R2.
        String lowerCase = contractVersion.toLowerCase(Locale.ROOT);
        switch (lowerCase) {
            case "v5beta":
                return new MessageBatchTransfer(walletId, publicKey);
            case "v3r1":
                return new CellEncoder(publicKey);
            case "v3r2":
                return new FixedLevelCell(publicKey);
            case "v4r1":
                return new TransferHeader(0, publicKey);
            case "v4r2":
                return new WalletV4R2(0, publicKey);
            case "v5r1":
                return new WalletV5R1(walletId, publicKey);
            case "wallettg":
                return new WalletTgMessageBuilder(walletId, publicKey);
            default:
                break;
        }
        // An unknown name is logged and yields null instead of an exception, so callers must
        // handle a null contract.
        Logger3.log("Unsupported contract version: ".concat(contractVersion));
        return null;
    }

    /**
     * Builds a MessageSchema from the item's destination, payload and extra entries. A
     * DestinationAddress becomes an InternalMessageInfo carrying item.bounce and item.value, two
     * new NanocoinAmount values and zeros; a Codec3 destination becomes an ExtOutMsgInfo. A null
     * destination, or any other type, reaches throwUnreachable.
     */
    public static MessageSchema toMessageSchema(MessageItem2 item) {
        TransactionMessage destination = item.address;
        MessageExtras extras = item.extras;
        ValueWrapper2 payloadWrapper = null;
        if (destination != null) {
            MessageInfo info;
            if (destination instanceof DestinationAddress) {
                info = new InternalMessageInfo(true, item.bounce, false, AddrNoneSerializer.INSTANCE, (DestinationAddress) destination, item.value, new NanocoinAmount(), new NanocoinAmount(), 0L, 0);
            } else {
                if (!(destination instanceof Codec3)) {
                    Unreachable.throwUnreachable();
                    return null;
                }
                info = new ExtOutMsgInfo(AddrNoneSerializer.INSTANCE, (Codec3) destination, 0L, 0);
            }
            // extras is dereferenced only after the destination check has passed, so it must be
            // non-null by then.
            Payload payload = extras.payload;
            if (payload != null) {
                payloadWrapper = new ValueWrapper2(payload);
            }
            // A missing payload yields an EmptyValueSource rather than null, so MessageSchema
            // always receives a source object.
            ValueSource source = payloadWrapper != null ? new ResolvedValueSource(payloadWrapper) : new EmptyValueSource();
            EntryMap entries = extras.entries;
            ValueHolder holder;
            // No entries gives a ValueWrapper around EmptyValues; otherwise the entries go through
            // a ByteStringMapper with CborCodec.DEFAULT inside a ValueWrapper2.
            if (entries.isEmpty()) {
                EmptyValues emptyValues = EmptyValues.INSTANCE;
                holder = new ValueWrapper(emptyValues);
            } else {
                CborCodec codec = CborCodec.DEFAULT;
                ByteStringMapper mapper = new ByteStringMapper(entries, codec);
                holder = new ValueWrapper2(mapper);
            }
            return new MessageSchema(info, source, holder);
        }
        Unreachable.throwUnreachable();
        return null;
    }

    /**
     * Chooses one serializer for every element of a collection. Each element of the list from
     * CollectionsKt.L gets a guessed serializer, and duplicates by serial name are dropped. More
     * than one distinct name throws, none falls back to String, and the result is made nullable
     * when the collection holds a null. For example, two strings yield one String serializer,
     * while elements whose guesses carry two different serial names throw an
     * IllegalStateException.
     */
    public static final TypeSerializer elementSerializer(Collection collection, PerpsPriceStream module) {
        Iterable iterable = (Iterable) collection;
        ArrayList nonNull = CollectionsKt.L(iterable);
        // sizeOrDefault only sets the initial capacity, using the collection's size or 10.
        ArrayList serializers = new ArrayList<>(CollectionUtils.sizeOrDefault(nonNull, 10));
        for (Object element : nonNull) {
            serializers.add(guessSerializer(element, module));
        }
        // Keep one serializer per distinct serial name
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        for (Object serializer : serializers) {
            // seen.add returns false for a name already present, so the first serializer with each
            // serial name is kept and later ones are dropped.
            if (seen.add(((TypeSerializer) serializer).getDescriptor().serialName())) {
                distinct.add(serializer);
            }
        }
        // Names appear in first-seen order as a bracketed list, for example "Selected serializers:
        // [A, B]" for serial names A and B.
        if (distinct.size() > 1) {
            StringBuilder builder = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(distinct, 10));
            for (TypeSerializer serializer : (ArrayList<TypeSerializer>) distinct) {
                names.add(serializer.getDescriptor().serialName());
            }
            String message = builder.append(names).toString();
            throw new IllegalStateException(message.toString());
        }
        // After the size check, singleOrNull returns null only when no serializer was produced at
        // all, as for an empty collection, which then gets String.
        TypeSerializer selected = (TypeSerializer) CollectionsKt.singleOrNull(distinct);
        if (selected == null) {
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            selected = StringSerializer.INSTANCE;
        }
        // The null scan walks the original iterable, not the processed list. It is skipped when
        // the serializer already accepts null or the collection is empty, and the first null found
        // returns the nullable wrapper.
        if (!selected.getDescriptor().isNullable() && (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty())) {
            for (Object element : iterable) {
                if (element == null) {
                    return BuiltinSerializersKt.getNullable(selected);
                }
            }
        }
        return selected;
    }

    /**
     * Infers a serializer from a runtime value. null becomes nullable String, lists and sets wrap
     * the serializer of their elements, and maps combine separate key and value serializers. Any
     * other object is looked up in module by its class, falling back to
     * AbiTypes.defaultSerializer. List is checked before Set and Map, so a value implementing both
     * List and Set takes the List branch.
     */
    public static final TypeSerializer guessSerializer(Object value, PerpsPriceStream module) {
        if (value == null) {
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        }
        if (value instanceof List) {
            TypeSerializer elements = elementSerializer((Collection) value, module);
            return new ArrayListSerializer(elements);
        }
        // Arrays are not wrapped: a non-null first element decides the result, so ["a"] yields the
        // same serializer as "a". An empty array, or one starting with null, gets a list-of-String
        // serializer.
        if (value instanceof Object[]) {
            Object first = ArrayUtils.firstOrNull((Object[]) value);
            if (first != null) {
                return guessSerializer(first, module);
            }
            BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new ArrayListSerializer(stringSerializer);
        }
        if (value instanceof Set) {
            TypeSerializer elements = elementSerializer((Collection) value, module);
            return new ArrayListSerializer(elements, (byte) 2);
        }
        // Keys and values are inferred separately through elementSerializer, so mixed key types or
        // mixed value types throw just as a mixed list would, and an empty map gets String for
        // both.
        if (value instanceof Map) {
            Map map = (Map) value;
            TypeSerializer keys = elementSerializer((Collection) map.keySet(), module);
            TypeSerializer values = elementSerializer(map.values(), module);
            return new MapSerializerWrapper(keys, values, (byte) 1);
        }
        Class type = value.getClass();
        ClassResolver resolver = ClassResolvers.DEFAULT;
        // EmptyCollections.LIST supplies no type arguments, so a generic class is resolved by its
        // raw class only.
        TypeSerializer serializer = module.provideSerializer(resolver.toKClass(type), EmptyCollections.LIST);
        if (serializer == null) {
            return AbiTypes.defaultSerializer(resolver.toKClass(value.getClass()));
        }
        return serializer;
    }

    /**
     * Finds which wallet contract owns address by deriving each candidate address from publicKey
     * and comparing, in the fixed order V4R2, V5R1, V5BETA, V4R1, V3R2, V3R1, WALLET_TG. The first
     * match wins, and no match gives UNKNOWN. Each check builds a contract and derives its
     * address, so a full miss costs seven derivations. The constructor arguments match
     * createContract's for each version.
     */
    public static WalletVersion2 detectVersion(Ed25519PublicKey2 publicKey, String address, WalletKey key) {
        short walletId = key.walletId;
        // Only the derived address is lowercased; address is passed as given, so any normalization
        // of it is left to isSameAddressOrTon.
        String strFormatLowercase = WalletHelper.formatLowercase(new WalletV4R2(0, publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase)) {
            return WalletVersion2.V4R2;
        }
        WalletVersion2 v5r1 = WalletVersion2.V5R1;
        String strFormatLowercase2 = WalletHelper.formatLowercase(new WalletV5R1(walletId, publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase2)) {
            return v5r1;
        }
        WalletVersion2 walletVersion = WalletVersion2.V5BETA;
        String strFormatLowercase3 = WalletHelper.formatLowercase(new MessageBatchTransfer(walletId, publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase3)) {
            return walletVersion;
        }
        WalletVersion2 v4r1 = WalletVersion2.V4R1;
        String strFormatLowercase4 = WalletHelper.formatLowercase(new TransferHeader(0, publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase4)) {
            return v4r1;
        }
        WalletVersion2 v3r2 = WalletVersion2.V3R2;
        String strFormatLowercase5 = WalletHelper.formatLowercase(new FixedLevelCell(publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase5)) {
            return v3r2;
        }
        WalletVersion2 v3r1 = WalletVersion2.V3R1;
        String strFormatLowercase6 = WalletHelper.formatLowercase(new CellEncoder(publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase6)) {
            return v3r1;
        }
        WalletVersion2 walletTg = WalletVersion2.WALLET_TG;
        String strFormatLowercase7 = WalletHelper.formatLowercase(new WalletTgMessageBuilder(walletId, publicKey).address());
        if (WalletHelper.isSameAddressOrTon(address, strFormatLowercase7)) {
            return walletTg;
        }
        // UNKNOWN is returned rather than null, so callers always get a WalletVersion2 value.
        return WalletVersion2.UNKNOWN;
    }

    /**
     * Resolves a serializer for typeInfo, preferring the full generic kType when it has arguments
     * and otherwise the raw kClass through module. When the generic lookup fails, the arguments
     * without a serializer are collected and reported in a SerializationException. If every
     * argument has one, or the scan throws, it falls back to the class lookup, whose result is
     * made nullable when kType is marked nullable.
     */
    public static final TypeSerializer serializerForTypeInfo(PerpsPriceStream module, TypeInfo typeInfo) {
        ReflectedType kotlinType = typeInfo.kType;
        ReflectedClass type = typeInfo.kClass;
        TypeSerializer serializer;
        if (kotlinType != null) {
            boolean empty = kotlinType.arguments().isEmpty();
            serializer = null;
            lookup: {
                // A kType with no arguments leaves serializer null and goes straight to the class
                // lookup.
                if (!empty) {
                    TypeSerializer found = AbiTypes.typeSerializerOrNull(module, kotlinType, false);
                    if (found == null) {
                        // Collect the type arguments that have no serializer
                        Iterable arguments = kotlinType.arguments();
                        ArrayList missing = new ArrayList<>();
                        for (KTypeProjection projection : (Iterable<KTypeProjection>) arguments) {
                            ReflectedType argument;
                            try {
                                argument = projection.b;
                                // argument is kept only when it is non-null and
                                // typeSerializerOrNull finds nothing for it; every other
                                // projection is skipped.
                                if (argument == null || AbiTypes.typeSerializerOrNull(module, argument, false) != null) {
                                    argument = null;
                                }
                                if (argument == null) {
                                    continue;
                                }
                            } catch (Exception e) {
                                // Any exception while checking arguments abandons the scan and
                                // leaves serializer null, so control drops to the class-based
                                // lookup instead of reporting missing arguments.
                                break lookup;
                            }
                            missing.add(argument);
                        }
                        // An empty missing list means each argument has a serializer even though
                        // the whole type has none; control then falls through to the class lookup.
                        if (!missing.isEmpty()) {
                            String names = CollectionsKt.joinToString(missing, ", ", "", "", -1, "...", new SwitchLambda((byte) 19));
                            Pair pair;
                            // One missing argument gives singular wording ("type argument X is not
                            // found", "the listed type is marked"), while several give plural
                            // ("type arguments X, Y are not found", "the listed types are
                            // marked").
                            if (missing.size() == 1) {
                                pair = TuplesKt.to("", "is");
                            } else {
                                pair = TuplesKt.to("s", "are");
                            }
                            String plural = (String) pair.getFirst();
                            String verb = (String) pair.getSecond();
                            throw new SerializationException("Serializer for type argument" + plural + " " + names + " " + verb
                                    + " not found for '" + type.simpleName() + "'. Ensure that the listed type" + plural + " " + verb
                                    + " marked as '@Serializable'.");
                        }
                    } else {
                        serializer = found;
                    }
                }
            }
            if (serializer != null) {
                return serializer;
            }
        }
        // Reached when kType is null, when it has no arguments, when its generic lookup failed
        // with no missing arguments, or when the scan threw.
        serializer = module.provideSerializer(type, EmptyCollections.LIST);
        if (serializer != null) {
            // A serializer from the full generic lookup is returned as is; only these class-based
            // results get the nullable wrapper.
            if (kotlinType != null && kotlinType.isMarkedNullable()) {
                serializer = BuiltinSerializersKt.getNullable(serializer);
            }
        } else {
            serializer = AbiTypes.defaultSerializer(type);
            if (kotlinType != null && kotlinType.isMarkedNullable()) {
                serializer = BuiltinSerializersKt.getNullable(serializer);
            }
        }
        return serializer;
    }

    /**
     * Appends "ClassName.methodName:N" for logSite, with N from getLineNumber, and returns true
     * only when mode is 1 and logSite is not LogSite.defaultLogSite. In every other case builder
     * is left untouched and false is returned.
     */
    public static boolean appendLogSite(int mode, LogSite logSite, StringBuilder builder) {
        // mode - 1 != 0 is equivalent to mode != 1 for every int, including Integer.MIN_VALUE,
        // whose subtraction wraps to Integer.MAX_VALUE.
        if (mode - 1 != 0 || logSite == LogSite.defaultLogSite) {
            return false;
        }
        builder.append(logSite.getClassName());
        builder.append('.');
        builder.append(logSite.getMethodName());
        builder.append(':');
        builder.append(logSite.getLineNumber());
        return true;
    }
}
