/*
 * Chooses what a paged order list box shows: an empty placeholder, an error with a retry action,
 * an empty-activity or no-results message, or the list sheet itself. It may then overlay a type
 * filter along the bottom. The when takes its first matching branch, so an empty list with
 * showEmptyState wins over any error flag, and the error flags win over the empty-view cases.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.peldevex.tonkeeper.R
import androidx.paging.compose.LazyPagingItems

@Composable
private fun BoxScope.EmptyStateContent(
    showEmptyState: Boolean,
    viewModel: LazyPagingItems<*>,
    listState: TransactionListState,
    filters: TransactionRequestFilters,
    hasError: Boolean,
    events: DisplayReducer,
    hasRetryableError: Boolean,
    isEmptyView: Boolean,
    isLoading: Boolean,
    searchQuery: String?,
    onRetry: () -> Unit,
    onItemClick: (Any) -> Unit,
    onItemLongClick: (Any) -> Unit,
    showTypeFilter: Boolean,
    filterState: MutableState<TypeFilterState>,
    isAllSelected: MutableState<Boolean>,
    balances: State<Map<String, Any>>,
    prices: State<Map<String, Any>>,
    isRefreshing: State<Boolean?>
) {
    when {
        // Needs both conditions; showEmptyState with loaded items falls through to the later
        // branches.
        showEmptyState && viewModel.itemCount == 0 -> {
            TradeScreens.ShowEmptyState(
                listState = listState,
                filters = filters,
                modifier = Modifier.fillMaxSize(1f)
            )
        }

        // Retry goes through events with the paging items, while the retryable branch below calls
        // the paging items' own retry directly.
        hasError -> {
            val title = stringResource(R.string.failed)
            val text = stringResource(R.string.check_connection)
            LottieStatusContent(
                title = title,
                type = EmptyStateType.Error,
                text = text,
                onAction = { events.onRetry(viewModel) }
            )
        }

        hasRetryableError -> {
            val title = stringResource(R.string.failed_to_load_orders)
            val text = stringResource(R.string.check_connection)
            LottieStatusContent(
                title = title,
                type = EmptyStateType.Error,
                text = text,
                onAction = viewModel::retry
            )
        }

        isEmptyView -> {
            when {
                // While loading, the empty view shows the no-activity message with no action
                // button.
                isLoading -> {
                    val title = stringResource(R.string.no_order_activity)
                    val subtitle = stringResource(R.string.no_completed_orders)
                    LottieStatusContent(
                        title = title,
                        subtitle = subtitle,
                        type = EmptyStateType.EmptyActivity
                    )
                }

                // Only counts as truly empty with no search query, the All display state and
                // isAllSelected false; this is the one empty case whose button runs onRetry.
                searchQuery == null && filterState.value.displayState == DisplayState.All && !isAllSelected.value -> {
                    val title = stringResource(R.string.no_order_activity)
                    val subtitle = stringResource(R.string.no_completed_orders)
                    val text = stringResource(R.string.empty_activity_action)
                    LottieStatusContent(
                        title = title,
                        subtitle = subtitle,
                        type = EmptyStateType.EmptyActivity,
                        text = text,
                        onAction = onRetry
                    )
                }

                else -> {
                    // Reached when a query is set, a narrower display state is active, or
                    // isAllSelected is true.
                    val title = stringResource(R.string.no_search_results)
                    val subtitle = stringResource(R.string.try_another_search_term)
                    LottieStatusContent(
                        title = title,
                        subtitle = subtitle,
                        type = EmptyStateType.EmptyActivity
                    )
                }
            }
        }

        else -> {
            // Items exist and no error flag is set; reading balances and prices through value here
            // makes this composable recompose when either map changes.
            TradeScreens.ShowStatusSheet(
                item = viewModel,
                contacts = balances.value,
                listState = listState,
                filters = filters,
                relations = prices.value,
                onContact = { events.onStatus(viewModel) },
                onSearch = onItemClick,
                onSearchCancel = onItemLongClick,
                modifier = Modifier.fillMaxSize(1f)
            )
        }
    }

    // On an unfiltered empty view the filter stays hidden unless refreshing or isAllSelected. For
    // example, isEmptyView true, state All, isRefreshing null and isAllSelected false hides it,
    // since the == true check treats null as false.
    if (showTypeFilter && (!isEmptyView || filterState.value.displayState != DisplayState.All || isRefreshing.value == true || isAllSelected.value)) {
        // Emitted after the when, so inside the Box it draws on top of the chosen content, pinned
        // to the bottom centre.
        TradeScreens.ShowSelectableList(
            list = filterState.value.types,
            selected = filterState.value.selectedIndex,
            onSelected = { events.onTypeFilterSelected(it) },
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
