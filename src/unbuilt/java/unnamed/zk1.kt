/*
 * Waits for the connection state of i and reports the result through two callbacks: s on success,
 * q with the error on failure. Both waiting methods give up after 15 seconds, report the timeout
 * to q and call i.cancelJobIfActive with the caller's scope. firstConnectionState inspects only
 * the first four states. Throwable states are reported and cancel the job as they pass.
 */
package unnamed

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

class zk1(
    @JvmField val i: mm1,
    @JvmField val q: (Throwable) -> Unit,
    @JvmField val s: () -> Unit,
) {
    suspend fun awaitConnection(scope: CoroutineScope) {
        try {
            // 15000 ms, that is 15 seconds.
            withTimeout(15000L) {
                // Any value counts, null included. If the flow completes without emitting, first()
                // throws NoSuchElementException, which is handled in the Exception branch.
                i.connectionState.first()
                s()
            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException is itself a CancellationException, so this branch must
            // stay above the general one, which would otherwise skip reporting it.
            q(e)
            i.cancelJobIfActive(scope)
        } catch (e: Exception) {
            // Cancellation is not reported to q, but the job is still cancelled.
            if (e !is CancellationException) q(e)
            i.cancelJobIfActive(scope)
        }
    }

    /**
     * Returns the first non-null value among the first four, after calling s, or null if all four
     * are null or the flow ends sooner.
     */
    suspend fun firstConnectionState(scope: CoroutineScope): Any? =
        i.connectionState
            .take(4)
            .onEach { state ->
                if (state is Throwable) {
                    q(state)
                    i.cancelJobIfActive(scope)
                }
            }
            .filter { state -> state != null }
            .firstOrNull {
                s()
                true
            }

    suspend fun watchConnectionState(scope: CoroutineScope) {
        try {
            withTimeout(15000L) {
                // Passes the withTimeout scope, not the caller's scope, so cancellations triggered
                // by Throwable states use that inner scope.
                firstConnectionState(this)
            }
        } catch (e: TimeoutCancellationException) {
            q(e)
            i.cancelJobIfActive(scope)
        } catch (e: Exception) {
            // Unlike the timeout case, other failures leave the job running
            if (e !is CancellationException) q(e)
        }
    }
}
