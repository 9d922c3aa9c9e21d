/*
 * Renders the staking rewards history screen: a total card with a period selector, above a paged
 * list of reward rows. The public composable collects the feature's period, total, last loaded
 * period and paging flow. It sends period picks back to the feature as actions. The content layer
 * works out first-load, first-load-failure and refresh flags from the paging load state and from
 * whether the rows on screen belong to the selected period. The scaffold puts those flags into a
 * pull-to-refresh lazy list, where the list extension shows skeleton rows, an error placeholder,
 * or the rewards with append progress and retry rows.
 */
package com.peldevex.tonkeeper.ui.screen.staking.rewards

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemKey
import com.peldevex.tonkeeper.R
import unnamed.AppTheme
import unnamed.ErrorRetryRow
import unnamed.ModalSheet.cell as ListCell
import unnamed.ListCellPosition
import unnamed.ThemeDefaults
import unnamed.PlaceholderType
import unnamed.RefreshIndicator
import unnamed.ScreenScaffold
import unnamed.ScreenTopBar
import unnamed.SegmentedControl
import unnamed.SegmentedControlSize
import unnamed.SkeletonText
import unnamed.StakingRewardsPeriod
import unnamed.StatePlaceholder
import unnamed.ToastHost
import unnamed.fromIndex
import unnamed.rememberSkeletonAlpha
import unnamed.rememberToastHostState

