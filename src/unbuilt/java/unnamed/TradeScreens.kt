/*
 * Holds Compose UI for an activity and perps screen, a chain selector and a bottom tab footer,
 * plus plain helpers: a character tree builder, RecyclerView scrollbar metrics, an id normalizer
 * and a retry-on-401 wrapper. PerpsScreen gets its view model from Koin and collects that view
 * model's flows as state. It derives mutually exclusive list flags from the paging load state and
 * passes them to PerpsContent. A dialog and two bottom sheets are drawn over the screen while
 * their state holds a value. buildCharTree starts the recursion in addCharTreeLevel, and the three
 * scroll functions share one guard that returns 0 when nothing is laid out.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.peldevex.blockchain.model.legacy.WalletEntity
import java.math.BigDecimal
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

import com.peldevex.tonkeeper.R
/**
 * Renders the paging items through activityItems; scroll state and padding come from the caller
 * instead of being remembered here, so the caller owns scroll position.
 */
@Composable
fun ShowStatusSheet(
    items: LazyPagingItems<Any>,
    tokenMap: Map<Any?, Any?>,
    contentPadding: PaddingValues,
    listState: LazyListState,
    marketMap: Map<Any?, Any?>,
    onDismiss: (Any?) -> Unit,
    onSelect: (Any?) -> Unit,
    onAction: (Any?) -> Unit,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier, state = listState, contentPadding = contentPadding) {
        activityItems(items, tokenMap, onDismiss, onSelect, marketMap, onAction)
    }
}

@Composable
fun ShowEmptyState(contentPadding: PaddingValues, listState: LazyListState, modifier: Modifier) {
    // Scrolling is turned off, so placeholder rows stay fixed while real content loads.
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = contentPadding,
        userScrollEnabled = false,
    ) {
        activityPlaceholderItems()
    }
}

@Composable
fun ShowSelectableList(
    list: ArrayList<Any?>,
    selectedIndex: Int,
    onSelect: (Any?) -> Unit,
    modifier: Modifier,
) {
    // The navigation bar inset is used twice: added to the 64dp height and applied as bottom
    // padding, so the tabs sit centred in 64dp just above the bar. The gradient runs from
    // transparent at the top to the theme's primary background at the bottom.
    val navigationBars = WindowInsets.navigationBars.asPaddingValues()
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(navigationBars.calculateBottomPadding() + 64.dp)
            .background(
                Brush.verticalGradient(
                    listOf(Color.Transparent, Color(ThemeDefaults.defaultStyle.current.backgroundColors.primary))
                )
            )
            .padding(bottom = navigationBars.calculateBottomPadding()),
        contentAlignment = Alignment.Center,
    ) {
        SegmentedTabs(list, selectedIndex, onSelect)
    }
}

