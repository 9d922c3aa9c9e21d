/*
 * Compose UI for a market movers screen plus small Android helpers. MoversScreen lays out three
 * MoversSection blocks. Each section is a header row and a container of two rows of four bordered
 * cells, each cell rendering one TickerItem, so a screen shows 24 tickers. Every composable
 * follows the same restart-group protocol: start a restart group, decide whether to run or skip,
 * emit nodes, then register a restart lambda with endRestartGroup. The rest are message helpers
 * that get a Context from a FragmentResultHandler and forward to FragmentResultHandler.show, a
 * clamp-to-unit helper and a lenient %s formatter.
 */
package unnamed;
import androidx.compose.foundation.shape.RoundedCornerShape;

import android.content.Context;
import android.view.View;

import java.util.logging.Level;
import java.util.logging.Logger;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;

public abstract class MarketMoversKt {
    /**
     * Composable lambda created once at class load around SupportComposables(12), under a fixed
     * group key and with the tracked argument set to false.
     */
    public static final ComposableLambda COMPOSABLE;

    static {
        SupportComposables support = new SupportComposables((byte) 12);
        COMPOSABLE = ComposableLambdaKt.composableLambdaInstance(-268773075, false, support);
    }


    /**
     * Emits one ticker cell: a full-width row, padded 8 vertically and centred vertically. It
     * holds a 56-high box tinted with the theme's primary text colour, then the fixed labels
     * TICKER and +0.00%, with spacers 8 and 1 high around the first label.
     */
    public static final void TickerItem(Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(581147543);
        // When changed is 0, as in every call from MoversSection, the first argument is false, so
        // the body runs only if the composer is not skipping; otherwise skipToGroupEnd keeps the
        // previous output.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier padded = ChainAssetUtils.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 8.0F, 1);
            Alignment verticalAlignment = UiStyleHelper.VERTICAL_CENTER;
            MeasurePolicy state = RowKt.rowMeasurePolicy(AlignmentCenter.Start, verticalAlignment, impl, 48);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            // Node emission order matters: startNode, then createNode on first insertion or
            // useNode to reuse the existing node, then the property setters, then children, and
            // endNode last. The setters write into whichever node this step selected.
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, state, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            Modifier boxModifier = SizeModifiers.fixedHeight(base, 56.0F);
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            ColorKt.Box(ViewUtils3.withColor(boxModifier, ((AppColors) impl.consume(themeKey)).textColors.primary(), RoundedCornerShapes.DEFAULT_CORNERS), impl, 0);
            NullableSerializer.Spacer(impl, SizeModifiers.height(base, 8.0F));
            ProvidableCompositionLocal contentColorKey = AppTheme.localTypography;
            // Both texts take body3 from the typography local and the primary and secondary text
            // colours from the theme local, read through impl.consume from the current
            // composition.
            TextKt.Text("TICKER", ((TypographyStyles) impl.consume(contentColorKey)).body3, null, 0.0F, 8.0F, ((AppColors) impl.consume(themeKey)).textColors.primary(), ((AppColors) impl.consume(themeKey)).textColors.secondary(), impl, 24582, 12);
            NullableSerializer.Spacer(impl, SizeModifiers.height(base, 1.0F));
            TextKt.Text("+0.00%", ((TypographyStyles) impl.consume(contentColorKey)).body3, null, 0.0F, 8.0F, ((AppColors) impl.consume(themeKey)).textColors.primary(), ((AppColors) impl.consume(themeKey)).textColors.secondary(), impl, 24582, 12);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in this group can trigger recomposition;
        // otherwise the scope gets a lambda built from changed, so recomposition can rerun this
        // function.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModuleDefinitionLambda(changed));
        }
    }

    /**
     * Emits one movers section: an outer row, then a header row with the Top Movers title and an
     * optional Show all label. After that comes a tinted, padded container holding two rows of
     * four bordered cells with one TickerItem each, so eight tickers per section. The four node
     * setters are fetched once up front and shared by every nested node.
     */
    public static final void MoversSection(boolean showAll, Composer composer, int changed) {
        Function2 modifierKey = ComposeUiNode.Companion.getSetModifier();
        Function2 hashKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 contextKey = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 layoutKey = ComposeUiNode.Companion.getSetMeasurePolicy();
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1366797893);
        // A value of 2 in changed & 3 counts as unchanged. MoversScreen passes 6, and 6 & 3 = 2,
        // so those calls run the body only when the composer is not skipping.
        if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier.Companion base = Modifier.Companion;
            // Full width and 16 horizontal padding, then 16 added at the bottom through the
            // four-sided padding helper.
            Modifier padded = ChainAssetUtils.paddingFourSidesDefault(ChainAssetUtils.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(base, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            Alignment.Horizontal verticalAlignment = Alignment.Companion.getStart();
            Arrangement2 arrangement = AlignmentCenter.Start;
            MeasurePolicy state = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, impl, 0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, padded);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startNode();
            boolean inserting = impl.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, state, layoutKey);
            BinaryUtils.setValueIfChanged(impl, localMap, contextKey);
            StringConcat.setHash(hash, impl, hashKey, impl);
            BinaryUtils.setValueIfChanged(impl, materialized, modifierKey);
            // Header row: full width, 12 vertical padding, centred arrangement and the
            // HORIZONTAL_CENTER alignment. Its node is opened below and closed after the optional
            // label.
            Modifier columnPadded = ChainAssetUtils.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(base, 1.0F), 0.0F, 12.0F, 1);
            Alignment.Vertical horizontal = UiStyleHelper.HORIZONTAL_CENTER;
            MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), horizontal, impl, 54);
            int hashColumn = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnContent = ComposedModifierKt.materializeModifier(impl, columnPadded);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, columnPolicy, layoutKey);
            BinaryUtils.setValueIfChanged(impl, columnLocalMap, contextKey);
            StringConcat.setHash(hashColumn, impl, hashKey, impl);
            BinaryUtils.setValueIfChanged(impl, columnContent, modifierKey);
            ProvidableCompositionLocal contentColorKey = AppTheme.localTypography;
            TextKt.Text("Top Movers", ((TypographyStyles) impl.consume(contentColorKey)).label1, null, 0.0F, 12.0F, 0L, 0L, impl, 24582, 108);
            // The two branches use different replaceable group keys, so when showAll flips, the
            // composer treats each branch's content as its own group instead of matching one
            // against the other.
            if (showAll) {
                impl.startReplaceableGroup(-1654538178);
                TextKt.Text("Show all", ((TypographyStyles) impl.consume(contentColorKey)).label1, null, 0.0F, 12.0F, 0L, 0L, impl, 24582, 108);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceableGroup(-1654339251);
                impl.endReplaceGroup();
            }
            impl.endNode();
            // Ticker container: the base modifier tinted with the theme's surface container colour
            // in the size16 shape, then padded by 8. Its node stays open until the second-to-last
            // endNode.
            RoundedCornerShape iconSize = IconSizes.size16;
            Modifier iconModifier = ChainAssetUtils.paddingWithDefaults(ViewUtils3.withColor(base, ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).surfaceColors.container(), iconSize), 8.0F);
            MeasurePolicy iconState = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, impl, 0);
            int hashIcon = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap iconLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier iconMaterialized = ComposedModifierKt.materializeModifier(impl, iconModifier);
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, iconState, layoutKey);
            BinaryUtils.setValueIfChanged(impl, iconLocalMap, contextKey);
            StringConcat.setHash(hashIcon, impl, hashKey, impl);
            BinaryUtils.setValueIfChanged(impl, iconMaterialized, modifierKey);
            impl.startReplaceableGroup(-1114226883);
            // Both loops sit inside their own replaceable groups with fixed keys and fixed counts,
            // 2 rows and 4 cells, so the emitted structure is the same on every pass.
            for (int row = 0; row < 2; row++) {
                Modifier rowPadded = ChainAssetUtils.paddingHorizontalVerticalDefault(SizeKt.fillMaxWidth(base, 1.0F), 4.0F, 0.0F, 2);
                MeasurePolicy innerPolicy = RowKt.rowMeasurePolicy(AlignmentCenter.Top, UiStyleHelper.HORIZONTAL_START, impl, 0);
                int hashRow = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap rowLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(impl, rowPadded);
                SettingsDefaults2.DEFAULT_SETTING.getClass();
                impl.startNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                BinaryUtils.setValueIfChanged(impl, innerPolicy, layoutKey);
                BinaryUtils.setValueIfChanged(impl, rowLocalMap, contextKey);
                StringConcat.setHash(hashRow, impl, hashKey, impl);
                BinaryUtils.setValueIfChanged(impl, rowMaterialized, modifierKey);
                impl.startReplaceableGroup(486031131);
                // Each cell is a box node whose modifier is a 1-wide BorderStroke, holding a
                // single TickerItem called with changed 0.
                for (int cell = 0; cell < 4; cell++) {
                    BorderStroke stroke = new BorderStroke(1.0F, true);
                    ColorValue boxPolicy = ColorKt.boxMeasurePolicy(UiStyleHelper.TOP_START, false);
                    int hashCell = Long.hashCode(impl.getCompositeKeyHashCode());
                    CompositionLocalMap cellLocalMap = impl.getCurrentCompositionLocalMap();
                    Modifier cellMaterialized = ComposedModifierKt.materializeModifier(impl, stroke);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    impl.startNode();
                    if (impl.getInserting()) {
                        impl.createNode(nodeFactory);
                    } else {
                        impl.useNode();
                    }
                    BinaryUtils.setValueIfChanged(impl, boxPolicy, layoutKey);
                    BinaryUtils.setValueIfChanged(impl, cellLocalMap, contextKey);
                    StringConcat.setHash(hashCell, impl, hashKey, impl);
                    BinaryUtils.setValueIfChanged(impl, cellMaterialized, modifierKey);
                    TickerItem(impl, 0);
                    impl.endNode();
                }
                impl.endReplaceGroup();
                impl.endNode();
            }
            // Closes the row-loop group, then the ticker container node, then the outer row,
            // leaving every startNode above paired with an endNode.
            impl.endReplaceGroup();
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures changed and showAll, so a recomposition reruns this
            // section with the same arguments.
            scope.updateScope(new ComposableLambdaBlock((byte) 9, changed, showAll));
        }
    }

    /**
     * Full-width container holding three movers sections, where only the first shows the Show all
     * label.
     */
    public static final void MoversScreen(Modifier modifier, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-30521639);
        // OR-ing 6 sets bits 1 and 2, so flags & 3 is 2 unless bit 0 of changed is set. With
        // changed 0 the first argument is false and the body runs only when the composer is not
        // skipping.
        int flags = changed | 6;
        if (impl.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier filled = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy state = RememberHelper.rememberPair(AlignmentCenter.Start, Alignment.Companion.getStart(), impl, 0);
            int hash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, filled);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            impl.startNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, state, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(impl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            MoversSection(true, impl, 6);
            MoversSection(false, impl, 6);
            MoversSection(false, impl, 6);
            impl.endNode();
            // After emitting, modifier is replaced by Modifier.Companion, so the restart lambda
            // receives that value; on the skip path it keeps the caller's modifier.
            modifier = base;
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda7(modifier, changed, (byte) 6));
        }
    }

    /**
     * Shows message with a fixed resource id, the given feedback type and two values resolved from
     * theme attributes of the opener. getClass on each argument throws NullPointerException for
     * null, and an opener that is not a Context returns without showing anything.
     */
    public static final void showMessage(FragmentResultHandler opener, String message, FeedbackType type) {
        opener.getClass();
        message.getClass();
        type.getClass();
        Context context = opener instanceof Context ? (Context) opener : null;
        if (context == null) {
            return;
        }
        FragmentResultHandler.show(opener, message, false, ResourceUtils.resolveThemeAttr(2130968663, context), 0L, 2131231093, ResourceUtils.resolveThemeAttr(2130968579, context), type, 8);
    }

    /**
     * Resolves resId to a string and forwards to showFailureMessage, so the text is always shown
     * with FeedbackType.Failure.
     */
    public static final void showStringMessage(FragmentResultHandler opener, int resId) {
        opener.getClass();
        Context context = opener instanceof Context ? (Context) opener : null;
        if (context == null) {
            return;
        }
        String text = context.getString(resId);
        text.getClass();
        showFailureMessage(opener, text);
    }

    /**
     * Shows message with FeedbackType.Failure, zero duration and one value resolved from a theme
     * attribute; an opener that is not a Context returns without showing anything.
     */
    public static final void showFailureMessage(FragmentResultHandler opener, String message) {
        opener.getClass();
        message.getClass();
        Context context = opener instanceof Context ? (Context) opener : null;
        if (context == null) {
            return;
        }
        FragmentResultHandler.show(opener, message, false, ResourceUtils.resolveThemeAttr(2130968663, context), 0L, 0, 0, FeedbackType.Failure, 56);
    }

    /**
     * Finds the View behind an interop node through its coordinator's NodeLookup entry. It returns
     * null and logs a warning when there is no interop host or the host has no view, so callers
     * must handle null.
     */
    public static final View findInteropView(Modifier.Node node) {
        HandlerHost interopHost = NodeLookup.forNode(node.coordinator).interopHost;
        View interopView = interopHost != null ? interopHost.getInteropView() : null;
        if (interopView != null) {
            return interopView;
        }
        Logger3.warn("Could not fetch interop view");
        return null;
    }

    /**
     * Resolves a string resource and passes the explicit duration through to show;
     * showShortMessage uses it with 2000.
     */
    public static final void showMessageFor(FragmentResultHandler opener, int resId, long duration) {
        opener.getClass();
        Context context = opener instanceof Context ? (Context) opener : null;
        if (context == null) {
            return;
        }
        String text = context.getString(resId);
        text.getClass();
        FragmentResultHandler.show(opener, text, false, ResourceUtils.resolveThemeAttr(2130968663, context), duration, 0, 0, null, 112);
    }

    /**
     * Unlike its siblings it does not call getClass on opener: a null opener fails the instanceof
     * test and returns, while a null message throws.
     */
    public static final void showDefaultMessage(FragmentResultHandler opener, String message) {
        message.getClass();
        Context context = opener instanceof Context ? (Context) opener : null;
        if (context == null) {
            return;
        }
        FragmentResultHandler.show(opener, message, false, ResourceUtils.resolveThemeAttr(2130968663, context), 0L, 0, 0, null, 120);
    }

    /**
     * Fixed duration of 2000 passed to showMessageFor.
     */
    public static void showShortMessage(FragmentResultHandler opener, int resId) {
        showMessageFor(opener, resId, 2000L);
    }

    /**
     * Shows a fixed string resource and passes persistent through as show's third argument, which
     * the other helpers set to false.
     */
    public static final void showPersistentMessage(FragmentResultHandler opener, boolean persistent) {
        Context context = opener instanceof Context ? (Context) opener : null;
        if (context == null) {
            return;
        }
        String text = context.getString(2131952386);
        text.getClass();
        FragmentResultHandler.show(opener, text, persistent, ResourceUtils.resolveThemeAttr(2130968663, context), 0L, 0, 0, null, 120);
    }

    /**
     * Stores value into out[index] when it lies in [0, 1] within a tolerance of 1.05e-6 and
     * returns 1; otherwise it stores NaN and returns 0. For 1.0000005 the clamp gives 1.0, off by
     * about 5e-7, so 1.0 is stored and 1 returned. For 1.5 the clamp is off by 0.5, so NaN is
     * stored and 0 returned.
     */
    public static final int storeUnitFloat(float value, float[] out, int index) {
        float clamped = value < 0.0f ? 0.0f : value;
        if (clamped > 1.0f) {
            clamped = 1.0f;
        }
        // A NaN input passes through both clamps unchanged, and a NaN difference fails this test,
        // so NaN is stored and 0 returned.
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }


    public static String formatPlaceholders(String template, Object... args) {
        int argIndex = 0;
        for (int index2 = 0; index2 < args.length; index2++) {
            Object arg = args[index2];
            String str;
            // This first pass overwrites each slot of the caller's args array with its string
            // form, so the array is changed in place.
            if (arg == null) {
                str = "null";
            } else {
                try {
                    str = arg.toString();
                } catch (Exception e) {
                    String identity = StringUtils2.join(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                    str = ProtoSizes.concatParts("<", identity, " threw ", e.getClass().getName(), ">");
                }
            }
            args[index2] = str;
        }
        int templateLength = template.length();
        // Capacity allows 16 characters per argument on top of the template length.
        StringBuilder builder = new StringBuilder(templateLength + (args.length * 16));
        int searchFrom = 0;
        while (argIndex < args.length) {
            int placeholder = template.indexOf("%s", searchFrom);
            if (placeholder == -1) {
                break;
            }
            builder.append(template, searchFrom, placeholder);
            builder.append(args[argIndex]);
            argIndex++;
            // Skips the two placeholder characters so the next search starts after them.
            searchFrom = placeholder + 2;
        }
        // Copies the template tail after the last consumed placeholder, or the whole template when
        // none matched.
        builder.append(template, searchFrom, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int extra = argIndex + 1; extra < args.length; extra++) {
                builder.append(", ");
                builder.append(args[extra]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