@Composable
fun StakingRewardsHistoryComposable(
    feature: StakingRewardsHistoryFeature,
    onBack: () -> Unit,
) {
    val period by feature.period.collectAsState()
    val total by feature.total.collectAsState()
    val loadedPeriod by feature.loadedPeriod.collectAsState()
    // Paging items are collected here, not inside the list, so the content layer can read their
    // load state and item count and call refresh or retry on them.
    val rewards = feature.rewards.collectAsLazyPagingItems()
    StakingRewardsHistoryContent(
        period = period,
        ui = total,
        loadedPeriod = loadedPeriod,
        rewards = rewards,
        onPeriodSelected = { feature.sendAction(StakingRewardsHistoryAction.SelectPeriod(it)) },
        onBack = onBack,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StakingRewardsHistoryContent(
    period: StakingRewardsPeriod,
    ui: StakingRewardsTotalUi?,
    loadedPeriod: StakingRewardsPeriod?,
    rewards: LazyPagingItems<StakingRewardUi>,
    onPeriodSelected: (StakingRewardsPeriod) -> Unit,
    onBack: () -> Unit,
) {
    val pullToRefreshState = rememberPullToRefreshState()
    // The list belongs to the selected period when its first item (or, while empty,
    // the last loaded period) matches it.
    val shownPeriod = if (rewards.itemCount > 0) rewards.peek(0)?.period else loadedPeriod
    // Example: the user switches from Week to Month while Week rows are shown; the first row still
    // reports Week, so this is false until Month rows arrive. When the list is empty and no period
    // has loaded yet, shownPeriod is null and this is false too.
    val loadedAfterRefresh = shownPeriod == period
    // The first page is still missing when the rows belong to another period or when there are no
    // rows at all, even if they were loaded for this period.
    val needsFirstPage = !loadedAfterRefresh || rewards.itemCount == 0
    // A refresh error counts as a first-load failure only when there is nothing usable to keep on
    // screen; otherwise it is treated as a failed reload over existing rows.
    val firstLoadFailed = rewards.loadState.refresh is LoadState.Error && needsFirstPage
    // Skeletons show whenever the rows are stale for the selected period, even before paging
    // reports Loading, or while an empty list is loading; a first-load failure overrides both.
    // Example: empty list, refresh Loading, matching period gives true.
    val firstLoading = !firstLoadFailed && (
        !loadedAfterRefresh ||
            rewards.loadState.refresh is LoadState.Loading && rewards.itemCount == 0
        )
    // The navigation bar height is passed down and added to the list's bottom padding, so the last
    // row can scroll above the system bar.
    val bottomInset = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val toastHost = rememberToastHostState()

    // A failed refresh over already shown rewards is reported with a toast.
    val refreshFailedText = stringResource(R.string.staking_rewards_history_error_reload)
    // This is non-null only when rows for the current period are on screen, so an error that
    // replaces the list with a placeholder never also triggers a toast.
    val refreshError =
        if (needsFirstPage) null else rewards.loadState.refresh as? LoadState.Error
    // Keyed on the error value: the effect reruns when a new error value appears or when the value
    // turns null, but not when the screen recomposes with the same error, so one failed refresh
    // gives one toast.
    LaunchedEffect(refreshError) {
        if (refreshError != null) {
            toastHost.show(refreshFailedText)
        }
    }

    // The box stacks the toast host over the scaffold; it is declared second, so toasts draw on
    // top of the list.
    Box(modifier = Modifier.fillMaxSize()) {
        // The pull indicator spins only for a reload over rows already shown; during a first load
        // the skeleton rows show progress instead, so both never appear at once.
        StakingRewardsHistoryScaffold(
            period = period,
            ui = ui,
            rewards = rewards,
            pullToRefreshState = pullToRefreshState,
            isRefreshing = rewards.loadState.refresh is LoadState.Loading && !needsFirstPage,
            firstLoading = firstLoading,
            firstLoadFailed = firstLoadFailed,
            bottomInset = bottomInset,
            onPeriodSelected = onPeriodSelected,
            onBack = onBack,
        )
        ToastHost(toastHost)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun StakingRewardsHistoryScaffold(
    period: StakingRewardsPeriod,
    ui: StakingRewardsTotalUi?,
    rewards: LazyPagingItems<StakingRewardUi>,
    pullToRefreshState: PullToRefreshState,
    isRefreshing: Boolean,
    firstLoading: Boolean,
    firstLoadFailed: Boolean,
    bottomInset: Dp,
    onPeriodSelected: (StakingRewardsPeriod) -> Unit,
    onBack: () -> Unit,
) {
    // The top bar applies status bar padding itself, and the body applies the scaffold's padding
    // values to the pull-to-refresh box.
    ScreenScaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            ScreenTopBar(
                title = stringResource(R.string.staking_rewards_history_title),
                modifier = Modifier.statusBarsPadding(),
                navigationIconRes = R.drawable.ic_back,
                onNavigationClick = onBack,
            )
        },
    ) { paddingValues ->
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { rewards.refresh() },
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            state = pullToRefreshState,
            indicator = {
                RefreshIndicator(
                    modifier = Modifier.align(Alignment.TopCenter),
                    state = pullToRefreshState,
                )
            },
        ) {
            // The list holds the total card and all reward states, so pulling to refresh works
            // from anywhere on the screen, including over skeletons or the error placeholder.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = bottomInset + 16.dp),
            ) {
                // The total card is always the first item, with a fixed key, so it keeps its place
                // and state while the reward items below it change between skeleton, error and
                // data.
                item(key = "total") {
                    TotalCard(ui, firstLoadFailed, period, onPeriodSelected)
                }
                rewardsContent(rewards, firstLoading, firstLoadFailed)
            }
        }
    }
}

/**
 * The left column has three states: the loaded amount and fiat value, a dash after a first-load
 * failure, or pulsing skeletons. The right side is the period selector, which is always shown so
 * the period can be changed whatever the load state.
 */
