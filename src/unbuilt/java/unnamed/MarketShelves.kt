/*
 * Composables that draw a market screen from view-model state and send user choices back through
 * callbacks. renderMarketRoute collects the view model's state flows and passes them to
 * renderMarketScreen, which builds a LazyColumn with an optional favorites strip and one section
 * per shelf. Each shelf section picks a network group and a tab from the stored selection, falling
 * back when none matches, and shows a header, an optional network selector, a tab row and a
 * four-column asset grid. Selections go back up tagged with the shelf key. The favorites strip
 * collects removals locally and commits them in one call when edit mode is left.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import unnamed.MarketListKey
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

import com.peldevex.tonkeeper.R
/**
 * Connects the view model and the market events service to the stateless screen. Taps on assets,
 * alerts and the promo are wrapped here so tracking or view-model calls happen before the
 * navigation callbacks.
 */
@Composable
fun renderMarketRoute(
    viewModel: TradeViewModel,
    onBack: () -> Unit,
    onOpenChart: (String, String, MarketListKey) -> Unit,
    onAssetClick: (MarketItem) -> Unit,
    onSearch: () -> Unit,
    onOpenNews: (String) -> Unit,
    onOpenUrl: (String, String) -> Unit,
    onOpenAsset: (MarketItem?) -> Unit,
    initialTab: MarketListKey?,
    onScrollToTop: () -> Unit,
    scrollEvents: Flow<Unit>,
) {
    // collectAsState with no initial value only works on StateFlow, so each of these has a current
    // value and changes to it trigger recomposition.
    val shelves by viewModel.shelves.collectAsState()
    val topAssets by viewModel.topAssets.collectAsState()
    val showHint by viewModel.showHint.collectAsState()
    val error by viewModel.error.collectAsState()
    // Read directly as a property rather than collected. It is passed on as the per-shelf
    // selection map keyed by shelf key.
    val selections = viewModel.selections
    val alerts by viewModel.alerts.collectAsState()
    val recentAssets by viewModel.recentAssets.collectAsState()
    val favoritesVisible by viewModel.favoritesVisible.collectAsState()
    val favorites by viewModel.favorites.collectAsState()
    val sortOrder by viewModel.sortOrder.collectAsState()
    val showPromo by viewModel.showPromo.collectAsState()
    // The explicit cast throws ClassCastException if the registered service is not a MarketEvents.
    val events = AppGraph.get().services.marketEvents as MarketEvents

    // Keyed on the boolean rather than the list, so the effect restarts only when alerts go from
    // none to some or back. onAlertsShown therefore fires once per non-empty stretch, including on
    // first composition, and not on every list change.
    LaunchedEffect(alerts.isNotEmpty()) {
        if (alerts.isNotEmpty()) {
            events.onAlertsShown()
        }
    }

    // loading is derived from shelves being null. Asset taps call viewModel.onAssetOpened before
    // onAssetClick. Alert taps and dismissals report to events first. The promo opens an asset
    // with null.
    renderMarketScreen(
        loading = shelves == null,
        error = error,
        shelves = shelves,
        topAssets = topAssets,
        showHint = showHint,
        values = selections,
        onNetworkSelected = viewModel::onNetworkSelected,
        onTabSelected = viewModel::onTabSelected,
        onShelfSelected = viewModel::selectShelf,
        onRefresh = viewModel::refresh,
        recentAssets = recentAssets,
        onRecentClick = { item -> onOpenAsset(item) },
        sortOrder = sortOrder,
        showPromo = showPromo,
        onPromoClick = { onOpenAsset(null) },
        alerts = alerts,
        onAlertClick = { item ->
            events.onAlertOpened(item)
            onOpenAsset(item)
        },
        onAlertDismiss = { item ->
            events.onAlertDismissed(item)
            viewModel.dismissAlert(item)
        },
        onBack = onBack,
        onOpenChart = onOpenChart,
        onAssetClick = { item ->
            viewModel.onAssetOpened(item)
            onAssetClick(item)
        },
        onSearch = onSearch,
        onOpenUrl = onOpenUrl,
        onOpenNews = onOpenNews,
        favoritesVisible = favoritesVisible,
        favorites = favorites,
        onRemoveFavorites = viewModel::removeFavorites,
        initialTab = initialTab,
        onScrollToTop = onScrollToTop,
        scrollEvents = scrollEvents,
    )
}

