package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// Runs the block only while the client accepts the current job, and always releases the job afterwards.
internal suspend fun CoroutineScope.jobGuardedAction(holder: ClientHolder2, block: suspend () -> Unit) {
    val client = holder.client as ChainClient
    // Without a Job the client cannot be asked about this call, so the block is skipped.
    val job = coroutineContext[Job]
    if (job == null) {
        Logger10.log("Internal error. coroutineScope should've created a job.")
        return
    }
    // A rejected job skips the block and is not passed to finish.
    if (!client.checkAlive(job)) return
    try {
        block()
    } catch (t: Throwable) {
        // Released before rethrowing, so failure and cancellation also free the job.
        client.finish(job)
        throw t
    }
    client.finish(job)
}
