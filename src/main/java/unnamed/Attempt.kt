package unnamed

import kotlinx.coroutines.CompletableDeferred

/**
 * One MoonPay connection check in flight: the cache generation it started in, whether it may
 * reconnect, and the result its waiters await (null when the check was cancelled).
 */
class Attempt(val generation: Int, val allowRetry: Boolean) {
    val deferred = CompletableDeferred<Result<ConnectionHandle>?>()
}