@Composable
private fun TotalCard(
    ui: StakingRewardsTotalUi?,
    firstLoadFailed: Boolean,
    period: StakingRewardsPeriod,
    onPeriodSelected: (StakingRewardsPeriod) -> Unit,
) {
    Row(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 16.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(AppTheme.colors.backgroundColors.content)
                .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f),
        ) {
            Text(
                text = stringResource(R.string.staking_rewards_history_total),
                color = AppTheme.colors.textColors.secondary,
                style = AppTheme.typography.body1,
            )
            if (ui != null) {
                Text(
                    text = ui.amount,
                    color = AppTheme.colors.textColors.primary,
                    maxLines = 1,
                    style = AppTheme.typography.h3,
                )
                Text(
                    text = ui.fiat,
                    color = AppTheme.colors.textColors.secondary,
                    maxLines = 1,
                    style = AppTheme.typography.body1,
                )
            } else if (firstLoadFailed) {
                // The empty body1 text keeps a second line in the column, so the card height stays
                // close to the loaded layout.
                Text(text = "\u2014", color = AppTheme.colors.textColors.tertiary, style = AppTheme.typography.h3)
                Text(text = "", style = AppTheme.typography.body1)
            } else {
                // One alpha is shared by both skeleton lines so they pulse together; the
                // placeholder strings only set how wide the skeleton blocks are.
                val alpha by rememberSkeletonAlpha()
                SkeletonText(
                    text = "000.00 GRAM",
                    style = AppTheme.typography.h3,
                    alpha = alpha,
                )
                SkeletonText(
                    text = "$000.00",
                    style = AppTheme.typography.body1,
                    alpha = alpha,
                )
            }
        }

        // Segment order follows the enum's declaration order: the selected index is the period's
        // ordinal, and a clicked index maps back through entries. Example: with Day, Week, Month,
        // AllTime, index 2 selects Month.
        SegmentedControl(
            items = StakingRewardsPeriod.entries.map { stringResource(it.titleRes) },
            selectedItemIndex = period.ordinal,
            onItemClicked = { onPeriodSelected(StakingRewardsPeriod.entries[it]) },
            size = SegmentedControlSize.Tertiary,
        )
    }
}

/**
 * The when is exhaustive over the enum, so a new period value will not compile until it is given a
 * title.
 */
private val StakingRewardsPeriod.titleRes: Int
    get() =
        when (this) {
            StakingRewardsPeriod.Day -> R.string.staking_rewards_history_period_day
            StakingRewardsPeriod.Week -> R.string.staking_rewards_history_period_week
            StakingRewardsPeriod.Month -> R.string.staking_rewards_history_period_month
            StakingRewardsPeriod.AllTime -> R.string.staking_rewards_history_period_all_time
        }

/**
 * The branches are checked in order and the first two return early. Skeletons win over the error
 * placeholder, and both replace the rows entirely. Only the last branch adds data rows, followed
 * by optional append progress and retry items.
 */
private fun LazyListScope.rewardsContent(
    rewards: LazyPagingItems<StakingRewardUi>,
    firstLoading: Boolean,
    firstLoadFailed: Boolean,
) {
    if (firstLoading) {
        // Six skeleton rows are shown with positions computed as if the list held six items, so
        // they get the same cell shapes as a real list of that length.
        items(6) { index ->
            RewardSkeletonRow(ListCellPosition.fromIndex(6, index))
        }
        return
    }

    // The full-size placeholder's retry calls retry on the paging items, which retries the failed
    // load.
    if (firstLoadFailed) {
        item(key = "refresh_error") {
            StatePlaceholder(
                title = stringResource(R.string.staking_rewards_history_error_reload),
                type = PlaceholderType.Error,
                actionButtonTitle = stringResource(R.string.retry),
                onActionButtonClick = rewards::retry,
            )
        }
        return
    }

    // Keys come from reward ids so rows keep their identity across pages and refreshes; an index
    // whose item is still null renders nothing instead of a row.
    items(
        count = rewards.itemCount,
        key = rewards.itemKey { it.id },
    ) { index ->
        val reward = rewards[index] ?: return@items
        // The position is computed from the total loaded count, so the cell shape of the last row
        // changes as more pages append.
        RewardRow(reward, ListCellPosition.fromIndex(rewards.itemCount, index))
    }

    // The spinner item appears only while the next page loads and is removed once the append state
    // leaves Loading.
    if (rewards.loadState.append is LoadState.Loading) {
        item(key = "append_loading") {
            Box(
                modifier = Modifier.fillMaxWidth().padding(16.dp),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }

    // A refresh error reaches this branch only when rows for the current period are shown, since a
    // first-load failure returned earlier; in that case the toast and this retry row both appear.
    if (rewards.loadState.append is LoadState.Error || rewards.loadState.refresh is LoadState.Error) {
        item(key = "append_error") {
            ErrorRetryRow(
                title = stringResource(R.string.staking_rewards_history_error_reload),
                actionButtonTitle = stringResource(R.string.retry),
                caption = null,
                onActionButtonClick = rewards::retry,
            )
        }
    }
}

/**
 * The reward row has an icon, the reward label with an optional APY line, and on the right the
 * amount above the date.
 */
@Composable
private fun RewardRow(
    ui: StakingRewardUi,
    position: ListCellPosition,
) {
    ListCell(position = position) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RewardIcon()
            Spacer(Modifier.size(16.dp))
            Column(
                modifier = Modifier.weight(1f),
            ) {
                Text(
                    text = stringResource(R.string.staking_rewards_history_reward),
                    color = AppTheme.colors.textColors.primary,
                    maxLines = 1,
                    style = AppTheme.typography.label1,
                )
                // The APY line is left out when the reward has no APY value, so the row is one
                // line shorter there.
                if (ui.apy != null) {
                    Text(
                        text = stringResource(R.string.staking_rewards_history_apy, ui.apy),
                        color = AppTheme.colors.textColors.secondary,
                        maxLines = 1,
                        style = AppTheme.typography.body1,
                    )
                }
            }
            Column(
                horizontalAlignment = Alignment.End,
            ) {
                // Hidden balances use the primary text color instead of the positive status color.
                Text(
                    text = ui.amount,
                    color = if (ui.hiddenBalance) AppTheme.colors.textColors.primary else AppTheme.colors.statusColors.positive,
                    maxLines = 1,
                    style = AppTheme.typography.label1,
                )
                Text(
                    text = ui.date,
                    color = AppTheme.colors.textColors.secondary,
                    maxLines = 1,
                    style = AppTheme.typography.body1,
                )
            }
        }
    }
}

