/*
 * Turns a stored callback into one of many composable UI blocks, chosen by a byte variant fixed at
 * construction. Each constructor stores only the variant and the callback, and invoke reads both
 * without writing them, so one instance always renders the same way. invoke treats its first
 * argument as the composer and its second as change flags. Guarded branches read the flags to
 * decide between emitting content and skipping the group. Unguarded branches ignore the flags and
 * forward the callback straight to a helper composable with a fixed reverseBitPairs value.
 */
package unnamed;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.graphics.painter.Painter;

import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.peldevex.tonkeeper.R;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Selects one of many composable bodies by variant. Every body uses the same Function0 and returns
 * Unit, except the default branch, which returns whatever rewardsHistoryContent gives back.
 */
public final class ScreenContentLambda10 implements Function2 {
    /**
     * Final and written once by whichever constructor ran. As a byte it ranges from -128 to 127,
     * so negative values and values above 28 reach the default branch of invoke.
     */
    public final byte variant;
    /**
     * The one callback shared by every branch. invoke never calls it; it is always handed to
     * another composable, which decides when it runs, for example as a click action.
     */
    public final Function0 content;

    /**
     * The int argument is ignored. This constructor always sets variant 8, so invoke takes the
     * renderCompact branch.
     */
    public ScreenContentLambda10(int i, Function0 function0) {
        // The literal 8 fits in a byte, so it is stored without an explicit cast.
        this.variant = 8;
        CompletionState completionState = CompletionState.Pending;
        this.content = function0;
    }

    /**
     * Variant is stored as given. Any value outside 0 to 28 falls through to the default branch in
     * invoke.
     */
    public ScreenContentLambda10(Function0 function0, byte b) {
        // No check is made here, so a bad value only shows up later as the default branch in
        // invoke.
        this.variant = b;
        this.content = function0;
    }

    /**
     * Same as the two-argument form. The int argument is not stored.
     */
    public ScreenContentLambda10(Function0 function0, int i, byte b) {
        // Only function0 and b reach the fields; the int i is not read.
        this.variant = b;
        this.content = function0;
    }

