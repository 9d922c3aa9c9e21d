/*
 * Runs one TimedTaskLambda under a one-minute timeout. A timeout or any other exception goes to
 * the callback as a failure, and then the holder cancels its job for the caller's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

class TimeoutRetryLambda(
    private val attempt: Byte,
    private val timeMillis: Long,
    private val holder: BalanceRepository,
    private val callback: (Result<Unit>) -> Unit
) {
    suspend fun run(scope: CoroutineScope) {
        try {
            // The limit is fixed at 60000 ms; timeMillis is only passed on to the task.
            withTimeout(60 * 1000L) {
                TimedTaskLambda(attempt, timeMillis, holder, callback).run(this)
            }
        } catch (e: TimeoutCancellationException) {
            callback(Result.failure(e))
            holder.cancelJobIfActive(scope)
        } catch (e: Exception) {
            callback(Result.failure(e))
            holder.cancelJobIfActive(scope)
        }
    }

}
