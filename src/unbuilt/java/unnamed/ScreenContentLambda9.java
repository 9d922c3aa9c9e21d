/*
 * Implements one composable lambda class whose invoke picks a body by the byte tag and reads its
 * two captured values, payload and extra, with casts that depend on that tag. Most bodies cast
 * composer to Composer and changed to an Integer of change flags, ask shouldExecute whether to
 * run, and then either emit UI or call skipToGroupEnd so the earlier output stays. While running
 * they keep the composer's bookkeeping in step: replaceable groups and nodes are opened and closed
 * in nested order, and remembered values are read from slots in a fixed order, so adding or moving
 * a remember call shifts every later slot. Tags 22 and 24 to 28 go to private helpers in the same
 * class, tags 3 and 4 forward to battery refill content functions, and tags 5 and 21 forward their
 * arguments to static methods on BufferedChannel and MutexImpl. All three fields are final, so an
 * instance always runs the same body with the same captured values.
 */
package unnamed;
import kotlin.collections.EmptyList;

import android.content.Context;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillCallbacks;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryRefillContentKt;
import com.peldevex.tonkeeper.ui.screen.battery.refill.PackUi;
import com.peldevex.tonkeeper.ui.screen.battery.refill.PromoUi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.sync.MutexImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * One object stands in for many composable bodies; tag picks the body in invoke, and the meaning
 * and type of payload and extra depend on the tag.
 */
public final class ScreenContentLambda9 implements ComposeLambda {
    /**
     * Selects the body that invoke runs. Values 0 to 28 each have their own branch, and any other
     * byte, including 29 and negative values, falls to the default body that shows an error text
     * with a retry label.
     */
    public final byte tag;
    /**
     * First captured value. Its runtime type must match the cast made by the tag's branch, for
     * example a PromoUi for tag 3 or a LedgerState for tag 19. Tag 5 casts it to a Function1 and
     * tag 21 to a MutexImpl.
     */
    public final Object payload;
    /**
     * Second captured value, cast per tag in the same way as payload. Tags 5 and 21 are the only
     * branches that pass it on without any cast, and the two-argument constructor stores the label
     * string here.
     */
    public final Object extra;

    /**
     * Fixed to tag 11. The label goes into extra and the banner state into payload, which is the
     * reverse of the argument order.
     */
    public ScreenContentLambda9(String amountLabel, ErrorState2 bannerState) {
        this.tag = 11;
        this.extra = amountLabel;
        this.payload = bannerState;
    }

    /**
     * The caller must pass payload and extra of the types the chosen tag casts to, or invoke fails
     * with a ClassCastException on first use.
     */
    public ScreenContentLambda9(Object obj, Object obj2, byte b) {
        // No check is made on the byte or on the two values. A tag outside 0 to 28 is accepted and
        // later selects the default body, and mismatched values fail only when invoke casts them.
        this.tag = b;
        this.payload = obj;
        this.extra = obj2;
    }

