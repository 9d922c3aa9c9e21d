/*
 * Fills a Compose lazy list for the wallet screen, acting as the Function1 a LazyListScope builder
 * is passed to. The constructor only stores callbacks, State holders and plain values. Each invoke
 * call reads the current values of those states once to decide which rows to add and how many. It
 * hands the states themselves, not the values read, to the row lambdas, so rows can recompose from
 * later changes. The configured sections list decides the order of the trailing rows, and whether
 * the assets section has been passed changes how the later sections are rendered.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.State;
import androidx.paging.compose.LazyPagingItems;
import androidx.compose.foundation.lazy.LazyListScope;

/**
 * Fills the wallet screen's lazy list. Rows are added in a fixed order: total, action buttons,
 * optional banners and loyalty, items, and optional finish setup. After that comes either the
 * compact placeholder block or the configured sections.
 */
public final class WalletScreenBuilder implements Function1 {
    /**
     * Only its emptiness is checked here; an empty list drops the banners row, and a non-empty one
     * is passed whole to the banner lambda.
     */
    public final List banners;
    /**
     * Chosen at construction, so switching between the placeholder layout and the sectioned layout
     * needs a new builder instance.
     */
    public final boolean compact;
    /**
     * In-memory asset list that the assets section counts, slices by the limit, and uses to derive
     * row keys and content types.
     */
    public final List assets;
    /**
     * Only its item count is read, as a second source when deciding whether the assets count as
     * empty.
     */
    public final LazyPagingItems assetRepository;
    /**
     * Shared with the total, banners, finish setup, more-assets and earn rows, which all receive
     * the same object.
     */
    public final PlaylistHolder walletState;
    public final Function0 onTotalClick;
    public final Function0 onReceiveClick;
    public final State totalValue;
    public final State assetsHeader;
    public final State totalBalance;
    public final State totalFiatFlow;
    public final State totalChangeFlow;
    public final State totalPriceFlow;
    public final Function1 onActionButtonClick;
    public final State actionButtonsState;
    public final Function1 onBannerClick;
    public final AnalyticsTracker bannerTracker;
    /**
     * Its value is cast to BannerFlags, and its transport flag gates the loyalty row.
     */
    public final MutableState loyaltyFlow;
    public final State loyaltyRewardsFlow;
    /**
     * Its value is cast to a List whose size sets how many item rows are added.
     */
    public final MutableState itemsFlow;
    public final Function2 onItemClick;
    public final AccountItem2 imageLoader;
    /**
     * Its value may be null, which leaves out the finish setup row.
     */
    public final State finishSetupFlow;
    public final Function0 onFinishSetupClick;
    public final Function0 onFinishSetupDismiss;
    public final Function0 onAssetsHeaderClick;
    public final Function0 onAssetsHiddenClick;
    public final Function2 onAssetClick;
    public final State collectiblesStateFlow;
    /**
     * Holds an AssetsSettingsState whose limit caps both the shimmer placeholders and the visible
     * asset rows.
     */
    public final MutableState assetsSettingsFlow;
    /**
     * A list of Content entries; their order here is the order their rows appear, and each entry
     * must be null-free and of a handled type.
     */
    public final State sectionsFlow;
    /**
     * When set, the more-assets row is added even if every asset already fits under the limit.
     */
    public final boolean showAllAssets;
    /**
     * Nullable preview; a null value means no collectibles row in either position.
     */
    public final State collectiblesPreviewFlow;
    public final Function0 onCollectiblesClick;
    public final Function1 onCollectibleClick;
    public final Function0 onAssetsClick;
    public final Function0 onHiddenAssetsClick;
    public final Function1 onMoreAssetsClick;
    public final Function2 onAssetOrderChange;
    public final Function1 onAssetSelect;
    public final State assetSelectionFlow;
    public final Function1 onPerpsClick;
    public final Function3 perpsTracker;
    public final SheetState perpsModel;
    public final State perpsShelfFlow;
    /**
     * Passed to both the earn positions and the earn vaults rows.
     */
    public final Set earnPositions;
    public final Function1 onEarnClick;
    public final Function3 earnTracker;
    public final MutableIntState earnFormatter;
    public final SheetState vaultsModel;
    public final State vaultsFlow;