    /**
     * obj is the composer and obj2 is its flags. Only the guarded branches and the default branch
     * read obj2. The others pass reverseBitPairs(1) in its place, or reverseBitPairs(7) in cases
     * 12, 14 and 18.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // z starts false on every call. Guarded branches set it true unless the low two flag bits
        // equal 2. For example, flags 2 or 6 leave it false, while flags 0, 1 or 3 set it.
        boolean z = false;
        // The byte is promoted to int for the switch, so each case label matches exactly one
        // stored variant.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                // The cast is to Number, so any numeric box is accepted here. A null obj2 throws
                // NullPointerException at intValue.
                int intValue = ((Number) obj2).intValue();
                // Cases 4, 7, 16, 17, 19, 20, 21, 23, 24 and 28 repeat this guard. The body runs
                // only when R returns true for bit 0 of the flags and z; otherwise the only call
                // is U.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument is bit 0 of the flags alone. Flags 4 pass 0 and flags 5 pass
                // 1.
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    // Inside the guard the last argument is 0. Unguarded case 1 makes the same
                    // call with reverseBitPairs(1).
                    Gf2mUtils.drawIconButton(this.content, composerImpl, 0);
                } else {
                    // On this path nothing is emitted, yet invoke still returns Unit like the
                    // rendering path.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                // obj2 is never read in this branch, so any value for it, even null, is accepted.
                Gf2mUtils.drawIconButton(this.content, composer2, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                // Same unguarded shape as case 1, but it forwards to
                // BuyCryptoContent.actionBanner.
                BuyCryptoContent.actionBanner(this.content, composer3, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                WalletComposables.observeVisibility(this.content, composer4, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl2 = (ComposerImpl) composer5;
                if (composerImpl2.shouldExecute(z, intValue2 & 1)) {
                    // The text is resolved through the composer each time this body runs, so it
                    // follows the current resources.
                    String text = UtilHelpers.stringResource(composerImpl2, R.string.staking_details_rewards_history);
                    // Tapping the text runs content.
                    Modifier clickModifier = ClickableModifiers.withClickAction$default(Modifier.Companion, false, null, null, this.content, 15);
                    // Typography is read through the AppTheme.localTypography composition local,
                    // so the style follows the nearest provided theme.
                    TextStyle body2 = ((TypographyStyles) composerImpl2.consume(AppTheme.localTypography)).body2;
                    // The text color comes from textColors.primary of the AppColors read from
                    // ThemeDefaults.defaultStyle.
                    TextComponent.text(text, clickModifier, ((AppColors) composerImpl2.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body2, composerImpl2, 0, 0, 131064);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                TransferUtils.backButton(this.content, composer6, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ListItems.show(this.content, composer7, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(z, intValue3 & 1)) {
                    // This guarded call passes 0 as the last argument, while case 9 calls the same
                    // render unguarded with reverseBitPairs(1).
                    SchemaRegistry.render(this.content, composerImpl8, 0);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                // Reached by the first constructor, which always sets variant 8.
                CompletionState completionState = CompletionState.Pending;
                Composer composerCompact = (Composer) obj;
                // Uses renderCompact, unlike cases 7 and 9, which both call render.
                SchemaRegistry.renderCompact(this.content, composerCompact, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                SchemaRegistry.render(this.content, composer9, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 10:
                Composer composer10 = (Composer) obj;
                SheetContent.show(this.content, composer10, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 11:
                Composer composer11 = (Composer) obj;
                UtilHelpers.showDoneAnimation(this.content, composer11, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 12:
                Composer composer12 = (Composer) obj;
                // Passes reverseBitPairs(7) instead of the reverseBitPairs(1) used by most
                // unguarded cases.
                TradeUiHelpers.sheetContainer(this.content, composer12, AppUtils.reverseBitPairs(7));
                return Unit.INSTANCE;
            case 13:
                Composer composer13 = (Composer) obj;
                PlaceholderComposables.ErrorPlaceholder(this.content, composer13, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer14 = (Composer) obj;
                // Another of the three cases that pass reverseBitPairs(7).
                FieldElement.SectionWrapper(this.content, composer14, AppUtils.reverseBitPairs(7));
                return Unit.INSTANCE;
            case 15:
                Composer composer15 = (Composer) obj;
                WalletHelper.footerSection(this.content, composer15, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer16 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if ((intValue4 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                // The guard has the same shape as case 0, so flags with low bits equal to 2 and a
                // false result from shouldExecute skip this button.
                if (composerImpl16.shouldExecute(z, intValue4 & 1)) {
                    // Cases 16 and 17 are identical, so an edit to one does not carry over to the
                    // other.
                    WalletComposables.actionButton(48, 0, composerImpl16, this.content, false);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                Composer composer17 = (Composer) obj;
                int intValue5 = ((Number) obj2).intValue();
                if ((intValue5 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                if (composerImpl17.shouldExecute(z, intValue5 & 1)) {
                    // Same argument list as case 16: the literals 48 and 0 come first, then the
                    // composer, the callback and false.
                    WalletComposables.actionButton(48, 0, composerImpl17, this.content, false);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                Composer composer18 = (Composer) obj;
                OrderComponents.riskDisclosure(this.content, composer18, AppUtils.reverseBitPairs(7));
                return Unit.INSTANCE;
            case 19:
                Composer composer19 = (Composer) obj;
                int intValue6 = ((Number) obj2).intValue();
                if ((intValue6 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                if (composerImpl19.shouldExecute(z, intValue6 & 1)) {
                    // Case 23 makes the same showBanner call with a different string resource, so
                    // the two banners differ only in their message.
                    JsonParser3.showBanner(UtilHelpers.stringResource(composerImpl19, R.string.signer_qr_status_connected_message), this.content, null, null, composerImpl19, 0, 12);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                Composer composer20 = (Composer) obj;
                int intValue7 = ((Number) obj2).intValue();
                if ((intValue7 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl3 = (ComposerImpl) composer20;
                if (composerImpl3.shouldExecute(z, intValue7 & 1)) {
                    // Same body as case 4.
                    String text3 = UtilHelpers.stringResource(composerImpl3, R.string.staking_details_rewards_history);
                    Modifier clickModifier3 = ClickableModifiers.withClickAction$default(Modifier.Companion, false, null, null, this.content, 15);
                    TextStyle body2Style = ((TypographyStyles) composerImpl3.consume(AppTheme.localTypography)).body2;
                    TextComponent.text(text3, clickModifier3, ((AppColors) composerImpl3.consume(ThemeDefaults.defaultStyle)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body2Style, composerImpl3, 0, 0, 131064);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer21 = (Composer) obj;
                int intValue8 = ((Number) obj2).intValue();
                if ((intValue8 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl4 = (ComposerImpl) composer21;
                if (composerImpl4.shouldExecute(z, intValue8 & 1)) {
                    // The whole row, icon and audit label, runs content when tapped.
                    Modifier withClickAction$default = ClickableModifiers.withClickAction$default(Modifier.Companion, false, null, null, this.content, 15);
                    // The row's measure policy combines a 6.0f spacedBy arrangement with
                    // UiStyleHelper.HORIZONTAL_CENTER as its alignment, and it is applied to the
                    // node through the first setter below.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(PaddingModifiers.spacedBy(6.0f), UiStyleHelper.HORIZONTAL_CENTER, composerImpl4, 54);
                    // The hash, local scope and materialized modifier are read before e0 and
                    // written by setValueIfChanged below.
                    int hashCode = Long.hashCode(composerImpl4.getCompositeKeyHashCode());
                    // The composition locals active at this point are captured so the node can be
                    // given them as its resolved locals.
                    CompositionLocalMap currentCompositionLocalScope = composerImpl4.getCurrentCompositionLocalMap();
                    // The clickable modifier is materialized against this composer before the node
                    // is opened, and the result is what the node finally receives.
                    Modifier materialize = ComposedModifierKt.materializeModifier(composerImpl4, withClickAction$default);
                    // The result is discarded. The call still throws NullPointerException if
                    // DEFAULT_SETTING is null.
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // Opens the node that endNode closes at the end of this branch. Every call
                    // between the two emits into this row.
                    composerImpl4.startReusableNode();
                    // A node is made through NODE_FACTORY only when S is set; otherwise n0 is
                    // called. The writes below run in both cases.
                    if (composerImpl4.getInserting()) {
                        // A fresh node is built from the ComposeUiNode constructor only while the
                        // composer is inserting new content.
                        composerImpl4.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        // When not inserting, the existing node is reused, and the setters below
                        // compare against its stored values.
                        composerImpl4.useNode();
                    }
                    // These writes run in this order: measure policy, local scope, hash,
                    // setUnitValue, then the modifier.
                    BinaryUtils.setValueIfChanged(composerImpl4, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composerImpl4, currentCompositionLocalScope, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composerImpl4, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    // This call sits between the hash and the modifier writes, so moving it
                    // changes the order the node sees.
                    BinaryUtils.setUnitValue(composerImpl4);
                    BinaryUtils.setValueIfChanged(composerImpl4, materialize, ComposeUiNode.Companion.getSetModifier());
                    // The painter comes from the ic_list_quote_16 drawable and is typed as c3d,
                    // the type iconButton receives here.
                    c3d loadImageResource = PainterResources_androidKt.painterResource(R.drawable.ic_list_quote_16, composerImpl4, 0);
                    ProvidableCompositionLocal themeLocal = ThemeDefaults.defaultStyle;
                    // The icon and the label both take colors.primary from the same theme local.
                    IconWidgets.iconButton(loadImageResource, null, 0.0f, ((AppColors) composerImpl4.consume(themeLocal)).iconColors.primary(), null, composerImpl4, 8, 54);
                    // The audit label is resolved at each run, like the strings in the other
                    // branches.
                    String auditText = UtilHelpers.stringResource(composerImpl4, R.string.audit);
                    TextStyle label2 = ((TypographyStyles) composerImpl4.consume(AppTheme.localTypography)).label2;
                    // The modifier argument is null, so the click action stays on the row from
                    // case 21's first modifier and not on the label itself.
                    TextComponent.text(auditText, null, ((AppColors) composerImpl4.consume(themeLocal)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, label2, composerImpl4, 0, 0, 131066);
                    // Called only after the icon and the label are emitted, so both fall between
                    // e0 and this call.
                    composerImpl4.endNode();
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                Composer composer22 = (Composer) obj;
                ToastComposables.show(this.content, composer22, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer23 = (Composer) obj;
                int intValue9 = ((Number) obj2).intValue();
                if ((intValue9 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                if (composerImpl23.shouldExecute(z, intValue9 & 1)) {
                    // Shares its shape with case 19; the dapp_connected string is the only
                    // difference.
                    JsonParser3.showBanner(UtilHelpers.stringResource(composerImpl23, R.string.dapp_connected), this.content, null, null, composerImpl23, 0, 12);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                Composer composer24 = (Composer) obj;
                int intValue10 = ((Number) obj2).intValue();
                if ((intValue10 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                // Same guard as the other guarded cases; when it fails, no dialog is composed at
                // all.
                if (composerImpl24.shouldExecute(z, intValue10 & 1)) {
                    // content is the only callback handed to Dialogs.show here.
                    Dialogs.show(null, UtilHelpers.stringResource(composerImpl24, R.string.nft_gift_add_to_wallet_message), FlowValueKt.collectAsState(composerImpl24), null, false, false, null, this.content, composerImpl24, 0, 121);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                Composer composer25 = (Composer) obj;
                // Cases 25, 26 and 27 make the same call.
                SheetDialogs.show(this.content, composer25, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer26 = (Composer) obj;
                // Identical to cases 25 and 27, so all three variants render the same sheet.
                SheetDialogs.show(this.content, composer26, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 27:
                Composer composer27 = (Composer) obj;
                SheetDialogs.show(this.content, composer27, AppUtils.reverseBitPairs(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer28 = (Composer) obj;
                int intValue11 = ((Number) obj2).intValue();
                if ((intValue11 & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                if (composerImpl28.shouldExecute(z, intValue11 & 1)) {
                    // The modifier applies ProviderUtils.withFilter with thirdSet first, then
                    // paddingFourSidesDefault with 0, 16, 0 and 8. The warning string and the
                    // callback are passed along with literal defaults.
                    FlexPayloadMapper.render(ChainAssetUtils.paddingFourSidesDefault(ProviderUtils.withFilter(Modifier.Companion, ProviderUtils.thirdSet), 0.0f, 16.0f, 0.0f, 8.0f, 5), UtilHelpers.stringResource(composerImpl28, R.string.warning), null, null, false, null, false, null, this.content, composerImpl28, 0, 0, 4092);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // This is the only branch whose result is returned as is, so invoke may yield a value
            // other than Unit here.
            default:
                // Reached by any variant above 28 or below 0. obj2 is cast to Integer here, not to
                // Number, so it must be an Integer.
                return StakingRewardsHistoryComposableKt.rewardsHistoryContent(this.content, (Composer) obj, (Integer) obj2);
        }
    }
}