    /**
     * Called by the composer with a receiver, the composer and the change flags. Most tags ignore
     * receiver, while tags 3, 4 and 6 use it as a layout scope. Tags 5 and 21 reinterpret all
     * three arguments, reading receiver as a Throwable and changed as a CoroutineContext.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        // Each branch does its own casts of payload and extra, so a wrong pairing of tag and
        // values is never caught at construction and only surfaces here at run time as a
        // ClassCastException.
        switch (this.tag) {
            case 0: {
                // The asset item is always drawn first. The optional string from extra is only
                // drawn after it, so the text always follows the asset details in emission order.
                AssetWithDetails assetWithDetails = (AssetWithDetails) this.payload;
                String str = (String) this.extra;
                Composer composer2 = (Composer) composer;
                int i = (Integer) changed;
                // The second argument is false only when bit 4 is set and bit 0 is clear. For
                // example, changed 16 gives false, while 17 and 0 give true.
                if (composer2.shouldExecute((i & 17) != 16, i & 1)) {
                    // Only the asset field of the wrapper is passed on, with the remaining
                    // arguments left null and a trailing mask of 6 for the defaults.
                    ContentHelpers.showItemDetails(assetWithDetails.asset, null, null, composer2, 0, 6);
                    // Each branch opens a group with its own key, so the composer can tell which
                    // branch ran last time. The null branch still opens and closes an empty group.
                    if (str == null) {
                        composer2.startReplaceableGroup(291911096);
                    } else {
                        composer2.startReplaceableGroup(291911097);
                        IconWidgets.defaultText(str, null, 0L, 0, null, composer2, 0, 30);
                    }
                    composer2.endReplaceGroup();
                } else {
                    // When shouldExecute returns false nothing new is emitted and the composer
                    // skips to the end of the current group, keeping the content from the previous
                    // run. Every other tag uses the same fallback.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // launchGuard backs both click callbacks of this body, and titlePair supplies the
                // string resource ids for the title, the subtitle and the modal sheet content
                // built below.
                LaunchGuard launchGuard = (LaunchGuard) this.payload;
                TitlePair titlePair = (TitlePair) this.extra;
                Composer composer3 = (Composer) composer;
                int i2 = (Integer) changed;
                if (composer3.shouldExecute((i2 & 17) != 16, i2 & 1)) {
                    // Icon resource id passed to the top bar. Tag 16 passes the same id to its
                    // labeled text row.
                    Integer num = 2131231108;
                    Modifier.Companion modifier = Modifier.Companion;
                    // The instance check runs before the slot is read so that a new guard object
                    // forces a fresh callback. The slot is read in every case, because each
                    // rememberedValue call moves the composer on to the next slot.
                    boolean changedInstance = composer3.changedInstance(launchGuard);
                    Object rememberedValue = composer3.rememberedValue();
                    Object sentinel = SentinelHolder.unsetSentinel;
                    // The callback is rebuilt only when launchGuard is a different instance or the
                    // slot is still unset. Otherwise the remembered lambda is reused across
                    // recompositions.
                    if (changedInstance || rememberedValue == sentinel) {
                        rememberedValue = new ComposeLambda13(launchGuard, (byte) 0);
                        composer3.updateRememberedValue(rememberedValue);
                    }
                    // An icon-only toggle with an empty label. Its click uses the first guard
                    // callback.
                    JsonItemsKt.topBar("", null, null, null, null, num, (Function0) rememberedValue, null, 0.0f, null, Color2.transparent, 0L, 0L, null, composer3, 6, 6, 15262);
                    // Both strings are resolved from titlePair on every run, and the typography is
                    // read from the theme local each time, so a theme change reaches the title
                    // block without any extra tracking.
                    TitleTexts.titleBlock(ChainAssetUtils.paddingAxes(modifier, 16.0f, 0.0f, 2), UtilHelpers.stringResource(composer3, titlePair.titleId), UtilHelpers.stringResource(composer3, titlePair.subtitleId), null, ((TypographyStyles) composer3.consume(AppTheme.localTypography)).body1, 0L, composer3, 6, 40);
                    // Fixed 32 vertical gap placed between the title block and the modal sheet.
                    NullableSerializer.Spacer(composer3, SizeModifiers.height(modifier, 32.0f));
                    // The sheet's content is a remembered composable lambda under a constant key,
                    // built from titlePair with tag 0 of ComposeLambdaWrapper2. The 12582912 mask
                    // goes with the content being passed.
                    ModalSheet.show(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1648377655, true, new ComposeLambdaWrapper2(titlePair, (byte) 0), composer3, 54), composer3, 12582912, 127);
                    // The button modifier is built first with the horizontal spacing helper and a
                    // fraction of 1.0, then padded by 16 on all sides.
                    Modifier padding = ChainAssetUtils.padding(JsonFields.horizontalSpacing(modifier, 16.0f, composer3, modifier, 1.0f), 16.0f);
                    String stringResource = UtilHelpers.stringResource(composer3, 2131952734);
                    ButtonStyle contentColor = FlowValueKt.contentColor(composer3);
                    // The same guard is checked again for the second remember slot. Both checks
                    // are needed, since each remember block owns its own slot and sees its own
                    // change state.
                    boolean changedInstance2 = composer3.changedInstance(launchGuard);
                    // Each rememberedValue call reads the next slot, so this read must stay after
                    // the first remember block. Tag 1 here builds a different callback on the same
                    // guard.
                    Object rememberedValue2 = composer3.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == sentinel) {
                        rememberedValue2 = new ComposeLambda13(launchGuard, (byte) 1);
                        composer3.updateRememberedValue(rememberedValue2);
                    }
                    // The primary action button gets the resolved label and the default content
                    // colour, and both boolean flags are false here. Its click runs the callback
                    // built with tag 1 on the guard.
                    ActionButtonKt.ActionButton(padding, stringResource, contentColor, null, false, false, null, (Function0) rememberedValue2, composer3, 6, 120);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // payload is the click handler of the whole cell, and extra is the asset item that
                // all three slot lambdas below are built from.
                Function0 onClick = (Function0) this.payload;
                AssetItem assetItem = (AssetItem) this.extra;
                Composer composer4 = (Composer) composer;
                int i3 = (Integer) changed;
                if (composer4.shouldExecute((i3 & 17) != 16, i3 & 1)) {
                    // Three slot lambdas from the same asset item, distinguished by tag, with a
                    // row height of 76.
                    CellLayouts.slotCell(null, ComposableLambdaKt.rememberComposableLambda(1628488442, true, new ComposeContentFunction(assetItem, (byte) 0), composer4, 54), ComposableLambdaKt.rememberComposableLambda(-555787495, true, new ComposeContentFunction(assetItem, (byte) 1), composer4, 54), ComposableLambdaKt.rememberComposableLambda(-629372073, true, new ComposeContentFunction(assetItem, (byte) 2), composer4, 54), null, onClick, 76.0f, null, composer4, 12607920, 297);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                // The receiver must be a ComposeScope for the promo item.
                return BatteryRefillContentKt.promoItemContent(
                        (PromoUi) this.payload,
                        (BatteryRefillCallbacks) this.extra,
                        (ComposeScope) receiver,
                        (ComposerApi) composer,
                        (Integer) changed
                );
            case 4:
                // The receiver must be a ColumnContentScope for the pack item.
                return BatteryRefillContentKt.packItemContent(
                        (PackUi) this.payload,
                        (Function0) this.extra,
                        (ColumnContentScope) receiver,
                        (ComposerApi) composer,
                        (Integer) changed
                );
            case 5:
                // This tag is not a composable body. Here receiver is a Throwable and changed a
                // CoroutineContext, and the call is forwarded with payload and extra.
                return BufferedChannel.a(
                        (Function1) this.payload,
                        this.extra,
                        (Throwable) receiver,
                        composer,
                        (CoroutineContext) changed
                );
            case 6: {
                // provider and onClick2 are passed to the provider row unchanged. Unlike most
                // tags, the receiver is a layout scope that also takes part in change tracking.
                BuyCryptoProviderLine provider = (BuyCryptoProviderLine) this.payload;
                Function0 onClick2 = (Function0) this.extra;
                Resizer scope = (Resizer) receiver;
                Composer composer5 = (Composer) composer;
                int flags = (Integer) changed;
                // Adds the receiver's own change state when the caller did not supply it
                if ((flags & 6) == 0) {
                    // Bit 4 in this field means changed and bit 2 unchanged. For example, flags 16
                    // with an unchanged scope become 18, the one value for which the check below
                    // lets shouldExecute skip.
                    flags |= composer5.changed(scope) ? 4 : 2;
                }
                // The mask 0x13 keeps bits 0, 1 and 4. The second argument is false only for
                // exactly 18 (bit 4 plus the receiver-unchanged bit 2). For example, flags 2 gives
                // 2, so the body runs; flags 18 gives 18.
                if (composer5.shouldExecute((flags & 0x13) != 18, flags & 1)) {
                    // Only bits 1 to 3 (the receiver's change state) are passed on to the row.
                    MessageRow.providerRow(scope, provider, onClick2, composer5, flags & 0xe);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Both saved values are captured only by the callback built on first composition.
                // The remember below has no change keys, so later values are not seen by it.
                SavedValue rememberSaveData2 = (SavedValue) this.payload;
                SavedValue rememberSaveData = (SavedValue) this.extra;
                Composer composer6 = (Composer) composer;
                int i4 = (Integer) changed;
                if (composer6.shouldExecute((i4 & 17) != 16, i4 & 1)) {
                    // The cell's title is resolved from resources on every run, so a locale change
                    // still updates the text even though the callback is kept.
                    String stringResource2 = UtilHelpers.stringResource(composer6, 2131952571);
                    Object rememberedValue3 = composer6.rememberedValue();
                    // Built only while the slot is unset. The callback keeps the two SavedValue
                    // objects seen on first composition, even if the payload later changes.
                    if (rememberedValue3 == SentinelHolder.unsetSentinel) {
                        rememberedValue3 = new DispatchLambda8(rememberSaveData2, rememberSaveData, (byte) 1);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    // The cell gets the title, a shared constant from CompatUtils and the
                    // remembered callback. Every other argument is null, zero or false, left to
                    // the callee's defaults.
                    CellLayouts.cell(null, stringResource2, null, 0L, 0L, null, null, null, CompatUtils.quaternaryCodec, false, false, 0, 0, (Function0) rememberedValue3, null, 0.0f, null, composer6, 100663296, 3072, 122621);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // paymentData may be null and is checked before each row. curr supplies only the
                // currency code that is appended to the deposit amounts.
                PaymentData paymentData = (PaymentData) this.payload;
                WalletCurrency curr = (WalletCurrency) this.extra;
                Composer composer7 = (Composer) composer;
                int i5 = (Integer) changed;
                if (composer7.shouldExecute((i5 & 17) != 16, i5 & 1)) {
                    // Measure policy built from LayoutAlignment.center and start alignment. Tags
                    // 12 and 22 and the limit type cards use the same pair for their own nodes.
                    MeasurePolicy h = RememberHelper.rememberPair(LayoutAlignment.center, Alignment.Companion.getStart(), composer7, 0);
                    // The 64-bit composite key is folded to an int by Long.hashCode, which XORs
                    // its high and low halves, before it is written to the node's key hash.
                    int keyHash = Long.hashCode(composer7.getCompositeKeyHashCode());
                    CompositionValues values = composer7.compositionContext();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer7, EmptyModifier.INSTANCE);
                    // Reading the field makes sure SettingsDefaults2 is initialised before the
                    // node is created. The value itself is not used.
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    // The node is created on first insertion and reused on recomposition. The
                    // endGroup(true) at the end of this case closes it.
                    composer7.startNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer7.useNode();
                    }
                    // The measure policy, composition values, key hash and modifier are written
                    // into the node in this order, with setUnitValue between the hash and the
                    // modifier.
                    BinaryUtils.setValueIfChanged(composer7, h, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer7, values, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer7, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer7);
                    BinaryUtils.setValueIfChanged(composer7, modifier, ComposeUiNode.Companion.getSetModifier());
                    // A null paymentData skips all four rows. Each row appears only when its own
                    // field is non-null.
                    if ((paymentData != null ? paymentData.minDeposit : null) != null) {
                        composer7.startReplaceableGroup(-981936808);
                        // curr is dereferenced only here and for the max row, so it must be
                        // non-null whenever a min or max deposit is present.
                        LayoutHelpers.SectionHeader(UtilHelpers.stringResource(composer7, 2131952561), ProtoSizes.join(paymentData.minDeposit, " ", curr.code), null, null, 0, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceableGroup(-981682143);
                        composer7.endReplaceGroup();
                    }
                    if ((paymentData != null ? paymentData.maxDeposit : null) != null) {
                        composer7.startReplaceableGroup(-981618376);
                        // Built the same way as the minimum row with its own label. When the
                        // maximum is absent only an empty group is emitted, keeping the group
                        // structure fixed.
                        LayoutHelpers.SectionHeader(UtilHelpers.stringResource(composer7, 2131952527), ProtoSizes.join(paymentData.maxDeposit, " ", curr.code), null, null, 0, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceableGroup(-981363711);
                        composer7.endReplaceGroup();
                    }
                    if ((paymentData != null ? paymentData.network : null) != null) {
                        composer7.startReplaceableGroup(-981303850);
                        // The network string is shown as it is, without any currency code
                        // appended.
                        LayoutHelpers.SectionHeader(UtilHelpers.stringResource(composer7, 2131952698), paymentData.network, null, null, 0, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceableGroup(-981078015);
                        composer7.endReplaceGroup();
                    }
                    if ((paymentData != null ? paymentData.estimatedDurationSeconds : null) != null) {
                        composer7.startReplaceableGroup(-980999895);
                        // The duration in seconds is turned into text by DurationFormatter, which
                        // also takes the composer, rather than being shown as a raw number.
                        LayoutHelpers.SectionHeader(UtilHelpers.stringResource(composer7, 2131953275), DurationFormatter.format(paymentData.estimatedDurationSeconds, composer7), null, null, 0, composer7, 0);
                        composer7.endReplaceGroup();
                    } else {
                        composer7.startReplaceableGroup(-980730815);
                        composer7.endReplaceGroup();
                    }
                    // Closes the node opened before the rows. All four row groups sit inside it,
                    // so they become children of that one layout node.
                    composer7.endNode();
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // onClick3 is called with the host as its argument to fill it with entries, and
                // colors is passed on when those entries are rendered.
                Function1 onClick3 = (Function1) this.payload;
                ContextMenuColors colors = (ContextMenuColors) this.extra;
                Composer composer8 = (Composer) composer;
                int i6 = (Integer) changed;
                if (composer8.shouldExecute((i6 & 17) != 16, i6 & 1)) {
                    Object rememberedValue4 = composer8.rememberedValue();
                    // The host is created once and kept for the whole composition.
                    if (rememberedValue4 == SentinelHolder.unsetSentinel) {
                        rememberedValue4 = new ContentSlotHost();
                        composer8.updateRememberedValue(rememberedValue4);
                    }
                    ContentSlotHost contentSlotHost = (ContentSlotHost) rememberedValue4;
                    // The host is cleared before onClick3 refills it, so entries do not pile up
                    // across recompositions.
                    contentSlotHost.contents.clear();
                    onClick3.invoke(contentSlotHost);
                    // Rendering only starts after onClick3 has returned, so just the entries added
                    // during this run are drawn.
                    contentSlotHost.renderContents(colors, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // holder carries the content function, and entry11 is the value handed to it as
                // the first argument.
                NavEntryHolder holder = (NavEntryHolder) this.payload;
                NavEntry entry11 = (NavEntry) this.extra;
                Composer composer9 = (Composer) composer;
                int i7 = (Integer) changed;
                if (composer9.shouldExecute((i7 & 17) != 16, i7 & 1)) {
                    // The entry's own content is invoked with change flags 0.
                    holder.content.invoke(entry11, composer9, Integer.valueOf(0));
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String amountLabel = (String) this.extra;
                ErrorState2 bannerState = (ErrorState2) this.payload;
                Composer composer10 = (Composer) composer;
                int i8 = (Integer) changed;
                if (composer10.shouldExecute((i8 & 17) != 16, i8 & 1)) {
                    // The title is a resource string formatted with amountLabel as its only
                    // argument.
                    String formatString = UtilHelpers.formatString(2131952838, new Object[]{amountLabel}, composer10);
                    // bannerState must be a Banner here. Any other ErrorState2 throws a
                    // ClassCastException.
                    Number amount = ((Banner) bannerState).market.amount;
                    String feeText;
                    // With no amount, feeText stays null and the cell shows only the title. The
                    // empty group keeps both branches group-balanced.
                    if (amount == null) {
                        composer10.startReplaceableGroup(268675736);
                        composer10.endReplaceGroup();
                        feeText = null;
                    } else {
                        composer10.startReplaceableGroup(268675737);
                        // intValue drops any fraction. For example, a Double 2.9 is shown as 2.
                        feeText = UtilHelpers.formatString(2131952837, new Object[]{UtilHelpers.formatString(2131952986, new Object[]{amount.intValue()}, composer10)}, composer10);
                        composer10.endReplaceGroup();
                    }
                    // The cell gets the title, the optional fee text, three ObserverBridge
                    // constants and the fixed value 76. The last three masks tell the callee which
                    // of these arguments were supplied.
                    CellLayouts.cell(null, formatString, feeText, 0L, 0L, ObserverBridge.PARAM_DISPLAY_FLAG, null, ObserverBridge.PARAM_DISPLAY_RESET, ObserverBridge.PARAM_DISPLAY_TRAILING, false, false, 0, 2, null, null, 76.0f, null, composer10, 113442816, 196992, 93785);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // events supplies both the item list and the hidden-balances flag, and newState is
                // wrapped into one callback per item.
                RecentEvents events = (RecentEvents) this.payload;
                Function2 newState = (Function2) this.extra;
                Composer composer11 = (Composer) composer;
                int i9 = (Integer) changed;
                if (composer11.shouldExecute((i9 & 17) != 16, i9 & 1)) {
                    MeasurePolicy h2 = RememberHelper.rememberPair(LayoutAlignment.center, Alignment.Companion.getStart(), composer11, 0);
                    int keyHash2 = Long.hashCode(composer11.getCompositeKeyHashCode());
                    CompositionValues values2 = composer11.compositionContext();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer11, EmptyModifier.INSTANCE);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer11.startNode();
                    if (composer11.getInserting()) {
                        composer11.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer11.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer11, h2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer11, values2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer11, keyHash2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer11);
                    BinaryUtils.setValueIfChanged(composer11, modifier2, ComposeUiNode.Companion.getSetModifier());
                    composer11.startReplaceableGroup(-517855133);
                    // An explicit index is kept next to the iterator so that dividers can go
                    // between items and index overflow can be detected.
                    Iterator iterator = events.items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, that is, after more than
                        // Integer.MAX_VALUE items. The helper then throws.
                        if (index < 0) {
                            ListUtils.throwIndexOverflow();
                            throw null;
                        }
                        // Each element must be a TxEventItem, or this cast throws a
                        // ClassCastException.
                        TxEventItem txEvent = (TxEventItem) item;
                        // A divider goes before every item except the first. For example, 3 events
                        // give 2 dividers.
                        if (index > 0) {
                            composer11.startReplaceableGroup(-556461163);
                            Dividers.horizontalDivider(null, composer11, 1);
                            composer11.endReplaceGroup();
                        } else {
                            composer11.startReplaceableGroup(-556402542);
                            composer11.endReplaceGroup();
                        }
                        Item4 eventState = txEvent.uiEvent;
                        // The same hiding flag from events applies to every item in the list.
                        boolean hideAmount = events.hiddenBalances;
                        // Each item's callback is rebuilt when newState changes or the item is a
                        // different instance.
                        boolean changed2 = composer11.changed(newState) | composer11.changedInstance(txEvent);
                        // Each pass of the loop reads its own slot, so slots line up with list
                        // positions. After a reorder, each position compares its new item and
                        // rebuilds the callback if the instance differs.
                        Object rememberedValue5 = composer11.rememberedValue();
                        if (changed2 || rememberedValue5 == SentinelHolder.unsetSentinel) {
                            // The callback captures both newState and the item, so each row gets a
                            // callback tied to its own event.
                            rememberedValue5 = new SwitchLambda(newState, txEvent, (byte) 26);
                            composer11.updateRememberedValue(rememberedValue5);
                        }
                        ByteUtils.renderSteps(eventState, hideAmount, (Function2) rememberedValue5, false, composer11, 0, 8);
                        index = nextIndex;
                    }
                    // The list group is closed before the node, the reverse of the order in which
                    // they were opened.
                    composer11.endReplaceGroup();
                    composer11.endNode();
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // linkList provides the rows, and onSelect is wrapped into one callback per link
                // item.
                LinkList linkList = (LinkList) this.payload;
                Function1 onSelect = (Function1) this.extra;
                Composer composer12 = (Composer) composer;
                int i11 = (Integer) changed;
                if (composer12.shouldExecute((i11 & 17) != 16, i11 & 1)) {
                    // linkList.items must be an ArrayList at runtime, or this cast throws.
                    for (LinkItem linkItem : (ArrayList<LinkItem>) linkList.items) {
                        String title = linkItem.title;
                        // The icon is resolved for each item through a composable helper before
                        // that item's callback is remembered, so the helper's own slots come
                        // before the callback slot.
                        ImageSource icon = FetchDnsExpiringCall.defaultCompose(linkItem.icon, composer12, 0);
                        boolean changed3 = composer12.changed(onSelect) | composer12.changedInstance(linkItem);
                        Object rememberedValue6 = composer12.rememberedValue();
                        if (changed3 || rememberedValue6 == SentinelHolder.unsetSentinel) {
                            // The callback captures onSelect and the item, and is rebuilt when
                            // either of them changes.
                            rememberedValue6 = new DispatchLambda8(onSelect, linkItem, (byte) 21);
                            composer12.updateRememberedValue(rememberedValue6);
                        }
                        // Rows are emitted directly one after another, with no dividers or groups
                        // between them, unlike tags 12 and 22.
                        LinkRows.linkRow(512, composer12, null, icon, title, (Function0) rememberedValue6);
                    }
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // onComplete takes the cell's click position, the same place where tag 2 passes
                // onClick.
                Function0 onComplete = (Function0) this.payload;
                String packKey = (String) this.extra;
                Composer composer13 = (Composer) composer;
                int i13 = (Integer) changed;
                if (composer13.shouldExecute((i13 & 17) != 16, i13 & 1)) {
                    // The first slot shows packKey. The second and third slots use fixed shared
                    // content.
                    CellLayouts.slotCell(null, ComposableLambdaKt.rememberComposableLambda(-412754835, true, new TextContentLambda(packKey, (byte) 21), composer13, 54), ByteUtils.primarySlot, ByteUtils.secondarySlot, null, onComplete, 76.0f, null, composer13, 12607920, 297);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Function0 onCompleted = (Function0) this.payload;
                // Unlike tags 2 and 14, the fifth slot of the cell is filled here too, so all four
                // lambdas come from earnInfo. onCompleted takes the click position.
                EarnInfo earnInfo = (EarnInfo) this.extra;
                Composer composer14 = (Composer) composer;
                int i14 = (Integer) changed;
                if (composer14.shouldExecute((i14 & 17) != 16, i14 & 1)) {
                    // All four slots are built from earnInfo, distinguished by tag.
                    CellLayouts.slotCell(null, ComposableLambdaKt.rememberComposableLambda(-1298127614, true, new EarnSection(earnInfo, (byte) 3), composer14, 54), ComposableLambdaKt.rememberComposableLambda(-3708767, true, new EarnSection(earnInfo, (byte) 0), composer14, 54), ComposableLambdaKt.rememberComposableLambda(-1709838369, true, new EarnSection(earnInfo, (byte) 1), composer14, 54), ComposableLambdaKt.rememberComposableLambda(-415419522, true, new EarnSection(earnInfo, (byte) 2), composer14, 54), onCompleted, 76.0f, null, composer14, 12804528, 265);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // showFilters backs the row's click callback, and filters is used only for the
                // modal sheet content.
                LaunchGuard showFilters = (LaunchGuard) this.payload;
                FilterSwitchItem filters = (FilterSwitchItem) this.extra;
                Composer composer15 = (Composer) composer;
                int i15 = (Integer) changed;
                if (composer15.shouldExecute((i15 & 17) != 16, i15 & 1)) {
                    String stringResource3 = UtilHelpers.stringResource(composer15, 2131952094);
                    // Same icon resource id as the top bar in tag 1.
                    Integer num2 = 2131231108;
                    // Rebuilt when showFilters is a different instance.
                    boolean changedInstance = composer15.changedInstance(showFilters);
                    Object rememberedValue7 = composer15.rememberedValue();
                    if (changedInstance || rememberedValue7 == SentinelHolder.unsetSentinel) {
                        rememberedValue7 = new ComposeLambda13(showFilters, (byte) 10);
                        composer15.updateRememberedValue(rememberedValue7);
                    }
                    // A labeled text row with the resolved label, the icon and the guard callback
                    // on a transparent background. The other arguments are left to defaults, as
                    // the final mask tells the callee.
                    LabeledItems.showLabeledText(null, stringResource3, null, false, null, null, null, null, null, num2, (Function0) rememberedValue7, false, 0.0f, Color2.transparent, 0L, 0L, false, null, composer15, 0, 12582912, 0, 4050941);
                    // The sheet content is a remembered composable lambda built from filters with
                    // tag 9 of ComposeLambdaWrapper2.
                    ModalSheet.show(null, null, 0L, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-2134583828, true, new ComposeLambdaWrapper2(filters, (byte) 9), composer15, 54), composer15, 12582912, 127);
                    // A 16 gap follows the sheet, half the 32 gap that tag 1 places before its
                    // sheet.
                    NullableSerializer.Spacer(composer15, SizeModifiers.height(Modifier.Companion, 16.0f));
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                // activity2 supplies the purpose that picks the title and the outcome that picks
                // the subtitle and its colour. address2 feeds only the trailing slot.
                LedgerActivity activity2 = (LedgerActivity) this.payload;
                String address2 = (String) this.extra;
                Composer composer16 = (Composer) composer;
                int i16 = (Integer) changed;
                if (composer16.shouldExecute((i16 & 17) != 16, i16 & 1)) {
                    LedgerPurpose purpose = activity2.purpose;
                    LedgerOutcome status2 = activity2.outcome;
                    int index;
                    // Only ordinals 0 to 7 have a title string. Any other ordinal goes to
                    // Unreachable.fail().
                    switch (purpose.ordinal()) {
                        case 0:
                            index = 2131952226;
                            break;
                        case 1:
                            index = 2131952229;
                            break;
                        case 2:
                            index = 2131952225;
                            break;
                        case 3:
                            index = 2131952235;
                            break;
                        case 4:
                            index = 2131952233;
                            break;
                        case 5:
                            index = 2131952231;
                            break;
                        case 6:
                            index = 2131952232;
                            break;
                        case 7:
                            index = 2131952227;
                            break;
                        default:
                            Unreachable.fail();
                            return null;
                    }
                    // Resolves the title id chosen by the purpose switch above.
                    String stringResource4 = UtilHelpers.stringResource(composer16, index);
                    String formatString2;
                    // Four outcomes are handled: in progress, success, failure and cancelled. Any
                    // other outcome throws from OutcomeErrors.unknownOutcome.
                    if (status2 instanceof InProgress) {
                        composer16.startReplaceableGroup(-715151518);
                        // An in-progress outcome shows text built from its progress value through
                        // formatWithDetail, inside its own group.
                        formatString2 = AmountFormatter.formatWithDetail(((InProgress) status2).progress, composer16).text;
                        composer16.endReplaceGroup();
                    } else if (status2.equals(Success.INSTANCE)) {
                        // Success and cancelled both use fixed localized strings, each under its
                        // own group key that is passed to localizedString.
                        formatString2 = JsonFields.localizedString(composer16, -715150191, 2131952228, composer16, false);
                    } else if (status2 instanceof Failure) {
                        composer16.startReplaceableGroup(-715147265);
                        // A failure shows its detail value formatted through formatPlain, inside
                        // its own group.
                        formatString2 = AmountFormatter.formatPlain(((Failure) status2).detail, composer16);
                        composer16.endReplaceGroup();
                    } else {
                        if (!status2.equals(Cancelled.INSTANCE)) {
                            throw OutcomeErrors.unknownOutcome(composer16, -715154261, false);
                        }
                        formatString2 = JsonFields.localizedString(composer16, -715144808, 2131952230, composer16, false);
                    }
                    long statusColor;
                    // Only a failure uses the secondary brand colour. Every other outcome uses the
                    // primary text colour.
                    if (status2 instanceof Failure) {
                        composer16.startReplaceableGroup(-1302416590);
                        statusColor = ((AppColors) composer16.consume(ThemeDefaults.defaultStyle)).brandColors.secondary();
                        composer16.endReplaceGroup();
                    } else {
                        composer16.startReplaceableGroup(-1302350994);
                        statusColor = ((AppColors) composer16.consume(ThemeDefaults.defaultStyle)).textColors.primary();
                        composer16.endReplaceGroup();
                    }
                    // The subtitle gets statusColor, and the trailing slot is a remembered
                    // composable built from address2 with tag 7 of UiLambdaDispatcher.
                    CellLayouts.cell(null, stringResource4, formatString2, 0L, statusColor, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1531244176, true, new UiLambdaDispatcher(address2, (byte) 7), composer16, 54), false, false, 0, 2, null, null, 0.0F, null, composer16, 100663296, 384, 126697);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                // event drives the status label and the device details, and ledgerState3 supplies
                // the optional device whose name may be shown.
                DeviceEvent event = (DeviceEvent) this.payload;
                LedgerState ledgerState3 = (LedgerState) this.extra;
                Composer composer17 = (Composer) composer;
                int i17 = (Integer) changed;
                if (composer17.shouldExecute((i17 & 17) != 16, i17 & 1)) {
                    Modifier.Companion modifier = Modifier.Companion;
                    NullableSerializer.Spacer(composer17, SizeModifiers.height(modifier, 16.0f));
                    // The status label is derived from the event and drawn before the device
                    // details, with fixed 16 and 24 gaps around it.
                    StatusLabels.statusText(0, composer17, null, DeviceStatus.label(event));
                    NullableSerializer.Spacer(composer17, SizeModifiers.height(modifier, 24.0f));
                    DeviceViews.deviceDetails(event, composer17, 0);
                    // The device may be null, and so may its name, in which case only the empty
                    // group is emitted.
                    LedgerDevice ledgerDevice = ledgerState3.device;
                    String deviceName = ledgerDevice != null ? ledgerDevice.name : null;
                    // The name block appears only when the device and its name are non-null and
                    // StringsKt.X returns false for the name.
                    if (deviceName != null && !StringsKt.isBlank(deviceName)) {
                        CodecUtils.setModifierAlpha(12.0f, 1003615074, composer17, composer17, modifier);
                        // The name sits in a full-width box whose measure policy centres its
                        // child.
                        Modifier c2 = SizeKt.fillMaxWidth(modifier, 1.0f);
                        MeasurePolicy c3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        int keyHash3 = Long.hashCode(composer17.getCompositeKeyHashCode());
                        CompositionValues values3 = composer17.compositionContext();
                        Modifier modifier3 = ComposedModifierKt.materializeModifier(composer17, c2);
                        SettingsDefaults2.DEFAULT_SETTING.getClass();
                        composer17.startNode();
                        if (composer17.getInserting()) {
                            composer17.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer17.useNode();
                        }
                        BinaryUtils.setValueIfChanged(composer17, c3, ComposeUiNode.Companion.getSetMeasurePolicy());
                        BinaryUtils.setValueIfChanged(composer17, values3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        BinaryUtils.setValueIfChanged(composer17, keyHash3, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        BinaryUtils.setUnitValue(composer17);
                        BinaryUtils.setValueIfChanged(composer17, modifier3, ComposeUiNode.Companion.getSetModifier());
                        WalletUtils4.showName(deviceName, null, null, composer17, 0, 6);
                        // The first end closes the node started above. The second closes the
                        // replaceable group this branch runs in.
                        composer17.endNode();
                        composer17.endReplaceGroup();
                    } else {
                        composer17.startReplaceableGroup(1003840909);
                        composer17.endReplaceGroup();
                    }
                    // The trailing 24 gap is emitted whether or not the name block was shown.
                    NullableSerializer.Spacer(composer17, SizeModifiers.height(modifier, 24.0f));
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // ledgerState4 supplies the device list and the import flag, and pairingViewModel
                // receives the click.
                LedgerState ledgerState4 = (LedgerState) this.payload;
                PairingViewModel pairingViewModel = (PairingViewModel) this.extra;
                Composer composer18 = (Composer) composer;
                int i18 = (Integer) changed;
                if (composer18.shouldExecute((i18 & 17) != 16, i18 & 1)) {
                    Modifier c4 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // One wording is used for exactly one device. Another covers every other
                    // count, including zero.
                    String stringResource5 = UtilHelpers.stringResource(composer18, ledgerState4.devices.size() == 1 ? 2131951654 : 2131952238);
                    ButtonStyle contentColor2 = FlowValueKt.contentColor(composer18);
                    // hasDevices is false for an empty list.
                    boolean hasDevices = !((Collection) ledgerState4.devices).isEmpty();
                    // canImport is passed next to hasDevices, so the button gets both flags and
                    // neither is combined with the other here.
                    boolean importAllowed = ledgerState4.canImport;
                    boolean changedInstance2 = composer18.changedInstance(pairingViewModel);
                    Object rememberedValue8 = composer18.rememberedValue();
                    if (changedInstance2 || rememberedValue8 == SentinelHolder.unsetSentinel) {
                        // The callback is a bound reference to importSelected on the view model,
                        // and it is rebuilt only when a different view model instance arrives.
                        rememberedValue8 = new DispatchFunction7(0, pairingViewModel, PairingViewModel.class, "importSelected", "importSelected()V", 0, (byte) 25);
                        composer18.updateRememberedValue(rememberedValue8);
                    }
                    ActionButtonKt.ActionButton(c4, stringResource5, contentColor2, null, hasDevices, importAllowed, null, (Function0) (FunctionDescriptor) rememberedValue8, composer18, 6, 72);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                // coroutineScope and intPair are captured together by the placeholder's callback.
                CoroutineScope coroutineScope = (CoroutineScope) this.payload;
                LazyListState intPair = (LazyListState) this.extra;
                Composer composer19 = (Composer) composer;
                // The flag bits are read as in tag 0.
                int i19 = (Integer) changed;
                if (composer19.shouldExecute((i19 & 17) != 16, i19 & 1)) {
                    // Both values are tracked: the scope by instance and the pair by changed. A
                    // new callback is built when either differs.
                    boolean changedInstance3 = composer19.changedInstance(coroutineScope) | composer19.changed(intPair);
                    Object rememberedValue9 = composer19.rememberedValue();
                    if (changedInstance3 || rememberedValue9 == SentinelHolder.unsetSentinel) {
                        rememberedValue9 = new ScopeLambda(coroutineScope, intPair, (byte) 21);
                        composer19.updateRememberedValue(rememberedValue9);
                    }
                    // The placeholder gets the remembered callback as its only argument, apart
                    // from the composer and flags.
                    AccountScreens.ErrorPlaceholder((Function0) rememberedValue9, composer19, 0);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21:
                // Same argument shape as tag 5. payload must be a MutexImpl.
                return MutexImpl.c((MutexImpl) this.payload, this.extra, (Throwable) receiver, composer, (CoroutineContext) changed);
            case 22:
                // Handled by currencyList, which reads payload and extra itself.
                return this.currencyList(receiver, composer, changed);
            case 23: {
                // payload is the list of entries for the section, and extra its group position.
                List entry7 = (List) this.payload;
                GroupPosition groupPosition2 = (GroupPosition) this.extra;
                Composer composer20 = (Composer) composer;
                int i20 = (Integer) changed;
                if (composer20.shouldExecute((i20 & 17) != 16, i20 & 1)) {
                    // The section fills the available size.
                    ListLayoutKt.ListSection(entry7, groupPosition2, SizeModifiers.fillSize(Modifier.Companion, 1.0f), composer20, 384);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Tags 24 to 28 are handled by private helpers below, each reading payload and extra
            // in the same way the inline branches do.
            case 24:
                return this.importButton(receiver, composer, changed);
            case 25:
                return this.descriptionBlock(receiver, composer, changed);
            case 26:
                return this.textBlock(receiver, composer, changed);
            case 27:
                return this.limitTypeCards(receiver, composer, changed);
            case 28:
                return this.errorState(receiver, composer, changed);
            // This branch is used for every tag not listed above, not only 29.
            default: {
                // errorInfo feeds the optional second line, and onRetry is reached only through
                // the retry label.
                ErrorInfo errorInfo = (ErrorInfo) this.payload;
                Function0 onRetry = (Function0) this.extra;
                Composer composer21 = (Composer) composer;
                int i21 = (Integer) changed;
                if (composer21.shouldExecute((i21 & 17) != 16, i21 & 1)) {
                    Modifier.Companion emptyModifier = Modifier.Companion;
                    Modifier c5 = ChainAssetUtils.padding(emptyModifier, 16.0f);
                    // A vertical arrangement with 4 spacing between children and start alignment,
                    // inside 16 padding on every side.
                    MeasurePolicy h3 = RememberHelper.rememberPair(PaddingModifiers.spacedBy(4.0f), Alignment.Companion.getStart(), composer21, 6);
                    int keyHash4 = Long.hashCode(composer21.getCompositeKeyHashCode());
                    CompositionValues values4 = composer21.compositionContext();
                    Modifier modifier4 = ComposedModifierKt.materializeModifier(composer21, c5);
                    SettingsDefaults2.DEFAULT_SETTING.getClass();
                    composer21.startNode();
                    if (composer21.getInserting()) {
                        composer21.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer21.useNode();
                    }
                    BinaryUtils.setValueIfChanged(composer21, h3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    BinaryUtils.setValueIfChanged(composer21, values4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    BinaryUtils.setValueIfChanged(composer21, keyHash4, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    BinaryUtils.setUnitValue(composer21);
                    BinaryUtils.setValueIfChanged(composer21, modifier4, ComposeUiNode.Companion.getSetModifier());
                    // The first line is a fixed resource string drawn in the primary text colour
                    // with body1 style.
                    String stringResource6 = UtilHelpers.stringResource(composer21, 2131953096);
                    ThemeColors typographyKey = AppTheme.localTypography;
                    // typographyKey and themeKey are kept in locals because each of the three
                    // texts reads them again.
                    TextAppearance textStyle = ((TypographyStyles) composer21.consume(typographyKey)).body1;
                    ThemeColors themeKey = ThemeDefaults.defaultStyle;
                    TextComponent.render(stringResource6, null, ((AppColors) composer21.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer21, 0, 0, 131066);
                    String errorMessage = ComposeErrors.statusText(errorInfo, composer21);
                    // The second line appears only when statusText yields a message. The group
                    // keys differ by one, so the composer can tell the two branches apart.
                    if (errorMessage == null) {
                        composer21.startReplaceableGroup(-1966380612);
                        composer21.endReplaceGroup();
                    } else {
                        composer21.startReplaceableGroup(-1966380611);
                        TextAppearance messageStyle = ((TypographyStyles) composer21.consume(typographyKey)).body1;
                        TextComponent.render(errorMessage, null, ((AppColors) composer21.consume(themeKey)).textColors.primary(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, messageStyle, composer21, 0, 0, 131066);
                        composer21.endReplaceGroup();
                    }
                    // Only the retry label is clickable. It calls onRetry.
                    Modifier d5 = ClickableModifiers.withClickAction(emptyModifier, false, null, null, onRetry, 15);
                    String stringResource7 = UtilHelpers.stringResource(composer21, 2131953106);
                    TextAppearance textStyle2 = ((TypographyStyles) composer21.consume(typographyKey)).label1;
                    // The retry label uses label1 and the accent colour, which sets it apart from
                    // the body1 lines above. Its final mask differs from the other texts because a
                    // modifier is passed.
                    TextComponent.render(stringResource7, d5, ((AppColors) composer21.consume(themeKey)).textColors.accent(), null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composer21, 0, 0, 131064);
                    // Closes the node started above.
                    composer21.endNode();
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Renders one row per currency with dividers between rows. holder must be a CurrencyState.
     */
    private final Object currencyList(Object receiver, Object composer, Object changed) {
        // holder is cast to CurrencyState further down, and is also tracked as a whole instance
        // when the row callback is remembered.
        CurrencyHolder holder = (CurrencyHolder) this.payload;
        Function2 onSelect = (Function2) this.extra;
        Composer composer2 = (Composer) composer;
        int i = (Integer) changed;

        if (composer2.shouldExecute((i & 17) != 16, i & 1)) {
            MeasurePolicy measurePolicy = RememberHelper.rememberPair(
                    LayoutAlignment.center,
                    Alignment.Companion.getStart(),
                    composer2,
                    0
            );
            int hash = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionValues ctx = composer2.compositionContext();

            Modifier modifier = ComposedModifierKt.materializeModifier(composer2, EmptyModifier.INSTANCE);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            composer2.startNode();

            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }

            BinaryUtils.setValueIfChanged(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(composer2, ctx, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(composer2, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(composer2);
            BinaryUtils.setValueIfChanged(composer2, modifier, ComposeUiNode.Companion.getSetModifier());

            // The Android context is read once for the whole list and is used only for the chain
            // icon fallback.
            Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());

            composer2.startReplaceableGroup(230185261);

            CurrencyState state = (CurrencyState) holder;

            List currencies = state.currencies;
            // The lookup further down uppercases codes with Locale.ROOT, so this map's keys are
            // expected in that form.
            Map networksByCode = state.networksByCode;

            // The size is read once before the loop, and rows are fetched by index within that
            // count.
            int size = currencies.size();

            for (int cIndex = 0; cIndex < size; cIndex++) {
                WalletCurrency currency = (WalletCurrency) currencies.get(cIndex);

                // A divider goes before every row except the first.
                if (cIndex > 0) {
                    composer2.startReplaceableGroup(-720092235);
                    Dividers.divider(null, composer2, 1);
                    composer2.endReplaceGroup();
                } else {
                    composer2.startReplaceableGroup(-719999018);
                    composer2.endReplaceGroup();
                }

                // The icon list is recomputed when the currency code or the networks map changes.
                // Otherwise the remembered list is reused.
                boolean invalid = composer2.changed(currency.code) | composer2.changed(networksByCode);

                Object value = composer2.rememberedValue();
                Object sentinel = SentinelHolder.unsetSentinel;

                if (invalid || value == sentinel) {
                    // Map keys are looked up in upper case with Locale.ROOT, so the lookup does
                    // not depend on the device language.
                    String key = currency.code.toUpperCase(Locale.ROOT);

                    // A code with no entry gets an empty icon list.
                    Iterable networks = (List) networksByCode.get(key);
                    List networkIcons;
                    if (networks != null) {
                        ArrayList temp = new ArrayList<>();

                        for (CryptoNetworkInfo it : (Iterable<CryptoNetworkInfo>) networks) {
                            String icon = it.networkImage;
                            // When a network has no image of its own, the chain icon is tried
                            // instead. Networks with neither are left out.
                            if (icon == null) {
                                icon = CurrencyIcons.chainIcon(it.network.chain, context);
                            }
                            if (icon != null) {
                                temp.add(icon);
                            }
                        }

                        // Duplicates are removed through a set and copied back to a list, keeping
                        // the first-seen order. For example, icons [a, b, a] give [a, b].
                        networkIcons = CollectionsKt.toList(CollectionsKt.toMutableSet(temp));
                        // Falls back to the empty list if the transformed result is null.
                        if (networkIcons == null) {
                            networkIcons = EmptyList.INSTANCE;
                        }
                    } else {
                        networkIcons = EmptyList.INSTANCE;
                    }

                    value = networkIcons;
                    composer2.updateRememberedValue(value);
                }

                // This row's cached list is handed to the badge lambda built next.
                List networkIconList = (List) value;

                // The badge composable is built from the cached icon list with tag 6 of
                // ListRenderer. Its key is the same for every row, but each call sits in its own
                // position in the loop.
                ComposableContent badgeContent =
                        ComposableLambdaKt.rememberComposableLambda(
                                -814674119, true,
                                new ListRenderer(networkIconList, (byte) 6),
                                composer2
                        , 54);

                // The row callback is rebuilt when onSelect, the currency instance or the holder
                // instance changes.
                boolean refreshListener = composer2.changed(onSelect) | composer2.changedInstance(currency) | composer2.changedInstance(holder);
                Object listener = composer2.rememberedValue();

                if (refreshListener || listener == sentinel) {
                    // The row callback captures onSelect, this currency and the holder, matching
                    // the three values tracked above.
                    listener = new SwitchFunction03(onSelect, currency, holder, (byte) 6);
                    composer2.updateRememberedValue(listener);
                }

                // Every row gets the currency, the badge and the callback, and the true and false
                // flags are the same for each row.
                CurrencyUiKt.CurrencyRow(
                        currency,
                        true,
                        false,
                        badgeContent,
                        0,
                        (Function0) listener,
                        composer2,
                        24624,
                        44
                );
            }

            // Closes the group opened before the loop. The next line closes the node.
            composer2.endReplaceGroup();
            composer2.endNode();
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the step button for the state in payload. Its click runs a guard callback built with
     * tag 19, which is rebuilt only when the guard is a different instance.
     */
    private final Object importButton(Object receiver, Object composer, Object changed) {
        StepUiState state = (StepUiState) this.payload;
        LaunchGuard guard = (LaunchGuard) this.extra;

        Composer c = (Composer) composer;
        int flags = (Integer) changed;

        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {

            boolean guardChanged = c.changedInstance(guard);

            Object rememberedValue = c.rememberedValue();

            if (guardChanged || rememberedValue == SentinelHolder.unsetSentinel) {
                rememberedValue = new ComposeLambda13(guard, (byte) 19);
                c.updateRememberedValue(rememberedValue);
            }

            StepUiKt.stepButton(
                    state,
                    (Function0) rememberedValue,
                    c,
                    0
            );

        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows a subtitle block whose first slot is the fixed StateLookup content and whose second
     * slot is a remembered composable built from the message and the button state.
     */
    private final Object descriptionBlock(
            Object receiver,
            Object composer,
            Object changed
    ) {
        CharSequence message = (CharSequence) this.payload;
        ButtonState3 state = (ButtonState3) this.extra;

        Composer c = (Composer) composer;
        int flags = (Integer) changed;

        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {

            ComposableContent content =
                    ComposableLambdaKt.rememberComposableLambda(
                            -1674871796, true,
                            new SwitchLambda2(message, state, (byte) 9),
                            c
                    , 54);

            LayoutHelpers.SubtitleBlock(
                    StateLookup.content,
                    content,
                    null,
                    null,
                    null,
                    c,
                    54,
                    60
            );

        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Passes holder and output straight to showMessage when the body runs, and otherwise skips to
     * the group end.
     */
    private final Object textBlock(Object receiver, Object composer, Object changed) {
        MessageSource holder = (MessageSource) this.payload;
        String output = (String) this.extra;

        Composer c = (Composer) composer;
        int flags = (Integer) changed;

        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {

            ComposeErrors.showMessage(holder, output, c, 0);

        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Draws a Market card and a Limit card separated by a divider. Each card is marked selected by
     * comparing it with selectedType, so at most one is selected.
     */
    private final Object limitTypeCards(Object receiver, Object composer, Object changed) {
        PromoType selectedType = (PromoType) this.payload;
        Function1 onLimitType = (Function1) this.extra;

        Composer c = (Composer) composer;
        int flags = (Integer) changed;

        if (c.shouldExecute((flags & 17) != 16, flags & 1)) {

            MeasurePolicy measurePolicy = RememberHelper.rememberPair(
                    LayoutAlignment.center,
                    Alignment.Companion.getStart(),
                    c,
                    0
            );

            int compositeKeyHash = Long.hashCode(c.getCompositeKeyHashCode());
            CompositionValues compositionContext = c.compositionContext();

            Modifier modifier = ComposedModifierKt.materializeModifier(c, EmptyModifier.INSTANCE);
            SettingsDefaults2.DEFAULT_SETTING.getClass();
            c.startNode();
            if (c.getInserting()) {
                c.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                c.useNode();
            }

            BinaryUtils.setValueIfChanged(c, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            BinaryUtils.setValueIfChanged(c, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            BinaryUtils.setValueIfChanged(c, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            BinaryUtils.setUnitValue(c);
            BinaryUtils.setValueIfChanged(c, modifier, ComposeUiNode.Companion.getSetModifier());

            // Market card
            ThemeColors colors = ThemeDefaults.defaultStyle;
            // Both cards use the brand primary colour, which is read separately for each card from
            // the same theme local.
            long primaryColor = ((AppColors) c.consume(colors)).brandColors.primary();
            String title = UtilHelpers.stringResource(c, 2131953091);
            String description = UtilHelpers.stringResource(c, 2131953092);

            // The comparison is by identity with the enum constant, so a null selectedType leaves
            // both cards unselected.
            boolean isMarket = selectedType == PromoType.Market;

            // Both card callbacks depend only on onLimitType. They differ only in the tag passed
            // to DispatchFunction3.
            boolean changedMarket = c.changed(onLimitType);
            Object rememberedMarket = c.rememberedValue();
            Object sentinel = SentinelHolder.unsetSentinel;
            if (changedMarket || rememberedMarket == sentinel) {
                rememberedMarket = new DispatchFunction3(onLimitType, (byte) 25);
                c.updateRememberedValue(rememberedMarket);
            }

            TypeCards.typeCard(
                    2131231239,
                    primaryColor,
                    title,
                    description,
                    isMarket,
                    (Function0) rememberedMarket,
                    c,
                    0
            );

            // The divider sits between the two cards inside the same node.
            Dividers.divider(null, c, 1);

            // Limit card
            long primaryColor2 = ((AppColors) c.consume(colors)).brandColors.primary();
            String limitTitle = UtilHelpers.stringResource(c, 2131953089);
            String limitDescription = UtilHelpers.stringResource(c, 2131953090);

            boolean isLimit = selectedType == PromoType.Limit;

            boolean changedLimit = c.changed(onLimitType);
            // This read takes the slot after the Market callback's slot. The two remember blocks
            // must keep this order.
            Object rememberedLimit = c.rememberedValue();
            if (changedLimit || rememberedLimit == sentinel) {
                rememberedLimit = new DispatchFunction3(onLimitType, (byte) 26);
                c.updateRememberedValue(rememberedLimit);
            }

            // The Limit card uses a different icon id but otherwise has the same call shape as the
            // Market card.
            TypeCards.typeCard(
                    2131231289,
                    primaryColor2,
                    limitTitle,
                    limitDescription,
                    isLimit,
                    (Function0) rememberedLimit,
                    c,
                    0
            );

            // Closes the node started above.
            c.endNode();

        } else {
            c.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Shows an error text with a retry action for the paging items.
     */
    private final Object errorState(Object receiver, Object composer, Object changed) {
        ErrorHolder holder = (ErrorHolder) this.payload;
        LazyPagingItems items = (LazyPagingItems) this.extra;

        Composer composer2 = (Composer) composer;
        int flags = (Integer) changed;

        if (composer2.shouldExecute((flags & 17) != 16, flags & 1)) {
            // The error is read from the holder on every run, so a new error shows on the next
            // composition.
            Throwable error = holder.error;

            // Only a RequestException carries an ErrorInfo. Any other error, or none, leads to a
            // null errorInfo.
            RequestException requestException = error instanceof RequestException
                    ? (RequestException) error
                    : null;

            ErrorInfo errorInfo = requestException != null
                    ? requestException.error
                    : null;

            // errorInfo is passed on as it is, even when null, and the helper's result decides
            // which branch runs below.
            String statusText = ComposeErrors.statusText(errorInfo, composer2);

            // When no status text is available, a localized default is used. The other branch
            // opens an empty group so both branches stay group-balanced.
            if (statusText == null) {
                statusText = JsonFields.localizedString(
                        composer2,
                        1400163825,
                        2131953023,
                        composer2,
                        false
                );
            } else {
                composer2.startReplaceableGroup(1400161717);
                composer2.endReplaceGroup();
            }

            // Same retry label resource as the default tag's retry text.
            String retryLabel = UtilHelpers.stringResource(composer2, 2131953106);

            boolean itemsChanged = composer2.changedInstance(items);
            Object rememberedValue = composer2.rememberedValue();

            // A bound reference to items.retry is rebuilt only when items is a different instance.
            if (itemsChanged || rememberedValue == SentinelHolder.unsetSentinel) {
                rememberedValue = new BoundReference(
                        0,
                        items,
                        LazyPagingItems.class,
                        "retry",
                        "retry()V",
                        0,
                        (byte) 29
                );
                composer2.updateRememberedValue(rememberedValue);
            }

            // ErrorState receives the status text, the retry label and the bound retry reference
            // as its click callback.
            ComposeWidgets.ErrorState(
                    statusText,
                    retryLabel,
                    null,
                    (Function0) (FunctionDescriptor) rememberedValue,
                    composer2,
                    0
            );

        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
