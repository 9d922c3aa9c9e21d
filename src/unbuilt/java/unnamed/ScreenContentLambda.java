/*
 * Implements one composable lambda class that renders one of twelve screen bodies, chosen by the
 * kind byte fixed at construction. Each constructor stores up to three untyped payload objects and
 * a boolean flag, and invoke casts them back according to kind, together with the scope, composer
 * and changed-flags that Compose passes in. Most branches first let the composer decide whether
 * the body must run, otherwise skip to the group end, and cache click callbacks through
 * rememberedValue so they are rebuilt only when their inputs change. Kinds 1 and 10 hand
 * everything to screen-level composables, and every byte outside 0 to 10 falls into the default
 * branch written for kind 11.
 */
package unnamed;

import android.content.Context;

import com.peldevex.icu.Coins;
import com.peldevex.tonkeeper.ui.screen.battery.refill.BatteryPayWithSheetKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsHistoryComposableKt;
import com.peldevex.tonkeeper.ui.screen.staking.rewards.StakingRewardsTotalUi;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class ScreenContentLambda implements ComposeLambda {

    // Selects which composable body invoke runs.
    public final byte kind;
    /**
     * Primary payload whose runtime type depends on kind; invoke casts it without checking, so
     * pairing a kind with the wrong payload fails with ClassCastException during composition.
     */
    public final Object first;
    /**
     * Secondary payload; the kind 2 and kind 11 constructors put their last argument here, so it
     * does not follow their parameter order.
     */
    public final Object second;
    /**
     * Third payload, usually a callback or extra state; for example kind 5 reads a MutableState
     * from it and kind 7 a Context.
     */
    public final Object third;
    /**
     * Meaning varies by kind: kind 2 uses it to withhold the select handler, kind 5 to show the
     * USB label, kind 8 to drop the link, kind 3 to animate the item.
     */
    public final boolean flag;

    /**
     * Generic constructor: the caller supplies kind, and payloads are stored in argument order.
     */
    public ScreenContentLambda(boolean z, Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Kind 11 constructor; the function goes into third and the content lambda into second, which
     * is where the default branch of invoke reads them.
     */
    public ScreenContentLambda(boolean z, CoreBridge coreBridge, Function1 function1, ComposeLambda composeLambda) {
        this.kind = (byte) 11;
        this.flag = z;
        this.first = coreBridge;
        this.third = function1;
        this.second = composeLambda;
    }

    /**
     * Kind 2 constructor for a buy method row: the first function becomes the select callback in
     * third, the second the info callback in second.
     */
    public ScreenContentLambda(BuyCryptoMethodRow buyCryptoMethodRow, boolean z, Function1 function1, Function1 function12) {
        this.kind = (byte) 2;
        this.first = buyCryptoMethodRow;
        this.flag = z;
        this.third = function1;
        this.second = function12;
    }

    /**
     * Generic constructor taking the flag in third position and always storing a Function1 in
     * third; the caller picks kind.
     */
    public ScreenContentLambda(Object obj, Object obj2, boolean z, Function1 function1, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
        this.third = function1;
    }

    /**
     * Kind 6 constructor holding the block state, a currency string and the toggle callback read
     * by the case 6 branch.
     */
    public ScreenContentLambda(BlockState blockState, String str, Function0 function0, boolean z) {
        this.kind = (byte) 6;
        this.first = blockState;
        this.second = str;
        this.third = function0;
        this.flag = z;
    }

    /**
     * Generic constructor taking the flag second; the stored fields are the same as with the other
     * generic forms.
     */
    public ScreenContentLambda(Object obj, boolean z, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.first = obj;
        this.flag = z;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Casts the payload fields and the three Compose arguments according to kind and emits that
     * kind's UI, returning Unit except where a branch returns a delegate's result or stops early.
     * Locals declared before the switch are shared by all branches; value serves as a scratch slot
     * and, in case 5, as the marker that a hint string was chosen.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        byte kind = this.kind;
        Modifier.Companion modifier = Modifier.Companion;
        // Sentinel that rememberedValue yields when nothing is stored yet, so each cache check
        // below also builds its object on first composition.
        Object empty = Composer.Companion.getEmpty();
        ComposableBlock trailing = null;
        Function0 onClick = null;
        String hint = null;
        Object value = null;
        boolean flag = this.flag;
        // Constant false used as the alternative in the shouldRun ternaries.
        boolean off = false;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        // Cases 0 to 10 map one-to-one to kind values; any other value goes to default.
        switch (kind) {
            case 0:
                {
                    int changedFlag = 4;
                    WordEntry entry = (WordEntry) first;
                    Integer index = (Integer) second;
                    Function1 callback = (Function1) third;
                    ConstraintsScope constraintsScope = (ConstraintsScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Calling getClass on the scope throws NullPointerException if it is null,
                    // before any UI is emitted.
                    constraintsScope.getClass();
                    // When the caller left the scope's change bits unset, compare it now: 4 marks
                    // it changed, 2 unchanged.
                    if ((flags & 6) == 0) {
                        flags |= !((ComposerImpl) composer).changed(constraintsScope) ? 2 : changedFlag;
                    }
                    // Skipping is allowed only when the masked bits equal 18, meaning the force
                    // bit is clear and the tracked bits report no change; flags 18 or 22 mask to
                    // 18 and may skip, flags 19 masks to 19 and passes true.
                    boolean shouldRun = (flags & 0x13) != 18 ? true : off;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    // The composer makes the final decision; when it declines, skipToGroupEnd
                    // keeps the content emitted by the previous composition.
                    if (impl.shouldExecute(shouldRun, force)) {
                        Density density = (Density) impl.consume(CompositionLocalsKt.getLocalDensity());
                        // Two 6dp gaps separate three columns, so the gap width is doubled.
                        int spacing = density.roundToPx(6.0F) * 2;
                        // Width of each of three equal cells: at density 2 the gaps total 24px, so
                        // a 360px max width gives (360 - 24) / 3 = 112px, converted to 56dp.
                        float itemWidth = density.toDp((ConstraintsUtils.maxWidth(constraintsScope.constraints) - spacing) / 3);
                        // The flow row's items come from a remembered CardContentLambda that
                        // receives the word entry, index, flag, callback and the computed item
                        // width.
                        FlowLayouts.flowRow(SizeKt.fillMaxSize(modifier, 1.0F), PaddingModifiers.spacedBy(6.0F),
                                PaddingModifiers.spacedBy(6.0F), null, 0, 0,
                                ComposableLambdaKt.rememberComposableLambda(-247354653, true, new CardContentLambda(entry, index, this.flag, callback, itemWidth), impl, 54), impl, 1573302);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) first;
                    LaunchHandler handler = (LaunchHandler) second;
                    Function1 callback = (Function1) third;
                    ListContentScope listScope = (ListContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Delegates everything, including skip handling, to the pay-with sheet content
                    // and returns its result.
                    return BatteryPayWithSheetKt.payWithContent(list, this.flag, handler, callback, listScope, composer, flags);
                }
            case 2:
                {
                    BuyCryptoMethodRow row = (BuyCryptoMethodRow) first;
                    Function1 onSelect = (Function1) third;
                    Function1 onInfo = (Function1) second;
                    ColumnContentScope column = (ColumnContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    // Only bit 4 and the force bit are checked, since this body never reads the
                    // scope; flags 16 may skip, flags 17 passes true.
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags & 1)) {
                        // The row gets a click handler only when the flag is off and the row is
                        // enabled; otherwise onClick stays null and the card is rendered without
                        // one.
                        if (!flag && row.enabled) {
                            // Distinct replace-group keys keep the two branches' slots apart, so
                            // switching states discards rather than reuses the remembered click
                            // lambda.
                            impl.startReplaceGroup(-1631741209);
                            // The non-short-circuit | runs both change checks so each records its
                            // slot, and the lambda is rebuilt when either the callback or the row
                            // instance changed.
                            boolean changed = impl.changed(onSelect) | impl.changedInstance(row);
                            Object remembered = impl.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new ClickLambda(onSelect, row, (byte) 0);
                                impl.updateRememberedValue(remembered);
                            }
                            onClick = (Function0) remembered;
                            value = onClick;
                        } else {
                            impl.startReplaceGroup(-1631831016);
                        }
                        impl.endReplaceGroup();
                        // Info callback is always passed, independent of whether selection is
                        // enabled.
                        ComposableUtils.ProgressCard(row, onClick, onInfo, impl, 8);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    BuyCryptoPayment payment = (BuyCryptoPayment) first;
                    Function0 onPaymentClick = (Function0) second;
                    ErrorReason reason = (ErrorReason) third;
                    ColumnContentScope column = (ColumnContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, flags & 1)) {
                        Modifier itemModifier = Modifier.Companion;
                        // While the flag is set, the item modifier is replaced by one carrying an
                        // animated value from LoadingEffects; the empty else group keeps the group
                        // structure consistent across both states.
                        if (flag) {
                            impl.startReplaceGroup(749740420);
                            itemModifier = LoadingEffects.applyAnimation(((Number) LoadingEffects.rememberAnimation(false, impl, 7).getValue()).floatValue(), 0.0F, 6, 126, 0L, 0L, impl,
                                    itemModifier);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(749850439);
                            impl.endReplaceGroup();
                        }
                        String title = payment.title;
                        String subtitle = payment.subtitle;
                        // A trailing icon is shown only when a click callback exists; otherwise
                        // trailing stays null.
                        if (onPaymentClick != null) {
                            trailing = SharedLambdas.trailingIcon;
                            value = trailing;
                        }
                        // The leading slot renders RowIconLambda built from the error reason and
                        // payment, and onPaymentClick, possibly null, becomes the item's click
                        // handler.
                        ListItems.listItem(itemModifier, title, subtitle, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(2106992816, true, new RowIconLambda(reason, payment, (byte) 16), impl, 54), trailing,
                                false, false, 0, 0, onPaymentClick, null, 76.0F, null, impl, 12582912, 196608, 89720);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    ItemIcon icon = (ItemIcon) first;
                    String title = (String) second;
                    String subtitle = (String) third;
                    ColumnContentScope column = (ColumnContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    boolean shouldRun = (flags & 0x11) != 16 ? true : off;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Builds a slot list item whose leading slot depends on the flag and icon
                        // and whose content slot shows the title and subtitle.
                        ListItems.slotListItem(null, ComposableLambdaKt.rememberComposableLambda(1152443400, true, new ComposeContentLambda8(flag, icon, (byte) 6), impl, 54), null,
                                ComposableLambdaKt.rememberComposableLambda(811611915, true, new MultiLambda3(title, subtitle, (byte) 4), impl, 54), null, null, 76.0F, null, impl, 12607536,
                                365);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    LedgerConnectionState state = (LedgerConnectionState) first;
                    ConnectionError error = (ConnectionError) second;
                    // The MutableState's Boolean drives the loading display used when neither a
                    // hint nor an error applies.
                    State loadingState = (MutableState) third;
                    ComposeScope composeScope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    composeScope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Each block of the screen is separated by fixed spacers: 24dp around the
                        // badge, 16dp before the hint area and 8dp at the end.
                        Spacers.spacer(impl, SizeModifiers.height(modifier, 24.0F));
                        // Status is compared with equals against singleton objects; NoPermission
                        // is the only status type checked by instanceof, since it carries a
                        // permission list.
                        ConnectionStatus status = state.status;
                        boolean canRequestPermissions = state.canRequestPermissions;
                        status.getClass();
                        LocationOff locationOff = LocationOff.INSTANCE;
                        BluetoothOff bluetoothOff = BluetoothOff.INSTANCE;
                        NoBle noBle = NoBle.INSTANCE;
                        Searching searching = Searching.INSTANCE;
                        String label;
                        // The flag overrides the status label with USB; otherwise each known
                        // status maps to a short badge label.
                        if (flag) {
                            label = "USB";
                        } else if (status.equals(searching)) {
                            label = "Searching";
                        } else if (status.equals(noBle)) {
                            label = "No BLE";
                        } else if (status.equals(bluetoothOff)) {
                            label = "BT off";
                        } else if (status.equals(locationOff)) {
                            label = "GPS off";
                        } else {
                            // An unrecognised status reports the missing branch through
                            // Errors.noWhenBranch and returns value, still null at this point,
                            // without emitting the rest.
                            if (!(status instanceof NoPermission)) {
                                Errors.noWhenBranch();
                                return value;
                            }
                            label = "No access";
                        }
                        LedgerTexts.statusBadge(0, impl, null, label);
                        Spacers.spacer(impl, SizeModifiers.height(modifier, 24.0F));
                        // Title priority: connected first, then a found device, then the default
                        // prompt.
                        if (state.connected) {
                            impl.startReplaceGroup(-2021646017);
                            LedgerTexts.titleBlock(StringResources.stringResource(impl, 2131952320), StringResources.stringResource(impl, 2131952321), null, false, 0, impl, 0, 28);
                            impl.endReplaceGroup();
                        } else if (state.hasDevice) {
                            impl.startReplaceGroup(-2021638425);
                            String title = StringResources.stringResource(impl, 2131952236);
                            LedgerDevice device = state.device;
                            String subtitle;
                            // With no device object the subtitle is null; otherwise the device
                            // name fills the format resource.
                            if (device == null) {
                                impl.startReplaceGroup(1753856061);
                                impl.endReplaceGroup();
                                subtitle = null;
                            } else {
                                impl.startReplaceGroup(1753856062);
                                subtitle = StringResources.formatResource(2131952313, new Object[]{device.name}, impl);
                                impl.endReplaceGroup();
                            }
                            LedgerTexts.titleBlock(title, subtitle, null, false, 0, impl, 0, 28);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(-2021630046);
                            LedgerTexts.titleBlock(StringResources.stringResource(impl, 2131952309), StringResources.stringResource(impl, 2131952308), null, false, 0, impl, 0, 28);
                            impl.endReplaceGroup();
                        }
                        Spacers.spacer(impl, SizeModifiers.height(modifier, 16.0F));
                        // Searching has no hint; every other status picks a hint string inside its
                        // own group key, and value records that a hint exists.
                        if (status.equals(searching)) {
                            impl.startReplaceGroup(785928542);
                            impl.endReplaceGroup();
                        } else {
                            int groupKey;
                            int textId;
                            if (status.equals(noBle)) {
                                groupKey = 1549374619;
                                textId = 2131952248;
                                hint = GroupStrings.stringInGroup(impl, groupKey, textId, impl, false);
                                value = hint;
                            } else if (status.equals(bluetoothOff)) {
                                groupKey = 1549377811;
                                textId = 2131952247;
                                hint = GroupStrings.stringInGroup(impl, groupKey, textId, impl, false);
                                value = hint;
                            } else if (!status.equals(locationOff)) {
                                if (!(status instanceof NoPermission)) {
                                    // A status outside the known set throws here instead of
                                    // rendering a hint.
                                    throw GroupErrors.unexpectedBranch(impl, 1549372329, false);
                                }
                                impl.startReplaceGroup(786277634);
                                // Permission text depends on two conditions, whether permissions
                                // can still be requested and whether fine location is among the
                                // missing ones, giving four strings.
                                boolean hasFineLocation = ((NoPermission) status).permissions.contains("android.permission.ACCESS_FINE_LOCATION");
                                int permissionKey;
                                int permissionTextId;
                                // For example, canRequestPermissions false with a list containing
                                // ACCESS_FINE_LOCATION skips the first two tests and takes the
                                // third pair.
                                if (canRequestPermissions && hasFineLocation) {
                                    permissionKey = 1549390880;
                                    permissionTextId = 2131952324;
                                } else if (canRequestPermissions) {
                                    permissionKey = 1549394263;
                                    permissionTextId = 2131952323;
                                } else if (hasFineLocation) {
                                    permissionKey = 1549397029;
                                    permissionTextId = 2131952326;
                                } else {
                                    permissionKey = 1549399932;
                                    permissionTextId = 2131952325;
                                }
                                hint = GroupStrings.stringInGroup(impl, permissionKey, permissionTextId, impl, false);
                                value = hint;
                                impl.endReplaceGroup();
                            } else {
                                groupKey = 1549380722;
                                textId = 2131952312;
                                hint = GroupStrings.stringInGroup(impl, groupKey, textId, impl, false);
                                value = hint;
                            }
                        }
                        // A hint wins over an error message, which wins over the loading
                        // indicator; for Searching with no error the loading state is shown.
                        if (value != null) {
                            impl.startReplaceGroup(1754324162);
                            // The hint is actionable only outside USB mode and, for missing
                            // permissions, only when they can still be requested; NoPermission
                            // with canRequestPermissions false gives false.
                            LedgerMessages.hint(hint, !flag && (!(status instanceof NoPermission) || canRequestPermissions), impl, 0);
                            impl.endReplaceGroup();
                        } else if (error != null) {
                            impl.startReplaceGroup(1754514316);
                            LedgerMessages.hint(ErrorTexts.message(error, impl), true, impl, 48);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1754611749);
                            // Reading the state's value during composition subscribes this scope,
                            // so a change of the Boolean recomposes it.
                            LedgerMessages.loading((Boolean) loadingState.getValue(), impl, 0);
                            impl.endReplaceGroup();
                        }
                        Spacers.spacer(impl, SizeModifiers.height(modifier, 8.0F));
                    } else {
                        impl.skipToGroupEnd();
                    }
                    // Replaces the hint marker with Unit so the branch returns the same value as
                    // the others.
                    value = Unit.INSTANCE;
                    return value;
                }
            case 6:
                {
                    BlockState blockState = (BlockState) first;
                    String currency = (String) second;
                    Function0 onToggle = (Function0) third;
                    ColumnContentScope column = (ColumnContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        String title = blockState.entry.details.name;
                        Coins amount = blockState.amount;
                        Object[] formatArgs = new Object[1];
                        int count = blockState.count;
                        // The amount is formatted with the currency before being joined into the
                        // subtitle.
                        String formattedAmount = CoinsFormat.format(amount, currency);
                        formatArgs[0] = count;
                        // Subtitle is the formatted amount, a middle dot, then the plural form
                        // chosen for count, with count as its argument; a count of 3 selects the
                        // plural for 3 and fills it with 3.
                        String subtitle = TextJoin.join(formattedAmount, " \u00b7 ", StringResources.pluralResource(2131820552, count, formatArgs, impl));
                        ComposableBlock leading = ComposableLambdaKt.rememberComposableLambda(-1471279439, true, new BlockIconLambda(blockState, (byte) 11), impl, 54);
                        ComposableBlock content = ComposableLambdaKt.rememberComposableLambda(596952075, true, new BlockTrailingLambda(blockState, (byte) 28), impl, 54);
                        // The toggle button sits in its own replace group; onToggle also serves as
                        // the click handler of the whole item.
                        impl.startReplaceGroup(-2094705499);
                        ComposableBlock trailingBlock = ComposableLambdaKt.rememberComposableLambda(-1706136409, true, new ToggleButtonLambda(flag, onToggle, (byte) 1), impl, 54);
                        impl.endReplaceGroup();
                        ListItems.listItem(null, title, subtitle, 0L, 0L, leading, null, content, trailingBlock, false, false, 0, 0, onToggle, null, 76.0F,
                                null, impl, 12779520, 196608, 89689);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    String text = (String) first;
                    LaunchHandler handler = (LaunchHandler) second;
                    Context context = (Context) third;
                    ColumnContentScope column = (ColumnContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // The runner is rebuilt when either the handler or the context instance
                        // differs from the last composition; both checks run because | does not
                        // short-circuit.
                        boolean changed = impl.changedInstance(handler) | impl.changedInstance(context);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            remembered = new ActionRunner2(handler, context, (byte) 25);
                            impl.updateRememberedValue(remembered);
                        }
                        // The cached runner becomes the toggle's action, with the flag as its
                        // state.
                        ComposeUtils2.TextToggle(text, flag, (Function0) remembered, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    IconItemState item = (IconItemState) first;
                    Function0 onOpen = (Function0) second;
                    Function1 onLink = (Function1) third;
                    ColumnContentScope column = (ColumnContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    column.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        String title = item.title;
                        String subtitle = item.subtitle;
                        Modifier itemModifier = PaddingModifiers.paddingHorizontalVerticalDefault(modifier, 0.0F, 8.0F, 1);
                        String link = item.link;
                        // The flag suppresses the link entirely; a missing or suppressed link
                        // leaves the item without a click handler.
                        if (link == null || flag) {
                            link = null;
                        }
                        if (link == null) {
                            impl.startReplaceGroup(1297488293);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1297488294);
                            // The cached click lambda depends on all three inputs, so a new link
                            // string or either callback rebuilds it.
                            boolean changed = impl.changed(onOpen) | impl.changed(onLink) | impl.changed(link);
                            Object remembered = impl.rememberedValue();
                            if (changed || remembered == empty) {
                                remembered = new SwitchFunction03(onOpen, onLink, link, (byte) 21);
                                impl.updateRememberedValue(remembered);
                            }
                            onClick = (Function0) remembered;
                            value = onClick;
                            impl.endReplaceGroup();
                        }
                        // Content comes from SwitchLambda over the item and the trailing slot from
                        // a block built from the flag.
                        ListItems.listItem(itemModifier, title, subtitle, 0L, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-148709049, true, new SwitchLambda(item, (byte) 21), impl, 54),
                                ComposableLambdaKt.rememberComposableLambda(1001123238, true, new ComposableLambdaBlock((byte) 8, flag), impl, 54), false, false, 2, 2, onClick, null, 76.0F,
                                null, impl, 113246214, 197040, 83576);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    String name = (String) first;
                    List options = (List) second;
                    Function1 onSelect = (Function1) third;
                    ListContentScope listScope = (ListContentScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    listScope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // Emits a section title, a 16dp gap, a card listing the options with the
                        // flag and select callback, and a footnote formatted with name.
                        Headers.sectionTitle(StringResources.stringResource(impl, 2131951999), null, null, 0L, null, 0, impl, 0, 62);
                        Spacers.spacer(impl, SizeModifiers.height(modifier, 16.0F));
                        Cards.card(null, null, 0L, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(1603364635, true, new OptionListLambda(options, flag, onSelect, (byte) 6), impl, 54), impl, 12582912, 127);
                        Footers.footnote(StringResources.formatResource(2131952003, new Object[]{name}, impl), null, 0, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    StakingRewardsTotalUi ui = (StakingRewardsTotalUi) first;
                    RewardsHistoryState history = (RewardsHistoryState) second;
                    Function1 callback = (Function1) third;
                    ComposeScope composeScope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    // Delegates to the rewards total composable, passing the flag as its second
                    // argument and returning its result.
                    return StakingRewardsHistoryComposableKt.totalContent(ui, this.flag, history, callback, composeScope, composer, flags);
                }
            // Reached for kind 11 and any other byte outside 0 to 10; the casts assume the kind 11
            // constructor's layout and fail otherwise.
            default:
                {
                    CoreBridge bridge = (CoreBridge) first;
                    Function1 callback = (Function1) third;
                    ComposeLambda content = (ComposeLambda) second;
                    ComposeScope composeScope = (ComposeScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int flags = (Integer) flagsArg;
                    composeScope.getClass();
                    boolean shouldRun = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        // The header renders from the flag before the core content below it.
                        CoreHeader.render(flag, impl, 0);
                        CoreBridgeImpl bridgeImpl = (CoreBridgeImpl) bridge;
                        boolean changed = impl.changed(callback);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == empty) {
                            // Wraps the Function1 callback as a no-argument action, cached until
                            // the callback changes.
                            remembered = new CallbackLambda(callback, (byte) 14);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 onAction = (Function0) remembered;
                        boolean contentChanged = impl.changed(content);
                        Object rememberedContent = impl.rememberedValue();
                        if (contentChanged || rememberedContent == empty) {
                            // Adapts the content lambda to a Function2, again cached per instance
                            // so CoreContent receives a stable reference across recompositions.
                            rememberedContent = new ComposeLambdaAdapter(content, (byte) 3);
                            impl.updateRememberedValue(rememberedContent);
                        }
                        CoreContent.render(bridgeImpl, onAction, (Function2) rememberedContent, impl, 0);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
