/*
 * Composes the content of a Box: a lazy list filling the width, followed by up to two tooltip
 * bars. invoke builds a modifier and, for each of the isEarnVisible and isDismissed states that is
 * true, wraps it with a remembered dismiss callback on tooltips. It then computes content padding
 * from window insets, remembers a WalletScreenBuilder holding almost every captured field, and
 * hands both to PointerUtils.lazyList. Remembered values live in composer slots read in call
 * order, so the sequence of remember and changed calls must stay identical on every composition.
 */
package unnamed;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function3;

import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.lazy.LazyListState;
import com.peldevex.tonkeeper.R;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.BoxScope;

public final class EarnTooltipShelves implements Function3 {
    /**
     * Receives the dismissEarnTooltip and dismissPerpsTooltip function references and is a key of
     * every remembered value in invoke, so a new instance recreates them all.
     */
    public final PlaylistHolder tooltips;
    /**
     * Passed to PointerUtils.lazyList as its LazyListState. It is neither handed to
     * WalletScreenBuilder nor used as a remember key.
     */
    public final LazyListState colors;
    /**
     * From here on, every field except scope is passed into WalletScreenBuilder, and each of those
     * except navigator is also a key whose change rebuilds the builder.
     */
    public final Function0 onEarnClick;
    public final Function0 onPerpsClick;
    public final Function1 onItemSelected;
    public final Function2 onVaultAction;
    public final Function0 onDeposit;
    public final Function0 onWithdraw;
    public final Function0 onRefresh;
    public final Function0 onDismiss;
    public final Function2 onToggleFavorite;
    public final Function0 onOpenStake;
    public final Function1 onOpenInfo;
    public final Function0 onPerpsOpen;
    public final Function0 onPerpsClose;
    public final Function2 onSortChange;
    public final Function1 onFilterChange;
    public final Function1 onSearchChange;
    public final Function3 perpsCallback;
    public final Function1 onSelectAsset;
    public final Function3 earnCallback;
    /**
     * These states only feed the builder. Whether a tooltip bar appears is decided by
     * isEarnVisible and isDismissed instead.
     */
    public final State showEarnTooltip;
    public final State showPerpsTooltip;
    public final State isEarnLoading;
    public final State isPerpsLoading;
    public final State hasEarnPositions;
    public final State hasPerpsPositions;
    public final State vaultsState;
    public final Function1 onVaultLongPress;
    public final List vaults;
    public final AnalyticsTracker earnConfig;
    public final MutableState earnTitle;
    public final State perpsState;
    public final MutableState perpsTitle;
    public final AccountItem2 sortMode;
    public final State showBanner;
    public final State isRefreshing;
    /**
     * Plain booleans such as showEmpty and isCompact are keyed with composer.changed(boolean),
     * which compares by value.
     */
    public final boolean showEmpty;
    public final MutableState emptyMessage;
    public final List perpsMarkets;
    public final LazyPagingItems perpsConfig;
    public final State selectedFilter;
    public final State searchQuery;
    public final boolean isCompact;
    public final State pendingAction;
    public final Function1 onConfirm;
    public final State isDismissed;
    /**
     * earnSummary is the yq9 given to the perps_shelf bar, while perpsSummary goes to the
     * earn_vaults bar and keys that bar's dismiss action.
     */
    public final yq9 earnSummary;
    public final Set expandedIds;
    /**
     * Read three times in invoke: to wrap the modifier with the earn dismiss callback, as a
     * builder key, and to decide whether the earn_vaults bar is composed.
     */
    public final State isEarnVisible;
    public final yq9 perpsSummary;
    /**
     * Used only to build the earn_vaults dismiss action, and as one of its keys.
     */
    public final CoroutineScope scope;
    /**
     * Passed to WalletScreenBuilder but not used as a remember key, so replacing this
     * MutableIntState alone does not rebuild the builder.
     */
    public final MutableIntState navigator;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments are the BoxScope, the composer and the caller's change flags. The casts fail
        // with ClassCastException on other types, and getClass() below throws on a null scope.
        BoxScope columnScope = (BoxScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        // When the caller left the bits under mask 6 clear, the scope's change is worked out here:
        // 4 when composer.changed sees a different scope, 2 when it is the same. For example,
        // flags 0 with an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(columnScope) ? 4 : 2;
        }
        // The body may be skipped only when the bits under mask 19 equal exactly 18, meaning 2 for
        // an unchanged scope plus the caller's 16, with value 1 clear. For example, flags 18 can
        // skip, while 19 or 20 compose.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier modifier = SizeMode.fillWidth(Modifier.Companion, 1.0f);
            State stateHolder2 = this.isEarnVisible;
            // Reading State during composition lets the composer rerun this lambda when the value
            // changes. The same state is read again before the earn_vaults bar.
            boolean booleanValue = ((Boolean) stateHolder2.getValue()).booleanValue();
            PlaylistHolder playlistHolder = this.tooltips;
            // First remembered slot: a reference to tooltips.dismissEarnTooltip, recreated only
            // when tooltips is a different instance or the slot still holds
            // Composer.Companion.getEmpty().
            boolean i = composer.changedInstance(playlistHolder);
            Object obj4 = composer.rememberedValue();
            Object obj5 = Composer.Companion.getEmpty();
            if (i || obj4 == obj5) {
                AdaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1 adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1 = new AdaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1(0, playlistHolder, PlaylistHolder.class, "dismissEarnTooltip", "dismissEarnTooltip()V", 0, (byte) 13);
                composer.updateRememberedValue(adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1);
                obj4 = adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1;
            }
            // The remembered Object is cast through FunctionDescriptor to Function0. The
            // getClass() calls below throw on a null modifier or callback.
            Function0 function0 = (Function0) ((FunctionDescriptor) obj4);
            modifier.getClass();
            function0.getClass();
            // Only when isEarnVisible is true is the modifier replaced by noj.a applied to it, the
            // dismiss callback and a vq9 wrapping that callback. Otherwise the plain full-width
            // modifier stays.
            if (booleanValue) {
                modifier = noj.a(modifier, function0, new vq9(function0, (byte) 0));
            }
            State stateHolder215 = this.isDismissed;
            boolean booleanValue2 = ((Boolean) stateHolder215.getValue()).booleanValue();
            // Second slot, built the same way for dismissPerpsTooltip. It is remembered even when
            // isDismissed is false, so the slot order never depends on state.
            boolean i2 = composer.changedInstance(playlistHolder);
            Object obj6 = composer.rememberedValue();
            if (i2 || obj6 == obj5) {
                AdaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1 adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$12 = new AdaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1(0, playlistHolder, PlaylistHolder.class, "dismissPerpsTooltip", "dismissPerpsTooltip()V", 0, (byte) 14);
                composer.updateRememberedValue(adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$12);
                obj6 = adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$12;
            }
            Function0 function02 = (Function0) ((FunctionDescriptor) obj6);
            modifier.getClass();
            function02.getClass();
            // Applied on top of any earn wrapping, so with both states true the modifier carries
            // both dismiss callbacks.
            if (booleanValue2) {
                modifier = noj.a(modifier, function02, new vq9(function02, (byte) 0));
            }
            WindowInsetsHolder.Companion weakHashMap = WindowInsetsHolder.Companion;
            // The second padding argument is the resolved insets value plus 80; for example, a
            // resolved value of 24 gives 104.
            PaddingValues contentPadding = ChainAssetUtils.paddingWithDefaults(0.0f, InsetsPaddings.resolve(WalletUtils3.rememberInsetsState(composer).insets, composer).value() + 80.0f, 7);
            // g39 collects the change checks for every WalletScreenBuilder input except navigator.
            // changed compares by equals and changedInstance by identity, and each call stores its
            // value in the next slot. The non-short-circuit | makes every call run on each
            // composition, so the slot layout never shifts.
            State stateHolder23 = this.showEarnTooltip;
            boolean g = composer.changed(stateHolder23);
            State stateHolder22 = this.showPerpsTooltip;
            boolean g2 = g | composer.changed(stateHolder22) | composer.changedInstance(playlistHolder);
            State stateHolder24 = this.isEarnLoading;
            boolean g3 = g2 | composer.changed(stateHolder24);
            State stateHolder25 = this.isPerpsLoading;
            boolean g4 = g3 | composer.changed(stateHolder25);
            State stateHolder26 = this.hasEarnPositions;
            boolean g5 = g4 | composer.changed(stateHolder26);
            State stateHolder27 = this.hasPerpsPositions;
            boolean g6 = g5 | composer.changed(stateHolder27);
            Function0 function03 = this.onEarnClick;
            boolean g7 = g6 | composer.changed(function03);
            Function0 function04 = this.onPerpsClick;
            boolean g8 = g7 | composer.changed(function04);
            State stateHolder28 = this.vaultsState;
            boolean g9 = g8 | composer.changed(stateHolder28);
            Function1 function1 = this.onVaultLongPress;
            boolean g10 = g9 | composer.changed(function1);
            List list = this.vaults;
            boolean i3 = g10 | composer.changedInstance(list);
            AnalyticsTracker analyticsTracker = this.earnConfig;
            boolean i4 = i3 | composer.changedInstance(analyticsTracker);
            Function1 function12 = this.onItemSelected;
            boolean g11 = i4 | composer.changed(function12);
            MutableState mutableState = this.earnTitle;
            boolean g12 = g11 | composer.changed(mutableState);
            State stateHolder29 = this.perpsState;
            boolean g13 = g12 | composer.changed(stateHolder29);
            MutableState mutableState2 = this.perpsTitle;
            boolean g14 = g13 | composer.changed(mutableState2);
            Function2 function2 = this.onVaultAction;
            boolean g15 = g14 | composer.changed(function2);
            AccountItem2 accountItem2 = this.sortMode;
            boolean i5 = g15 | composer.changedInstance(accountItem2);
            State stateHolder210 = this.showBanner;
            boolean g16 = i5 | composer.changed(stateHolder210);
            State stateHolder211 = this.isRefreshing;
            boolean g17 = g16 | composer.changed(stateHolder211);
            Function0 function05 = this.onDeposit;
            boolean g18 = g17 | composer.changed(function05);
            Function0 function06 = this.onWithdraw;
            boolean g19 = g18 | composer.changed(function06);
            Function0 function07 = this.onRefresh;
            boolean g20 = g19 | composer.changed(function07);
            Function0 function08 = this.onDismiss;
            boolean g21 = g20 | composer.changed(function08);
            Function2 function22 = this.onToggleFavorite;
            boolean g22 = g21 | composer.changed(function22);
            boolean z = this.showEmpty;
            boolean h = g22 | composer.changed(z);
            MutableState mutableState3 = this.emptyMessage;
            boolean g23 = h | composer.changed(mutableState3);
            List list2 = this.perpsMarkets;
            boolean i6 = g23 | composer.changedInstance(list2);
            LazyPagingItems pagingItems = this.perpsConfig;
            boolean i7 = i6 | composer.changedInstance(pagingItems);
            State stateHolder212 = this.selectedFilter;
            boolean g24 = i7 | composer.changed(stateHolder212);
            State stateHolder213 = this.searchQuery;
            boolean g25 = g24 | composer.changed(stateHolder213);
            Function0 function011 = this.onOpenStake;
            boolean g26 = g25 | composer.changed(function011);
            Function1 function17 = this.onOpenInfo;
            boolean g27 = g26 | composer.changed(function17);
            Function0 function09 = this.onPerpsOpen;
            boolean g28 = g27 | composer.changed(function09);
            Function0 function010 = this.onPerpsClose;
            boolean g29 = g28 | composer.changed(function010);
            boolean z2 = this.isCompact;
            boolean h2 = g29 | composer.changed(z2);
            State stateHolder214 = this.pendingAction;
            boolean g30 = h2 | composer.changed(stateHolder214);
            Function1 function13 = this.onConfirm;
            boolean g31 = g30 | composer.changed(function13);
            Function2 function23 = this.onSortChange;
            boolean g32 = g31 | composer.changed(function23);
            Function1 function14 = this.onFilterChange;
            boolean g33 = g32 | composer.changed(function14);
            Function1 function15 = this.onSearchChange;
            boolean g34 = g33 | composer.changed(function15);
            Function3 suspendFunction3 = this.perpsCallback;
            // isDismissed joins the keys here and isEarnVisible at the end, because both are also
            // passed to the builder.
            boolean g35 = g34 | composer.changed(suspendFunction3) | composer.changed(stateHolder215);
            yq9 sheetState = this.earnSummary;
            boolean g36 = g35 | composer.changed(sheetState);
            Set set = this.expandedIds;
            boolean i8 = g36 | composer.changedInstance(set);
            Function1 function16 = this.onSelectAsset;
            boolean g37 = i8 | composer.changed(function16);
            Function3 suspendFunction32 = this.earnCallback;
            boolean g38 = g37 | composer.changed(suspendFunction32) | composer.changed(stateHolder2);
            yq9 sheetState2 = this.perpsSummary;
            boolean g39 = g38 | composer.changed(sheetState2);
            Object obj7 = composer.rememberedValue();
            // The builder is recreated only on first composition or when a key changed. Otherwise
            // the earlier instance is reused, so lazyList receives the same content lambda.
            if (g39 || obj7 == obj5) {
                // Arguments follow WalletScreenBuilder's own order, not field order: vaults and
                // showEmpty come first, and isEarnVisible comes last.
                obj7 = new WalletScreenBuilder(list, z, list2, pagingItems, playlistHolder, function03, function04, stateHolder23, stateHolder22, stateHolder24, stateHolder25, stateHolder26, stateHolder27, function1, stateHolder28, function12, analyticsTracker, mutableState, stateHolder29, mutableState2, function2, accountItem2, stateHolder210, function05, function06, function07, function08, function22, stateHolder211, mutableState3, stateHolder212, z2, stateHolder213, function011, function17, function09, function010, function13, function23, function14, stateHolder214, function15, suspendFunction3, sheetState, stateHolder215, set, function16, suspendFunction32, this.navigator, sheetState2, stateHolder2);
                composer.updateRememberedValue(obj7);
            }
            // The list gets the accumulated modifier, colors as its LazyListState, the computed
            // padding, and the remembered builder as its content.
            PointerUtils.lazyList(modifier, this.colors, contentPadding, null, null, null, false, null, (Function1) obj7, composer, 100663296, 248);
            // The earn_vaults bar exists only while isEarnVisible is true. Each branch opens a
            // replace group with its own key, so the slot remembered inside the true branch is
            // added or dropped as a unit without shifting the slots after it.
            if (((Boolean) stateHolder2.getValue()).booleanValue()) {
                composer.startReplaceGroup(797471862);
                String stringResource = UtilHelpers.stringResource(composer, R.string.tooltip_earn_vaults_earn_more);
                String stringResource2 = UtilHelpers.stringResource(composer, R.string.btn_dismiss);
                // Bar colors pair the primary color of the AppTheme, read through
                // composer.consume(ThemeDefaults.defaultStyle), with Color2.DEFAULT.
                long j = ((AppTheme) composer.consume(ThemeDefaults.defaultStyle)).palette.primary;
                long j2 = Color2.DEFAULT;
                CoroutineScope coroutineScope = this.scope;
                // The dismiss action is keyed on scope and tooltips by identity and on
                // perpsSummary by equality, and LambdaDispatcher7 receives all three.
                boolean i9 = composer.changedInstance(coroutineScope) | composer.changed(sheetState2) | composer.changedInstance(playlistHolder);
                Object M = composer.rememberedValue();
                if (i9 || M == obj5) {
                    M = new LambdaDispatcher7(coroutineScope, sheetState2, playlistHolder, (byte) 17);
                    composer.updateRememberedValue(M);
                }
                // (intValue & 14) forwards the scope's change bits computed above, joined with
                // constant flags. The bar is tagged earn_vaults and receives perpsSummary.
                ComposeUtils9.RenderRangeBar(columnScope, sheetState2, "earn_vaults", stringResource, null, stringResource2, (Function0) M, j, j2, 0.0f, 0.0f, 0.0f, composer, (intValue & 14) | 100663680);
                composer.endReplaceGroup();
            } else {
                // An empty group with a distinct key keeps the group structure balanced when the
                // bar is absent.
                composer.startReplaceGroup(798257557);
                composer.endReplaceGroup();
            }
            // The perps_shelf bar is shown while isDismissed is true. It receives earnSummary and
            // a third dismissPerpsTooltip reference, remembered inside this group and separate
            // from the one used by the modifier.
            if (((Boolean) stateHolder215.getValue()).booleanValue()) {
                composer.startReplaceGroup(798333569);
                String stringResource3 = UtilHelpers.stringResource(composer, R.string.tooltip_earn_perps_earn_more);
                String stringResource4 = UtilHelpers.stringResource(composer, R.string.btn_dismiss);
                long j3 = ((AppTheme) composer.consume(ThemeDefaults.defaultStyle)).palette.primary;
                long j4 = Color2.DEFAULT;
                boolean i10 = composer.changedInstance(playlistHolder);
                Object M2 = composer.rememberedValue();
                if (i10 || M2 == obj5) {
                    AdaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1 adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$13 = new AdaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$1(0, playlistHolder, PlaylistHolder.class, "dismissPerpsTooltip", "dismissPerpsTooltip()V", 0, (byte) 18);
                    composer.updateRememberedValue(adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$13);
                    M2 = adaptiveBottomAppBarHelper$Companion$removeKeyboardAwareTransition$1$13;
                }
                ComposeUtils9.RenderRangeBar(columnScope, sheetState, "perps_shelf", stringResource3, null, stringResource4, (Function0) ((FunctionDescriptor) M2), j3, j4, 0.0f, 0.0f, 0.0f, composer, (intValue & 14) | 100663680);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(798801173);
                composer.endReplaceGroup();
            }
        } else {
            // Skipping keeps every slot and group from the previous composition in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores each argument into the field at the same position in declaration order. Parameter
     * names do not match field names (intPair becomes colors, stateHolder215 becomes
     * isEarnVisible), so callers must match by position.
     */
    public EarnTooltipShelves(PlaylistHolder playlistHolder, LazyListState intPair, Function0 function0, Function0 function02, Function1 function1, Function2 function2, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function2 function22, Function0 function07, Function1 function12, Function0 function08, Function0 function09, Function2 function23, Function1 function13, Function1 function14, Function3 suspendFunction3, Function1 function15, Function3 suspendFunction32, State stateHolder2, State stateHolder22, State stateHolder23, State stateHolder24, State stateHolder25, State stateHolder26, State stateHolder27, Function1 function16, List list, AnalyticsTracker analyticsTracker, MutableState mutableState, State stateHolder28, MutableState mutableState2, AccountItem2 accountItem2, State stateHolder29, State stateHolder210, boolean z, MutableState mutableState3, List list2, LazyPagingItems pagingItems, State stateHolder211, State stateHolder212, boolean z2, State stateHolder213, Function1 function17, State stateHolder214, yq9 sheetState, Set set, State stateHolder215, yq9 sheetState2, CoroutineScope coroutineScope, MutableIntState mutableIntState) {
        this.tooltips = playlistHolder;
        this.colors = intPair;
        this.onEarnClick = function0;
        this.onPerpsClick = function02;
        this.onItemSelected = function1;
        this.onVaultAction = function2;
        this.onDeposit = function03;
        this.onWithdraw = function04;
        this.onRefresh = function05;
        this.onDismiss = function06;
        this.onToggleFavorite = function22;
        this.onOpenStake = function07;
        this.onOpenInfo = function12;
        this.onPerpsOpen = function08;
        this.onPerpsClose = function09;
        this.onSortChange = function23;
        this.onFilterChange = function13;
        this.onSearchChange = function14;
        this.perpsCallback = suspendFunction3;
        this.onSelectAsset = function15;
        this.earnCallback = suspendFunction32;
        this.showEarnTooltip = stateHolder2;
        this.showPerpsTooltip = stateHolder22;
        this.isEarnLoading = stateHolder23;
        this.isPerpsLoading = stateHolder24;
        this.hasEarnPositions = stateHolder25;
        this.hasPerpsPositions = stateHolder26;
        this.vaultsState = stateHolder27;
        this.onVaultLongPress = function16;
        this.vaults = list;
        this.earnConfig = analyticsTracker;
        this.earnTitle = mutableState;
        this.perpsState = stateHolder28;
        this.perpsTitle = mutableState2;
        this.sortMode = accountItem2;
        this.showBanner = stateHolder29;
        this.isRefreshing = stateHolder210;
        this.showEmpty = z;
        this.emptyMessage = mutableState3;
        this.perpsMarkets = list2;
        this.perpsConfig = pagingItems;
        this.selectedFilter = stateHolder211;
        this.searchQuery = stateHolder212;
        this.isCompact = z2;
        this.pendingAction = stateHolder213;
        this.onConfirm = function17;
        this.isDismissed = stateHolder214;
        this.earnSummary = sheetState;
        this.expandedIds = set;
        this.isEarnVisible = stateHolder215;
        this.perpsSummary = sheetState2;
        this.scope = coroutineScope;
        this.navigator = mutableIntState;
    }
}
