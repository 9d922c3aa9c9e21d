/*
 * Draws a perps positions screen with Jetpack Compose. PositionScreen collects the flows of a
 * PerpsViewModel into Compose State and remembers callbacks that call back into that view model.
 * It hands all of these to PositionDetails, which lays out a scaffold with a bottom-bar lambda and
 * a content-body lambda; afterwards PositionScreen shows an item sheet or a deposit-status dialog
 * when the matching state is non-null. Smaller composables draw a clickable icon tile, a transfer
 * status card, a delete dialog, a surface around a state, a placeholder icon and a header summary.
 * Each composable opens a restart group, packs argument change bits into dirty masks, skips its
 * body when nothing changed, and registers a restart lambda holding its arguments.
 */
package unnamed;
import androidx.compose.ui.graphics.RectangleShapeKt;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.peldevex.tonkeeper.R;

/**
 * Holds only static members, so the composables share no instance state and work only through
 * their arguments and the composer.
 */
public abstract class PositionScreens {
    // Builds sample coins, positions, orders and portfolio states; the results are not kept.
    static {
        // Two coin entries, one with a positive and one with a negative change value. Every
        // constructor argument is positional, so their order must match the CoinInfo constructor.
        CollectionsJvm.of(
            new CoinInfo(1,
                "BTC",
                "Bitcoin",
                null,
                40,
                new BigDecimal("66141.70"),
                new BigDecimal("4.37"),
                new BigDecimal("2360000000"),
                new BigDecimal("1700000000"),
                new BigDecimal("0.0000032385"),
                2,
                6),
            new CoinInfo(2,
                "ETH",
                "Ethereum",
                null,
                25,
                new BigDecimal("3512.88"),
                new BigDecimal("-1.07"),
                new BigDecimal("311900000"),
                new BigDecimal("420000000"),
                new BigDecimal("-0.0000125"),
                2,
                4)
        );
        // Each PerpsPositionUi pairs a raw position with its display strings. The second entry
        // formats its negative amount with the Unicode minus sign U+2212 rather than an ASCII
        // hyphen.
        CollectionsJvm.of(
            new PerpsPositionUi(
                new PerpsPosition(1,
                    "BTC",
                    null,
                    ValueWidth.LONG,
                    new BigDecimal("20.00"),
                    new BigDecimal("20.50"),
                    new BigDecimal("40.50"),
                    27,
                    null),
                "$40.50",
                new BigDecimal("20.50"),
                "+$20.50"),
            new PerpsPositionUi(
                new PerpsPosition(2,
                    "ETH",
                    null,
                    ValueWidth.SHORT,
                    new BigDecimal("12.00"),
                    new BigDecimal("-4.20"),
                    new BigDecimal("7.80"),
                    10,
                    null),
                "$7.80",
                new BigDecimal("-4.20"),
                "\u2212$4.20")
        );
        // The first order fills all four display strings, while the second passes null for the
        // last two.
        CollectionsJvm.of(
            new PerpsOrderUi(
                new TradeRecord(1,
                    281474976712112L,
                    null,
                    "BTC",
                    null,
                    ValueWidth.LONG,
                    new BigDecimal("0.00150"),
                    new BigDecimal("64200.00"),
                    10,
                    new BigDecimal("9.63"),
                    null,
                    null),
                "$9.63",
                "$64,200.00",
                "$66,000.00",
                "$63,100.00"),
            new PerpsOrderUi(
                new TradeRecord(2,
                    281474976712113L,
                    null,
                    "ETH",
                    null,
                    ValueWidth.SHORT,
                    new BigDecimal("0.0250"),
                    new BigDecimal("3620.40"),
                    5,
                    new BigDecimal("18.10"),
                    null,
                    null),
                "$18.10",
                "$3,620.40",
                null,
                null)
        );
        // Totals with zero amounts and an em dash (U+2014) as the last text value.
        PerpsPositionsTotalUi summary = new PerpsPositionsTotalUi(
            "$0.00",
            BigDecimal.ZERO,
            "$0.00",
            null,
            "\u2014");
        // The starting state has hasFunds false and isEmpty true, and both lists are
        // EmptyItemList.INSTANCE.
        PortfolioState state = new PortfolioState("$0.00", false, true, EmptyItemList.INSTANCE, summary, EmptyItemList.INSTANCE);
        // Copy of the state with the balance, funds and empty flags replaced (mask 0x38 keeps the rest).
        String balanceText = (0x38 & 1) != 0 ? state.balanceText : "$1,762.09";
        boolean hasFunds = (0x38 & 2) != 0 ? state.hasFunds : true;
        boolean isEmpty = (0x38 & 4) != 0 ? state.isEmpty : false;
        // With 0x38, bits 1, 2 and 4 are clear, so the first three fields take the new values
        // ("$1,762.09", true, false). Bits 8, 0x10 and 0x20 are set, so positions, totals and
        // orders are read from state. fallbackOrders would be used only if bit 0x20 were clear.
        List fallbackOrders = null;
        List positions;
        if ((0x38 & 8) != 0) {
            positions = state.positions;
        } else {
            positions = null;
        }
        PerpsPositionsTotalUi totals = (0x38 & 0x10) != 0 ? state.totals : null;
        List orders = (0x38 & 0x20) != 0 ? state.orders : fallbackOrders;
        // getClass() throws NullPointerException when a list is null. Here both lists come from
        // state and hold EmptyItemList.INSTANCE.
        positions.getClass();
        orders.getClass();
        new PortfolioState(balanceText, hasFunds, isEmpty, positions, totals, orders);
    }

