/*
 * Loads entries for one selector position whenever the search query changes, and exposes them with
 * a loading state and an empty fallback.
 */
package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class PerpsSelectorViewModel(
    val key: String,
    val position: Int,
    val repository: EntityFilter,
    val accountRef: AccountRef,
) : ActionDispatcher5(), ActionHandler {

    /**
     * distinctUntilChanged drops consecutive identical queries, so only a changed query calls
     * repository.load.
     */
    val state = cacheStateWithLoading(
        transformStateLatest(
            actions.filterIsInstance<QueryChanged>().map { it.query }.distinctUntilChanged()
        ) { query ->
            repository.load(position, query)
        }
    )

    /**
     * orDefault supplies DisplayState.Empty as the fallback, and the same value serves as the
     * initial state.
     */
    val displayState = state.map { a ->
        a.orDefault(default = DisplayState.Empty)
    }.cacheState(initial = DisplayState.Empty)
}
