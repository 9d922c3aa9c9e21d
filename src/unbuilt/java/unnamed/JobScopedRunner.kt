/*
 * Scope mixin that runs a store's work in a fresh child job of the store's job, inside this
 * scope's context, and suspends until the result is ready. getDefaultSet supplies an empty set
 * unless overridden.
 */
package unnamed

import java.io.Closeable

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext

interface JobScopedRunner : CoroutineScope, Closeable {
    fun getDefaultSet(): Set<Any?> {
        return EmptySetResult
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend fun runWithChildJob(store: CrashReportStore): Any? {
        // A null store job makes the new job a root job with no parent.
        val parentJob = store.job as Job?
        val job: Job = Job(parentJob)
        val context: CoroutineContext = this.coroutineContext.plus(job).plus(RunnerNames.COROUTINE_NAME)
        // Cancel the child job together with the calling coroutine.
        val callerJob: Job? = currentCoroutineContext()[Job]
        if (callerJob != null) {
            val handle: DisposableHandle = callerJob.invokeOnCompletion(
                onCancelling = true,
                handler = CompletionCallback(job, 10)
            )
            job.invokeOnCompletion(CompletionCallback(handle, 9))
        }
        // The explicit job in the context becomes the deferred's parent instead of this scope's
        // job, and await rethrows any failure.
        val deferred: Deferred<Any?> = async(
            context.plus(ParentContextElement(context)),
            block = InstructionRunner(this, store, 13)
        )
        return deferred.await()
    }
}
