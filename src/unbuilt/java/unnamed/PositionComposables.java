/*
 * Renders the position screens of a perpetuals trading view with Jetpack Compose, and converts
 * coin amounts into nanocoin amounts. Every render method follows the same restart-group protocol.
 * It opens a restart group and builds a dirty mask from the caller's changed bits and the
 * composer's own change checks. It runs its body only when some parameter differs, and otherwise
 * skips to the group end. Finally it registers a lambda that can re-invoke it with the same
 * arguments. renderContent dispatches on the source type to renderDetails, renderActions or a
 * loading section. renderItemList calls renderRange for each order, and renderInfo builds its
 * price rows with renderField. Group calls must stay balanced on every path, so conditional
 * branches open replace groups even when they draw nothing.
 */
package unnamed;

import android.text.format.DateFormat;

import com.peldevex.icu.Coins;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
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
 * Abstract holder of static composables; a subclass only has to supply describe(), which toString
 * returns.
 */
public abstract class PositionComposables {
    public static Method reflectMethod;
    public static boolean isInitialized;
    public static final Object lock = new Object();
    /**
     * Always 3 after construction, since the only constructor sets it; toString switches on it.
     */
    public final byte variant;

    public PositionComposables() {
        variant = 3;
    }

    /**
     * Turns a Coins value into its integer nano form and wraps it as an unsigned amount. Zero
     * passes the check because the test is compareTo >= 0, so only negative amounts are rejected.
     * For a negative amount the exception message records the decimal value, the decimals count
     * and the integer form, which is enough to rebuild the failing input.
     */
    public static final NanocoinAmount toAmount(Coins coins) {
        BigInteger nano = Coins.toBigInteger(coins);
        if (nano.compareTo(BigInteger.ZERO) >= 0) {
            // The sign test above is what makes the conversion to an unsigned integer valid.
            UnsignedBigInteger unsigned = UnsignedBigIntegers.fromBigInteger(nano);
            return NanocoinAmountCompanion.fromBigInteger(unsigned);
        }
        BigDecimal value = coins.value;
        int decimals = coins.decimals;
        // Fields are read only on the failure path; the message text is fixed apart from the three
        // values.
        String message = "Value must be positive!\nBigDecimal: " + value + "\ndecimals: " + decimals + "\nlong: " + nano;
        IllegalArgumentException error = new IllegalArgumentException(message);
        // The error is reported before it is thrown, so the report is sent even if a caller
        // catches the exception.
        ErrorReporter.getInstance().report(error);
        throw error;
    }

