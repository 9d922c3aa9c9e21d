/*
 * Coordinates requests against a RequestClient, draining a queue of request and listener pairs on
 * the executor's supervisor scope under a mutex so that draining and clearing never overlap.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.LinkedList
import java.util.Objects

internal class RequestCoordinator2(
  private val client: RequestClient,
  private val executor: ExecutorScope,
) : Coordinator {
  private var listener: CoordinatorListener? = null
  private val queue = LinkedList<Pair<CoordinatorRequest, CoordinatorListener>>()
  private val mutex = Mutex()

  internal suspend fun processRequest(
    request: CoordinatorRequest,
    listener: CoordinatorListener,
  ) {
    // The string conversions run only when level 3 logging is enabled for the tag, and their
    // results are not kept.
    if (LogGate.isLoggable(3, "CXCP")) {
      Objects.toString(request)
      Objects.toString(listener)
    }
    client.awaitResult().toInt()
    // Every result from the client ends in a failure here.
    throw NullPointerException()
  }

  /**
   * Stores the listener, then processes queued entries oldest first.
   */
  override fun attach(listener: CoordinatorListener) {
    this.listener = listener

    executor.supervisorScope.launch {
      mutex.withLock {
        while (queue.isNotEmpty()) {
          val (request, requestListener) = queue.removeFirst()
          processRequest(request, requestListener)
        }
      }
    }
  }

  override fun reset() {
    executor.supervisorScope.launch {
      mutex.withLock {
        queue.clear()
      }
    }
  }

}