@Composable
fun WalletSelector(selected: Chain?, onSelect: (Chain?) -> Unit) {
    val context = LocalContext.current
    val title = stringResource(R.string.all_networks)

    // Keeps only chains for which QueryMapper.find returns a value; with no keys this is computed
    // once for as long as the composable stays in composition.
    val list = remember {
        Chain.all().filter { QueryMapper.find(it) != null }
    }

    // The first entry is the "all networks" option with id -1, and each chain gets its index in
    // list as id. So for list [A, B] the items are (-1, all), (0, A), (1, B).
    val list1 = remember(title, list) {
        (listOf(EmptyTask(-1, title, null)) +
            list.mapIndexed { index, item ->
                EmptyTask(index, item.config.name, NetworkNames.display(item.config, context))
            }).toImmutableList()
    }

    // The index is taken from list, not list1, and a null or unknown chain gives -1, the id of the
    // "all networks" entry.
    val index = if (selected != null) list.indexOf(selected).takeIf { it >= 0 } ?: -1 else -1

    ChainSelectorContent(
        items = list1,
        initialSelectedIndex = index,
        onItemSelected = { position: Int -> onSelect(list.getOrNull(position)) },
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PerpsScreen(
    title: String?,
    onBack: () -> Unit,
    mode: PerpsMode,
    option: Boolean,
    onPrimaryAction: () -> Unit,
    onItemAction: (Any?) -> Unit,
) {
    val viewModel = koinViewModel<PerpsViewModel>(parameters = { parametersOf(title, mode, option) })
    // onScreenDisposed runs when this composable leaves composition or when the view model
    // instance changes.
    DisposableEffect(viewModel, null) {
        onDispose { viewModel.onScreenDisposed() }
    }

    val isPerps = mode == PerpsMode.Perps
    // Tabs appear only outside Perps mode, and only when the title does not parse as a market id.
    val showTabs = !isPerps && MarketIds.parse(title) == null
    val isRoot = !isPerps && title == null

    val items = viewModel.activityPagingFlow.collectAsLazyPagingItems()
    val screenState = viewModel.screenState.collectAsState()
    val headerState = viewModel.headerState.collectAsState()
    val selectedChain = viewModel.selectedChain.collectAsState()
    val tokenMap = viewModel.tokenMap.collectAsState()
    val depositRecords = viewModel.depositRecords.collectAsState()
    val marketsById = viewModel.marketsById.collectAsState()
    val account = viewModel.account.collectAsState(initial = null)
    val isRefreshing = viewModel.isRefreshing.collectAsState()
    val filterEnabled = viewModel.filterEnabled.collectAsState()
    val depositSheet = viewModel.depositSheet.collectAsState()
    val activitySheet = viewModel.activitySheet.collectAsState()

    val actionState = koinViewModel<ActionStateHolder>()
    val labels = actionState.labels.collectAsState()
    val context = LocalContext.current
    val onAccountClick: (AccountRef) -> Unit = { ref -> actionState.open(context, account.value, ref) }

    val showInfo = rememberSaveable { mutableStateOf(false) }
    val listState = rememberLazyListState()

    val loadState = items.loadState
    // Counts as loading while a refresh runs, or while an append runs before any item has arrived.
    val isLoading = loadState.refresh is LoadState.Loading ||
        (loadState.append is LoadState.Loading && items.itemCount == 0)
    val isEmpty = !isRefreshing.value && !isLoading && items.itemCount == 0
    // With no items and nothing loading, isEmpty holds unless isRefreshing is true. In that case a
    // refresh or append Error gives isError, and otherwise isPending holds, so at most one flag is
    // set.
    val isError = !isLoading && !isEmpty && items.itemCount == 0 &&
        (loadState.refresh is LoadState.Error || loadState.append is LoadState.Error)
    val isPending = !isLoading && !isEmpty && !isError && items.itemCount == 0

    val pullState = rememberPullToRefreshState()
    val isPullRefreshing = remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Jumps back to the top when the chain, filter or filter toggle changes, but only if the list
    // already has items.
    LaunchedEffect(selectedChain.value, screenState.value.filter, filterEnabled.value) {
        if (items.itemCount > 0) {
            listState.scrollToItem(0)
        }
    }

    // Clears the pull-to-refresh indicator as soon as the refresh load state stops being Loading.
    LaunchedEffect(items.loadState.refresh) {
        if (items.loadState.refresh !is LoadState.Loading) {
            isPullRefreshing.value = false
        }
    }

    // Each emission from refreshRequests reloads the paging data, for as long as this screen is
    // composed.
    LaunchedEffect(Unit) {
        viewModel.refreshRequests.collect { items.refresh() }
    }

    LaunchedEffect(lifecycleOwner) {
        viewModel.observeLifecycle(lifecycleOwner, items, listState)
    }

    val navigationBars = WindowInsets.navigationBars.asPaddingValues()
    // Adds 80dp more bottom padding only when tabs are shown, so the last rows can scroll out from
    // under them.
    val extraPadding = if (showTabs) 80.dp else 0.dp
    val contentPadding = PaddingValues(bottom = navigationBars.calculateBottomPadding() + extraPadding)

    PerpsScaffold(
        modifier = Modifier
            .background(Color(pageBackgroundColor()))
            .windowInsetsPadding(ScreenInsets.top),
        topBar = {
            PerpsTopBar(isPerps, onBack, isRoot, showInfo)
        },
        content = {
            PerpsContent(
                isRoot,
                viewModel,
                isLoading,
                items,
                pullState,
                selectedChain,
                isPullRefreshing,
                contentPadding,
                listState,
                isEmpty,
                isError,
                isPending,
                isPerps,
                title,
                onPrimaryAction,
                onItemAction,
                onAccountClick,
                showTabs,
                screenState,
                filterEnabled,
                tokenMap,
                labels,
                headerState,
            )
        },
    )

    // The dialog's action toggles the filter through the view model; dismissing it only hides the
    // dialog.
    if (showInfo.value) {
        InfoDialog(
            InfoDialogData(
                stringResource(2131952125),
                stringResource(2131952126),
                filterEnabled.value,
            ) { viewModel.toggleFilter() },
            onDismiss = { showInfo.value = false },
        )
    }

    val deposit = depositSheet.value
    if (deposit != null) {
        DepositSheet(deposit, viewModel::closeDeposit)
    }

    val sheet = activitySheet.value
    if (sheet != null) {
        val activity = sheet.activity
        val expanded = sheet.expanded
        val currentAccount = account.value
        val tokens = tokenMap.value
        val tokenAddress = activity.tokenAddress
        val token = if (tokenAddress != null) tokens[tokenAddress] else null
        val accountRef = activity.account
        val market = activity.position?.marketId?.let { marketsById.value[it] }
        val records = depositRecords.value
        // Recomputed only when the activity or the deposit records change; any activity that is
        // not a deposit gets null.
        val depositDetails = remember(activity, records) {
            if (activity.kind == ActivityKind.Deposit) {
                // A hash that normalizeHash turns into null is skipped, and the first record
                // sharing any normalized hash wins.
                val hashes = HashSet<String>()
                for (hash in activity.hashes) {
                    val normalized = normalizeHash(hash)
                    if (normalized != null) {
                        hashes.add(normalized)
                    }
                }
                val linked = records.firstOrNull { record -> record.hashes.any { it in hashes } }
                if (linked != null) {
                    linked.details
                } else {
                    // The raw amount is read as a base-10 integer in smallest units and scaled by
                    // the currency's decimals: "1500000" with 6 decimals gives 1.5. An unparsable
                    // amount or a missing currency means no fallback match.
                    val amount = activity.rawAmount?.toBigIntegerOrNull(10)?.let { units ->
                        activity.currency?.let { BigDecimal(units, it.decimals) }
                    }
                    if (amount != null) {
                        val time = activity.date.toInstant().toEpochMilli()
                        // Match by amount within the tolerance, from 5 minutes before to 1 hour after the record
                        records.filter { record ->
                            val recordAmount = record.amount
                            // Only confirmed records with an amount qualify, and the allowed
                            // amount difference scales with the record's own amount. Among those
                            // that qualify, the record nearest in time wins: with candidates
                            // 120000 ms before and 60000 ms after the activity, the second one is
                            // chosen.
                            record.isConfirmed &&
                                recordAmount != null &&
                                recordAmount.subtract(amount).abs() <= recordAmount.multiply(DepositMatching.TOLERANCE) &&
                                time >= record.timestamp - 300000L &&
                                time <= record.timestamp + 3600000L
                        }.minByOrNull { Math.abs(time - it.timestamp) }?.details
                    } else {
                        null
                    }
                }
            } else {
                null
            }
        }
        // Without an account reference the sheet gets no label and no open action.
        val accountLabel = if (accountRef != null) labels.value[accountRef.address] else null
        val onAccountOpen: (() -> Unit)? = if (accountRef != null) {
            { onAccountClick(accountRef) }
        } else {
            null
        }
        ActivityDetailsSheet(
            activity,
            currentAccount,
            expanded,
            token,
            market,
            depositDetails,
            accountLabel,
            onAccountOpen,
            viewModel::closeActivity,
        )
    }
}

fun <T> buildCharTree(
    list: List<T>,
    length: (T) -> Int,
    charAt: (T, Int) -> Char,
): CharTree {
    val longest = requireNotNull(list.maxByOrNull(length)) { "Unable to build char tree from an empty list" }
    length(longest)

    require(list.none { length(it) == 0 }) { "There should be no empty entries" }

    val arrayList = ArrayList<CharNode>()
    addCharTreeLevel(arrayList, list, 0, length, charAt)
    arrayList.trimToSize()
    return CharTree(CharNode('\u0000', emptyList(), arrayList))
}

/**
 * Groups items by their character at depth, keeping first-seen order. Items longer than depth+1
 * are passed down into that group's children, and items exactly depth+1 long end at the group's
 * node. For ["ab","ac","b"] at depth 0: node 'a' has children 'b'(ab) and 'c'(ac), and node 'b'
 * holds "b". Duplicates end up in the same node's list.
 */
fun <T> addCharTreeLevel(
    nodes: ArrayList<CharNode>,
    items: List<T>,
    depth: Int,
    length: (T) -> Int,
    charAt: (T, Int) -> Char,
) {
    val groups = LinkedHashMap<Char, ArrayList<T>>()

    for (item in items) {
        val key = charAt(item, depth)
        groups.getOrPut(key) { ArrayList() }.add(item)
    }

    for ((key, value) in groups) {
        val nextDepth = depth + 1
        val childList = ArrayList<CharNode>()
        val leftList = ArrayList<T>()

        for (leftItem in value) {
            if (length(leftItem) > nextDepth) {
                leftList.add(leftItem)
            }
        }

        addCharTreeLevel(childList, leftList, nextDepth, length, charAt)
        // The lists are kept inside the nodes, so spare capacity is trimmed after they are filled.
        childList.trimToSize()
        val rightList = ArrayList<T>()

        for (rightItem in value) {
            if (length(rightItem) == nextDepth) {
                rightList.add(rightItem)
            }
        }

        nodes.add(CharNode(key, rightList, childList))
    }
}

/**
 * Returns the scrollbar thumb extent. Without smooth scrolling it is the inclusive count of
 * positions, so positions 3 and 7 give 5. With smooth scrolling it is the pixel span from the
 * start child's decorated start to the end child's decorated end, capped at the total space.
 */
fun countItemsBetween(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
): Int {
    return if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) 0
    else if (!smoothScrollbarEnabled) {
        Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1
    } else {
        Math.min(orientation.totalSpace, orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild))
    }
}

