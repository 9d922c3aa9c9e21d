/*
 * Runs suspend actions one at a time. Each call first cancels the job still recorded as pending,
 * records its own job, then waits on a shared mutex before running its action.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class ExclusiveRunner {

  val pending = AtomicReference<Job?>(null)
  val mutex = Mutex()

  suspend operator fun <Output>
    invoke(action: suspend () -> Output): Output = coroutineScope {
      // A newer run cancels the one still in progress.
      val job = coroutineContext.job
      pending.getAndSet(job)?.cancel()
      try {
        mutex.withLock { action() }
      } finally {
        // Clears pending only if it still holds this job, so a newer call's registration is not
        // wiped out.
        pending.compareAndSet(job, null)
      }
    }
}
