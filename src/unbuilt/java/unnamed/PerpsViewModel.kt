/*
 * Exposes state for a perps screen as cached flows derived from a wallet flow, an action stream, a
 * balance flow and a restriction flow, and handles deposit authorization and the selection of
 * funding items. Most states wrap an upstream flow in cacheState, some with an initial value;
 * refreshTrigger, loadingState and selectedId are mutable inputs that the public methods write so
 * that refreshState and the flows built on it recompute. pendingSelection holds funding statuses
 * plus dismissed and confirmed id sets, which selectItem and updateSelection edit and then
 * resubmit. Deposit work runs on Dispatchers.IO, and cleaner is disposed before super.onCleared.
 */
package unnamed

import android.text.format.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerpsViewModel(
    val repository: ChainClient,
    cache: CacheRepository,
    val settings: EstimateController,
    val walletSource: PerpsFundingService,
    val accountSource: HermesDelegateService,
    val depositAuthorizer: RequestConfig,
    val balanceSource: SettingsRepository2,
    val tradingSource: RestrictionChecker,
) : ViewModelBase(), ActionHandler {

    /**
     * Holds the job started by setPendingAction so that the next call can cancel it first, keeping
     * at most one such job from this method alive.
     */
    var depositJob: Job? = null

    val pendingSelection = SelectionTracker(4)

    /**
     * A StateFlow drops a value equal to the current one, so callers increment this counter rather
     * than set a flag; every increment is a new value and makes refreshState emit again.
     */
    val refreshTrigger = MutableStateFlow(0)
    val loadingState = MutableStateFlow(false)
    val selectedId = MutableStateFlow<String?>(null)
    /**
     * The "d MMM HH:mm" skeleton is reordered for the default locale when the view model is built;
     * a later locale change is not picked up.
     */
    val dateFormat = run {
        val locale = Locale.getDefault()
        SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, "d MMM HH:mm"), locale)
    }
    val cleaner = EstimateWatcher(settings)

    val walletState = cacheState(settings.walletFlow)

    val positionsState = cacheState(
        merge(
            SelectorFlow(actions, 5),
            MappingFlow(SelectorFlow(actions, 6), 24),
        ).onEach(SuspendAction(this, null, 18))
    )

    val ordersState = cacheState(
        MappingFlow(SelectorFlow(actions, 7), 25).mapLatest(PerpsViewModelTask(9, null, this))
    )

    val historyState = cacheState(
        MappingFlow(SelectorFlow(actions, 8), 26)
            .distinctUntilChanged()
            .onEach(PerpsViewModelTask(10, null, this)),
        initialValue = false,
    )

    /**
     * Starts from an empty set and folds each selected action into the set built so far.
     */
    val summaryState = cacheState(
        SelectorFlow(actions, 9).runningFold(emptySet(), CombineLambda(3, null, 5)),
        initialValue = emptySet(),
    )

    /**
     * Recomputes whenever the wallet-derived value or the balance changes; the initial value pairs
     * an empty portfolio with the current balance so there is a value before either flow emits.
     */
    val cacheRepository = cacheState(
        combine(
            SelectorFlow(walletState, 1).distinctUntilChanged(),
            balanceSource.balanceFlow,
            CombineLambda(this, null, 4),
        ),
        initialValue = summaryOf(PerpsPortfolio.EMPTY, balanceSource.currentBalance),
    )

    val canDepositState = cacheState(SelectorFlow(walletState, 2), initialValue = true)

    val canWithdrawState = cacheState(SelectorFlow(walletState, 3))

    val volumeState = cacheState(
        MappingFlow(SelectorFlow(actions, 10), 27),
        initialValue = PerpsSortType.VOLUME,
    )

    val uiState = toSharedFlow(
        volumeState.transformLatest(PerpsLatestTask(2, null, this)),
        viewModelScopeOf(this),
    )

    /**
     * Not cached itself; it accumulates into a set starting empty and feeds fundingState, which
     * observes the cache on the IO dispatcher.
     */
    val combinedState = combine(summaryState, historyState, CombineTransform(3, null, 1))
        .runningFold(emptySet(), FoldOperation(3, null, 1))

    val fundingState = cacheState(
        cache.observe(combinedState).flowOn(Dispatchers.IO),
        initialValue = emptyList(),
    )

    val marginState = cacheState(
        SelectorFlow(walletState, 4)
            .distinctUntilChanged()
            .transformLatest(PerpsLatestTask(3, null, this))
    )

    val pendingAction = MutableStateFlow<TaskState?>(null)

    /**
     * Emits again on every trigger increment and on every balance change.
     */
    val refreshState = combine(refreshTrigger, balanceSource.balanceFlow, PairTransform(3, null, 3))

    val leverageState = cacheState(refreshState.transformLatest(PerpsLatestTask(4, null, this)))

    val alertState = cacheState(
        BoundMappingFlow(combine(refreshState, loadingState, FlagTransform(3, null, 0)), this, 28)
    )

    val selectionState = cacheState(
        combine(refreshState, selectedId, CombineLambda(this, null, 3))
            .transformLatest(LatestTransform(null, PerpsSelectionFunction(this, 0), 8))
    )

    /**
     * Seeded from isRestricted() so the first value matches the current restriction before the
     * flow emits.
     */
    val biometricState = cacheState(tradingSource.restrictedFlow, initialValue = tradingSource.isRestricted())

    init {
        mainScope.launch(block = PerpsViewModelTask(0, null, this))
        mainScope.launch(block = PerpsViewModelTask(1, null, this))
        mainScope.launch(block = PerpsViewModelTask(2, null, this))
        mainScope.launch(block = PerpsViewModelTask(3, null, this))
        mainScope.launch(block = PerpsViewModelTask(4, null, this))
        mainScope.launch(block = PerpsViewModelTask(5, null, this))
        mainScope.launch(block = PerpsViewModelTask(6, null, this))
        mainScope.launch(block = PerpsViewModelTask(7, null, this))
        mainScope.launch(block = PerpsViewModelTask(8, null, this))
    }

    /**
     * An empty set returns without launching anything, so callers can pass empty results directly.
     */
    fun refreshAll(ids: Set<String>) {
        if (ids.isEmpty()) {
            return
        }
        mainScope.launch(block = FundingTask(this, ids, null, 15))
    }

    /**
     * Returns without doing anything when there is no wallet state or it has no walletId.
     */
    suspend fun authorizeDeposit() {
        val option = walletState.value ?: return
        val id = option.walletId ?: return
        try {
            // The authorizer is used through its concrete implementation here.
            val authorization = (depositAuthorizer as DefaultRequestConfig).authorize(id, RequestOptions.PERPS)
            withContext(Dispatchers.IO, DepositBlock(this, id, authorization, null, 29))
        } catch (e: CancellationException) {
            // ensureActive rethrows only when this coroutine itself is cancelled; a cancellation
            // from elsewhere is swallowed here.
            coroutineContext.ensureActive()
        } catch (e: Throwable) {
            AppLogger.logErrorWithArgs(e, "perps funding: deposit authorization failed for $id")
        }
    }

    suspend fun dismissDepositOutcomes() {
        val option = walletState.value ?: return
        val id = option.walletId ?: return

        try {
            withContext(Dispatchers.IO, FundingTask(this, id, null, 16))
        } catch (e: CancellationException) {
            // Rethrown so cancellation reaches the caller instead of being logged as a failure.
            throw e
        } catch (e: Throwable) {
            AppLogger.logErrorWithArgs(e, "perps funding: dismissing deposit outcomes failed for $id")
        }
    }

    /**
     * Only a found status that is completed gets its id added to dismissedIds, resubmitted and
     * refreshed; otherwise markedIds is empty and refreshAll does nothing. Example: selecting a
     * completed "a" gives refreshAll({"a"}).
     */
    fun selectItem(id: String) {
        selectedId.value = id
        val markedIds = pendingSelection.find(id)?.let { status ->
            status.isCompleted().takeIf { it }?.let { _ ->
                val statusId = status.id
                pendingSelection.dismissedIds.add(statusId)
                pendingSelection.submit(pendingSelection.items, false)
                setOf(statusId)
            }.orEmpty()
        }.orEmpty()

        refreshAll(markedIds)

        // Bumps the refresh counter so dependent flows recompute
        refreshTrigger.update { it + 1 }
    }

    /**
     * confirmed is computed before completed ids are added to dismissedIds, so items newly marked
     * in this call are not confirmed in it. Example: dismissed {a}, items {b}, with a and b done
     * and c pending: confirmed becomes {a}, then a and b are dismissed and refreshed.
     */
    fun updateSelection(items: Set<String>) {
        loadingState.value = true
        // The same set object as dismissedIds, so the addAll below changes pendingSelection
        // directly.
        val ignoredIds = pendingSelection.dismissedIds

        val confirmed = pendingSelection.items.filter { status ->
            status.state != FundingState.PENDING && status.id in ignoredIds && status.id !in items
        }.mapTo(HashSet()) { it.id }
        pendingSelection.confirmedIds = confirmed

        val itemsWithStatus = pendingSelection.items.filter { status ->
            status.isCompleted()
        }.mapTo(HashSet()) { it.id }
        ignoredIds.addAll(itemsWithStatus)

        pendingSelection.submit(pendingSelection.items, false)
        refreshAll(itemsWithStatus)

        refreshTrigger.update { it + 1 }
    }

    fun setPendingAction(action: TaskState) {
        // The previous job is cancelled before pendingAction changes, so it does not keep working
        // on the replaced action.
        depositJob?.cancel()
        pendingAction.value = action
        depositJob = mainScope.launch(block = PerpsViewModelTask(11, null, this))
    }

    override fun onCleared() {
        cleaner.dispose()
        super.onCleared()
    }
}