    /**
     * Assigns each argument to its field with no checks, so any null argument only surfaces when
     * invoke reads it.
     */
    public WalletScreenBuilder(
            List banners,
            boolean compact,
            List assets,
            LazyPagingItems assetRepository,
            PlaylistHolder walletState,
            Function0 onTotalClick,
            Function0 onReceiveClick,
            State totalValue,
            State assetsHeader,
            State totalBalance,
            State totalFiatFlow,
            State totalChangeFlow,
            State totalPriceFlow,
            Function1 onActionButtonClick,
            State actionButtonsState,
            Function1 onBannerClick,
            AnalyticsTracker bannerTracker,
            MutableState loyaltyFlow,
            State loyaltyRewardsFlow,
            MutableState itemsFlow,
            Function2 onItemClick,
            AccountItem2 imageLoader,
            State finishSetupFlow,
            Function0 onFinishSetupClick,
            Function0 onFinishSetupDismiss,
            Function0 onAssetsHeaderClick,
            Function0 onAssetsHiddenClick,
            Function2 onAssetClick,
            State collectiblesStateFlow,
            MutableState assetsSettingsFlow,
            State sectionsFlow,
            boolean showAllAssets,
            State collectiblesPreviewFlow,
            Function0 onCollectiblesClick,
            Function1 onCollectibleClick,
            Function0 onAssetsClick,
            Function0 onHiddenAssetsClick,
            Function1 onMoreAssetsClick,
            Function2 onAssetOrderChange,
            Function1 onAssetSelect,
            State assetSelectionFlow,
            Function1 onPerpsClick,
            Function3 perpsTracker,
            SheetState perpsModel,
            State perpsShelfFlow,
            Set earnPositions,
            Function1 onEarnClick,
            Function3 earnTracker,
            MutableIntState earnFormatter,
            SheetState vaultsModel,
            State vaultsFlow
    ) {
        this.banners = banners;
        this.compact = compact;
        this.assets = assets;
        this.assetRepository = assetRepository;
        this.walletState = walletState;
        this.onTotalClick = onTotalClick;
        this.onReceiveClick = onReceiveClick;
        this.totalValue = totalValue;
        this.assetsHeader = assetsHeader;
        this.totalBalance = totalBalance;
        this.totalFiatFlow = totalFiatFlow;
        this.totalChangeFlow = totalChangeFlow;
        this.totalPriceFlow = totalPriceFlow;
        this.onActionButtonClick = onActionButtonClick;
        this.actionButtonsState = actionButtonsState;
        this.onBannerClick = onBannerClick;
        this.bannerTracker = bannerTracker;
        this.loyaltyFlow = loyaltyFlow;
        this.loyaltyRewardsFlow = loyaltyRewardsFlow;
        this.itemsFlow = itemsFlow;
        this.onItemClick = onItemClick;
        this.imageLoader = imageLoader;
        this.finishSetupFlow = finishSetupFlow;
        this.onFinishSetupClick = onFinishSetupClick;
        this.onFinishSetupDismiss = onFinishSetupDismiss;
        this.onAssetsHeaderClick = onAssetsHeaderClick;
        this.onAssetsHiddenClick = onAssetsHiddenClick;
        this.onAssetClick = onAssetClick;
        this.collectiblesStateFlow = collectiblesStateFlow;
        this.assetsSettingsFlow = assetsSettingsFlow;
        this.sectionsFlow = sectionsFlow;
        this.showAllAssets = showAllAssets;
        this.collectiblesPreviewFlow = collectiblesPreviewFlow;
        this.onCollectiblesClick = onCollectiblesClick;
        this.onCollectibleClick = onCollectibleClick;
        this.onAssetsClick = onAssetsClick;
        this.onHiddenAssetsClick = onHiddenAssetsClick;
        this.onMoreAssetsClick = onMoreAssetsClick;
        this.onAssetOrderChange = onAssetOrderChange;
        this.onAssetSelect = onAssetSelect;
        this.assetSelectionFlow = assetSelectionFlow;
        this.onPerpsClick = onPerpsClick;
        this.perpsTracker = perpsTracker;
        this.perpsModel = perpsModel;
        this.perpsShelfFlow = perpsShelfFlow;
        this.earnPositions = earnPositions;
        this.onEarnClick = onEarnClick;
        this.earnTracker = earnTracker;
        this.earnFormatter = earnFormatter;
        this.vaultsModel = vaultsModel;
        this.vaultsFlow = vaultsFlow;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyListBuilder = (LazyListScope) obj;
        // Calling getClass on the cast scope throws NullPointerException for a null argument
        // before any row is added.
        lazyListBuilder.getClass();
        // String keys identify rows across recompositions, so a key may appear only once in the
        // built list.
        lazyListBuilder.item(null, "total", ComposableLambdaKt.composableLambdaInstance(-21810056, true, new ScreenContentLambda7(this.walletState, this.onTotalClick, this.onReceiveClick, this.totalValue, this.assetsHeader, this.totalBalance, this.totalFiatFlow, this.totalChangeFlow, this.totalPriceFlow, (byte) 3)));
        // The first argument of item is the key and is null here, so Compose keys this row by its
        // position; the string is its content type. This row is always added.
        lazyListBuilder.item(null, "action_buttons", ComposableLambdaKt.composableLambdaInstance(1757730145, true, new ComposeLambda7(this.onActionButtonClick, this.actionButtonsState, (byte) 11)));
        if (!this.banners.isEmpty()) {
            // The row receives the list instance itself, so it renders whatever that list holds at
            // composition time.
            lazyListBuilder.item(null, "banners", ComposableLambdaKt.composableLambdaInstance(-1194140995, true, new BannerListLambda(this.banners, this.walletState, this.onBannerClick, this.bannerTracker, (byte) 26)));
        }
        // The loyalty row is shown only when the loyalty state's transport flag is set.
        if (((BannerFlags) this.loyaltyFlow.getValue()).transport) {
            lazyListBuilder.item(null, "loyalty", ComposableLambdaKt.composableLambdaInstance(429129318, true, new ComposableLambda6(this.onBannerClick, this.loyaltyFlow, this.loyaltyRewardsFlow, (byte) 8)));
        }
        // The count is read once per build. The mapper and item lambda receive the flow itself,
        // not this snapshot.
        int size = ((List) this.itemsFlow.getValue()).size();
        // Key function for the item rows, built over the flow so keys are looked up against its
        // current list.
        RaffleItemMapper raffleItemMapper = new RaffleItemMapper(this.itemsFlow, (byte) 1);
        ModuleDefinition moduleDefinition = new ModuleDefinition((byte) 1);
        LazyListScope listContent = (LazyListScope) lazyListBuilder;
        // Adds one row per entry counted above, with the mapper as key function and
        // moduleDefinition as content type.
        listContent.items(size, raffleItemMapper, moduleDefinition, ComposableLambdaKt.composableLambdaInstance(-817708017, true, new ItemsLambda(this.onItemClick, this.bannerTracker, this.imageLoader, this.itemsFlow, (byte) 1)));
        // The state is captured at build time. A null state means no finish_setup row.
        FinishSetupState finishSetupState = (FinishSetupState) this.finishSetupFlow.getValue();
        if (finishSetupState != null) {
            // The non-null state read above is passed in directly, so the row shows the value
            // captured at this build.
            listContent.item(null, "finish_setup", ComposableLambdaKt.composableLambdaInstance(-182670622, true, new ScreenContentLambda7(finishSetupState, this.onFinishSetupClick, this.onFinishSetupDismiss, this.walletState, this.onAssetsHeaderClick, this.onAssetsHiddenClick, this.onAssetClick, this.imageLoader, this.collectiblesStateFlow, (byte) 4)));
        }
        // Read through this local by both the compact branch and the assets section.
        MutableState mutableState = this.assetsSettingsFlow;
        // Compact mode adds only a header and shimmer rows, then returns early. No sections and no
        // collectibles row are added.
        if (this.compact) {
            listContent.item(null, "assets_header", ComposableLambdaKt.composableLambdaInstance(1152527465, true, new ComposeContentLambda7(this.assetsHeader, (byte) 9)));
            // Placeholder rows: the configured limit, but never more than 7
            int placeholderCount = 7;
            // Read from the settings state at this build; a later change only takes effect on the
            // next build.
            int limit = ((AssetsSettingsState) mutableState.getValue()).limit;
            // Example: a limit of 3 gives 3 shimmer rows, and a limit of 12 gives 7.
            if (limit <= 7) {
                placeholderCount = limit;
            }
            // A null key function makes Compose key the shimmer rows by index. A limit of zero or
            // below gives a count of zero or less.
            listContent.items(placeholderCount, null, new ModuleDefinition((byte) 2), ComposableLambdaKt.composableLambdaInstance(-3725376, true, new ShimmerLambda(placeholderCount)));
            // Returns before the sections list and the trailing collectibles check are read.
            return Unit.INSTANCE;
        }
        List list = this.assets;
        // The assets count as empty only when both the in-memory list and the repository have
        // nothing.
        boolean assetsEmpty = list.isEmpty() && this.assetRepository.getItemCount() == 0;
        // The sections are read once; the loop walks this snapshot in order.
        Iterator it = ((List) this.sectionsFlow.getValue()).iterator();
        boolean assetsShown = false;
        while (it.hasNext()) {
            Content content = (Content) it.next();
            // A null entry or an unlisted section type reaches noWhenBranchMatched and aborts the
            // build.
            if (content != null) {
                if (content instanceof AssetsSection) {
                    // With no assets, the collectibles preview goes above the header and a
                    // hidden-assets row stands in for the asset list.
                    if (assetsEmpty) {
                        // Read only in the empty-assets case; the non-empty case reads the preview
                        // again after the loop.
                        ComposeState preview = (ComposeState) this.collectiblesPreviewFlow.getValue();
                        if (preview != null) {
                            listContent.item(null, "collectibles", ComposableLambdaKt.composableLambdaInstance(-1558496100, true, new CollectiblesItemContent(preview, this.onCollectiblesClick, this.onCollectibleClick, (byte) 0)));
                        }
                        listContent.item(null, "assets_header", ComposableLambdaKt.composableLambdaInstance(-1846855656, true, new AssetsHeaderLambda(this.onAssetsClick, this.onHiddenAssetsClick, (byte) 0)));
                        // Added in place of any asset rows; it is wired to the hidden-assets
                        // callback.
                        listContent.item(null, "assets_hidden", ComposableLambdaKt.composableLambdaInstance(70198785, true, new ErrorContent(this.onHiddenAssetsClick, (byte) 14)));
                    } else {
                        listContent.item(null, "assets_header", ComposableLambdaKt.composableLambdaInstance(-1362354577, true, new AssetsHeaderLambda(this.onAssetsClick, this.onHiddenAssetsClick, (byte) 1)));
                        // Counts only the in-memory list, so assets known only to the repository
                        // add no rows.
                        int assetCount = list.size();
                        int limit = ((AssetsSettingsState) mutableState.getValue()).limit;
                        // Example: 10 assets with limit 5 give visible 5, showMore 1 and total 6.
                        // 3 assets with limit 5 give 3, 0 and 3, or 3, 1 and 4 when showAllAssets
                        // is set.
                        int visibleCount = assetCount > limit ? limit : assetCount;
                        // Reads the limit from the state again rather than reusing the local, then
                        // compares it with the same asset count.
                        int showMore = (assetCount > ((AssetsSettingsState) mutableState.getValue()).limit || this.showAllAssets) ? 1 : 0;
                        int totalCount = visibleCount + showMore;
                        // Both are built over the same list as the rows, so each visible index
                        // maps to one key and one content type.
                        DappFilterFunction keys = new DappFilterFunction(list, (byte) 7);
                        DappFilterFunction contentTypes = new DappFilterFunction(list, (byte) 8);
                        // totalCount includes the "more" row, so each asset row knows the full
                        // length of the block.
                        AssetsItemsLambda assetsItemsLambda = new AssetsItemsLambda(list, totalCount, this.onMoreAssetsClick, this.onAssetOrderChange, this.onAssetSelect, this.assetSelectionFlow);
                        // Only the first visibleCount indexes of the list are rendered; assets
                        // past the limit are reached through the more row.
                        listContent.items(visibleCount, keys, contentTypes, ComposableLambdaKt.composableLambdaInstance(-966157626, true, assetsItemsLambda));
                        if (showMore != 0) {
                            // Receives both counts so it can relate the hidden remainder to the
                            // full block.
                            listContent.item(null, "more_assets", ComposableLambdaKt.composableLambdaInstance(1598221044, true, new MoreAssetsLambda(list, visibleCount, totalCount, this.onAssetsClick, this.walletState, mutableState)));
                        }
                    }
                    // Sections after the assets section receive assetsShown true; those before it
                    // receive false.
                    assetsShown = true;
                    continue;
                }
                // Each remaining branch adds one row for the section and moves on to the next
                // section.
                if (content instanceof Positions2) {
                    // These rows use the same string as both key and content type.
                    listContent.item("perps_positions", "perps_positions", ComposableLambdaKt.composableLambdaInstance(-136676022, true, new ScreenContentLambda(assetsShown, content, this.onPerpsClick, this.perpsTracker)));
                    continue;
                }
                if (content instanceof Shelf) {
                    listContent.item("perps_shelf", "perps_shelf", ComposableLambdaKt.composableLambdaInstance(435984267, true, new PerpsShelfLambda(assetsShown, content, this.onPerpsClick, this.perpsTracker, this.perpsModel, this.perpsShelfFlow)));
                    continue;
                }
                if (content instanceof Positions) {
                    // The content entry is passed in as it stands, together with whether the
                    // assets block came earlier.
                    listContent.item("earn_positions", "earn_positions", ComposableLambdaKt.composableLambdaInstance(1008644556, true, new EventsContentLambda(this.earnPositions, this.walletState, assetsShown, content, this.onEarnClick, this.earnTracker, this.earnFormatter)));
                    continue;
                }
                if (content instanceof EarnUnavailableSection) {
                    // Uses only the position flag and wallet state; the section entry itself is
                    // not passed.
                    listContent.item("earn_unavailable", "earn_unavailable", ComposableLambdaKt.composableLambdaInstance(1581304845, true, new EarnStatusContent(assetsShown, this.walletState, (byte) 1)));
                    continue;
                }
                if (content instanceof Vaults) {
                    // Shares the earn callback, tracker and formatter with the earn positions row,
                    // and adds the vaults model and flow.
                    listContent.item("earn_vaults", "earn_vaults", ComposableLambdaKt.composableLambdaInstance(-2141002162, true, new EarnVaultsLambda(this.earnPositions, this.walletState, assetsShown, content, this.onEarnClick, this.earnTracker, this.vaultsModel, this.earnFormatter, this.vaultsFlow)));
                    continue;
                }
            }
            // Reached only when the section is null or matches none of the five handled types.
            Unreachable.noWhenBranchMatched();
            // Only runs if the call above returns; the rows already added stay in the scope, and
            // null is returned instead of Unit.
            return null;
        }
        // When assets exist, the collectibles row goes at the end. When they are empty and an
        // assets section exists, it was already placed before the header. With no assets section
        // and no assets, no collectibles row is added at all.
        if (!assetsEmpty) {
            // A second read of the preview state, made after every section row is in place.
            ComposeState preview = (ComposeState) this.collectiblesPreviewFlow.getValue();
            if (preview != null) {
                listContent.item(null, "collectibles", ComposableLambdaKt.composableLambdaInstance(1373689801, true, new CollectiblesItemContent(preview, this.onCollectiblesClick, this.onCollectibleClick, (byte) 1)));
            }
        }
        // The normal result once every section has been handled.
        return Unit.INSTANCE;
    }
}