/**
 * Stateless screen. All data arrives as parameters and every interaction leaves through a
 * callback, so it can be driven by sample data such as sampleShelves and sampleFavorites.
 */
@Composable
fun renderMarketScreen(
    loading: Boolean,
    error: Boolean = false,
    shelves: List<ShelfSection>?,
    topAssets: List<MarketItem>,
    showHint: Boolean,
    values: Map<String, ShelfSelection>,
    onNetworkSelected: (String, String) -> Unit,
    onTabSelected: (String, MarketListKey) -> Unit,
    onShelfSelected: (String, String, MarketListKey) -> Unit,
    onRefresh: () -> Unit,
    recentAssets: List<MarketItem> = emptyList(),
    onRecentClick: (MarketItem) -> Unit = {},
    sortOrder: SortOrder = SortOrder.Default,
    showPromo: Boolean = false,
    onPromoClick: () -> Unit = {},
    alerts: List<MarketItem> = emptyList(),
    onAlertClick: (MarketItem) -> Unit = {},
    onAlertDismiss: (MarketItem) -> Unit = {},
    onBack: () -> Unit,
    onOpenChart: (String, String, MarketListKey) -> Unit,
    onAssetClick: (MarketItem) -> Unit,
    onSearch: () -> Unit,
    onOpenUrl: (String, String) -> Unit = { _, _ -> },
    onOpenNews: (String) -> Unit = {},
    favoritesVisible: Boolean,
    favorites: List<MarketItem> = emptyList(),
    onRemoveFavorites: (Collection<MarketItem>) -> Unit,
    initialTab: MarketListKey? = null,
    onScrollToTop: () -> Unit = {},
    scrollEvents: Flow<Unit> = emptyFlow(),
) {
    // The list state is created inside the content slot, so it is remembered there and shared with
    // every shelf's tab animation.
    AppScaffold(
        topBar = { MarketTopBar(onBack = onBack) },
        content = { innerPadding ->
            val listState = rememberLazyListState()

            LaunchedEffect(scrollEvents) {
                // Each emission scrolls to the first item and only then calls onScrollToTop,
                // because animateScrollToItem suspends until the scroll ends. The effect is keyed
                // on the flow instance, so passing a new flow restarts collection.
                scrollEvents.collect {
                    listState.animateScrollToItem(0)
                    onScrollToTop()
                }
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                state = listState
            ) {
                // The favorites strip needs both the visibility flag and at least one favorite.
                // Its fixed key "favorites" keeps its remembered edit state while shelves above or
                // below change.
                if (favoritesVisible && favorites.isNotEmpty()) {
                    item(key = "favorites") {
                        renderFavoritesSection(
                            items = favorites,
                            onSelect = onAssetClick,
                            onToggle = onRemoveFavorites
                        )
                    }
                }
                // Null shelves produce no items. LazyColumn keys must be unique, so two shelves
                // with the same key, or a shelf keyed "favorites" next to the strip, throw at
                // layout.
                shelves.orEmpty().forEach { shelf ->
                    item(key = shelf.key) {
                        // The shelf key is bound into the network and tab callbacks here, so the
                        // content below reports only the chosen network key or tab key.
                        renderMarketContent(
                            shelf = shelf,
                            selection = values[shelf.key],
                            listState = listState,
                            onNetworkSelect = { network -> onNetworkSelected(shelf.key, network) },
                            onTabSelect = { key -> onTabSelected(shelf.key, key) },
                            onAssetClick = onAssetClick,
                            onShelfOpen = onShelfSelected
                        )
                    }
                }
            }
        }
    )
}

/**
 * Resolves which network group and tab to show for one shelf, then draws its header, optional
 * network selector and tab content.
 */