/**
 * rawOffset is the number of items before the visible range, or after it when the layout is
 * reversed: 20 items with positions 3 to 7 give 3, or 20-7-1=12 in reverse.
 */
fun computeScrollOffset(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
    reverseLayout: Boolean,
): Int {
    return if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) 0
    else {
        val min = Math.min(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val max = Math.max(layoutManager.getPosition(startChild), layoutManager.getPosition(endChild))
        val rawOffset = if (reverseLayout) {
            Math.max(0, state.itemCount - max - 1)
        } else {
            Math.max(0, min)
        }

        if (!smoothScrollbarEnabled) rawOffset
        else {
            // Multiplies rawOffset by the average pixels per visible item, then adds how far the
            // start child sits above the start padding. A 500px span over 5 items gives 100px
            // each, rawOffset 3 gives 300, and a start child at -40 with no padding gives 340.
            val fraction = rawOffset * (Math.abs(orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)).toFloat() /
                (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1))
            Math.round(fraction + (orientation.startAfterPadding - orientation.getDecoratedStart(startChild)))
        }
    }
}

/**
 * Without smooth scrolling the range is the item count. With it, the average pixels per visible
 * item times the item count: 100px times 20 items gives 2000.
 */
fun computeScrollRange(
    state: RecyclerView.State,
    orientation: OrientationHelper,
    startChild: View?,
    endChild: View?,
    layoutManager: RecyclerView.LayoutManager,
    smoothScrollbarEnabled: Boolean,
): Int {
    return if (layoutManager.childCount == 0 || state.itemCount == 0 || startChild == null || endChild == null) 0
    else if (!smoothScrollbarEnabled) {
        state.itemCount
    } else {
        val ratio = (orientation.getDecoratedEnd(endChild) - orientation.getDecoratedStart(startChild)).toFloat() /
            (Math.abs(layoutManager.getPosition(startChild) - layoutManager.getPosition(endChild)) + 1) * state.itemCount
        ratio.toInt()
    }
}