    /**
     * Draws a 36dp tile clipped to rounded corners and filled with background, which runs onClick
     * when tapped. The icon resource is centered in it at 28dp and tinted with tint.
     */
    public static final void PriceChangeLabel(final int icon, final long background, final long tint, final Function0 onClick, final Composer composer, final int changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(214465854);
        // Each argument takes a 3-bit slot ORed onto the caller's bits. 4, 32, 256 and 2048 mean
        // the argument changed; 2, 16, 128 and 1024 mean it is the same as last time.
        int $dirty = changed | ($composer2.changed(icon) ? 4 : 2) | ($composer2.changed(background) ? 32 : 16)
                | ($composer2.changed(tint) ? 256 : 128) | ($composer2.changedInstance(onClick) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the low bit of each of the four slots. If all four arguments are
        // unchanged, the masked value is 2|16|128|1024 = 1170 and the body is skipped. If the
        // caller sets bit 0, the value becomes 1171 and the body runs.
        if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            Modifier modifier = ClickableModifiers.withClickAction(BackgroundUtils.withColor(Codecs.clip(SizeModifiers.size(Modifier.Companion, 36.0F), RoundedCornerShapes.DEFAULT_CORNERS), background, RectangleShapeKt.getRectangleShape()), false, null, null, onClick, 15);
            // Box measure policy that centers its single child; false turns off passing the
            // minimum constraints down to it.
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compoundKey = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier($composer2, modifier);
            ComposeUiNode.Companion.getClass();
            // The layout node is created on the first composition, when the composer is inserting,
            // and reused after that. The setter calls below then apply the measure policy,
            // composition locals, key hash and modifier to that node.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            BinaryUtils.setValueIfChanged($composer2, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged($composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged($composer2, compoundKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue($composer2);
            BinaryUtils.setValueIfChanged($composer2, modifier2, ComposeUiNode.Companion.getSetModifier());
            // $dirty & 14 forwards the icon slot to painterResource. $dirty << 3 & 0x1c00 moves
            // tint's slot from bits 7-9 to bits 10-12, which is the slot of the callee's fourth
            // argument, where tint is passed.
            IconWidgets.iconButton(PainterResources_androidKt.painterResource(icon, $composer2, $dirty & 14), null, 28.0F, tint, null, $composer2, 0x188 | $dirty << 3 & 0x1c00, 50);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda re-runs the call with the same arguments and caller bits.
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new PriceChangeLabelLambda(icon, background, tint, onClick, changed));
        }
    }

    /**
     * Draws a clickable card row for a WithdrawState. The row shows a status icon chosen by
     * ordinal, then either a two-line processing block with an arrow (for WITHDRAW_SENT) or a
     * single caption chosen by ordinal.
     */
    public static final void TransferStatusCard(WithdrawState status, Function0 interactionSource, Modifier modifier, Composer composer, int $changed) {
        float lessToChainBorderWidth;
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-146961439);
        int $dirty = $changed | ($composer2.changed(status.ordinal()) ? 4 : 2)
                | ($composer2.changedInstance(interactionSource) ? 32 : 16) | ($composer2.changed(modifier) ? 256 : 128);
        if ($composer2.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // WITHDRAW_SENT switches to the compact layout: 12dp spacing between children instead
            // of 8, and padding of 16, 8, 12, 8 instead of 16, 14, 24, 14.
            boolean isReceivedState = status == WithdrawState.WITHDRAW_SENT;
            if (isReceivedState) {
                lessToChainBorderWidth = 12.0F;
            } else {
                lessToChainBorderWidth = 8.0F;
            }
            // The card is clipped before the background and click are applied, so both follow the
            // rounded corners.
            Modifier borderModifier = Codecs.clip(modifier, RoundedCornerShapes.DEFAULT_CORNERS);
            // The background color is the theme's card surface color, read from
            // ThemeDefaults.defaultStyle. The interactionSource function is what runs on click.
            Modifier modifier2 = ClickableModifiers.withClickAction(BackgroundUtils.withColor(borderModifier, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).surfaceColors.card(), RectangleShapeKt.getRectangleShape()), false, null, null, interactionSource, 15);
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier3 = modifier2.then(isReceivedState ? ChainAssetUtils.paddingFourSides(companion, 16.0F, 8.0F, 12.0F, 8.0F) : ChainAssetUtils.paddingFourSides(companion, 16.0F, 14.0F, 24.0F, 14.0F));
            // The row places its children with the chosen spacing of 8 or 12dp between them.
            MeasurePolicy transferStatusCardPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(lessToChainBorderWidth), UiStyleHelper.HORIZONTAL_CENTER, $composer2, 48);
            int compoundKey = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = $composer2.getCurrentCompositionLocalMap();
            Modifier transferStatusCardModifier = ComposedModifierKt.materializeModifier($composer2, modifier3);
            ComposeUiNode.Companion.getClass();
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            BinaryUtils.setValueIfChanged($composer2, transferStatusCardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged($composer2, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer num = compoundKey;
            BinaryUtils.setValueIfChanged($composer2, num, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue($composer2);
            BinaryUtils.setValueIfChanged($composer2, transferStatusCardModifier, ComposeUiNode.Companion.getSetModifier());
            // Ordinals 0 to 4 each pick an icon and a theme color, and any other ordinal throws
            // from ComposeErrors.invalidKey. Each case opens its own group key, so a change of
            // status replaces the icon's slots instead of reusing them.
            switch (status.ordinal()) {
                case 0:
                    $composer2.startReplaceableGroup(-2066933239);
                    Modifier modifier4 = SizeModifiers.size(companion, 16.0F);
                    ClientFactory.renderIcon(6, 0, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), $composer2, modifier4);
                    $composer2.endReplaceGroup();
                    break;
                case 1:
                    $composer2.startReplaceableGroup(-2066927366);
                    int iconRes4 = R.drawable.ic_circle_warning;
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(iconRes4, $composer2, 0), null, 16.0F, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, $composer2, 392, 50);
                    $composer2.endReplaceGroup();
                    break;
                case 2:
                    $composer2.startReplaceableGroup(-2066920093);
                    int iconRes3 = R.drawable.ic_reward;
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(iconRes3, $composer2, 0), null, 16.0F, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).statusColors.negative(), null, $composer2, 392, 50);
                    $composer2.endReplaceGroup();
                    break;
                case 3:
                    $composer2.startReplaceableGroup(-2066912218);
                    int iconRes2 = R.drawable.ic_upload;
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(iconRes2, $composer2, 0), null, 16.0F, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).statusColors.pending(), null, $composer2, 392, 50);
                    $composer2.endReplaceGroup();
                    break;
                case 4:
                    $composer2.startReplaceableGroup(-2066904387);
                    int iconRes = R.drawable.ic_check;
                    IconWidgets.iconButton(PainterResources_androidKt.painterResource(iconRes, $composer2, 0), null, 16.0F, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).statusColors.positive(), null, $composer2, 392, 50);
                    $composer2.endReplaceGroup();
                    break;
                default:
                    throw ComposeErrors.invalidKey($composer2, -2066934075, false);
            }
            // The compact branch nests a row with 8dp spacing. It holds a 40dp-wide column with
            // the title and message, followed by an arrow icon. The first endNode closes the
            // column, the second closes the inner row, and the endNode after the if/else closes
            // the outer card row.
            if (isReceivedState) {
                $composer2.startReplaceableGroup(350727242);
                MeasurePolicy transferStatusCardCompactPolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(8.0F), UiStyleHelper.HORIZONTAL_CENTER, $composer2, 54);
                int compoundKeyCompact = Long.hashCode($composer2.getCompositeKeyHashCode());
                CompositionLocalMap compositionContextCompact = $composer2.getCurrentCompositionLocalMap();
                Modifier fillModifier = ComposedModifierKt.materializeModifier($composer2, companion);
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer2.useNode();
                }
                BinaryUtils.setValueIfChanged($composer2, transferStatusCardCompactPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setValueIfChanged($composer2, compositionContextCompact, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringConcat.setIntIfChanged(compoundKeyCompact, $composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2);
                BinaryUtils.setValueIfChanged($composer2, fillModifier, ComposeUiNode.Companion.getSetModifier());
                Modifier itemModifier = SizeModifiers.width(companion, 40.0F);
                MeasurePolicy layoutPolicy3 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getStart(), $composer2, 6);
                int compoundKeyColumn = Long.hashCode($composer2.getCompositeKeyHashCode());
                CompositionLocalMap compositionContextColumn = $composer2.getCurrentCompositionLocalMap();
                Modifier modifier5 = ComposedModifierKt.materializeModifier($composer2, itemModifier);
                $composer2.startReusableNode();
                if ($composer2.getInserting()) {
                    $composer2.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    $composer2.useNode();
                }
                BinaryUtils.setValueIfChanged($composer2, layoutPolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                BinaryUtils.setValueIfChanged($composer2, compositionContextColumn, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                StringConcat.setIntIfChanged(compoundKeyColumn, $composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer2);
                BinaryUtils.setValueIfChanged($composer2, modifier5, ComposeUiNode.Companion.getSetModifier());
                IconWidgets.captionText(UtilHelpers.stringResource($composer2, R.string.transfer_status_processing_title), null, 0L, 0, null, $composer2, 0, 30);
                IconWidgets.selectableText(UtilHelpers.stringResource($composer2, R.string.transfer_status_processing_message), null, null, 1, 0L, 0L, 0L, $composer2, 3072, 118);
                $composer2.endNode();
                int iconRes5 = R.drawable.ic_arrow_right;
                IconWidgets.iconButton(PainterResources_androidKt.painterResource(iconRes5, $composer2, 0), null, 16.0F, ((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).iconColors.secondary(), null, $composer2, 392, 50);
                $composer2.endNode();
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceableGroup(351581106);
                // Starts from the processing title, which ordinal 1 keeps; ordinals 0, 2, 3 and 4
                // pick their own action strings. Ordinals outside 0 to 4 have already thrown in
                // the icon switch above.
                int actionResourceId = R.string.transfer_status_processing_title;
                switch (status.ordinal()) {
                    case 0:
                        actionResourceId = R.string.transfer_status_claim_action;
                        break;
                    case 1:
                        break;
                    case 2:
                        actionResourceId = R.string.transfer_status_cancelled_action;
                        break;
                    case 3:
                        actionResourceId = R.string.transfer_status_received_action;
                        break;
                    case 4:
                        actionResourceId = R.string.transfer_status_ready_action;
                        break;
                    default:
                        Unreachable.fail();
                        return;
                }
                IconWidgets.captionText(UtilHelpers.stringResource($composer2, actionResourceId), null, 0L, 0, null, $composer2, 0, 30);
                $composer2.endReplaceGroup();
            }
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new ComposableRestartLambda(status, interactionSource, modifier, $changed, (byte) 16));
        }
    }

    /**
     * Passes content and the "delete" string resource to TextFieldDefaults.textField, together
     * with a remembered button lambda that receives resId and both callbacks.
     */
    public static final void ConfirmDialog(final String content, final boolean resId, final Function0 onApplyChanges, final Function0 onDismiss, final Composer composer, final int changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-901518566);
        int $dirty = changed | ($composer2.changed(content) ? 4 : 2) | ($composer2.changed(resId) ? 32 : 16)
                | ($composer2.changedInstance(onApplyChanges) ? 256 : 128) | ($composer2.changedInstance(onDismiss) ? 2048 : 1024);
        if ($composer2.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            String stringResource = UtilHelpers.stringResource($composer2, R.string.delete);
            // rememberComposableLambda keeps one lambda instance under its key across
            // recompositions and updates the values it captures. $dirty << 3 & 0x70 moves
            // content's slot from bits 1-3 to bits 4-6, because content is the callee's second
            // argument.
            TextFieldDefaults.textField(null, content, stringResource, ComposableLambdaKt.rememberComposableLambda(-126829218, true, new DialogButtonsLambda(resId, onApplyChanges, onDismiss, (byte) 1), $composer2, 54), TextDefaults.PADDING, 0.0F, null, null, 0, 0, $composer2, $dirty << 3 & 0x70 | 0x36000, 0, 1993);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new ConfirmDialogLambda(content, resId, onApplyChanges, onDismiss, changed, (byte) 1));
        }
    }

    /**
     * Wraps state in a surface whose body is a remembered lambda capturing it. With one argument,
     * ($dirty & 3) == 2 means unchanged and not forced, so the body is skipped.
     */
    public static final void ScreenContent(final State state, final Composer composer, final int changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(816939959);
        int $dirty = ($composer2.changed(state) ? 4 : 2) | changed;
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ModalSheet.surface(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(1411705319, true, new SurfaceContentLambda(state, (byte) 5), $composer2, 54), $composer2, 12582912, 127);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new StateRestartLambda(state, changed, (byte) 9));
        }
    }

    /**
     * Has no arguments, so it runs whenever the caller passes any bits (changed != 0) and skips
     * otherwise. It draws the icon in a 44dp padded box over the neutral status color at 0.12
     * alpha.
     */
    public static final void EmptyPlaceholder(final Composer composer, final int changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1299180372);
        if ($composer2.shouldExecute(changed != 0, changed & 1)) {
            int asset = R.drawable.ic_task_obt;
            IconWidgets.paddedBox(PainterResources_androidKt.painterResource(asset, $composer2, 0), null, 44.0F, 0.0F, ColorUtils.withAlpha(((AppColors) $composer2.consume(ThemeDefaults.defaultStyle)).statusColors.neutral(), 0.12F), 0L, $composer2, 392, 42);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new IntRestartLambda((byte) 26, changed));
        }
    }

    /**
     * Lays out the positions screen in a scaffold. It packs change bits for its 24 parameters into
     * three masks: ten slots in $dirty, ten in $dirty1 and four in $dirty2. It derives a few flags
     * from the arguments and passes them, with most arguments, to a bottom-bar lambda and a
     * content-body lambda.
     */
    public static final void PositionDetails(final PortfolioState content, final boolean captchaId, final ErrorInfo verifyModel, final PositionsTab pledges, final LazyPagingItems handleCaptchaResponse, final Map savedState, final Function1 shouldShowBackButton, final Function0 verifyUserAccount, final Function2 onNavigateToSettings, final Function2 onDepositClick, final Function0 onBackClick, final Function0 navController, final Function0 navigateToSetPassword, final WithdrawState authViewModel, final Function0 state, final DepositState preferencesStore, final TaskState getErrorMessage, final Function0 content2, final Function0 onNavigateToSendMoney, final Function0 navigateToAddMoneyNote, final Function0 markErrorGesture, final boolean isMlKitEnabled, final Function0 onErrorAction, final Function0 actions, final Composer composer, final int changed, final int changed1, final int changed2) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1524271955);
        // Each parameter whose change state is not yet known gets its changed/unchanged bits packed into the dirty masks.
        int $dirty;
        // A non-zero slot in changed means the caller already knows that argument's state, so the
        // comparison is skipped. For example, (changed & 6) == 0 means content's slot is empty and
        // must be checked here.
        if ((changed & 6) == 0) {
            $dirty = ($composer2.changed(content) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= $composer2.changed(captchaId) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // When the caller sets bit 0x200, verifyModel is compared by identity with
            // changedInstance instead of with changed. Bits 0x8000 and 0x40000 do the same for
            // handleCaptchaResponse and savedState. PositionScreen passes 0x8000, so it gets the
            // identity comparison for the paging items.
            $dirty |= ((changed & 0x200) == 0 ? $composer2.changed(verifyModel) : $composer2.changedInstance(verifyModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer2.changed(pledges.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= ((changed & 0x8000) == 0 ? $composer2.changed(handleCaptchaResponse) : $composer2.changedInstance(handleCaptchaResponse)) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            $dirty |= ((changed & 0x40000) == 0 ? $composer2.changed(savedState) : $composer2.changedInstance(savedState)) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            $dirty |= $composer2.changedInstance(shouldShowBackButton) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            $dirty |= $composer2.changedInstance(verifyUserAccount) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            $dirty |= $composer2.changedInstance(onNavigateToSettings) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            $dirty |= $composer2.changedInstance(onDepositClick) ? 536870912 : 268435456;
        }
        int $dirty1;
        if ((changed1 & 6) == 0) {
            $dirty1 = changed1 | ($composer2.changedInstance(onBackClick) ? 4 : 2);
        } else {
            $dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            $dirty1 |= $composer2.changedInstance(navController) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            $dirty1 |= $composer2.changedInstance(navigateToSetPassword) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // Nullable enums are compared by ordinal, with -1 standing for null, so null and each
            // constant give different keys.
            $dirty1 |= $composer2.changed(authViewModel == null ? -1 : authViewModel.ordinal()) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            $dirty1 |= $composer2.changedInstance(state) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            $dirty1 |= $composer2.changed(preferencesStore) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            $dirty1 |= $composer2.changed(getErrorMessage != null ? getErrorMessage.ordinal() : -1) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            $dirty1 |= $composer2.changedInstance(content2) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            $dirty1 |= $composer2.changedInstance(onNavigateToSendMoney) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            $dirty1 |= $composer2.changedInstance(navigateToAddMoneyNote) ? 536870912 : 268435456;
        }
        int $dirty2;
        if ((changed2 & 6) == 0) {
            $dirty2 = changed2 | ($composer2.changedInstance(markErrorGesture) ? 4 : 2);
        } else {
            $dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            $dirty2 |= $composer2.changed(isMlKitEnabled) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            $dirty2 |= $composer2.changedInstance(onErrorAction) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            $dirty2 |= $composer2.changedInstance(actions) ? 2048 : 1024;
        }
        // 0x12492493 keeps bit 0 and the low bit of all ten slots, and 306783378 (0x12492492) is
        // every slot reading unchanged; $dirty2 uses the four-slot form 0x493 and 1170. The body
        // runs if any mask has a slot that is not unchanged, or if bit 0 forces it.
        if ($composer2.shouldExecute(($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x12492493) != 306783378 || ($dirty2 & 0x493) != 1170, $dirty & 1)) {
            List positions = content.positions;
            // noWalletOperation is true only when authViewModel and getErrorMessage are both null.
            boolean noWalletOperation = authViewModel == null && getErrorMessage == null;
            boolean isPanelExpanded;
            // Example: captchaId false, verifyModel null and content.isEmpty true give
            // isPanelExpanded true. isContentVisible then also needs isMlKitEnabled to be false.
            if (!captchaId && verifyModel == null && content.isEmpty) {
                isPanelExpanded = true;
            } else {
                isPanelExpanded = false;
            }
            boolean isContentVisible = isPanelExpanded && !isMlKitEnabled;
            PageLoadState refreshState = handleCaptchaResponse.getLoadState().getRefresh();
            PageLoadState appendState = handleCaptchaResponse.getLoadState().getAppend();
            boolean isEmpty;
            // && binds tighter than ||, so isEmpty is true only when the item count is 0 and at
            // least one of refresh or append is NotLoadingState. For example, refresh NotLoading,
            // append Loading and 0 items give true.
            if (!(refreshState instanceof NotLoadingState) && !(appendState instanceof NotLoadingState) || handleCaptchaResponse.getItemCount() != 0) {
                isEmpty = false;
            } else {
                isEmpty = true;
            }
            // Boolean state seeded with captchaId || isEmpty and passed on to the content body.
            State expandedState = StateHelpers.rememberBooleanState(captchaId || isEmpty, $composer2, 3);
            Modifier fillModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // rememberedValue returns the unset sentinel on the first composition. The semantics
            // lambda is then created and stored once, since it captures no argument.
            Object semanticsBlock = $composer2.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            if (semanticsBlock == empty) {
                semanticsBlock = new SemanticsLambda((byte) 27);
                $composer2.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsModifiers.semantics(fillModifier, false, (Function1) semanticsBlock);
            // Masks onNavigateToSendMoney's slot in $dirty1 (bits 25-27), where 67108864
            // (0x4000000) is the "changed" value. The pointer handler is rebuilt only when that
            // callback changes or on the first composition.
            boolean sendMoneyChanged = ($dirty1 & 0xe000000) == 67108864;
            Object pointerHandler = $composer2.rememberedValue();
            if (sendMoneyChanged || pointerHandler == empty) {
                pointerHandler = new PointerHandlerLambda(onNavigateToSendMoney, (byte) 2);
                $composer2.updateRememberedValue(pointerHandler);
            }
            // pointerInput is keyed on onNavigateToSendMoney, so a new callback restarts pointer
            // handling with the rebuilt handler. The first lambda gets the bottom-bar callbacks
            // and flags. The second gets the remaining values, including the paging items and
            // their load states.
            ScaffoldLayouts.scaffold(PointerInputModifiers.pointerInput(semanticsModifier, onNavigateToSendMoney, (PointerInputEventHandler) pointerHandler),
                    ComposableLambdaKt.rememberComposableLambda(-1217390104, true, new BottomBarLambda(markErrorGesture, noWalletOperation, actions, getErrorMessage, authViewModel, state, isPanelExpanded, navigateToAddMoneyNote, onBackClick), $composer2, 54),
                    ComposableLambdaKt.rememberComposableLambda(449410231, true, new ContentBodyLambda(isContentVisible, isMlKitEnabled, onErrorAction, captchaId, verifyModel, expandedState, verifyUserAccount, preferencesStore, getErrorMessage, content2, content, navController,
                                    navigateToSetPassword, positions, onNavigateToSettings, pledges, shouldShowBackButton, onBackClick, refreshState, appendState, isEmpty, handleCaptchaResponse, savedState, onDepositClick), $composer2, 54),
                    $composer2, 432, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new PositionDetailsLambda(content, captchaId, verifyModel, pledges, handleCaptchaResponse, savedState, shouldShowBackButton, verifyUserAccount, onNavigateToSettings, onDepositClick, onBackClick, navController, navigateToSetPassword, authViewModel, state, preferencesStore, getErrorMessage, content2, onNavigateToSendMoney, navigateToAddMoneyNote, markErrorGesture, isMlKitEnabled, onErrorAction, actions, changed, changed1, changed2));
        }
    }

    /**
     * Null-checks its arguments and turns each view model flow into Compose State. It remembers
     * callbacks into the view model and passes everything to PositionDetails, then shows an
     * optional sheet and dialog.
     */
    public static final void PositionScreen(final PerpsViewModel fingerprint, final Function2 onClaimClick, final Function0 onRestoreClick, final Function0 onReportProblemClick, final Function0 onBackupClick, final Function0 onResetClick, final Function0 onTlsInspectorClick, final Function0 onResetWalletClick, final Function0 onFaqClick, final Composer composer, final int changed) {
        // getClass() throws NullPointerException for a null argument before any composition work
        // starts.
        fingerprint.getClass();
        onClaimClick.getClass();
        onRestoreClick.getClass();
        onReportProblemClick.getClass();
        onBackupClick.getClass();
        onResetClick.getClass();
        onTlsInspectorClick.getClass();
        onResetWalletClick.getClass();
        onFaqClick.getClass();
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.startRestartGroup(47534129);
        int $dirty = changed | ($composer.changed(fingerprint) ? 4 : 2) | ($composer.changedInstance(onClaimClick) ? 32 : 16)
                | ($composer.changedInstance(onRestoreClick) ? 256 : 128) | ($composer.changedInstance(onReportProblemClick) ? 2048 : 1024)
                | ($composer.changedInstance(onBackupClick) ? 16384 : 8192) | ($composer.changedInstance(onResetClick) ? 131072 : 65536)
                | ($composer.changedInstance(onTlsInspectorClick) ? 1048576 : 524288) | ($composer.changedInstance(onResetWalletClick) ? 8388608 : 4194304)
                | ($composer.changedInstance(onFaqClick) ? 67108864 : 33554432);
        if ($composer.shouldExecute(($dirty & 0x2492493) != 38347922, $dirty & 1)) {
            // collectAsState subscribes while this composition is active. Reading getValue() below
            // makes this group recompose when a flow emits.
            State balance = SnapshotStateKt.collectAsState(fingerprint.balanceState, null, $composer, 0, 1);
            State canDeposit = SnapshotStateKt.collectAsState(fingerprint.canDepositState, null, $composer, 0, 1);
            State canWithdraw = SnapshotStateKt.collectAsState(fingerprint.canWithdrawState, null, $composer, 0, 1);
            State volume = SnapshotStateKt.collectAsState(fingerprint.volumeState, null, $composer, 0, 1);
            // The paging flow goes through FlowStateKt into LazyPagingItems rather than into a
            // State. PositionDetails reads the load states and item count directly from it.
            LazyPagingItems pagingItems = FlowStateKt.collectAsState(fingerprint.uiState, null, $composer, 1);
            State funding = SnapshotStateKt.collectAsState(fingerprint.fundingState, null, $composer, 0, 1);
            State margin = SnapshotStateKt.collectAsState(fingerprint.marginState, null, $composer, 0, 1);
            State leverage = SnapshotStateKt.collectAsState(fingerprint.leverageState, null, $composer, 0, 1);
            State pendingAction = SnapshotStateKt.collectAsState(fingerprint.pendingAction, null, $composer, 0, 1);
            State alert = SnapshotStateKt.collectAsState(fingerprint.alertState, null, $composer, 0, 1);
            State selection = SnapshotStateKt.collectAsState(fingerprint.selectionState, null, $composer, 0, 1);
            State biometric = SnapshotStateKt.collectAsState(fingerprint.biometricState, null, $composer, 0, 1);
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Boolean flag = (Boolean) $composer.consume(FlagLocals.FLAG);
            boolean flagValue = flag;
            boolean flagChanged = $composer.changed(flagValue);
            // viewModelBits == 4 means the fingerprint slot reads "changed". Every callback
            // capturing fingerprint is rebuilt under that condition, or when its slot still holds
            // the unset sentinel.
            int viewModelBits = $dirty & 0xe;
            // The effect block depends on both the FLAG value and the view model, so toggling the
            // flag hands PlaylistKt.show a new block.
            boolean effectChanged = flagChanged | viewModelBits == 4;
            Object effectBlock = $composer.rememberedValue();
            Object empty = SentinelHolder.unsetSentinel;
            if (effectChanged || effectBlock == empty) {
                effectBlock = new MultiCaseLambda(flagValue, fingerprint, (byte) 9);
                $composer.updateRememberedValue(effectBlock);
            }
            PlaylistKt.show(viewModelBits, $composer, null, flag, fingerprint, (Function1) effectBlock);
            PortfolioState portfolio = (PortfolioState) balance.getValue();
            boolean canDepositValue = (Boolean) canDeposit.getValue();
            ErrorInfo error = (ErrorInfo) canWithdraw.getValue();
            PositionsTab tab = (PositionsTab) volume.getValue();
            Map fundingValue = (Map) funding.getValue();
            Object selectPosition = $composer.rememberedValue();
            if (viewModelBits == 4 || selectPosition == empty) {
                selectPosition = new PositionActionLambda(fingerprint, (byte) 1);
                $composer.updateRememberedValue(selectPosition);
            }
            Object refresh = $composer.rememberedValue();
            if (viewModelBits == 4 || refresh == empty) {
                refresh = new ViewModelActionLambda(fingerprint, (byte) 3);
                $composer.updateRememberedValue(refresh);
            }
            Object cancelOrder = $composer.rememberedValue();
            if (viewModelBits == 4 || cancelOrder == empty) {
                cancelOrder = new DefaultContentLambda(fingerprint, (byte) 13);
                $composer.updateRememberedValue(cancelOrder);
            }
            WithdrawState withdrawState = (WithdrawState) margin.getValue();
            // The confirm callback also captures margin and onResetClick. ($dirty & 0x70000) ==
            // 131072 is onResetClick's slot (bits 16-18) reading "changed", and changed(margin)
            // tracks the State object itself.
            boolean confirmChanged = $composer.changed(margin) | viewModelBits == 4 | ($dirty & 0x70000) == 131072;
            Object confirm = $composer.rememberedValue();
            if (confirmChanged || confirm == empty) {
                confirm = new ConfirmActionLambda(fingerprint, onResetClick, margin, (byte) 16);
                $composer.updateRememberedValue(confirm);
            }
            DepositState depositState = (DepositState) leverage.getValue();
            TaskState taskState = (TaskState) pendingAction.getValue();
            Object withdraw = $composer.rememberedValue();
            if (viewModelBits == 4 || withdraw == empty) {
                withdraw = new ViewModelActionLambda(fingerprint, (byte) 4);
                $composer.updateRememberedValue(withdraw);
            }
            Object confirmClose = $composer.rememberedValue();
            if (viewModelBits == 4 || confirmClose == empty) {
                confirmClose = new ViewModelActionLambda(fingerprint, (byte) 5);
                $composer.updateRememberedValue(confirmClose);
            }
            // The context callback is rebuilt only when the LocalContext instance changes, not
            // when the view model does.
            boolean contextChanged = $composer.changedInstance(context);
            Object contextAction = $composer.rememberedValue();
            if (contextChanged || contextAction == empty) {
                contextAction = new ContextLambda(context, (byte) 17);
                $composer.updateRememberedValue(contextAction);
            }
            // Change bits are moved to the callee's slots. onClaimClick's slot (bits 4-6) shifted
            // left 21 lands in bits 25-27, the slot for onNavigateToSettings. In the second mask,
            // >> 6 moves onRestoreClick and onReportProblemClick into the slots of onBackClick and
            // navController, and << 15 moves onBackupClick into navigateToAddMoneyNote's slot. The
            // third mask shifts onResetWalletClick and onFaqClick down 15 into the slots of
            // onErrorAction and actions.
            PositionDetails(portfolio, canDepositValue, error, tab, pagingItems, fundingValue, (Function1) selectPosition, (Function0) refresh, onClaimClick, (Function2) cancelOrder, onRestoreClick,
                    onReportProblemClick, onTlsInspectorClick, withdrawState, (Function0) confirm, depositState, taskState, (Function0) withdraw, (Function0) confirmClose, onBackupClick,
                    (Function0) contextAction, (Boolean) biometric.getValue(), onResetWalletClick, onFaqClick, $composer, 0x8000 | $dirty << 21 & 0xe000000,
                    $dirty >> 6 & 0x7e | $dirty >> 12 & 0x380 | $dirty << 15 & 0x70000000, $dirty >> 15 & 0x1f80);
            // The alert list decides whether the sheet shows. The empty and filled branches use
            // group keys that differ by one, so Compose treats them as separate groups and drops
            // the sheet's slots when the list becomes null.
            List sheetItems = (List) alert.getValue();
            if (sheetItems == null) {
                $composer.startReplaceableGroup(-1246693599);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(-1246693598);
                Object onSelect = $composer.rememberedValue();
                if (viewModelBits == 4 || onSelect == empty) {
                    onSelect = new PositionActionLambda(fingerprint, (byte) 0);
                    $composer.updateRememberedValue(onSelect);
                }
                Object onDismiss = $composer.rememberedValue();
                if (viewModelBits == 4 || onDismiss == empty) {
                    onDismiss = new ViewModelActionLambda(fingerprint, (byte) 1);
                    $composer.updateRememberedValue(onDismiss);
                }
                ComposeDialogs.showSheet(sheetItems, (Function1) onSelect, (Function0) onDismiss, $composer, 0);
                $composer.endReplaceGroup();
            }
            // Same two-group pattern as the sheet: a non-null selection shows the deposit-status
            // dialog, and its close callback is remembered against the view model.
            PerpsDepositStatusUi depositStatus = (PerpsDepositStatusUi) selection.getValue();
            if (depositStatus == null) {
                $composer.startReplaceableGroup(-1246405733);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceableGroup(-1246405732);
                Object onClose = $composer.rememberedValue();
                if (viewModelBits == 4 || onClose == empty) {
                    onClose = new ViewModelActionLambda(fingerprint, (byte) 2);
                    $composer.updateRememberedValue(onClose);
                }
                AlertDialogs.show(depositStatus, (Function0) onClose, $composer, 0);
                $composer.endReplaceGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // Registers a lambda that re-runs PositionScreen with the same nine arguments and caller
        // bits when this group alone must recompose.
        ScopeUpdateScope scopeUpdate = $composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PositionScreenLambda(fingerprint, onClaimClick, onRestoreClick, onReportProblemClick, onBackupClick, onResetClick, onTlsInspectorClick, onResetWalletClick, onFaqClick, changed));
        }
    }

    /**
     * Draws the totals in a surface placed as ListCellPosition.Header. The body lambda captures
     * onTaskClick, and a single unchanged, unforced argument (($dirty & 3) == 2) skips the body.
     */
    public static final void SummaryHeader(final PerpsPositionsTotalUi onTaskClick, final Composer composer, final int changed) {
        ComposerImpl $composer2 = (ComposerImpl) composer;
        $composer2.startRestartGroup(-1009631831);
        int $dirty = ($composer2.changed(onTaskClick) ? 4 : 2) | changed;
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            ModalSheet.surface(null, null, 0L, ListCellPosition.Header, null, null, null, ComposableLambdaKt.rememberComposableLambda(1438626169, true, new HeaderContentLambda(onTaskClick, (byte) 24), $composer2, 54), $composer2, 12585984, 119);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope sb = $composer2.endRestartGroup();
        if (sb != null) {
            sb.updateScope(new DefaultContentLambda(onTaskClick, changed, (byte) 12));
        }
    }
}