@Composable
fun renderMarketContent(
    shelf: ShelfSection,
    selection: ShelfSelection?,
    listState: LazyListState,
    onNetworkSelect: (String) -> Unit,
    onTabSelect: (MarketListKey) -> Unit,
    onAssetClick: (MarketItem) -> Unit,
    onShelfOpen: (String, String, MarketListKey) -> Unit,
) {
    // groups.first() below throws NoSuchElementException on an empty list, so every shelf must
    // have at least one group.
    val groups = shelf.groups
    // Falls back to the first network / tab when the stored selection is missing or stale.
    val group = selection?.networkName?.let { name -> groups.firstOrNull { it.key == name } }
        ?: groups.first()
    // The tab is looked up only inside the resolved group. For example, a stored tabKey top_losers
    // with networkName "Ethereum" in sampleShelves finds no match there and falls back to
    // top_gainers. A group with no items leaves tab null.
    val tab = selection?.tabKey?.let { key -> group.items.firstOrNull { it.key == key } }
        ?: group.items.firstOrNull()
    // Bundles the resolved group and tab so the header, selector and tabs all read the same
    // choice.
    val current = SelectedShelf(group, tab)

    // The title is clickable only when a tab exists and its config is enabled. In sampleShelves
    // the Ethereum top_gainers tab has enabled = false, so its title gets no click.
    val openable = tab?.takeIf { it.config.enabled }
    // Opens the full shelf with the group key, the tab title and the tab key, in the order
    // onShelfSelected expects.
    val onTitleClick: (() -> Unit)? = openable?.let { item ->
        { onShelfOpen(current.group.key, item.title, item.key) }
    }

    renderSectionHeader(
        title = shelf.title,
        onClick = onTitleClick,
        action = if (groups.size < 2) {
            // With fewer than two groups there is nothing to switch between, so the selector slot
            // is left empty.
            null
        } else {
            {
                // Reports the picked group's key. The caller's closure adds the shelf key before
                // it reaches onNetworkSelected.
                NetworkSelector(
                    networks = groups,
                    selected = current.group,
                    onSelect = { network -> onNetworkSelect(network.key) }
                )
            }
        },
        content = {
            renderShelfTabs(
                group = current.group,
                tab = current.tab?.key,
                listState = listState,
                onTab = onTabSelect,
                onClick = onAssetClick
            )
        }
    )
}

/**
 * Lays out a shelf as a title row above a rounded card that holds the content.
 */
@Composable
fun renderSectionHeader(
    title: String,
    onClick: (() -> Unit)?,
    action: (@Composable () -> Unit)?,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
    ) {
        // SectionTitle gets the nullable click handler and action as they are, so a null onClick
        // or action is left to it.
        SectionTitle(
            title = title,
            onClick = onClick,
            action = action
        )
        // Modifier order matters: the 16 dp outer padding sits outside the card background, and
        // the 8 dp padding after background is inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(AppTheme.colors.backgroundColors.card, AppShapes.large)
                .padding(8.dp)
        ) {
            // Content is drawn inside the card column, below the title.
            content()
        }
    }
}

/**
 * Shows the tab row for one network group and cross-fades its asset grid when the selected tab
 * changes.
 */
@Composable
fun renderShelfTabs(
    group: ShelfGroup,
    tab: MarketListKey?,
    listState: LazyListState,
    onTab: (MarketListKey) -> Unit,
    onClick: (MarketItem) -> Unit,
) {
    // All tabs of the current group. Their order sets the order of the tab row.
    val shelfItems = group.items
    // Tab ids are MarketListKey ordinals, which is what lets onSelect map an id back with
    // values()[id].
    val tabs = shelfItems.map { TabItem(it.key.ordinal, it.title) }.toImmutableList()
    // The assets of the selected tab. The list is empty when tab is null or not in this group.
    val extras = shelfItems.firstOrNull { it.key == tab }?.extras ?: emptyList()
    // Used as the AnimatedContent target. contentKey uses only the tab, so a network switch that
    // keeps the same tab key swaps items without a fade.
    val state = ShelfGroupState(group.key, tab, extras)

    // The row is shown only with more than one tab and a resolved tab, since selectedId needs a
    // non-null tab.
    if (shelfItems.size > 1 && tab != null) {
        ShelfTabRow(
            tabs = tabs,
            selectedId = tab.ordinal,
            onSelect = { id -> onTab(MarketListKey.values()[id]) }
        )
        // Gap between the tab row and the grid. It is drawn only together with the row.
        Spacer(modifier = Modifier.height(8.dp))
    }

    // onSizeChanged is not a suspend context, so scroll animations are launched in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    // Starts at 0, so the first measurement only records a height and never scrolls.
    val lastHeight = remember { mutableIntStateOf(0) }

    AnimatedContent(
        targetState = state,
        // Keeps the list position stable when the grid height changes between tabs.
        modifier = Modifier.onSizeChanged { size ->
            val previous = lastHeight.intValue
            // The new height is stored before the comparison, so each change is measured against
            // the previous layout.
            lastHeight.intValue = size.height
            // Only growth scrolls. Shrinking changes the height without moving the list.
            if (previous != 0 && size.height > previous) {
                // Scrolls by the growth in pixels. For example, going from 400 to 560 scrolls the
                // outer list by 160.
                scope.launch { listState.animateScrollBy((size.height - previous).toFloat()) }
            }
        },
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        contentAlignment = Alignment.TopStart,
        label = "shelfAssetsTransition",
        contentKey = { it.tab }
    ) { target ->
        renderAssetGrid(
            items = target.extras,
            onClick = onClick
        )
    }
}

