/*
 * Runs on an executor to hand a future's outcome to a suspended coroutine: a cancelled future
 * cancels the continuation, a finished one resumes it with its value, and an ExecutionException
 * resumes it with the wrapped cause.
 */
package unnamed

import java.util.concurrent.ExecutionException
import kotlinx.coroutines.CancellableContinuation

public class FutureResumeTask(
    val future: ExecutingFuture,
    val continuation: CancellableContinuation<Any?>,
) : Runnable {
    override fun run() {
        val future = future
        if (future.isCancelled()) {
            continuation.cancel()
            return
        }
        try {
            // Wait for the result without giving up on interrupts, restoring the interrupt flag afterwards.
            var interrupted = false
            while (true) {
                val futureResult = try {
                    future.get()
                } catch (e: InterruptedException) {
                    interrupted = true
                    continue
                } catch (e: Throwable) {
                    if (interrupted) {
                        Thread.currentThread().interrupt()
                    }
                    throw e
                }
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
                continuation.resumeWith(Result.success(futureResult))
                return
            }
        } catch (ex: ExecutionException) {
            // Only ExecutionException becomes a failed resume; any other throwable from get()
            // leaves run(), and the continuation is not resumed here.
            continuation.resumeWith(Result.failure(ex.cause!!))
        }
    }
}