    /**
     * Draws a full-width clickable row: the label text on the left and a default icon pushed to
     * the right end. The enabled flag is passed to the click modifier and also picks the text
     * colour.
     */
    public static final void renderLabel(String text, boolean enabled, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1102342792);
        // Bit flags record which arguments changed since the last composition
        int dirty = changed | (impl.changed(text) ? 4 : 2) | (impl.changed(enabled) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128);
        // Each parameter owns a 3-bit slot starting at bit 1: text uses bits 1–3, enabled bits
        // 4–6, onClick bits 7–9. A value of 2, 16 or 128 means unchanged, and 4, 32 or 256 means
        // different. Mask 0x93 keeps bit 0 and the low bit of each slot, so the body is skipped
        // only when all three report unchanged and bit 0 is clear. Example: text and enabled
        // unchanged, onClick new gives 2|16|0 = 18, which is not 146, so the row is recomposed.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier rowModifier = ChainAssetUtils.padding(
                    ClickableModifiers.withClickAction(SizeModifiers.width(Modifier.Companion, 1.0F), enabled, null, null, onClick, 14),
                    16.0F);
            Alignment.Vertical alignment = UiStyleHelper.CENTER_VERTICALLY;
            // A row that starts at the left edge and centres its children vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            // On the first composition the composer is inserting, so a new layout node is created;
            // on later passes useNode reuses the node already in the tree.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            // Each setter writes to the node only when the value differs from the stored one. All
            // of them must run after the node is started and before any child is emitted, because
            // endNode closes this node after the children.
            BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, UiStyleHelper.SET_COMPOSITION_CONTEXT);
            BinaryUtils.setValueIfChanged(impl, compositeKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            TextStyle style = ((TypographyStyles) impl.consume(AppTheme.localTypography)).label1;
            long color;
            // Enabled text uses the tertiary colour and disabled text the secondary one. Each
            // branch has its own replace group, so flipping enabled keeps the slot table aligned.
            if (enabled) {
                impl.startReplaceGroup(32571161);
                color = ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).textColors.tertiary();
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(32637718);
                color = ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                impl.endReplaceGroup();
            }
            // dirty & 0xe forwards only the text slot's change bits, because text is also the
            // first argument of render.
            TextComponent.render(text, null, color, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, impl,
                    dirty & 0xe, 0, 131066);
            // A weight-1 spacer fills the remaining width, which pushes the icon to the row's end.
            SpacerSlice.spacer(impl, new LayoutWeightElement(1.0F, true));
            IconWidgets.drawDefaultIcon(impl, 0);
            impl.endNode();
        } else {
            // Nothing differs, so the previously emitted row stays as it is.
            impl.skipToGroupEnd();
        }
        // A scope is returned only when this group can be recomposed on its own. The lambda then
        // re-runs renderLabel with the same arguments and the caller's original changed bits.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestartLambda(text, enabled, onClick, changed, (byte) 3));
        }
    }

    /**
     * Lays out one auto-close leg as a column entry. The entry has a header lambda built from the
     * leg and label, and two item lambdas over the same leg with variants 0 and 1. onClick makes
     * the entry clickable.
     */
    public static final void renderEntry(PerpsAutoCloseLegUi leg, String label, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1131025958);
        // Same three-slot scheme as renderLabel: leg in bits 1–3, label in bits 4–6, onClick in
        // bits 7–9.
        int dirty = (impl.changed(leg) ? 4 : 2) | changed | (impl.changed(label) ? 32 : 16)
                | (impl.changedInstance(onClick) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // dirty << 9 & 0x70000 moves the onClick slot from bits 7–9 to bits 16–18. That is the
            // slot of ColumnLayout's sixth argument, which is onClick. 0x1b6 puts 6, the static
            // mark, in each of the first three slots, so the three remembered lambdas are never
            // compared.
            LayoutHelpers.ColumnLayout(
                    ComposableLambdaKt.rememberComposableLambda(-469024357, true, new EntryLambda((byte) 12, leg, label), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-862023302, true, new ItemLambda(leg, (byte) 0), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1255022247, true, new ItemLambda(leg, (byte) 1), impl, 54), null, onClick, impl,
                    dirty << 9 & 0x70000 | 0x1b6, 24);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LegRestartLambda(leg, label, onClick, changed, (byte) 18));
        }
    }

    /**
     * Shows the upper-case trigger label, with its text and colour taken from the trigger type.
     */
    public static final void renderModeLabel(TriggerType triggerType, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1399920314);
        // Change is tracked through the enum ordinal, so triggerType must be non-null here.
        int dirty = (impl.changed(triggerType.ordinal()) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Only TAKE_PROFIT takes the take-profit text and colour; any other trigger type gets
            // the stop-loss text and colour.
            if (triggerType == TriggerType.TAKE_PROFIT) {
                impl.startReplaceGroup(893738282);
                AmountDrawer.UppercaseText(AppEnums.stringResource(impl, 2131953192), null,
                        new ColorSpec(((AppColors) impl.consume(ThemeDefaults.defaultStyle)).actionColors.takeProfit()), impl, 0, 2);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(893900846);
                AmountDrawer.UppercaseText(AppEnums.stringResource(impl, 2131953190), null,
                        new ColorSpec(((AppColors) impl.consume(ThemeDefaults.defaultStyle)).actionColors.stopLoss()), impl, 0, 2);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DefaultContentLambda(triggerType, changed, (byte) 15));
        }
    }

    /**
     * Shows the take-profit and stop-loss pair of a limit order below 8 units of space. Nothing is
     * drawn when the order carries neither leg.
     */
    public static final void renderRange(PerpsLimitOrder order, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1711682820);
        // One parameter only: mask 3 keeps bit 0 and the order's low slot bit, and 2 means
        // unchanged.
        int dirty = (impl.changed(order) ? 4 : 2) | changed;
        ScopeUpdateScope scope;
        RangeLambda restartBlock;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            PerpsLimitOrderLeg takeProfit = order.takeProfit;
            PerpsLimitOrderLeg stopLoss = order.stopLoss;
            // Nothing to show when neither leg is set
            if (takeProfit == null && stopLoss == null) {
                // This early return skips the endRestartGroup at the bottom of the method. This
                // path must therefore close the restart group and register its restart lambda
                // itself, or the composer's group stack would be left unbalanced.
                scope = impl.endRestartGroup();
                if (scope != null) {
                    restartBlock = new RangeLambda(order, changed, (byte) 1);
                    scope.updateScope(restartBlock);
                    return;
                }
                return;
            }
            // Reached only with at least one leg set; either leg may still be null when passed to
            // LegPairLambda.
            SpacerSlice.spacer(impl, SizeModifiers.height(Modifier.Companion, 8.0F));
            ModalSheet.content(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-501099724, true, new LegPairLambda(takeProfit, stopLoss, (byte) 0), impl, 54), impl,
                    12582912, 127);
        } else {
            impl.skipToGroupEnd();
        }
        scope = impl.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Variant 0 marks the normal path; the early return above registers variant 1.
        restartBlock = new RangeLambda(order, changed, (byte) 0);
        scope.updateScope(restartBlock);
    }

    /**
     * A two-part column entry: a lambda showing the title on top, and one showing the leg below
     * it.
     */
    public static final void renderHeader(String title, PerpsLimitOrderLeg leg, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-333710684);
        int dirty = (impl.changed(title) ? 4 : 2) | changed | (impl.changed(leg) ? 32 : 16);
        // Two slots: title in bits 1–3, leg in bits 4–6. Mask 0x13 and target 18 skip the body
        // only when both report unchanged and bit 0 is clear.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(1464262565, true, new UiLambdaDispatcher(title, (byte) 28), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1144804796, true, new DefaultContentLambda(leg, (byte) 14), impl, 54), null,
                    null, null, impl, 54, 60);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EntryLambda(title, leg, changed));
        }
    }

    /**
     * Lists limit orders under a title. Each order gets a content block and then its
     * take-profit/stop-loss range, with 8 units between orders and 16 after the last one. Clicks
     * reach onSelect only when selectable is true.
     */
    public static final void renderItemList(List orders, int index, boolean selectable, Function1 onSelect, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(190465824);
        // Only orders, index and selectable are compared by the composer. The onSelect slot, bits
        // 10–12, comes only from the caller's changed value.
        int dirty = changed | (impl.changed(orders) ? 4 : 2) | (impl.changed(index) ? 32 : 16) | (impl.changed(selectable) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Locale locale = Locale.getDefault();
            boolean localeChanged = impl.changed(locale);
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The formatter is built on the first composition and rebuilt only when the default
            // locale differs from the one seen last time. Its pattern is the locale's preferred
            // arrangement of day and abbreviated month.
            if (localeChanged || remembered == empty) {
                remembered = new SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "d MMM"), locale);
                impl.updateRememberedValue(remembered);
            }
            SimpleDateFormat format = (SimpleDateFormat) remembered;
            Modifier.Companion base = Modifier.Companion;
            // The column spans the full width and stacks its children from the top, aligned to the
            // start.
            Modifier columnModifier = SizeModifiers.width(base, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, UiStyleHelper.SET_COMPOSITION_CONTEXT);
            BinaryUtils.setValueIfChanged(impl, compositeKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ModalSheet.title(AppEnums.stringResource(impl, 2131952998), null, null, null, null, null, impl, 0, 62);
            // Wraps the whole loop in one replace group, so a list that grows or shrinks stays
            // inside a single region of the slot table.
            impl.startReplaceGroup(-1005817671);
            Iterator iterator = orders.iterator();
            int position = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextPosition = position + 1;
                Function0 onClick = null;
                // position counts upward as an int. It could go negative only by wrapping past
                // Integer.MAX_VALUE, and then throwIndexOverflow stops the loop. The throw null
                // that follows makes sure the branch cannot fall through even if that call
                // returns.
                if (position < 0) {
                    ListUtils.throwIndexOverflow();
                    throw null;
                }
                PerpsLimitOrder order = (PerpsLimitOrder) next;
                // Spacing goes between orders only: the first order gets an empty group, and every
                // later order gets 8 units above it.
                if (position > 0) {
                    SpacerGroups.startWithSpacer(8.0F, 645968580, impl, impl, base);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(646037772);
                    impl.endReplaceGroup();
                }
                // When selectable is true, the click handler that captures onSelect and this order
                // is remembered per item. It is rebuilt only when a different order instance
                // arrives. When selectable is false, onClick stays null and the content receives
                // no handler.
                if (selectable) {
                    impl.startReplaceGroup(646107181);
                    boolean orderChanged = impl.changedInstance(order);
                    Object rememberedClick = impl.rememberedValue();
                    if (orderChanged || rememberedClick == empty) {
                        rememberedClick = new SelectOrderAction(onSelect, order, (byte) 4);
                        impl.updateRememberedValue(rememberedClick);
                    }
                    onClick = (Function0) rememberedClick;
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(646175040);
                    impl.endReplaceGroup();
                }
                // Every item's content gets the same index and the same remembered formatter along
                // with its own order.
                ModalSheet.content(null, onClick, 0L, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(1043285094, true, new PriceAmountContent(order, index, format), impl, 54), impl,
                        12582912, 125);
                // changed is 0, so renderRange compares the order itself rather than relying on
                // this list's change bits.
                renderRange(order, impl, 0);
                position = nextPosition;
            }
            // A closing 16-unit spacer follows the last order; endNode then closes the column
            // started above.
            ComposeHelpers.endWithSpacer(impl, false, base, 16.0F, impl);
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ItemListRestartLambda(orders, index, selectable, onSelect, changed));
        }
    }

    /**
     * Shows the position summary sheet. From top to bottom it draws: a title with a close-position
     * action, a content block built from the detail, the card and the PnL-pending flag, and a
     * content block for the card. An auto-close section follows only when a take-profit or
     * stop-loss is set, or when one can be set.
     */
    public static final void renderDetails(PerpsPositionDetail detail, PerpsPositionCardUi card, boolean pnlPending,
            AutoCloseState autoCloseState, boolean actionsEnabled, Function0 onClosePosition, Function0 onEditPosition,
            Function0 onSetAutoClose, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1280546412);
        int dirty = changed | (impl.changed(detail) ? 4 : 2) | (impl.changed(card) ? 32 : 16) | (impl.changed(pnlPending) ? 256 : 128)
                | (impl.changed(autoCloseState) ? 2048 : 1024) | (impl.changed(actionsEnabled) ? 16384 : 8192);
        // The three callbacks are compared only when the caller left their slots at 0. When
        // renderContent calls this method it fills all three slots, so these comparisons are
        // skipped there.
        if ((changed & 0x30000) == 0) {
            dirty |= impl.changedInstance(onClosePosition) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= impl.changedInstance(onEditPosition) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.changedInstance(onSetAutoClose) ? 8388608 : 4194304;
        }
        // Eight parameter slots plus bit 0: 0x492493 keeps the low bit of each slot and bit 0. The
        // target 0x492492 means all eight report unchanged and no restart is being forced.
        if (impl.shouldExecute((0x492493 & dirty) != 4793490, dirty & 1)) {
            boolean hasAutoClose;
            // Auto-close counts as present when either the take-profit flag or the stop-loss flag
            // is set.
            if (!autoCloseState.takeProfitSet && !autoCloseState.stopLossSet) {
                hasAutoClose = false;
            } else {
                hasAutoClose = true;
            }
            boolean canSetAutoClose;
            // Setting auto-close is offered only when resolveTpSlAction returns SET_AUTO_CLOSE for
            // this detail and state.
            if (TradeOrderUtils.resolveTpSlAction(detail, autoCloseState) == AutoCloseAction.SET_AUTO_CLOSE) {
                canSetAutoClose = true;
            } else {
                canSetAutoClose = false;
            }
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.width(base, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, UiStyleHelper.SET_COMPOSITION_CONTEXT);
            BinaryUtils.setValueIfChanged(impl, compositeKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            // The title's trailing lambda carries onClosePosition. 196608 (0x30000) puts the
            // static mark in slot 5, the lambda's position among the title's arguments.
            ModalSheet.title(AppEnums.stringResource(impl, 2131953220), null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1784547375, true, new CallbackLambda(onClosePosition, (byte) 21), impl, 54), impl,
                    196608, 30);
            // 12582912 is 0xc00000, the static mark for slot 7. Slot 7 is where the content lambda
            // sits in ModalSheet.content's argument list, and the same value recurs in every
            // content call here.
            ModalSheet.content(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1200248346, true, new ActionLambda(detail, card, pnlPending, (byte) 4), impl, 54), impl,
                    12582912, 127);
            SpacerSlice.spacer(impl, SizeModifiers.height(base, 8.0F));
            ModalSheet.content(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1819259791, true, new CardLambda(card, (byte) 25), impl, 54), impl, 12582912, 127);
            // With neither an existing nor a possible auto-close, an empty group replaces the
            // section, so the slot layout stays stable when the state changes.
            if (!hasAutoClose && !canSetAutoClose) {
                impl.startReplaceGroup(1916227916);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1915355328);
                SpacerSlice.spacer(impl, SizeModifiers.height(base, 8.0F));
                // TpSlLambda receives both flags and both callbacks. It decides whether to offer
                // editing, setting, or both, with actionsEnabled gating them.
                ModalSheet.content(null, null, 0L, null, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1304169493, true, new TpSlLambda(hasAutoClose, actionsEnabled, onEditPosition, canSetAutoClose, onSetAutoClose), impl, 54),
                        impl, 12582912, 127);
                impl.endReplaceGroup();
            }
            // Adds the 16-unit bottom spacing after the last block.
            BottomSpacers.spacerAndEnd(base, 16.0F, impl, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DetailsLambda(detail, card, pnlPending, autoCloseState, actionsEnabled, onClosePosition,
                    onEditPosition, onSetAutoClose, changed));
        }
    }

    /**
     * Shows the auto-close status section: a list of the card's legs and an optional action row.
     * It draws nothing when there are no legs and no action applies.
     */
    public static final void renderStatus(Source source, PerpsPositionCardUi card, AutoCloseState autoCloseState, boolean editable,
            Function0 onSetAutoClose, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(13975870);
        int dirty = changed | (impl.changed(source) ? 4 : 2) | (impl.changed(card) ? 32 : 16) | (impl.changed(autoCloseState) ? 256 : 128)
                | (impl.changed(editable) ? 2048 : 1024);
        // Four slots: source, card, autoCloseState and editable. Mask 0x2493 against 9362 (0x2492)
        // skips only when all four report unchanged.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            // Only a Summary source supplies a detail. Any other source leaves detail null, which
            // removes the action label and disables changes below.
            boolean isSummary = source instanceof Summary;
            Pricing side = null;
            Summary summary;
            if (isSummary) {
                summary = (Summary) source;
            } else {
                summary = null;
            }
            PerpsPositionDetail detail;
            if (summary != null) {
                detail = summary.detail;
            } else {
                detail = null;
            }
            // The list is built from the card's take-profit and stop-loss legs, in that order; a
            // null card contributes null for both.
            List legs = ArrayUtils.listOf(new PerpsAutoCloseLegUi[]{card != null ? card.takeProfitLeg : null,
                    card != null ? card.stopLossLeg : null});
            AutoCloseAction action;
            if (detail != null) {
                action = TradeOrderUtils.resolveTpSlAction(detail, autoCloseState);
            } else {
                action = null;
            }
            int mapped;
            // mapped is -1 when there is no action. The switch map turns the enum ordinal into 1
            // or 2, each of which picks one label, and any other action gets no label.
            if (action == null) {
                mapped = -1;
            } else {
                mapped = AutoCloseActionMappings.$SwitchMap$unnamed$AutoCloseAction[action.ordinal()];
            }
            Integer actionLabel;
            if (mapped != 1) {
                if (mapped != 2) {
                    actionLabel = null;
                } else {
                    actionLabel = 2131953174;
                }
            } else {
                actionLabel = 2131953175;
            }
            boolean canChange;
            // Changing auto-close needs all four conditions: the editable argument, the state's
            // own editable flag, a detail, and detail.autoCloseKnown. Only then is onSetAutoClose
            // passed to the leg list; otherwise the list gets null.
            if (editable && autoCloseState.editable && detail != null && detail.autoCloseKnown) {
                canChange = true;
            } else {
                canChange = false;
            }
            Function0 onChange = canChange ? onSetAutoClose : null;
            boolean empty = ((ArrayList) legs).isEmpty();
            // With no legs and no action label, only an empty replace group is emitted.
            if (empty && actionLabel == null) {
                impl.startReplaceGroup(-254385084);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-255789105);
                if (detail != null) {
                    PerpsOpenPosition position = detail.position;
                    if (position != null) {
                        side = position.side;
                    }
                }
                // A SHORT side picks one label; any other side, or a detail or position that is
                // missing, picks the other.
                String sideLabel = side == Pricing.SHORT
                        ? GroupedStrings.stringInGroup(impl, -255752866, 2131952888, impl, false)
                        : GroupedStrings.stringInGroup(impl, -255677505, 2131952886, impl, false);
                Modifier.Companion base = Modifier.Companion;
                Modifier columnModifier = SizeModifiers.width(base, 1.0F);
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
                int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    impl.useNode();
                }
                BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setValueIfChanged(impl, localMap, UiStyleHelper.SET_COMPOSITION_CONTEXT);
                BinaryUtils.setValueIfChanged(impl, compositeKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
                BinaryUtils.setUnitValue(impl);
                BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
                ModalSheet.title(AppEnums.stringResource(impl, 2131953094), null, null, null, null, null, impl, 0, 62);
                // The leg list receives the side label and the gated onChange.
                if (!empty) {
                    impl.startReplaceGroup(-1825612120);
                    ModalSheet.content(null, null, 0L, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-200441734, true, new LegListLambda(legs, sideLabel, onChange, (byte) 22), impl, 54),
                            impl, 12582912, 127);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1825078765);
                    impl.endReplaceGroup();
                }
                // The action row receives onSetAutoClose together with canChange rather than the
                // gated onChange. It gets 8 units above it only when the leg list was drawn.
                if (actionLabel != null) {
                    impl.startReplaceGroup(-1825025631);
                    if (!empty) {
                        SpacerGroups.startWithSpacer(8.0F, -1824999901, impl, impl, base);
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1824923021);
                        impl.endReplaceGroup();
                    }
                    ModalSheet.content(null, null, 0L, null, null, null, null,
                            ComposableLambdaKt.rememberComposableLambda(-358165391, true, new ActionLambda(actionLabel, canChange, onSetAutoClose, (byte) 5), impl, 54),
                            impl, 12582912, 127);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(-1824639309);
                    impl.endReplaceGroup();
                }
                // 16 units of closing space; endNode then closes the column, and endReplaceGroup
                // closes the group opened for the non-empty branch.
                SpacerSlice.spacer(impl, SizeModifiers.height(base, 16.0F));
                impl.endNode();
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestartLambda(source, card, autoCloseState, editable, onSetAutoClose, changed));
        }
    }

    /**
     * Shows the position's key figures in a column: a size row that switches units on click, a
     * liquidation row, and three rows for mark price, entry price and funding, with separator
     * calls in between.
     */
    public static final void renderInfo(PerpsPositionCardUi card, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-2057016689);
        int dirty = (impl.changed(card) ? 4 : 2) | changed;
        if (impl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] inputs = new Object[0];
            Object remembered = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The factory has no keys, so it is created on the first composition and reused from
            // then on.
            if (remembered == empty) {
                remembered = new InitialStateFactory((byte) 12);
                impl.updateRememberedValue(remembered);
            }
            // The toggle state is remembered with an empty input array, so it survives
            // recompositions of this composable. The choice of unit therefore persists while the
            // composable stays in the tree.
            MutableState showInTokens = (MutableState) PaymentSupport.rememberKeyedDefault(inputs, (Function0) remembered, impl, 48);
            // The state must hold a Boolean: true shows the size in tokens, false shows it in USD.
            String size = ((Boolean) showInTokens.getValue()).booleanValue() ? card.sizeTokenFormat : card.sizeUsdFormat;
            String liquidationDistance = card.liquidationDistanceFormat;
            String liquidationLabel;
            // Without a liquidation distance the label is null; otherwise it is the formatted
            // resource with the distance inserted.
            if (liquidationDistance == null) {
                impl.startReplaceGroup(9495953);
                impl.endReplaceGroup();
                liquidationLabel = null;
            } else {
                impl.startReplaceGroup(9495954);
                liquidationLabel = AppEnums.formattedStringResource(2131953013, new Object[]{liquidationDistance}, impl);
                impl.endReplaceGroup();
            }
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, Modifier.Companion);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, UiStyleHelper.SET_COMPOSITION_CONTEXT);
            BinaryUtils.setValueIfChanged(impl, compositeKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ComposableLambda sizeLambda = ComposableLambdaKt.rememberComposableLambda(-235507419, true, new UiLambdaDispatcher(size, (byte) 26), impl, 54);
            // The click handler wraps the state object. It is rebuilt only when the composer
            // reports a different state instance, which keeps the same handler across ordinary
            // recompositions.
            boolean stateChanged = impl.changed(showInTokens);
            Object rememberedToggle = impl.rememberedValue();
            if (stateChanged || rememberedToggle == empty) {
                rememberedToggle = new DismissHandler(showInTokens, (byte) 8);
                impl.updateRememberedValue(rememberedToggle);
            }
            Function0 onToggle = (Function0) rememberedToggle;
            // 24630 is 0x6036, which puts static marks in slots 0, 1 and 4: the headline lambda,
            // the size lambda and onToggle.
            LayoutHelpers.ColumnLayout(PositionComposableSingletons.headlineLambda, sizeLambda, null,
                    PositionComposableSingletons.trailingLambda, onToggle, impl, 24630, 12);
            SpacerHelper.spacer(null, impl, 1);
            // The liquidation row pairs the optional label with a content lambda over the whole
            // card.
            LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(-1662747331, true, new UiLambdaDispatcher(liquidationLabel, (byte) 27), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(591544860, true, new PositionInfoLambda(card), impl, 54), null, null, null, impl, 54, 60);
            SpacerHelper.spacer(null, impl, 1);
            // Each field row takes a title resource, a subtitle resource and the card's
            // preformatted value.
            renderField(AppEnums.stringResource(impl, 2131953021), AppEnums.stringResource(impl, 2131953022), card.markPriceFormat,
                    impl, 0);
            SpacerHelper.spacer(null, impl, 1);
            renderField(AppEnums.stringResource(impl, 2131952968), AppEnums.stringResource(impl, 2131952969), card.entryPriceFormat,
                    impl, 0);
            SpacerHelper.spacer(null, impl, 1);
            renderField(AppEnums.stringResource(impl, 2131952976), AppEnums.stringResource(impl, 2131952978), card.fundingFormat,
                    impl, 0);
            // Closes the column node opened above.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PositionInfoLambda(card, changed));
        }
    }

    /**
     * Shows the error state of the position sheet. It draws the same title renderDetails uses,
     * then error content that can trigger onRetry, then 16 units of bottom spacing.
     */
    public static final void renderActions(ErrorInfo errorInfo, Function0 onRetry, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-902173191);
        int dirty = (impl.changed(errorInfo) ? 4 : 2) | changed | (impl.changedInstance(onRetry) ? 32 : 16);
        // Two slots: errorInfo in bits 1–3, onRetry in bits 4–6.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.width(base, 1.0F);
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, columnModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(impl, localMap, UiStyleHelper.SET_COMPOSITION_CONTEXT);
            BinaryUtils.setValueIfChanged(impl, compositeKeyHash, UiStyleHelper.SET_COMPOSITE_KEY_HASH);
            BinaryUtils.setUnitValue(impl);
            BinaryUtils.setValueIfChanged(impl, materialized, ComposeUiNode.Companion.getSetModifier());
            ModalSheet.title(AppEnums.stringResource(impl, 2131953220), null, null, null, null, null, impl, 0, 62);
            ModalSheet.content(null, null, 0L, null, null, null, null,
                    ComposableLambdaKt.rememberComposableLambda(1732418547, true, new ErrorContentLambda(errorInfo, onRetry, (byte) 29), impl, 54), impl,
                    12582912, 127);
            BottomSpacers.spacerAndEnd(base, 16.0F, impl, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorLambda(errorInfo, onRetry, changed));
        }
    }

    /**
     * Draws the position row: equity with PnL or a pending note on the left, and leverage and
     * direction badges pushed to the right. The row spans the full width with 16 units of padding.
     */
    public static final void renderRow(PerpsOpenPosition position, PerpsPositionCardUi card, boolean pending, Composer composer,
            int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1324750604);
        int dirty = changed | (impl.changed(position) ? 4 : 2) | (impl.changed(card) ? 32 : 16) | (impl.changed(pending) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The sign colour is computed once and shared by the PnL text and the ROI text.
            long pnlColor = PerpsMarketComposablesKt.signColor(card.pnl, impl);
            Modifier.Companion base = Modifier.Companion;
            Modifier rowModifier = ChainAssetUtils.padding(SizeModifiers.width(base, 1.0F), 16.0F);
            Alignment.Vertical top = UiStyleHelper.TOP;
            // The outer row aligns its children to the top, so the left column and the badge row
            // line up at their first lines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), top, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, rowModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            // The node factory and the setters are read once and reused for the three nested nodes
            // below.
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            BinaryUtils.setValueIfChanged(impl, rowPolicy, setMeasurePolicy);
            NodeSetter setLocalMap = UiStyleHelper.SET_COMPOSITION_CONTEXT;
            BinaryUtils.setValueIfChanged(impl, localMap, setLocalMap);
            Integer keyHash = compositeKeyHash;
            NodeSetter setKeyHash = UiStyleHelper.SET_COMPOSITE_KEY_HASH;
            BinaryUtils.setValueIfChanged(impl, keyHash, setKeyHash);
            BinaryUtils.setUnitValue(impl);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            BinaryUtils.setValueIfChanged(impl, materialized, setModifier);
            // Left column: equity in h2 and the primary colour, then either the pending note or
            // the PnL row.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, columnPolicy, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(impl, columnLocalMap, setLocalMap);
            NodeKeyHelpers.setCompositeKeyHash(columnKeyHash, impl, setKeyHash, impl);
            BinaryUtils.setValueIfChanged(impl, columnMaterialized, setModifier);
            String equity = card.equityFormat;
            ProvidableCompositionLocal typographyKey = AppTheme.localTypography;
            TextStyle h2 = ((TypographyStyles) impl.consume(typographyKey)).h2;
            ProvidableCompositionLocal themeKey = ThemeDefaults.defaultStyle;
            TextComponent.render(equity, null, ((AppColors) impl.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, h2, impl, 0, 0, 131066);
            // While PnL is pending, the PnL and ROI row is replaced by a secondary-coloured note.
            if (pending) {
                impl.startReplaceGroup(1034275962);
                String pendingLabel = AppEnums.stringResource(impl, 2131953058);
                TextStyle body2 = ((TypographyStyles) impl.consume(typographyKey)).body2;
                TextComponent.render(pendingLabel, null, ((AppColors) impl.consume(themeKey)).textColors.secondary(), null, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, null, body2, impl, 0, 0, 131066);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1034524241);
                // The PnL and ROI texts sit in their own row, 8 units apart.
                MeasurePolicy pnlPolicy = RowKt.rowMeasurePolicy(
                        PaddingModifiers.spacedBy(8.0F), top, impl, 6);
                int pnlKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
                CompositionLocalMap pnlLocalMap = impl.getCurrentCompositionLocalMap();
                Modifier pnlMaterialized = ComposedModifierKt.materializeModifier(impl, base);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(nodeFactory);
                } else {
                    impl.useNode();
                }
                BinaryUtils.setValueIfChanged(impl, pnlPolicy, setMeasurePolicy);
                BinaryUtils.setValueIfChanged(impl, pnlLocalMap, setLocalMap);
                NodeKeyHelpers.setCompositeKeyHash(pnlKeyHash, impl, setKeyHash, impl);
                BinaryUtils.setValueIfChanged(impl, pnlMaterialized, setModifier);
                TextComponent.render(card.pnlFormat, null, pnlColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        ((TypographyStyles) impl.consume(typographyKey)).body2, impl, 0, 0, 131066);
                // ROI is optional. It uses the PnL colour at 48% alpha, so it reads as a dimmer
                // shade of the same sign colour.
                if (card.roiFormat != null) {
                    impl.startReplaceGroup(1413712761);
                    String roi = card.roiFormat;
                    TextStyle roiStyle = ((TypographyStyles) impl.consume(typographyKey)).body2;
                    TextComponent.render(roi, null, ColorUtils.withAlpha(pnlColor, 0.48F), null, 0L, null, null, 0L, null, 0L, 0, false, 0,
                            0, null, roiStyle, impl, 0, 0, 131066);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1413937356);
                    impl.endReplaceGroup();
                }
                impl.endNode();
                impl.endReplaceGroup();
            }
            // Closes the left column before the spacer, so the spacer is a child of the outer row
            // and takes its free width.
            impl.endNode();
            SpacerSlice.spacer(impl, new LayoutWeightElement(1.0F, true));
            // Badge row: children 4 units apart and centred vertically.
            MeasurePolicy badgePolicy = RowKt.rowMeasurePolicy(
                    PaddingModifiers.spacedBy(4.0F), Alignment.Companion.getCenterVertically(), impl, 54);
            int badgeKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap badgeLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(impl, base);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            BinaryUtils.setValueIfChanged(impl, badgePolicy, setMeasurePolicy);
            BinaryUtils.setValueIfChanged(impl, badgeLocalMap, setLocalMap);
            NodeKeyHelpers.setCompositeKeyHash(badgeKeyHash, impl, setKeyHash, impl);
            BinaryUtils.setValueIfChanged(impl, badgeMaterialized, setModifier);
            // Leverage is optional. intValue drops any fractional part, so a leverage of 12.9
            // would show as 12.
            Number leverage = position.leverage;
            if (leverage == null) {
                impl.startReplaceGroup(373501702);
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(373501703);
                AmountDrawer.UppercaseText(AppEnums.formattedStringResource(2131952984, new Object[]{leverage.intValue()}, impl), null,
                        null, impl, 0, 6);
                impl.endReplaceGroup();
            }
            PerpsMarketComposablesKt.DirectionLabel(position.side, impl, 0);
            // The first endNode closes the badge row and the second closes the outer row; the
            // nested nodes are closed in reverse order of opening.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRestartLambda((byte) 14, changed, position, card, pending));
        }
    }

    /**
     * Picks what the position sheet shows from the type of source. A Summary with a card shows the
     * details. An error source shows the error block, whose retry calls onMoreInfoClick. Loading
     * shows a spinner section only when showLoading is set. The empty source shows nothing.
     */
    public static final void renderContent(Source source, PerpsPositionCardUi card, boolean showLoading, AutoCloseState autoCloseState,
            boolean actionsEnabled, Function1 onMoreInfoClick, Function0 onClosePosition, Function0 onEditPosition,
            Function0 onSetAutoClose, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-903368573);
        int dirty = changed | (impl.changed(source) ? 4 : 2) | (impl.changed(card) ? 32 : 16) | (impl.changed(showLoading) ? 256 : 128)
                | (impl.changed(autoCloseState) ? 2048 : 1024) | (impl.changed(actionsEnabled) ? 16384 : 8192)
                | (impl.changedInstance(onMoreInfoClick) ? 131072 : 65536) | (impl.changedInstance(onEditPosition) ? 8388608 : 4194304);
        int trueFlag = 1;
        // Mask 0x2492493 covers nine slots plus bit 0, and 0x2492492 means all of them report
        // unchanged.
        if (impl.shouldExecute((0x2492493 & dirty) != 38347922, dirty & 1)) {
            if (source instanceof Summary) {
                impl.startReplaceGroup(-553792308);
                if (card != null) {
                    impl.startReplaceGroup(12324936);
                    Summary summary = (Summary) source;
                    // The changed value is re-packed for renderDetails. 0xfc70 & dirty keeps card
                    // (bits 4–6), autoCloseState (10–12) and actionsEnabled (13–15), which sit at
                    // the same positions in both methods. dirty >> 3 & 0x380000 moves
                    // onEditPosition from bits 22–24 down to 19–21, its slot in renderDetails.
                    // 0x30000 and 0xc00000 mark onClosePosition and onSetAutoClose as static.
                    // Slots 0 and 2 are left at 0, so renderDetails compares detail and pnlPending
                    // itself.
                    renderDetails(summary.detail, card, summary.pnlPending, autoCloseState, actionsEnabled, onClosePosition,
                            onEditPosition, onSetAutoClose, impl,
                            dirty >> 3 & 0x380000 | (0xfc70 & dirty | 0x30000) | 0xc00000);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(12685311);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else if (source instanceof ErrorSource) {
                impl.startReplaceGroup(-553778581);
                ErrorInfo info = ((ErrorSource) source).info;
                // 131072 (0x20000) in bits 16–18 means the composer saw a different
                // onMoreInfoClick. In that case the wrapper is rebuilt; otherwise the one from the
                // last composition is reused.
                int callbackChanged = (dirty & 0x70000) != 131072 ? 0 : trueFlag;
                Object remembered = impl.rememberedValue();
                if (callbackChanged != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new ActionInvoker(onMoreInfoClick, (byte) 27);
                    impl.updateRememberedValue(remembered);
                }
                // changed is 0, so renderActions compares the error info and the wrapper itself.
                renderActions(info, (Function0) remembered, impl, 0);
                impl.endReplaceGroup();
            } else if (source.equals(LoadingSource.INSTANCE)) {
                impl.startReplaceGroup(-553772919);
                if (showLoading) {
                    impl.startReplaceGroup(12932722);
                    SettingsComponents.renderActionSection(LoadingIndicators.loadingState(false, impl, 7), impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(13006719);
                    impl.endReplaceGroup();
                }
                impl.endReplaceGroup();
            } else {
                // Any other source ends composition with the exception from unsupported.
                if (!source.equals(EmptySource.INSTANCE)) {
                    throw ComposeHelpers.unsupported(impl, -553793700, false);
                }
                impl.startReplaceGroup(-553768441);
                impl.endReplaceGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutLambda(source, card, showLoading, autoCloseState, actionsEnabled, onMoreInfoClick,
                    onClosePosition, onEditPosition, onSetAutoClose, changed));
        }
    }

    /**
     * A two-part column entry: a lambda showing the title and subtitle, and one showing the value.
     */
    public static final void renderField(String title, String subtitle, String value, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1270453110);
        // Three slots: title, subtitle and value in bits 1–3, 4–6 and 7–9.
        int dirty = (impl.changed(title) ? 4 : 2) | changed | (impl.changed(subtitle) ? 32 : 16) | (impl.changed(value) ? 256 : 128);
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            LayoutHelpers.ColumnLayout(ComposableLambdaKt.rememberComposableLambda(-1431583561, true, new TitlePairLambda(title, subtitle, (byte) 12), impl, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1563907306, true, new UiLambdaDispatcher(value, (byte) 29), impl, 54), null, null, null,
                    impl, 54, 60);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FieldLambda(title, subtitle, value, changed, (byte) 0));
        }
    }

    /**
     * Draws a non-editable outlined field showing a value and a checked-state trailing icon. When
     * onCheckedChange is given, clicking the field calls it with a value captured from checked.
     * The defaults bitmask marks parameters the caller left at their default values.
     */
    public static final void renderToggle(String label, Modifier modifier, String value, long textColor, boolean checked,
            Function1 onCheckedChange, int maxLines, boolean enabled, IconSource icon, Function2 leadingContent,
            Function2 trailingContent, float height, Composer composer, int changed, int defaults) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(627324755);
        // The modifier's slot, bits 4–6, is always set to 0x30, so the modifier is never compared.
        int dirty = ((changed & 6) == 0 ? (impl.changed(label) ? 4 : 2) | changed : changed) | 0x30;
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(value) ? 256 : 128;
        }
        int colorFlag;
        // When textColor is defaulted (defaults bit 0x8), it is not compared and its slot gets
        // 1024, the unchanged mark.
        if ((defaults & 8) == 0 && impl.changed(textColor)) {
            colorFlag = 2048;
        } else {
            colorFlag = 1024;
        }
        int dirtyWithColor = dirty | colorFlag | (impl.changed(checked) ? 16384 : 8192)
                | (impl.changedInstance(onCheckedChange) ? 131072 : 65536);
        // Defaults bits read here: 0x40 for maxLines, 0x100 for icon and 0x200 for leadingContent.
        // A defaulted parameter has its slot filled with the static mark instead of being
        // compared; enabled's slot, bits 22–24, is marked static in every case.
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirtyWithColor |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirtyWithColor |= impl.changed(maxLines) ? 1048576 : 524288;
        }
        int dirtyWithIcon = dirtyWithColor | 0xc00000;
        int iconDefault = defaults & 0x100;
        if (iconDefault != 0) {
            dirtyWithIcon = 0x6c00000 | dirtyWithColor;
        } else if ((0x6000000 & changed) == 0) {
            dirtyWithIcon |= impl.changedInstance(icon) ? 67108864 : 33554432;
        }
        int leadingDefault = defaults & 0x200;
        int dirtyAll;
        Function2 leading;
        if (leadingDefault != 0) {
            dirtyAll = dirtyWithIcon | 0x30000000;
            leading = leadingContent;
        } else {
            leading = leadingContent;
            dirtyAll = dirtyWithIcon | (impl.changedInstance(leadingContent) ? 536870912 : 268435456);
        }
        int trueFlag = 1;
        Modifier resolvedModifier;
        IconSource resolvedIcon;
        // Mask 0x12492493 covers slots 0–9 plus bit 0, and 306783378 (0x12492492) means all ten
        // report unchanged.
        if (impl.shouldExecute((dirtyAll & 0x12492493) != 306783378, dirtyAll & 1)) {
            // Default values are resolved between startDefaults and endDefaults. When bit 0 of
            // changed is set and the defaults are still valid, the previous values stand and the
            // default expressions are skipped.
            impl.startDefaults();
            Function0 onClick = null;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    // The colour was not the caller's value, so its slot bits (0x1c00) are cleared
                    // rather than reporting a change.
                    dirtyAll &= ~0x1c00;
                }
                resolvedModifier = modifier;
                resolvedIcon = icon;
            } else {
                if ((defaults & 8) != 0) {
                    // The default text colour is the theme's secondary text colour.
                    textColor = ((AppColors) impl.consume(ThemeDefaults.defaultStyle)).textColors.secondary();
                    dirtyAll &= ~0x1c00;
                }
                if (maxLinesDefault != 0) {
                    // A defaulted maxLines becomes 1, keeping the field to a single line.
                    maxLines = 1;
                }
                resolvedIcon = iconDefault != 0 ? null : icon;
                if (leadingDefault != 0) {
                    leading = null;
                }
                resolvedModifier = Modifier.Companion;
                enabled = true;
            }
            impl.endDefaults();
            // Without onCheckedChange the field receives no click handler.
            if (onCheckedChange != null) {
                impl.startReplaceGroup(1230226712);
                // The handler captures both onCheckedChange and checked. It is rebuilt when either
                // differs: 0x20000 in bits 16–18 for the callback, or 0x4000 in bits 13–15 for
                // checked.
                int invalid = ((dirtyAll & 0x70000) == 131072 ? 1 : 0) | ((dirtyAll & 0xe000) != 16384 ? 0 : trueFlag);
                Object remembered = impl.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new BooleanCallbackLambda(onCheckedChange, checked, (byte) 5);
                    impl.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(1230286387);
                impl.endReplaceGroup();
            }
            // The trailing icon is a lambda over checked, rebuilt as checked changes.
            ComposableLambda trailingIcon = ComposableLambdaKt.rememberComposableLambda(93118223, true, new ComposableLambdaBlock((byte) 10, checked), impl, 54);
            // Field slots are remapped for OutlinedTextField. Shifting left by 3 moves label from
            // slot 0 to slot 1 and textColor from slot 3 to slot 4. Shifting right by 9 moves icon
            // from slot 8 to slot 5 and leading from slot 9 to slot 6. value stays in slot 2. In
            // the second mask, shifting right by 12 moves maxLines from bits 19–21 to bits 7–9,
            // which is argument 12. The fixed parts mark the modifier, trailingContent,
            // trailingIcon, enabled and height as static.
            int shiftedLeft = dirtyAll << 3;
            int shiftedRight = dirtyAll >> 9;
            TradeOrderUtils.OutlinedTextField(resolvedModifier, label, value, 0L, textColor, resolvedIcon, leading, trailingContent,
                    trailingIcon, false, enabled, 0, maxLines, onClick, null, height, null, impl,
                    0xe000 & shiftedLeft | (shiftedLeft & 0x70 | 0x6000006 | dirtyAll & 0x380) | shiftedRight & 0x70000
                            | shiftedRight & 0x380000 | 0xc00000,
                    dirtyAll >> 12 & 0x380 | 0x30006, 84488);
        } else {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedIcon = icon;
        }
        // The restart lambda receives the resolved modifier and icon, along with the caller's
        // changed and defaults masks.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleLambda(label, resolvedModifier, value, textColor, checked, onCheckedChange, maxLines, enabled,
                    resolvedIcon, leading, trailingContent, height, changed, defaults));
        }
    }

    @Override
    public String toString() {
        // Instances built by the constructor always hold 3, so toString returns describe().
        switch (variant) {
            case 3:
                return describe();
            default:
                return super.toString();
        }
    }

    /**
     * Supplied by subclasses as the text toString returns.
     */
    public abstract String describe();
}