/**
 * Lays items out four per row with equal-width cells. An empty list draws an empty column.
 */
@Composable
fun renderAssetGrid(
    items: List<MarketItem>,
    onClick: (MarketItem) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // chunked(4) splits the list into full rows and a shorter last row. For example, 6 items
        // give rows of 4 and 2.
        items.chunked(4).forEach { row ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp)
            ) {
                // Each cell gets weight 1f, so the cells in a row share its width equally.
                row.forEach { item ->
                    Box(modifier = Modifier.weight(1f)) {
                        renderAssetItem(
                            asset = item,
                            onClick = { onClick(item) }
                        )
                    }
                }
                // Pads the last row so every cell keeps a quarter of the width.
                repeat(4 - row.size) {
                    // With 2 items in the last row, two weighted spacers fill the rest, so both
                    // items stay at a quarter width as in full rows.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Draws one asset as an icon with an optional network badge, its symbol with an optional trusted
 * badge, and a colored price change.
 */
@Composable
fun renderAssetItem(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(vertical = 8.dp),
    asset: MarketItem,
    onClick: (() -> Unit)?,
) {
    val details = asset.asset
    // Parsing is remembered per assetId, so it reruns only when the asset changes. A null result
    // means no network badge.
    val icon = remember(details.assetId) { AssetParser.parse(details.assetId) }
    // The network icon URL is resolved only when parsing gave a value.
    val networkIconUrl = icon?.let { rememberNetworkIconUrl(it) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AppShapes.medium)
            .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
            .padding(padding),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The network badge sits at the bottom end of the asset icon and is omitted when there is
        // no URL.
        BadgedIcon(
            alignment = BadgeAlignment.EndBottom,
            badge = if (networkIconUrl != null) {
                { NetworkIcon(url = networkIconUrl) }
            } else {
                // No badge slot when no network icon URL was resolved.
                null
            },
            content = { AssetIcon(asset = asset) }
        )
        // Gap between the icon and the symbol row.
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight with fill = false lets a long symbol shrink and ellipsize so the trusted
            // badge stays visible, while a short symbol is not stretched.
            Text(
                text = details.symbol,
                modifier = Modifier.weight(1f, fill = false),
                color = AppTheme.colors.textColors.primary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium
            )
            // Only AssetType.trusted gets the badge. The sample items built by createAssetItem are
            // whitelist and show none.
            if (details.type == AssetType.trusted) {
                TrustedBadge(size = 12.dp)
            }
        }
        // Thin gap between the symbol row and the price change.
        Spacer(modifier = Modifier.height(1.dp))
        // The formatted label is computed once and used for both the text and its color, so they
        // always agree.
        val change = formatPriceChange(asset.metrics.priceLabel)
        Text(
            text = change,
            color = priceChangeColor(change),
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

/**
 * Horizontal favorites strip with an edit mode. In edit mode, cards marked for removal collapse
 * locally, and the whole set is sent to onToggle in one call when edit mode is left.
 */
@Composable
fun renderFavoritesSection(
    items: List<MarketItem>,
    onSelect: (MarketItem) -> Unit,
    onToggle: (Collection<MarketItem>) -> Unit
) {
    // True while in edit mode.
    val state = remember { mutableStateOf(false) }
    // Cards marked for removal but not yet committed.
    val removed = remember { mutableStateOf(emptySet<MarketItem>()) }

    // A new favorites list, for example after a commit, clears the pending set. An empty list also
    // leaves edit mode.
    LaunchedEffect(items) {
        removed.value = emptySet()
        if (items.isEmpty()) {
            state.value = false
        }
    }

    // Offscreen compositing makes alpha changes on the fading cards blend as one layer with the
    // rest of the strip.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .padding(bottom = 16.dp)
    ) {
        // Header row with the title on the left and the edit toggle on the right.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.wallets_label),
                color = AppTheme.colors.textColors.primary,
                maxLines = 1,
                style = MaterialTheme.typography.headlineSmall
            )
            // Remembered so the ripple keeps its interaction state across recompositions.
            val interactionSource = remember { MutableInteractionSource() }
            // The toggle area is at least 48 dp wide and fills the row height, giving it a
            // full-size touch target even when only the icon shows.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .widthIn(min = 48.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = ripple(),
                        onClick = {
                            // Leaving edit mode commits the cards marked for removal.
                            if (state.value && removed.value.isNotEmpty()) {
                                // Sends the whole pending set in one call. Leaving edit mode with
                                // nothing marked skips the call and only flips the state.
                                onToggle(removed.value)
                            }
                            state.value = !state.value
                        }
                    ),
                contentAlignment = Alignment.CenterEnd
            ) {
                // In edit mode the toggle shows the remove label. Otherwise it shows an icon.
                if (state.value) {
                    Text(
                        text = stringResource(id = R.string.action_remove),
                        color = AppTheme.colors.textColors.accent,
                        style = MaterialTheme.typography.bodyLarge
                    )
                } else {
                    // Icon shown outside edit mode.
                    AppIcon(
                        painter = painterResource(2131231134),
                        modifier = Modifier.padding(end = 8.dp),
                        tint = AppTheme.colors.iconColors.secondary
                    )
                }
            }
        }
        // Cards are spaced 8 dp apart, with 16 dp padding at both ends of the row.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // No item keys are given, so slots follow list positions. renderFavoriteCard keys its
            // own state on assetId so a reused slot does not inherit another card's collapsed
            // state.
            items(items) { item ->
                renderFavoriteCard(
                    item = item,
                    isFavorite = state.value,
                    onToggle = { onSelect(item) },
                    onRemove = { removed.value = removed.value + item }
                )
            }
        }
    }
}

