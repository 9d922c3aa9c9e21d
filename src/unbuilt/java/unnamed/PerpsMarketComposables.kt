/*
 * Builds a screen that lists paged market cards under a header, with a tab selector laid over the
 * bottom of the list. PerpsMarketsScreen collects the view model's paging flow and state flows and
 * passes plain values and callbacks to ScreenContent, which stays stateless. ScreenContent stacks
 * MarketHeader and BottomSheet in a Column and draws ModeSelector above them in the same Box.
 * BottomSheet pads its list by the same 64.dp plus bottom inset that ModeSelector occupies, so the
 * last rows can scroll clear of the overlay. Each card row shows an avatar, the symbol with an
 * optional leverage tag, the volume or name, and the price with a sign-coloured change.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import java.math.BigDecimal
import unnamed.ListCellPosition as TextStyleDefaults

import com.peldevex.tonkeeper.R
private val coinList: List<CoinInfo> = listOf(
    CoinInfo(1, "BTC", "Bitcoin", null, 40, BigDecimal("66141.70"), BigDecimal("4.37"), BigDecimal("2360000000"), BigDecimal("1700000000"), BigDecimal("0.0000032385"), 2, 6),
    CoinInfo(2, "ETH", "Ethereum", null, 25, BigDecimal("3512.88"), BigDecimal("-1.07"), BigDecimal("311900000"), BigDecimal("420000000"), BigDecimal("-0.0000125"), 2, 4),
)

/**
 * Wraps MarketDetails in a clickable BodyCard and reports through onSelect whether the card for
 * this market is currently composed.
 */
@Composable
fun PerpsMarketCard(
    coin: CoinInfo,
    onClick: () -> Unit,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    style: TextStyleDefaults,
    quote: String = "USD",
) {
    // Reports while the card is part of the composition.
    DisposableEffect(coin.marketIndex) {
        // When marketIndex changes, the old effect is disposed first, so onSelect(false) runs
        // before onSelect(true) for the new market. Callers see a brief false between the two.
        onSelect(true)
        onDispose { onSelect(false) }
    }

    // The tag is built from the symbol, so a BTC market gets "perps_market_BTC". Where an ancestor
    // sets testTagsAsResourceId, as ScreenContent does, tests can find the tag as a resource id.
    BodyCard(
        modifier = Modifier.testTag("perps_market_" + coin.symbol),
        onClick = onClick,
        style = style,
    ) {
        MarketDetails(
            coin = coin,
            quote = quote,
        )
    }
}

/**
 * Lays out one row in three parts: the avatar, a middle column given weight(1f), and a
 * right-aligned price column. The weight makes the middle column take only the width left after
 * the fixed avatar and the price column's natural width, so long volume or name text is the part
 * that ellipsizes.
 */
@Composable
fun MarketDetails(
    coin: CoinInfo,
    quote: String,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The symbol is the fallback label and iconUrl the image source, so a null URL shows only
        // the symbol's first letter in a circle.
        LabeledValue(
            label = coin.symbol,
            value = coin.iconUrl,
        )

        Spacer(Modifier.size(16.dp))

        Column(modifier = Modifier.weight(1f)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(6.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = coin.symbol,
                    color = AppTheme.colors.textColors.primary,
                    maxLines = 1,
                    style = AppTheme.typography.label2,
                )
                // The leverage tag appears only for a positive maxLeverage, so zero hides it.
                if (coin.maxLeverage > 0) {
                    // The resource is looked up by raw integer id, with the leverage value passed
                    // as its format argument.
                    Tag(stringResource(2131952984, coin.maxLeverage))
                }
            }

            // A zero or negative volume is treated like a missing one. The name shows instead, and
            // if the name is also null the second line is omitted.
            val volume = coin.volume?.takeIf { it.signum() > 0 }
            if (volume != null) {
                // The volume is formatted compactly in the quote currency and then inserted into a
                // formatted string resource.
                Text(
                    text = stringResource(2131953200, formatCompactAmount(quote, volume)),
                    color = AppTheme.colors.textColors.secondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme.typography.body3,
                )
            } else {
                coin.name?.let { name ->
                    Text(
                        text = name,
                        color = AppTheme.colors.textColors.secondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme.typography.body3,
                    )
                }
            }
        }

        Spacer(Modifier.size(12.dp))

        Column(horizontalAlignment = Alignment.End) {
            val price = coin.price
            // A missing price shows a dash rather than a formatted zero.
            Text(
                text = if (price != null) formatPrice(quote, price) else "—",
                color = AppTheme.colors.textColors.primary,
                maxLines = 1,
                style = AppTheme.typography.label2,
            )
            val change = coin.change
            // signColor receives the nullable change directly, so a null change gets the secondary
            // text colour to go with its dash.
            Text(
                text = if (change != null) formatPercentChange(change) else "—",
                color = signColor(change),
                maxLines = 1,
                style = AppTheme.typography.body3,
            )
        }
    }
}

