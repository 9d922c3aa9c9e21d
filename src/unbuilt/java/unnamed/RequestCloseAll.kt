/*
 * Request carrying closeSignal, a deferred that other code can complete and await.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class RequestCloseAll : BaseRequest() {
    val closeSignal = CompletableDeferred<Unit>()

    override fun toString(): String = "RequestCloseAll"
}
