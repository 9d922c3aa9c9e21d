/*
 * Shuts down a service session in two steps: it closes the controller's executor if the close flag
 * is set, then cancels and completes the session pipeline and suspends until that completion
 * fires.
 */
package unnamed

import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CompletableDeferred

public object ServiceShutdownCoroutine {

    public suspend fun awaitShutdown(session: ServiceSession) {
        if (Logs.isLoggable(3, "CXCP")) {
            Objects.toString(session)
        }
        val controller = session.controller
        // Executor teardown happens only once the close flag has been set.
        if (controller.closeOnce.isSet()) {
            val executor: Any = controller.executor()
            // Executors without close() are shut down and awaited until terminated.
            if (executor is AutoCloseable) {
                executor.close()
            } else {
                if (executor !is ExecutorService) {
                    TypeErrors.unsupported()
                    return
                }
                // The shared common pool is never shut down, because other users depend on it.
                if (executor !== ForkJoinPool.commonPool()) {
                    var terminated = executor.isTerminated
                    if (!terminated) {
                        executor.shutdown()
                        var interrupted = false
                        // The wait repeats until termination; the first interrupt escalates to
                        // shutdownNow, and later interrupts only loop again.
                        while (!terminated) {
                            try {
                                terminated = executor.awaitTermination(1L, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {
                                if (!interrupted) {
                                    executor.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }
                        // Restores the interrupt status that was swallowed while waiting.
                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }
        }

        val pipeline = session.pipeline.value
        // Only the first caller cancels work, clears the queue and creates the completion; later
        // callers reuse the same deferred.
        val completion = synchronized(pipeline.lock) {
            var pending = pipeline.completion
            if (pending == null) {
                pipeline.pendingWork?.cancel()
                pipeline.queue.clear()
                pipeline.current = null
                pending = CompletableDeferred()
                pipeline.completion = pending
                pipeline.drain()
            }
            pending
        }
        completion.await()
    }

    public fun finishSession(session: ServiceSession, awaiting: Boolean) {
        // Once the session is closed, this call does nothing; otherwise it stores the flag under
        // the settings lock.
        if (!session.closed.isSet()) {
            val settings = session.controller.executor().settings as ExecutorSettings
            synchronized(settings.lock) {
                settings.awaiting = awaiting
            }
        }
    }
}