/**
 * Draws a circle of labelSize dp that shows a remote image when a URL is given, or the label's
 * first letter otherwise. The same size feeds the outer box, the fallback circle and the image.
 */
@Composable
fun LabeledValue(
    label: String,
    value: String?,
    modifier: Modifier = Modifier,
    labelSize: Float = 44f,
) {
    if (value != null) {
        // The flag is keyed on the URL, so a new URL resets it to false. The letter fallback then
        // shows again until that image reports success.
        var isValueLoaded by remember(value) { mutableStateOf(false) }

        Box(modifier = Modifier.size(labelSize.dp)) {
            // After a successful load, a plain placeholder circle replaces the letter. Transparent
            // pixels in the image then show no stray letter underneath.
            if (isValueLoaded) {
                Box(
                    Modifier
                        .size(labelSize.dp)
                        .background(AppTheme.colors.backgroundColors.placeholder, CircleShape)
                )
            } else {
                UppercaseLabel(
                    text = label,
                    size = labelSize,
                )
            }

            // The image is declared last in the Box, so it draws above the fallback. While it
            // loads or if it fails, the layer below stays visible.
            RemoteImage(
                url = value,
                modifier = Modifier
                    .size(labelSize.dp)
                    .clip(CircleShape),
                size = labelSize,
                onSuccess = { isValueLoaded = true },
            )
        }
    } else {
        UppercaseLabel(
            text = label,
            modifier = Modifier,
            size = labelSize,
        )
    }
}

@Composable
fun ModeSelector(
    mode: MarketTab,
    onChange: (MarketTab) -> Unit,
    modifier: Modifier,
) {
    // union takes the larger of the navigation-bar and keyboard insets at each edge. With the
    // keyboard open, the band rises above it instead of above the bars alone.
    val bottomInset = WindowInsets.navigationBars
        .union(WindowInsets.ime)
        .asPaddingValues()
        .calculateBottomPadding()

    // Height is 64.dp plus the inset, and the same inset is then padded off the bottom. The tabs
    // are centred in the 64.dp above the system area.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(64.dp + bottomInset)
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, AppTheme.colors.backgroundColors.primary)
                )
            )
            .padding(bottom = bottomInset),
        contentAlignment = Alignment.Center,
    ) {
        // The tabs use the tertiary tier and centred alignment here. SegmentedTabs defaults to the
        // secondary tier with start alignment.
        SegmentedTabs(
            mode = mode,
            onChange = onChange,
            tier = Tier.Tertiary,
            alignment = TabAlignment.Center,
        )
    }
}

/**
 * Holds no state of its own. Every value and callback comes from the caller, which lets the layout
 * be composed with fixed data.
 */
@Composable
fun ScreenContent(
    cards: LazyPagingItems<CoinInfo>,
    activity: MarketCategory,
    mode: MarketTab,
    filters: Map<String, Any>,
    onActivityChange: (MarketCategory) -> Unit,
    onCoinClick: (Int) -> Unit,
    onModeChange: (MarketTab) -> Unit,
    onAction: (Int, Int) -> Unit,
    onFilter: (String, Boolean) -> Unit,
    onRefresh: () -> Unit,
) {
    // Insets are applied at both the top and bottom edges of the screen container.
    AppScreen(
        modifier = Modifier
            .fillMaxSize()
            .semantics { testTagsAsResourceId = true }
            .screenInsets(ScreenEdge.Top)
            .screenInsets(ScreenEdge.Bottom),
        title = stringResource(2131952970),
        onBack = onRefresh,
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize()) {
                MarketHeader(
                    activity = activity,
                    onActivityChange = onActivityChange,
                    onCoinClick = onCoinClick,
                )

                // The current category is passed on as hle together with the paging items and
                // filters, and marketItems uses them to build the list.
                BottomSheet(
                    hle = activity,
                    cards = cards,
                    filters = filters,
                    onAction = onAction,
                    onFilter = onFilter,
                )
            }

            // This is declared after the Column in the same Box, so it overlays the bottom of the
            // list rather than taking layout space.
            ModeSelector(
                mode = mode,
                onChange = onModeChange,
                modifier = Modifier.align(Alignment.BottomCenter),
            )
        }
    }
}

/**
 * Subscribes to the view model's flows. Each emission of activity, mode or filters recomposes
 * ScreenContent with the new value, and paging updates flow through the LazyPagingItems.
 */
@Composable
fun PerpsMarketsScreen(
    viewModel: PerpsMarketsViewModel,
    onAction: (Int, Int) -> Unit,
    onRefresh: () -> Unit,
) {
    val cards = viewModel.markets.collectAsLazyPagingItems()
    val activity by viewModel.activity.collectAsState()
    val mode by viewModel.mode.collectAsState()
    val filters by viewModel.filters.collectAsState()

    // Each event delivered by ObserveEvents is handed straight back to the view model's
    // handleEvent.
    ObserveEvents(viewModel) { viewModel.handleEvent(it) }

    // User actions are sent to view model methods, except onAction and onRefresh, which go to the
    // caller.
    ScreenContent(
        cards = cards,
        activity = activity,
        mode = mode,
        filters = filters,
        onActivityChange = { viewModel.selectActivity(it) },
        onCoinClick = { viewModel.openCoin(it) },
        onModeChange = { viewModel.selectMode(it) },
        onAction = onAction,
        onFilter = { key, enabled -> viewModel.toggleFilter(key, enabled) },
        onRefresh = onRefresh,
    )
}