/**
 * One favorite card. Tapping its badge in edit mode marks it removed, then its width and alpha
 * animate to zero while it reports the removal.
 */
@Composable
fun renderFavoriteCard(
    item: MarketItem,
    isFavorite: Boolean,
    onToggle: () -> Unit,
    onRemove: () -> Unit
) {
    // True once the card is marked for removal. Keyed on assetId, so it resets when the slot shows
    // a different asset.
    val state = remember(item.asset.assetId) { mutableStateOf(false) }
    // Width animates from 100 dp to 0 over 300 ms once the card is marked.
    val widthSizeState = animateDpAsState(
        targetValue = if (state.value) 0.dp else 100.dp,
        animationSpec = tween(300),
        label = "favoriteCardWidth"
    )
    // Fades from 1 to 0 over the same 300 ms, in step with the width.
    val alphaState = animateFloatAsState(
        targetValue = if (state.value) 0f else 1f,
        animationSpec = tween(300),
        label = "favoriteCardAlpha"
    )

    // Reports the removal once, when the flag turns true. Recomposition alone does not repeat it,
    // because the effect restarts only when the flag changes.
    LaunchedEffect(state.value) {
        if (state.value) {
            onRemove()
        }
    }

    // The outer box carries the animated width and alpha. The inner box below keeps the card's own
    // width at 100 dp.
    Box(
        modifier = Modifier
            .width(widthSizeState.value)
            .graphicsLayer { alpha = alphaState.value }
    ) {
        // Fixed 100 dp card width.
        Box(modifier = Modifier.width(100.dp)) {
            // Rounded card background behind the asset item.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(AppShapes.medium)
                    .background(AppTheme.colors.backgroundColors.card)
            ) {
                // In edit mode the card gets no click handler, so taps only reach the remove
                // badge. Otherwise a tap goes to onToggle.
                renderAssetItem(
                    padding = remember { PaddingValues(horizontal = 8.dp, vertical = 16.dp) },
                    asset = item,
                    onClick = if (isFavorite) null else onToggle,
                )
            }
            // The remove badge shows only in edit mode and disappears as soon as the card is
            // marked.
            if (isFavorite && !state.value) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .offset(x = 4.dp, y = (-4).dp)
                        .size(24.dp)
                        .clip(CircleShape)
                        .background(AppTheme.colors.backgroundColors.badge)
                        .clickable { state.value = true },
                    contentAlignment = Alignment.Center
                ) {
                    // Icon drawn inside the circular remove badge.
                    AppIcon(
                        painter = painterResource(2131231109),
                        tint = AppTheme.colors.iconColors.secondary
                    )
                }
            }
        }
    }
}

