/*
 * Runs a block as the single current mutation. A new request takes the shared slot, cancels the
 * job it displaced, and then waits for the mutex before running.
 */
package unnamed
import androidx.compose.foundation.MutatePriority

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PrioritizedMutation(
    private val priority: MutatePriority,
    private val mutationHolder: MutationHolder,
    private val block: suspend () -> Unit,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any {
        // Throws if the scope carries no Job.
        val job = scope.coroutineContext[Job]!!
        val request = MutationRequest(priority, job)
        val currentMutationReference = mutationHolder.reference

        while (true) {
            val currentMutation = currentMutationReference.get()
            // A request whose scope value is below the current one's is refused; requests with an
            // equal or higher value take over.
            if (currentMutation != null && request.scope < currentMutation.scope) {
                throw CancellationException("Current mutation had a higher priority")
            }
            // If another request changed the slot after get, the loop rereads it and tries again.
            if (currentMutationReference.compareAndSet(currentMutation, request)) {
                currentMutation?.job?.cancel()
                break
            }
        }
        val mutex = mutationHolder.mutex
        mutex.lock()
        try {
            return block()
        } finally {
            // Clear the slot only while it still holds this request
            while (!currentMutationReference.compareAndSet(request, null) && currentMutationReference.get() == request) {}
            mutex.unlock()
        }
    }
}
