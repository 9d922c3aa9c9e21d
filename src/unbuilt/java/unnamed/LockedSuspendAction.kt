package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * Opens the [plannedTrade] while holding the mutex for its request key ([mutexFor]),
 * so concurrent calls for the same key run one after another.
 */
public suspend fun PerpsOperationCoordinator.lockedSuspendAction(
    plannedTrade: PerpsPlannedTrade,
    blockSource: (Any?) -> Unit,
    randomSource: Long,
): OpenExecutionOutcome = coroutineScope {
    // Requests with equal keys share one mutex; withLock releases it whether openPosition returns
    // or throws.
    mutexFor(plannedTrade.request.key()).withLock {
        openPosition(plannedTrade, blockSource, randomSource)
    }
}