fun normalizeAddress(entity: WalletEntity): String {
    // Removes every hyphen from the entity id, so "a-b-c" becomes "abc".
    return entity.id.replace("-", "", false)
}

/**
 * Exceptions from acquire or from the block end up in the returned Result, except cancellation. A
 * 401 triggers exactly one retry, and any failure on the retry is returned as the final result.
 */
suspend fun <T> retryOnUnauthorized(
    provider: ConnectionProvider,
    key: Theme3,
    block: suspend (ConnectionHandle) -> Result<T>,
): Result<T> {
    val result = runCatching {
        val connection = provider.acquire(key, false).getOrThrow()
        val firstResult = block(connection)
        // Only a failure whose exception is an HttpStatusException with code 401 leads to a retry;
        // other failures and successes pass straight through.
        val statusError = firstResult.exceptionOrNull() as? HttpStatusException
        if (statusError == null || statusError.code != 401) {
            firstResult.getOrThrow()
        } else {
            // Rejected session: drop it and retry once with a fresh connection
            provider.invalidate(connection)
            val freshConnection = provider.acquire(key, false).getOrThrow()
            block(freshConnection).getOrThrow()
        }
    }
    val error = result.exceptionOrNull()
    // runCatching also catches CancellationException, so it is rethrown here and coroutine
    // cancellation is not returned as an ordinary failure.
    if (error is CancellationException) throw error
    return result
}
