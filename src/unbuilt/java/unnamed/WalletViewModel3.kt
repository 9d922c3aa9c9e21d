/*
 * Backs a buy-crypto screen. The constructor first asks the repository's view model to refresh,
 * then derives each exposed StateFlow from either the action stream or that view model's state,
 * attaching side effects with onEach and caching with cacheState. submit reads the same state,
 * tracks the order when a p2p method exists, calls the currency resolver, and sends the outcome as
 * events. repo must be a BuyCryptoViewModel, because init and both methods cast it.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.flow.take

class WalletViewModel3(
    deps: ViewModelDeps,
    val repo: WalletRepository,
    val api: CurrencyResolver,
    val config: FeatureConfig?,
    val savedState: SavedStateHandle
) : ViewModelBase(), ActionHandler<BuyCryptoAction> {
    val stateProvider: Function0<*> = StateProviders.initial

    /**
     * submit writes to this channel, and collectors of events read from it.
     */
    val channels = EventChannel<Any?>()
    val events: Flow<*> = channels.flow as Flow<*>
    val reporter = TypedValueHolder(deps.analytics, deps.dispatcher)

    val initialState: StateFlow<*>
    val walletState: StateFlow<*>
    val bankState: StateFlow<*>
    val balanceState: StateFlow<*>
    val limitState: StateFlow<*>
    val pendingState: StateFlow<*>
    val isBusyState: StateFlow<*>
    val canSubmitState: StateFlow<*>
    val successState: StateFlow<*>
    val historyState: StateFlow<*>
    val summaryState: StateFlow<*>
    val bankSelectionState: StateFlow<*>
    val loadingState: StateFlow<*>
    val isLoadingState: StateFlow<*>
    val hasErrorState: StateFlow<*>

    init {
        val refresh = RefreshAction(false)
        val viewModel = repo as BuyCryptoViewModel
        val state = viewModel.stateFlow
        // The refresh is sent before any derived flow is built.
        viewModel.sendAction(refresh)
        initialState = MappedFlow(getActions(), 29)
            .onEach(StateSideEffect(this, null, 2))
            .cacheState(initialValue = null)
        walletState = ActionFilterFlow(getActions(), 0)
            .onEach(ActionSideEffect(this, null, 1))
            .cacheState(initialValue = null)
        bankState = ActionFilterFlow(getActions(), 1)
            .onEach(StateSideEffect(this, null, 1))
            .cacheState(initialValue = null)
        balanceState = viewModel.balanceFlow
        limitState = viewModel.limitFlow
        // drop(1) skips the first pendingFlow value, so the side effect runs only for later
        // values.
        pendingState = viewModel.pendingFlow.drop(1)
            .onEach(StateSideEffect(this, null, 0))
            .cacheState(initialValue = null)
        // The screen counts as busy, and submission as disabled, until state maps otherwise.
        isBusyState = MappedFlow(state, 25).cacheState(initialValue = true)
        canSubmitState = MappedFlow(state, 26).cacheState(initialValue = false)
        // take(1) keeps only the first mapped value, so its side effect runs once.
        successState = MappedFlow(state, 28).take(1)
            .onEach(ActionSideEffect(this, null, 3))
            .cacheState(initialValue = null)
        historyState = ActionFilterFlow(getActions(), 2)
            .flatMapMerge(transform = ActionSideEffect(this, null, 2))
            .runningFold(FoldState(), FoldOperation(3, null, 7))
            .cacheState(initialValue = FoldState())
        // historyState must be assigned above this line, because combine reads it here during
        // init.
        summaryState = combine(state, historyState, CombineOperation(this, null, 2))
            .cacheState(initialValue = fx5.c)
        val selectionActions = ActionFilterFlow(getActions(), 3)
        val selectionFlow = TransformFlow(selectionActions, 8)
        bankSelectionState = ViewModelFlow(selectionFlow, this, 13).take(1)
            .onEach(ActionSideEffect(this, null, 0))
            .cacheState(initialValue = null)
        val loadingActions = ActionFilterFlow(getActions(), 4)
        // isLoadingState and hasErrorState below both read loadingState, so it has to be built
        // first.
        loadingState = cacheStateWithEmpty(
            transformStateFirst(ViewModelFlow(loadingActions, this, 12), TransformLambda(this, null, 13))
        )
        isLoadingState = isLoading(loadingState).cacheState(initialValue = false)
        hasErrorState = MappedFlow(loadingState, 27).cacheState(initialValue = false)
    }

    fun findMethodByName(name: String): PaymentMethod? {
        val state = (repo as BuyCryptoViewModel).stateFlow.value as BuyCryptoState
        // Returns the first method with that name, or null when none matches.
        for (method in state.paymentMethods) {
            if (method.name == name) {
                return method
            }
        }
        return null
    }

    // Returns true when the request for the current amount and currency succeeded
    suspend fun submit(): Boolean {
        val value = (repo as BuyCryptoViewModel).stateFlow.value as BuyCryptoState
        // A missing amount or currency returns false before any tracking or request happens.
        val amount = value.amount ?: return false
        val currency = value.currency ?: return false
        val method = findMethodByName("p2p")
        if (method != null) {
            (reporter.tracker as OrderTracker).track(amount, currency, PaymentMethodMapper.toTracked(method))
        }
        val result = api.resolve(amount, currency)
        // On success, the analytics event is emitted and OpenResult is sent. On failure, the error
        // is checked, logged and answered with ShowError. trySend does not suspend.
        result.onSuccess { response ->
            reporter.emit(OrderCompleted)
            (channels.channel as Channel<Any?>).trySend(OpenResult(response))
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            verifyError(error)
            ErrorLogger.instance.log(error)
            (channels.channel as Channel<Any?>).trySend(ShowError)
        }
        return result.isSuccess
    }

    companion object {
        @JvmField
        val codeRange = 2000..2199
    }
}
