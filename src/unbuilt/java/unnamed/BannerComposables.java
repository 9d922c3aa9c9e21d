/*
 * Renders a wallet home screen in Jetpack Compose, plus an optional divider. BannerSection turns
 * each flow on PlaylistHolder into Compose state. From that state it derives remembered values:
 * the banner list, a flag for actionable tasks or banners, a set of promotion ids, a sorted list
 * of accounts and promotions, and a show-more flag. It then starts keyed effects and places a
 * scaffold and a banner host inside a full-size Box. Remembered slots are matched by call
 * position, so remember and effect calls must keep the same order on every composition.
 */
package unnamed;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function3;

import android.net.Uri;

import com.peldevex.wallet.api.entity.BannerEntity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class BannerComposables {
    /**
     * Built once at class load from ThemeMode.Multi and shared by every caller.
     */
    public static final BannerCallbacks defaultTheme;

    static {
        ThemeMode mode = ThemeMode.Multi;
        BrowserTab tab = BrowserTab.Home;
        defaultTheme = new BannerCallbacks(mode);
    }

    /**
     * Draws a divider with a 16 value on Modifier.Companion when visible, and nothing otherwise.
     * Each branch has its own replace group key, so toggling visible swaps groups instead of
     * reusing the divider's slots.
     */
    public static final void ShowDivider(boolean visible, Composer composer, int changedFlags) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(609201582);
        // Bit 2 (value 4) records that visible differs from the last composition, and bit 1 (value
        // 2) that it is the same. The caller's changedFlags are merged in.
        int dirty = (composer2.changed(visible) ? 4 : 2) | changedFlags;
        // If visible is unchanged and changedFlags is 0, dirty & 3 is 2, so unless shouldExecute
        // forces a run, the previous output is kept through skipToGroupEnd.
        if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (visible) {
                composer2.startReplaceGroup(-1807407205);
                Errors.divider(Modifier.Companion, 16.0F, composer2, false);
                composer2.endReplaceGroup();
            } else {
                composer2.startReplaceGroup(-1807352428);
                composer2.endReplaceGroup();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart scope lets Compose re-run just this call with the same visible value and
        // flags.
        ScopeUpdateScope endRestartScope = composer2.endRestartGroup();
        if (endRestartScope != null) {
            endRestartScope.updateScope(new ComposableLambdaBlock((byte) 13, changedFlags, visible));
        }
    }

    public static final void BannerSection(PlaylistHolder playlistHolder, Function1 function1, Function1 function12,
            Function2 function2, Function1 function13, Function0 function0, Function0 function02, Function0 function03,
            Function0 function04, Function0 function05, Function0 function06, Function0 function07,
            Function0 function08, Function0 function09, Function0 function010, Function0 function011,
            Function1 function14, Function1 function15, Function2 function22, LazyListState intPair, Function0 function012,
            Function0 function013, Function1 function16, Function3 suspendFunction3, Function1 function17,
            Function3 suspendFunction32, Function2 function23, Composer composer, int changedFlags) {
        // getClass throws NullPointerException on null, so playlistHolder, function1 and
        // function12 must be non-null before any composition work starts.
        playlistHolder.getClass();
        function1.getClass();
        function12.getClass();
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(729015511);
        // Each parameter owns a 3-bit slot in a dirty word: the Different bit (4 shifted) when it
        // changed, the Same bit (2 shifted) otherwise. dirty holds ten slots plus the caller's
        // flags, dirty1 holds the next ten and dirty2 the last seven.
        int dirtyStep1 = changedFlags | (composer2.changedInstance(playlistHolder) ? 4 : 2)
                | (composer2.changedInstance(function1) ? 32 : 16) | (composer2.changedInstance(function12) ? 256 : 128)
                | (composer2.changedInstance(function2) ? 2048 : 1024)
                | (composer2.changedInstance(function13) ? 16384 : 8192);
        int dirtyStep2 = dirtyStep1 | (composer2.changedInstance(function0) ? 131072 : 65536);
        int dirtyStep3 = dirtyStep2 | (composer2.changedInstance(function02) ? 1048576 : 524288);
        int dirtyStep4 = dirtyStep3 | (composer2.changedInstance(function03) ? 8388608 : 4194304);
        int dirtyStep5 = dirtyStep4 | (composer2.changedInstance(function04) ? 67108864 : 33554432);
        int dirty = dirtyStep5 | (composer2.changedInstance(function05) ? 536870912 : 268435456);
        int dirty1 = (composer2.changedInstance(function06) ? 4 : 2) | (composer2.changedInstance(function07) ? 32 : 16)
                | (composer2.changedInstance(function08) ? 256 : 128)
                | (composer2.changedInstance(function09) ? 2048 : 1024)
                | (composer2.changedInstance(function010) ? 16384 : 8192)
                | (composer2.changedInstance(function011) ? 131072 : 65536)
                | (composer2.changedInstance(function14) ? 1048576 : 524288)
                | (composer2.changedInstance(function15) ? 8388608 : 4194304)
                | (composer2.changedInstance(function22) ? 67108864 : 33554432)
                | (composer2.changed(intPair) ? 536870912 : 268435456);
        int dirty2 = (composer2.changedInstance(function012) ? 4 : 2)
                | (composer2.changedInstance(function013) ? 32 : 16)
                | (composer2.changedInstance(function16) ? 256 : 128)
                | (composer2.changedInstance(suspendFunction3) ? 2048 : 1024)
                | (composer2.changedInstance(function17) ? 16384 : 8192)
                | (composer2.changedInstance(suspendFunction32) ? 131072 : 65536)
                | (!composer2.changedInstance(function23) ? 524288 : 1048576);
        // The masks keep bit 0 and the Same bit of each slot, and 306783378 and 599186 are those
        // masks without bit 0. Equality therefore means every parameter is unchanged and no forced
        // run was asked for, so the body may be skipped.
        if (composer2.shouldExecute((dirty & 0x12492493) != 306783378
                || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x92493) != 599186, dirty & 1)) {
            composer2.startDefaults();
            // When the caller sets bit 0 and defaults are still valid, the defaults group is
            // skipped.
            if ((changedFlags & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
            }
            composer2.endDefaults();
            // Each flow of playlistHolder becomes a Compose State. Reading a state's value during
            // composition makes this function recompose when that flow emits.
            State walletState = SnapshotStateKt.collectAsState(playlistHolder.walletFlow, null, composer2, 0, 1);
            MutableState balanceState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.balanceFlow, null, composer2, 0, 1);
            MutableState statusState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.statusFlow, null, composer2, 0, 1);
            MutableState headerState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.headerFlow, null, composer2, 0, 1);
            MutableState actionsState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.actionsFlow, null, composer2, 0, 1);
            MutableState currencyState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.currencyFlow, null, composer2, 0, 1);
            MutableState pinnedState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.pinnedFlow, null, composer2, 0, 1);
            MutableState tokensState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.tokensFlow, null, composer2, 0, 1);
            MutableState setupState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.setupFlow, null, composer2, 0, 1);
            MutableState pushesState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.pushesFlow, null, composer2, 0, 1);
            State bannersState = SnapshotStateKt.collectAsState(playlistHolder.bannersFlow, null, composer2, 0, 1);
            MutableState bannerSettingsState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.bannerSettingsFlow, null, composer2, 0, 1);
            MutableState notificationsState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.notificationsFlow, null, composer2, 0, 1);
            // The loyalty banner is read inside composition, which is why it is part of the
            // remember key for allBanners.
            BannerEntity loyaltyBanner = DappBanners.getLoyaltyBanner(composer2);
            List banners = (List) bannersState.getValue();
            boolean showBanner = ((ShelfModel) bannerSettingsState.getValue()).showBanner;
            // allBanners is rebuilt only when the banner list, the showBanner flag or the loyalty
            // banner changes. For example, banners [A, B] give [loyalty, A, B] with showBanner
            // true, or [A, B] with it false.
            boolean changed = composer2.changed(banners) | composer2.changed(showBanner)
                    | composer2.changed(loyaltyBanner);
            Object rememberedValue = composer2.rememberedValue();
            Object emptyMarker2 = Composer.Companion.getEmpty();
            if (changed || rememberedValue == emptyMarker2) {
                // The loyalty banner goes in front of the other banners when it is enabled
                rememberedValue = ((ShelfModel) bannerSettingsState.getValue()).showBanner
                        ? CollectionsKt.plus(kotlin.collections.CollectionsKt.listOf(loyaltyBanner), (List) bannersState.getValue())
                        : (List) bannersState.getValue();
                composer2.updateRememberedValue(rememberedValue);
            }
            List allBanners = (List) rememberedValue;
            MutableState tasksState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.tasksFlow, null, composer2, 0, 1);
            MutableState appsState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.appsFlow, null, composer2, 0, 1);
            MutableState stakesState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.stakesFlow, null, composer2, 0, 1);
            State promotionsState = SnapshotStateKt.collectAsState(playlistHolder.promotionsFlow, null, composer2, 0, 1);
            MutableState collectiblesState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.collectiblesFlow, null, composer2, 0, 1);
            MutableState historyState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.historyFlow, null, composer2, 0, 1);
            MutableState securityState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.securityFlow, null, composer2, 0, 1);
            // The paged items feed the empty check, the refresh effect, the threshold effect and
            // the sorted list below.
            LazyPagingItems pagingItems = ResourceScope.collectItems(playlistHolder.pagingFlow, null, composer2, 1);
            MutableState thresholdState = (MutableState) SnapshotStateKt.collectAsState(playlistHolder.thresholdFlow, null, composer2, 0, 1);
            AccountItem2 accountItem2 = (AccountItem2) walletState.getValue();
            // Until the wallet state holds an account, the function registers its restart scope
            // and returns without emitting any layout. The remembers above have already run and
            // keep their slot positions.
            if (accountItem2 == null) {
                ScopeUpdateScope endRestartScope = composer2.endRestartGroup();
                if (endRestartScope != null) {
                    endRestartScope.updateScope(new BannerSectionRecompose(playlistHolder, function1, function12, function2,
                            function13, function0, function02, function03, function04, function05, function06,
                            function07, function08, function09, function010, function011, function14, function15,
                            function22, intPair, function012, function013, function16, suspendFunction3, function17,
                            suspendFunction32, function23, changedFlags, (byte) 0));
                    return;
                }
                return;
            }
            Object rememberedValue2 = composer2.rememberedValue();
            // The counter starts at 0 and is created once. It goes to ActionLambda and the content
            // lambda, and its value keys the shown-items set.
            if (rememberedValue2 == emptyMarker2) {
                rememberedValue2 = androidx.compose.runtime.SnapshotIntStateKt.mutableIntStateOf(0);
                composer2.updateRememberedValue(rememberedValue2);
            }
            MutableIntState mutableIntState = (MutableIntState) rememberedValue2;
            String address = accountItem2.address;
            int intValue = mutableIntState.getIntValue();
            boolean changed2 = composer2.changed(address) | composer2.changed(intValue);
            Object rememberedValue3 = composer2.rememberedValue();
            // A new empty LinkedHashSet replaces the remembered one whenever the account address
            // or the counter changes. For example, moving to another address starts from an empty
            // set; the set is handed to the content lambda.
            if (changed2 || rememberedValue3 == emptyMarker2) {
                rememberedValue3 = new LinkedHashSet<>();
                composer2.updateRememberedValue(rememberedValue3);
            }
            Set shownItems = (Set) rememberedValue3;
            // isEmpty is true only when the refresh load ended as SuccessResult4, the pager holds
            // zero items and there are no promotions. A refresh still loading or failed keeps it
            // false.
            boolean isEmpty = pagingItems.getLoadState().getRefresh() instanceof SuccessResult4
                    && pagingItems.getItemCount() == 0 && ((List) promotionsState.getValue()).isEmpty();
            Object rememberedValue4 = composer2.rememberedValue();
            // Created once with no keys; its value is recomputed through FloatStateLambda from
            // pinnedState.
            if (rememberedValue4 == emptyMarker2) {
                rememberedValue4 = SnapshotStateKt.derivedStateOf(new FloatStateLambda(pinnedState, (byte) 9));
                composer2.updateRememberedValue(rememberedValue4);
            }
            State derivedState = (State) rememberedValue4;
            FloatValueHolder floatValueHolder = UiUtils2.rememberHolder(composer2);
            // Shifts intPair's slot (bits 28 to 30 of dirty1) down to bits 1 to 3 so
            // rememberScroll knows whether intPair changed. For example, a changed intPair sets
            // 0x20000000, and 0x20000000 >> 27 & 0xe is 4.
            int scrollFlags = dirty1 >> 27 & 0xe;
            ScrollState scrollState = ComposeUtils9.rememberScroll(intPair, composer2, scrollFlags);
            ScrollState scrollState2 = ComposeUtils9.rememberScroll(intPair, composer2, scrollFlags);
            // keyChanged is 1 only for a changed intPair. With the Different bit set, the second
            // test matches 0x20000000. With the Same bit set, the first test gives 0x10000000 ^
            // 0x30000000 = 0x20000000, which is not greater than 0x20000000, and the second test
            // fails.
            int keyChanged = (dirty1 & 0x70000000 ^ 0x30000000) > 536870912 && composer2.changed(intPair)
                    || (dirty1 & 0x30000000) == 536870912 ? 1 : 0;
            // These are playlistHolder's change bits in the first slot of dirty. A value of 4
            // means it was reported changed; otherwise changedInstance is asked again.
            int holderFlags = dirty & 0xe;
            int changed3 = keyChanged | (holderFlags != 4 && !composer2.changedInstance(playlistHolder) ? 0 : 1);
            Object rememberedValue5 = composer2.rememberedValue();
            // The effect block is rebuilt when intPair or playlistHolder changes, so it never
            // captures an old holder; intPair is also passed as the effect key.
            if (changed3 != 0 || rememberedValue5 == emptyMarker2) {
                rememberedValue5 = new LaunchedEffectBlock(playlistHolder, intPair, null, (byte) 15);
                composer2.updateRememberedValue(rememberedValue5);
            }
            AppUtils.launchedEffect(composer2, intPair, (Function2) rememberedValue5);
            Object rememberedValue6 = composer2.rememberedValue();
            if (rememberedValue6 == emptyMarker2) {
                // The scope is tied to this composition, created once with an empty context, and
                // handed to the content lambda.
                rememberedValue6 = CoroutineScopeHolder.createCompositionScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer2);
                composer2.updateRememberedValue(rememberedValue6);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedValue6;
            Object rememberedValue7 = composer2.rememberedValue();
            if (rememberedValue7 == emptyMarker2) {
                // The refresh flag starts false. The same state object goes to
                // ButtonStateCoroutine and to the content lambda, so both share one value.
                rememberedValue7 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue7);
            }
            MutableState refreshingState = (MutableState) rememberedValue7;
            LoadResult refreshResult = pagingItems.getLoadState().getRefresh();
            boolean changed4 = composer2.changedInstance(pagingItems);
            Object rememberedValue8 = composer2.rememberedValue();
            // The block is rebuilt for a new LazyPagingItems instance and is passed the current
            // refresh load state as its key.
            if (changed4 || rememberedValue8 == emptyMarker2) {
                rememberedValue8 = new ButtonStateCoroutine(pagingItems, refreshingState, null, (byte) 1);
                composer2.updateRememberedValue(rememberedValue8);
            }
            AppUtils.launchedEffect(composer2, refreshResult, (Function2) rememberedValue8);
            // This Boolean is read from the LocalContentColor composition local. A change in it,
            // or in the holder, rebuilds ActionLambda, which also receives the counter.
            Boolean localValue = (Boolean) composer2.consume(LocalContentColor.current);
            boolean booleanValue = localValue;
            boolean changed5 = (holderFlags == 4 || composer2.changedInstance(playlistHolder))
                    | composer2.changed(booleanValue);
            Object rememberedValue9 = composer2.rememberedValue();
            if (changed5 || rememberedValue9 == emptyMarker2) {
                rememberedValue9 = new ActionLambda(playlistHolder, booleanValue, mutableIntState, (byte) 5);
                composer2.updateRememberedValue(rememberedValue9);
            }
            PlaylistKt.showPlaylistToast(localValue, null, (Function1) rememberedValue9, composer2, 0);
            ScreenKey screenKey = ScreenKeys.main;
            // Analytics comes from the BroadcasterDefaults instance, not from a parameter, and is
            // compared by instance in the effect keys below.
            Analytics analytics = (Analytics) BroadcasterDefaults.getInstance().components.analytics;
            List bannerList = (List) bannersState.getValue();
            List taskList = (List) tasksState.getValue();
            boolean changed6 = composer2.changed(bannerList) | composer2.changed(taskList);
            Object rememberedValue10 = composer2.rememberedValue();
            // Recomputed only when the banner list or the task list changes, then remembered as a
            // boxed Boolean.
            if (changed6 || rememberedValue10 == emptyMarker2) {
                // True when there are tasks or a banner button opens a supported deeplink
                boolean hasActions;
                // The labels steer the result: break matched falls through to hasActions = true,
                // and break done skips it. Trace: a non-empty task list skips the if and lands on
                // true. An empty task list with a banner button whose URL resolves to
                // ActionLambdaResult breaks to true. Otherwise the loop ends and false is stored.
                done: {
                    matched: {
                        if (((List) tasksState.getValue()).isEmpty()) {
                            List bannerValues = (List) bannersState.getValue();
                            if (bannerValues == null || !bannerValues.isEmpty()) {
                                Iterator iterator = bannerValues.iterator();
                                while (iterator.hasNext()) {
                                    BannerEntity.Button button = ((BannerEntity) iterator.next()).button;
                                    if (button != null) {
                                        String url = button.url;
                                        if (url != null) {
                                            Set supported = RaffleSettings.supported;
                                            Uri uri = Uri.parse(url);
                                            uri.getClass();
                                            // The first matching banner ends the search; later
                                            // banners are not parsed.
                                            if (UriNormalizer.resolve(uri) instanceof ActionLambdaResult) {
                                                break matched;
                                            }
                                        }
                                    }
                                }
                            }
                            hasActions = false;
                            break done;
                        }
                    }
                    hasActions = true;
                }
                rememberedValue10 = hasActions;
                composer2.updateRememberedValue(rememberedValue10);
            }
            Boolean hasActionsValue = (Boolean) rememberedValue10;
            boolean hasActionsFlag = hasActionsValue;
            // The analytics block is rebuilt when the flag or the analytics instance changes, and
            // it is keyed on the flag value.
            boolean changed7 = composer2.changed(hasActionsFlag) | composer2.changedInstance(analytics);
            Object rememberedValue11 = composer2.rememberedValue();
            if (changed7 || rememberedValue11 == emptyMarker2) {
                rememberedValue11 = new SuspendBlock(hasActionsFlag, analytics, null, (byte) 29);
                composer2.updateRememberedValue(rememberedValue11);
            }
            AppUtils.launchedEffect(composer2, hasActionsValue, (Function2) rememberedValue11);
            // State for the banner host drawn at the end of the Box. The effect below receives it
            // along with the holder, a localized string and the theme's primary color.
            CoroutineStore coroutineStore = HostBanner.rememberState(composer2);
            String message = UtilHelpers.string(composer2, 2131953440);
            long color = ((AppTheme) composer2.consume(ThemeDefaults.defaultStyle)).colors.primary;
            Unit unit = Unit.INSTANCE;
            // The effect key is Unit, which never changes, while its block is rebuilt when the
            // holder, the host state, the string or the color changes.
            boolean changed8 = (holderFlags == 4 || composer2.changedInstance(playlistHolder))
                    | composer2.changed(coroutineStore) | composer2.changed(message) | composer2.changed(color);
            Object rememberedValue12 = composer2.rememberedValue();
            if (changed8 || rememberedValue12 == emptyMarker2) {
                rememberedValue12 = new BackgroundTaskContinuation(playlistHolder, coroutineStore, message, color, null);
                composer2.updateRememberedValue(rememberedValue12);
            }
            AppUtils.launchedEffect(composer2, unit, (Function2) rememberedValue12);
            boolean changed9 = composer2.changed((List) promotionsState.getValue());
            Object rememberedValue13 = composer2.rememberedValue();
            // Collects promotion ids and drops null ones; toSet removes duplicates, so ids a,
            // null, a give {a}.
            if (changed9 || rememberedValue13 == emptyMarker2) {
                Iterable promotions = (List) promotionsState.getValue();
                ArrayList promotionIds = new ArrayList<>();
                for (PromoItem promoItem : (Iterable<PromoItem>) promotions) {
                    String id = promoItem.id;
                    if (id != null) {
                        promotionIds.add(id);
                    }
                }
                rememberedValue13 = CollectionsKt.toSet(promotionIds);
                composer2.updateRememberedValue(rememberedValue13);
            }
            Set promotionIdSet = (Set) rememberedValue13;
            int itemCount = pagingItems.getItemCount();
            AnalyticsState analyticsState = (AnalyticsState) ((MutableState) pagingItems.snapshotState).getValue();
            List promotionList = (List) promotionsState.getValue();
            boolean changed10 = composer2.changed(itemCount) | composer2.changed(analyticsState)
                    | composer2.changed(promotionList) | composer2.changed(promotionIdSet);
            Object rememberedValue14 = composer2.rememberedValue();
            // Rebuilt when the pager count, its snapshot state, the promotion list or the id set
            // changes. Loaded entries become AccountItem with their sortIndex, skipping null
            // placeholders and accounts whose id is a promotion id. Promotions become Staked and
            // go first, then the merged list is sorted. For example, 5 loaded accounts, one
            // matching a promotion id, plus 2 promotions give 6 entries.
            if (changed10 || rememberedValue14 == emptyMarker2) {
                BuiltList builder = kotlin.collections.CollectionsKt.createListBuilder();
                int count = pagingItems.getItemCount();
                for (int index = 0; index < count; index++) {
                    // Unlike peek, get(index) reports the access to the pager, which may trigger
                    // more loading.
                    WalletAccountItem walletAccountItem = (WalletAccountItem) pagingItems.get(index);
                    if (walletAccountItem != null) {
                        AccountWithDetails accountWithDetails = walletAccountItem.account;
                        if (!promotionIdSet.contains(accountWithDetails.info.id)) {
                            builder.add(new AccountItem(accountWithDetails, walletAccountItem.data,
                                    accountWithDetails.sortIndex()));
                        }
                    }
                }
                BuiltList accountItems = kotlin.collections.CollectionsKt.build(builder);
                Iterable promotions = (List) promotionsState.getValue();
                ArrayList stakedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(promotions, 10));
                for (PromoItem promoItem : (Iterable<PromoItem>) promotions) {
                    stakedItems.add(new Staked(promoItem));
                }
                ArrayList merged = CollectionsKt.plus(stakedItems, accountItems);
                MultiComparator multiComparator = new MultiComparator((byte) 8);
                ModuleDefinition moduleDefinition = new ModuleDefinition((byte) 3);
                List order = CoinOrder.order;
                CoinOrderComparator coinOrderComparator = new CoinOrderComparator(moduleDefinition, (byte) 0);
                // Kotlin's sortedWith is stable, so putting promotions first only decides between
                // entries the combined comparator ranks equal.
                rememberedValue14 = CollectionsKt.sortedWith(merged, new ComparatorWrapper(multiComparator, coinOrderComparator));
                composer2.updateRememberedValue(rememberedValue14);
            }
            List sortedItems = (List) rememberedValue14;
            // LaunchedEffect restarts whenever any of these four keys changes: item count,
            // threshold, refresh state or the end-of-pagination flag.
            Object[] keys = new Object[4];
            boolean endReached = pagingItems.getLoadState().getAppend().getEndOfPaginationReached();
            keys[0] = pagingItems.getItemCount();
            keys[1] = (Threshold) thresholdState.getValue();
            keys[2] = pagingItems.getLoadState().getRefresh();
            keys[3] = endReached;
            boolean changed11 = composer2.changed(thresholdState) | composer2.changedInstance(pagingItems);
            Object rememberedValue15 = composer2.rememberedValue();
            // Rebuilt for a new threshold state or pager instance; the block gets the threshold
            // state object, not its current value.
            if (changed11 || rememberedValue15 == emptyMarker2) {
                rememberedValue15 = new ButtonStateCoroutine(pagingItems, thresholdState, null, (byte) 2);
                composer2.updateRememberedValue(rememberedValue15);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) rememberedValue15, composer2, 0);
            boolean isError = pagingItems.getLoadState().getRefresh() instanceof ErrorResult;
            Object rememberedValue16 = composer2.rememberedValue();
            // The expanded flag starts false and is created once. ExpandedStateBlock receives it
            // with the error and end flags and is rebuilt when either flag changes.
            if (rememberedValue16 == emptyMarker2) {
                rememberedValue16 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedValue16);
            }
            MutableState expandedState = (MutableState) rememberedValue16;
            boolean changed12 = composer2.changed(isError) | composer2.changed(endReached);
            Object rememberedValue17 = composer2.rememberedValue();
            if (changed12 || rememberedValue17 == emptyMarker2) {
                rememberedValue17 = new ExpandedStateBlock(isError, expandedState, endReached);
                composer2.updateRememberedValue(rememberedValue17);
            }
            CoroutineScopeHolder.sideEffect((Function0) rememberedValue17, composer2);
            // After a refresh error, showMore follows "pagination not ended"; otherwise it follows
            // expandedState. Either way, the pager count and the sorted list must both reach
            // threshold.minimum. For example, with minimum 3, no error and expanded true, 5 items
            // and 4 sorted entries give true, while 2 sorted entries give false.
            boolean showMore = (isError ? !endReached : ((Boolean) expandedState.getValue()).booleanValue())
                    && pagingItems.getItemCount() >= ((Threshold) thresholdState.getValue()).minimum
                    && sortedItems.size() >= ((Threshold) thresholdState.getValue()).minimum;
            // Emits a Box node that fills the available size with top-start alignment. The node is
            // created only while inserting and reused on recomposition.
            Modifier modifier = SizeModifiers.fill(Modifier.Companion, 1.0F);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(UiStyleHelper.topStart, false);
            int hashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
            CompositionLocalMap currentCompositionContext = composer2.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer2, modifier);
            SettingsDefaults2.companion.getClass();
            // The node setters below must run between startReusableNode and the children, and
            // endNode closes this node.
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer2.useNode();
            }
            ComposeUtils9Helper.update(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeUtils9Helper.update(composer2, currentCompositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeUtils9Helper.update(composer2, hashCode, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposeUtils9Helper.reuse(composer2);
            ComposeUtils9Helper.update(composer2, materialized, ComposeUiNode.Companion.getSetModifier());
            // The scaffold gets two remembered composable lambdas. The first takes the account,
            // four callbacks and the header state; the second takes every other state, callback
            // and derived value computed above.
            WalletUtils3.scaffold(null,
                    ComposableLambdaKt.rememberComposableLambda(-1599925182, true, new ScreenContentLambda13(accountItem2, function03,
                            function04, function05, function06, headerState, (byte) 16), composer2, 54),
                    ComposableLambdaKt.rememberComposableLambda(-1827783021, true,
                            new PasscodeScreenLambda(isEmpty, pagingItems, playlistHolder, floatValueHolder,
                                    derivedState, refreshingState, intPair, function012, function013, function15,
                                    function22, function07, function08, function09, function010, function23,
                                    function011, function14, function02, function0, function2, function13,
                                    function16, suspendFunction3, function17, suspendFunction32, pinnedState,
                                    tokensState, setupState, pushesState, balanceState, statusState, function1,
                                    allBanners, analytics, bannerSettingsState, notificationsState, tasksState,
                                    accountItem2, actionsState, currencyState, thresholdState, sortedItems,
                                    collectiblesState, appsState, showMore, stakesState, function12, securityState,
                                    scrollState2, shownItems, historyState, scrollState, coroutineScope,
                                    mutableIntState),
                            composer2, 54),
                    composer2, 432, 1);
            // The host is emitted after the scaffold, so inside the Box it is placed over the
            // scaffold's content.
            HostBanner.host(coroutineStore, null, null, composer2, 0);
            composer2.endNode();
        } else {
            // Every parameter is unchanged, so the content emitted last time is kept.
            composer2.skipToGroupEnd();
        }
        // The restart scope lets Compose re-invoke BannerSection with the same arguments and
        // changedFlags when only this scope is invalidated.
        ScopeUpdateScope endRestartScope2 = composer2.endRestartGroup();
        if (endRestartScope2 != null) {
            endRestartScope2.updateScope(new BannerSectionRecompose(playlistHolder, function1, function12, function2,
                    function13, function0, function02, function03, function04, function05, function06, function07,
                    function08, function09, function010, function011, function14, function15, function22, intPair,
                    function012, function013, function16, suspendFunction3, function17, suspendFunction32,
                    function23, changedFlags, (byte) 1));
        }
    }
}
