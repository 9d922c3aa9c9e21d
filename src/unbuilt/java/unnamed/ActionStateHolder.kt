package unnamed

import kotlinx.coroutines.flow.StateFlow

class ActionStateHolder(
    val state: Store,
    accountRepository: TxEventsRepository
) : ActionDispatcher5(), Holder4 {

    /**
     * EmptyMapHolder.EMPTY is supplied as the empty value for the cached database state.
     */
    val cachedState: StateFlow<*> = accountRepository.getDatabase().stateFlow.cacheState(
        emptyState = EmptyMapHolder.EMPTY
    )

    val uiState: StateFlow<*> = cacheStateWithEmpty(
        transformStateFirst(ActionFlow(actions, 14), ReducerLoop(this, null, 5))
    )
}