/**
 * A cubic Bézier easing with control points (0.33, 0) and (0.2, 1).
 */
val highlightColor: CubicBezierEasing = CubicBezierEasing(0.33f, 0f, 0.2f, 1f)

/**
 * Builds a whitelist MarketItem whose assetId is the symbol prefixed with "ton::default::". For
 * example, "SHREK" gives "ton::default::SHREK", and price becomes the raw price label.
 */
fun createAssetItem(symbol: String, price: String): MarketItem =
    MarketItem(
        asset = AssetRefSummary(
            type = AssetType.whitelist,
            assetId = "ton::default::$symbol",
            symbol = symbol,
            displayName = symbol,
        ),
        metrics = MarketMetricsSummary(
            priceLabel = price
        )
    )

/**
 * Sample shelves. The first section has two groups, so it shows a network selector. Its TON group
 * has two tabs, so it shows a tab row. The Ethereum group and the second section have one tab
 * each, so they show no tab row.
 */
private val sampleShelves: List<ShelfSection> = listOf(
    ShelfSection(
        key = "top_movers",
        title = "Top Movers",
        groups = listOf(
            ShelfGroup(
                key = "TON",
                items = listOf(
                    ShelfItem(
                        key = MarketListKey.top_gainers,
                        title = "Top Gainers",
                        config = ShelfFlag(enabled = true),
                        extras = listOf(
                            createAssetItem("SHREK", "18.43"),
                            createAssetItem("WZP", "-1.40")
                        )
                    ),
                    ShelfItem(
                        key = MarketListKey.top_losers,
                        title = "Top Losers",
                        config = ShelfFlag(enabled = true),
                        extras = listOf(
                            createAssetItem("B3", "+22.10"),
                            createAssetItem("VES", "+12.50")
                        )
                    )
                )
            ),
            ShelfGroup(
                key = "Ethereum",
                items = listOf(
                    ShelfItem(
                        key = MarketListKey.top_gainers,
                        title = "Top Gainers",
                        config = ShelfFlag(enabled = false),
                        extras = listOf(
                            createAssetItem("ETH", "+5.20"),
                            createAssetItem("UNI", "+3.10")
                        )
                    )
                )
            )
        )
    ),
    ShelfSection(
        key = "most_traded",
        title = "Most Traded",
        groups = listOf(
            ShelfGroup(
                key = "TON",
                items = listOf(
                    ShelfItem(
                        key = MarketListKey.most_traded,
                        title = "Most Traded",
                        config = ShelfFlag(enabled = true),
                        extras = listOf(
                            createAssetItem("TRUMPUS", "-4.50"),
                            createAssetItem("NOOTYA", "-2.30")
                        )
                    )
                )
            )
        )
    )
)

/**
 * Four sample favorites, all whitelist items built by createAssetItem, so none shows a trusted
 * badge.
 */
private val sampleFavorites: List<MarketItem> = listOf(
    createAssetItem("SHIB", "+1.91"),
    createAssetItem("USDC", "-0.01"),
    createAssetItem("USDT", "+1.91"),
    createAssetItem("DAI", "+1.91")
)
