/*
 * Re-runs QueryRunner.slice on the shared ListState whenever one of its flows emits. Collection
 * happens in the given context or, when that context is empty, in the caller's own.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class FlowObserver(
    private val coroutineContext: CoroutineContext,
    private val state: ListState
) {

    suspend fun observeLatest(scope: CoroutineScope) {
        if (coroutineContext == EmptyCoroutineContext) {
            // collectLatest cancels a slice still running when a newer value arrives, so only the
            // latest one finishes.
            state.flow.collectLatest {
                QueryRunner.slice(state)
            }
        } else {
            withContext(coroutineContext) {
                state.flow.collectLatest {
                    QueryRunner.slice(state)
                }
            }
        }
    }

    suspend fun observeNotNull(scope: CoroutineScope) {
        if (coroutineContext == EmptyCoroutineContext) {
            // Null pager values are skipped, and each slice runs to completion before the next
            // value is taken.
            state.pager.currentValue.filterNotNull().collect {
                QueryRunner.slice(state, false)
            }
        } else {
            withContext(coroutineContext) {
                state.pager.currentValue.filterNotNull().collect {
                    QueryRunner.slice(state, false)
                }
            }
        }
    }
}
