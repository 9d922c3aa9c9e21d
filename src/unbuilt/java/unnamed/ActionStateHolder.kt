package unnamed

import kotlinx.coroutines.flow.StateFlow

class ActionStateHolder(
    val state: Store,
    accountRepository: TxEventsRepository
) : ActionDispatcher5(), Holder4 {

    /**
     * emptyMap() is supplied as the empty value for the cached database state.
     */
    val cachedState: StateFlow<*> = accountRepository.getDatabase().stateFlow.cacheState(
        emptyState = emptyMap()
    )

    val uiState: StateFlow<*> = cacheStateWithEmpty(
        transformStateFirst(ActionFlow(actions, 14), ReducerLoop(this, null, 5))
    )
}