@Composable
fun Heading(
    text: String,
) {
    // Leading and trailing whitespace is removed before display.
    val message = text.trim()
    // The trimmed text is placed in ContentBox, so it is centred and can scroll when it is too
    // long.
    ContentBox {
        Text(text = message)
    }
}

/**
 * Only ErrorDetail.Unavailable yields a string. Every other detail returns null, which lets
 * callers omit the line.
 */
@Composable
fun statusText(
    detail: ErrorDetail,
): String? =
    if (detail == ErrorDetail.Unavailable) stringResource(R.string.unavailable) else null

@Composable
fun BottomSheet(
    hle: MarketCategory,
    cards: LazyPagingItems<CoinInfo>,
    filters: Map<String, Any>,
    onAction: (Int, Int) -> Unit,
    onFilter: (String, Boolean) -> Unit,
) {
    val bottomInset = WindowInsets.navigationBars
        .union(WindowInsets.ime)
        .asPaddingValues()
        .calculateBottomPadding()

    // The bottom padding equals ModeSelector's full height. With a 48.dp inset both come to
    // 112.dp, so the final card can scroll fully above the overlaid tabs.
    LazyColumn(
        contentPadding = PaddingValues(bottom = bottomInset + 64.dp),
    ) {
        marketItems(cards, hle, filters, onAction, onFilter)
    }
}

/**
 * Fills the available space, makes its content vertically scrollable, and centres it on both axes,
 * so short content sits mid-screen.
 */
@Composable
fun ContentBox(
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        content()
    }
}

@Composable
fun StatefulScreen(
    state: ErrorDetail,
    onRetry: () -> Unit,
) {
    // The error content and its retry callback are shown inside the same centred, scrollable
    // container that Heading uses.
    ContentBox {
        ErrorContent(state, onRetry)
    }
}

@Composable
fun Preview() {
    // One shimmer state is remembered once and passed to all eight placeholder cards.
    val shimmer = rememberShimmerState()
    PlaceholderList(
        count = 8,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        MarketCardPlaceholder(shimmer)
    }
}

// ─ Shared sub-components ────────────────────────────────────────────────────

@Composable
fun UppercaseLabel(
    text: String,
    modifier: Modifier = Modifier,
    size: Float,
) {
    // Shows the first character of the text uppercased on a placeholder-coloured circle, so "btc"
    // becomes "B". Empty text gives an empty circle, because take(1) returns an empty string.
    Box(
        modifier = modifier
            .size(size.dp)
            .background(AppTheme.colors.backgroundColors.placeholder, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text.take(1).uppercase(),
            color = AppTheme.colors.textColors.secondary,
            style = AppTheme.typography.label1,
        )
    }
}

@Composable
fun DirectionLabel(side: ValueWidth) {
    // Only ValueWidth.LONG gets the positive-coloured tag. Every other value falls to the
    // negative-coloured one.
    if (side == ValueWidth.LONG) {
        Tag(
            stringResource(2131953017),
            color = TagColor(AppTheme.colors.statusColors.positive),
        )
    } else {
        Tag(
            stringResource(2131953183),
            color = TagColor(AppTheme.colors.statusColors.negative),
        )
    }
}

@Composable
fun SegmentedTabs(
    mode: MarketTab,
    onChange: (MarketTab) -> Unit,
    modifier: Modifier = Modifier,
    tier: Tier? = Tier.Secondary,
    alignment: TabAlignment? = TabAlignment.Start,
) {
    // The selected index is mode.ordinal, and a tap maps back with MarketTab.entries[index]. The
    // label order must therefore match the declaration order of MarketTab's first three entries.
    val labels = listOf(
        stringResource(2131953198),
        stringResource(2131953097),
        stringResource(2131953033),
    )
    SegmentedControl(
        items = labels,
        selectedIndex = mode.ordinal,
        onSelect = { index -> onChange(MarketTab.entries[index]) },
        modifier = Modifier,
        tier = tier,
        alignment = alignment,
        offset = DpOffset(0.dp, 4.dp),
    )
}

/**
 * Picks a colour from the sign. For example, 4.37 has signum 1 and gets the positive colour, and
 * -1.07 gets the negative colour. Zero, and null through the safe call, both fall to the secondary
 * text colour.
 */
@Composable
fun signColor(value: BigDecimal?): Color =
    when (value?.signum()) {
        1 -> AppTheme.colors.statusColors.positive
        -1 -> AppTheme.colors.statusColors.negative
        else -> AppTheme.colors.textColors.secondary
    }
