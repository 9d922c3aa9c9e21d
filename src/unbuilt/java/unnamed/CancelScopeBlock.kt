/*
 * Runs block once with value, then cancels scope; the two methods differ only in the cancellation
 * cause they pass.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class CancelScopeBlock<P>(
    val block: suspend (P) -> Unit,
    val value: P,
    val scope: CoroutineScope
) {

    suspend fun runAndCancelWithEvent() {
        block(value)
        scope.cancel(AnchoredDragFinishedEvent())
    }

    suspend fun runAndCancelWithException() {
        block(value)
        scope.cancel(AnchoredDragFinishedException())
    }
}