/**
 * Each skeleton row keeps its own alpha state, and its placeholder strings follow the real row's
 * text lines so the layout lines up when data arrives.
 */
@Composable
private fun RewardSkeletonRow(
    position: ListCellPosition,
) {
    val alpha by rememberSkeletonAlpha()
    ListCell(position = position) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RewardIcon()
            Column(
                modifier = Modifier.weight(1f),
            ) {
                SkeletonText(
                    text = "Reward",
                    style = AppTheme.localTypography.current.label1,
                    alpha = alpha,
                )
                SkeletonText(
                    text = "APY 00.00%",
                    style = AppTheme.localTypography.current.body1,
                    alpha = alpha,
                )
            }
            Column(horizontalAlignment = Alignment.End) {
                SkeletonText(
                    text = "+0.00 GRAM",
                    style = AppTheme.localTypography.current.label1,
                    alpha = alpha,
                )
                SkeletonText(
                    text = "00 Oct, 00:00",
                    style = AppTheme.localTypography.current.body1,
                    alpha = alpha,
                )
            }
        }
    }
}

/**
 * The 44dp circle uses the theme's highlight background, and the reward image is tinted with the
 * secondary icon color; it has no content description.
 */
@Composable
private fun RewardIcon() {
    Box(
        modifier =
            Modifier
                .size(44.dp)
                .clip(CircleShape)
                .background(ThemeDefaults.defaultStyle.current.backgroundColors.highlight),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_staking_reward),
            contentDescription = null,
            colorFilter = ColorFilter.tint(ThemeDefaults.defaultStyle.current.iconColors.secondary),
        )
    }
}

// --- Preview helpers -------------------------------------------------

private val previewTotal =
    StakingRewardsTotalUi(
        amount = "146.08 GRAM",
        fiat = "$268.78",
    )

/**
 * Every sample row is tagged AllTime, so with AllTime selected the shown-period check treats these
 * rows as loaded for the current period.
 */
private val previewRewards =
    listOf(
        StakingRewardUi(
            id = "1",
            period = StakingRewardsPeriod.AllTime,
            amount = "+1.25 GRAM",
            apy = "12.72%",
            date = "21 Oct, 06:00",
            hiddenBalance = false,
        ),
        StakingRewardUi(
            id = "2",
            period = StakingRewardsPeriod.AllTime,
            amount = "+1.25 GRAM",
            apy = "12.68%",
            date = "20 Oct, 12:00",
            hiddenBalance = false,
        ),
        StakingRewardUi(
            id = "3",
            period = StakingRewardsPeriod.AllTime,
            amount = "+0 GRAM",
            apy = "12.74%",
            date = "19 Oct, 18:00",
            hiddenBalance = false,
        ),
    )

/**
 * This load state reports not loading with the end of pagination reached, meaning no further pages
 * will be requested.
 */
private val notLoading = LoadState.NotLoading(endOfPaginationReached = true)
