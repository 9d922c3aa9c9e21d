/*
 * Bridges load callbacks into a CompletableDeferred. Start, success and failure each complete it
 * with FrameResult(3, null). A deferred completes only once, so later calls return false and
 * change nothing.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred

class TimedDeferred(
    val callback: (FrameResult) -> Unit,
    val maxAttempts: Int?,
    val timeoutMillis: Long?,
) : LoadCallbacks {
    val deferred = CompletableDeferred<FrameResult>()

    var state: RequestNumber? = null

    /**
     * Volatile so that writes from one thread are seen by readers on others.
     */
    @Volatile
    var job: FrameWindow? = null

    @Volatile
    var lastUpdatedMillis: Long? = null

    override fun onStart() {
        deferred.complete(FrameResult(3, null))
    }

    override fun onSuccess() {
        deferred.complete(FrameResult(3, null))
    }

    override fun onFailure() {
        deferred.complete(FrameResult(3, null))
    }
}
