/*
 * Derives cached StateFlows in a chain. Balances from the source and a running fold over actions
 * are combined into combinedState, which feeds the results, pending, loading and message flows
 * through transformStateLatest. The results and pending flows are each joined with
 * config.accountState, starting from EmptyBalance(null). Text input lives in the mutable
 * inputState and is merged with results, messages and pending results into validatedInput.
 * Initializers run in declaration order, so each flow must be declared after the flows it reads,
 * and init comes last.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

class CachedFlowStore(
    private val repository: LighterWithdrawService,
    private val settings: EstimateController,
    source: Dispatcher2,
    private val config: AccountRef
) : ViewModelBase(), ActionHandler {

    /**
     * Throws ClassCastException if source is not a WalletSyncService; nulls are dropped and
     * repeated equal values are skipped.
     */
    val primaryState: StateFlow<Any?> = cacheState(
        OperatorFlow((source as WalletSyncService).balances, 13).filterNotNull().distinctUntilChanged(),
        initial = null
    )

    /**
     * Starts at DEFAULT_COUNT, 0, and folds each item from actions into a new value with
     * CountingSuspendLambda.
     */
    val actionCounter: StateFlow<Any?> = cacheState(
        OperatorFlow(actions, 18).runningFold(DEFAULT_COUNT, CountingSuspendLambda(3, 10)),
        initial = DEFAULT_COUNT
    )

    /**
     * combine waits until every input has emitted, so nothing flows before primaryState is
     * non-null; distinctUntilChanged keeps equal pairs from re-running downstream work.
     */
    val combinedState: Flow<Any?> = combine(
        primaryState.filterNotNull(),
        actionCounter,
        SnapshotCombiner(3, 5)
    ).distinctUntilChanged()

    val resultsState: StateFlow<Any?> = cacheStateWithLoading(
        transformStateLatest(combinedState, SuspendTask(this, 5))
    )

    /**
     * Holds EmptyBalance(null) until both resultsState and accountState have values to combine.
     */
    val loadedState: StateFlow<Any?> = cacheState(
        combine(
            resultsState,
            config.accountState,
            BalanceCombiner(this, 0)
        ),
        initial = EmptyBalance(null)
    )

    val pendingState: StateFlow<Any?> = cacheStateWithLoading(
        transformStateLatest(combinedState, KeyedFlowCollector(this, 0))
    )

    val pendingLoadState: StateFlow<Any?> = cacheState(
        combine(
            pendingState,
            config.accountState,
            BalanceCombiner(this, 1)
        ),
        initial = EmptyBalance(null)
    )

    val lastAction: StateFlow<Any?> = cacheState(
        MappedFlow(OperatorFlow(actions, 19), 23),
        initial = null
    )

    val pendingResults: StateFlow<Any?> = cacheState(
        combine(pendingState, lastAction, MultiSuspendLambda2(3, 22)),
        initial = null
    )

    val finalState: StateFlow<Any?> = cacheState(
        combine(pendingResults, config.accountState, MultiSuspendLambda2(this, 21)),
        initial = null
    )

    val isLoading: StateFlow<Any?> = cacheState(
        OperatorFlow(
            transformStateLatest(combinedState, KeyedFlowCollector(this, 1)),
            14
        ),
        initial = false
    )

    val messageState: StateFlow<Any?> = cacheState(
        OperatorFlow(
            transformStateLatest(combinedState, LoadTrigger(this, 2)),
            15
        ),
        initial = null
    )

    /**
     * The only mutable state here; inputText and inputFlag are projections of it, starting at ""
     * and false to match its initial holder.
     */
    val inputState: MutableStateFlow<TextFlagHolder> = MutableStateFlow(TextFlagHolder(text = "", flag = false))

    val inputText: StateFlow<Any?> = cacheState(
        OperatorFlow(inputState, 16),
        initial = ""
    )

    val inputFlag: StateFlow<Any?> = cacheState(
        OperatorFlow(inputState, 17),
        initial = false
    )

    val validatedInput: StateFlow<Any?> = cacheState(
        combine(inputState, resultsState, messageState, pendingResults, BranchSuspendLambda(this, 3)),
        initial = null
    )

    init {
        // Launched only after every flow property above exists, since each LoadTrigger is handed
        // this.
        stateScope.launch(block = LoadTrigger(this, 0))
        stateScope.launch(block = LoadTrigger(this, 1))
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates; any other
     * Throwable is logged and returned as null, so callers cannot tell a failure from a null
     * result.
     */
    suspend fun invokeSafely(function: suspend () -> Any?): Any? =
        try {
            function()
        } catch (cause: CancellationException) {
            throw cause
        } catch (error: Throwable) {
            AppLogger.logError(error)
            null
        }

    private companion object {
        const val DEFAULT_COUNT: Int = 0
    }
}
